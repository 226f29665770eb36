/*
 * Binds the logged-in-devices layout, a ConstraintLayout root holding one ComposeView, to a small
 * object with typed fields for callers. inflate builds the tree from
 * R.layout.fragment_logged_in_devices and passes its root to bind. bind returns an instance only
 * after finding the ComposeView, and otherwise throws a NullPointerException with that view's
 * resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

public final class FragmentLoggedInDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * Holds the same object as rootView; bind takes both from the root by cast.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  private FragmentLoggedInDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout layoutContent) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggedInDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggedInDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind expects. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_logged_in_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggedInDevicesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search does not check the root
      // itself. A root of any other type throws ClassCastException here.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      return new FragmentLoggedInDevicesBinding((ConstraintLayout) rootView, composeView,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
