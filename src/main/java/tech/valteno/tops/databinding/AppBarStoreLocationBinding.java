/*
 * Gives typed access to the app_bar_store_location layout: an AppBarLayout root, a dropdown anchor
 * view and a toolbar. Inflation goes through bind, which resolves the two children by id and stops
 * at the first one missing, naming its resource.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import tech.valteno.tops.R;

public final class AppBarStoreLocationBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final View anchorDropdown;

  @NonNull
  public final Toolbar toolbarLocation;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private AppBarStoreLocationBinding(@NonNull AppBarLayout rootView, @NonNull View anchorDropdown,
      @NonNull Toolbar toolbarLocation) {
    this.rootView = rootView;
    this.anchorDropdown = anchorDropdown;
    this.toolbarLocation = toolbarLocation;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent only supplying layout params; attaching happens
    // next when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarStoreLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The anchor is held as a plain View, so any view type under this id is accepted.
      id = R.id.anchorDropdown;
      View anchorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (anchorDropdown == null) {
        break missingId;
      }

      id = R.id.toolbarLocation;
      Toolbar toolbarLocation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocation == null) {
        break missingId;
      }

      // The root must be an AppBarLayout; otherwise this cast throws ClassCastException.
      return new AppBarStoreLocationBinding((AppBarLayout) rootView, anchorDropdown,
          toolbarLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
