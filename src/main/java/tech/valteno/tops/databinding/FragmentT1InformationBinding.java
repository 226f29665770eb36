/*
 * Holds typed references to the T1 information layout: a CoordinatorLayout root and one
 * RecyclerView. Both inflate overloads end in bind, which casts the root, looks up the list and
 * throws a NullPointerException naming the list id if it is absent.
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

public final class FragmentT1InformationBinding implements ViewBinding {
  /**
   * The same object is also exposed as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentT1InformationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentT1InformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentT1InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, a null parent fails at the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_t1_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentT1InformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException before the list is searched for.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // With one lookup, the id reported on failure can only be R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentT1InformationBinding((CoordinatorLayout) rootView, coordinatorLayout,
          recyclerView);
    }
    // Reached only when the list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
