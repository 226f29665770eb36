/*
 * Gives typed access to the store-location layout: a CoordinatorLayout root, a nested
 * AppBarNewTypicalBinding built from the app bar view, and a FragmentContainerView with ID map.
 * Inflate builds the tree and passes the root to bind. Bind finds and binds the app bar view,
 * casts the layout root, then finds map, and throws if either lookup fails.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentNewStoreLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the result of AppBarNewTypicalBinding.bind on the view found by ID appBarNewTypical, so
   * that view's children are reached through this object.
   */
  @NonNull
  public final AppBarNewTypicalBinding appBarNewTypical;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentContainerView map;

  private FragmentNewStoreLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewTypicalBinding appBarNewTypical,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.appBarNewTypical = appBarNewTypical;
    this.coordinatorLayout = coordinatorLayout;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_store_location, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStoreLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarNewTypical;
      View appBarNewTypical = ViewBindings.findChildViewById(rootView, id);
      if (appBarNewTypical == null) {
        break missingId;
      }
      // The found view is bound before map is checked, so this nested bind runs even when map
      // turns out to be absent. Anything it throws ends this method without a result.
      AppBarNewTypicalBinding binding_appBarNewTypical = AppBarNewTypicalBinding.bind(appBarNewTypical);

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new FragmentNewStoreLocationBinding((CoordinatorLayout) rootView,
          binding_appBarNewTypical, coordinatorLayout, map);
    }
    // At this point id holds appBarNewTypical or map, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
