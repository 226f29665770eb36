/*
 * Holds typed references to the search-suggestion layout: its CoordinatorLayout root, a nested
 * search app-bar binding and a RecyclerView. Either inflate overload ends in bind, which checks
 * the app bar and then the list. It throws a NullPointerException with the resource name of the
 * first id that is absent.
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

public final class FragmentSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarSearchBinding appBarSearch;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSearchSuggestionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarSearchBinding appBarSearch, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarSearch = appBarSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that parent only lends layout params; the explicit addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      View appBarSearch;
      id = R.id.appBarSearch;
      // The search bar is checked first, so if it and the list are both missing, the error names
      // the search bar.
      appBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (appBarSearch == null) {
        break missingId;
      }
      // Its own bind runs on the app bar subtree before this method goes on to the list.
      AppBarSearchBinding binding_appBarSearch = AppBarSearchBinding.bind(appBarSearch);

      // The root is reused as coordinatorLayout, and the cast throws ClassCastException if the
      // layout root has another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      View recyclerView;
      id = R.id.recyclerView;
      // The cast to RecyclerView is deferred to the constructor call below.
      recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchSuggestionBinding((CoordinatorLayout) rootView,
          binding_appBarSearch, coordinatorLayout, (RecyclerView) recyclerView);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
