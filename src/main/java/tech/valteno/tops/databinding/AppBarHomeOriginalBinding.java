/*
 * Wraps the app_bar_home_original layout, whose root is an AppBarLayout, and exposes its anchor
 * view and toolbar as fields. Both inflate overloads lead into bind, which looks up each required
 * child by id and either builds the binding or throws an exception naming the first id it could
 * not find.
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

public final class AppBarHomeOriginalBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final View anchorDropdown;

  @NonNull
  public final Toolbar toolbar;

  private AppBarHomeOriginalBinding(@NonNull AppBarLayout rootView,
      @NonNull View anchorDropdown, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.anchorDropdown = anchorDropdown;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static AppBarHomeOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarHomeOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_home_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarHomeOriginalBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. Example: if anchorDropdown is found but toolbar is
    // not, id still holds R.id.toolbar when the break reaches the throw.
    int id;
    missingId: {
      id = R.id.anchorDropdown;
      View anchorDropdown = ViewBindings.findChildViewById(rootView, id);
      if (anchorDropdown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarHomeOriginalBinding((AppBarLayout) rootView, anchorDropdown, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
