/*
 * Holds typed references to the search-location layout: its CoordinatorLayout root, a nested
 * app-bar binding and a RecyclerView. Both inflate overloads end in bind. bind looks up the app
 * bar first and then the list, and throws a NullPointerException naming the first id it cannot
 * find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentSearchLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewTypicalBinding appBarNewTypical,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarNewTypical = appBarNewTypical;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // A null result ends the labeled block with id set to the missing app bar id.
      View appBarNewTypical;
      id = R.id.appBarNewTypical;
      appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // The app bar subtree is bound through its own binding type before the list lookup runs.
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      // The root doubles as coordinatorLayout; a root of any other type throws ClassCastException
      // here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Held as a plain View and cast only at the return, so a view with this id that is not a
      // RecyclerView fails there with ClassCastException.
      View recyclerView;
      id = R.id.recyclerView;
      recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchLocationBinding((CoordinatorLayout) rootView,
          binding_appBarNewTypical, coordinatorLayout, (RecyclerView) recyclerView);
    }
    // Reached only by a break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
