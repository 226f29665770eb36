/*
 * Wraps the app_bar_typical_tops layout, an AppBarLayout root with a single toolbar, giving typed
 * access to both. Inflation routes through bind, which fails with the toolbar's resource name when
 * that view is absent.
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

public final class AppBarTypicalTopsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Typed as the AppCompat Toolbar, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbarTops;

  private AppBarTypicalTopsBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar toolbarTops) {
    this.rootView = rootView;
    this.toolbarTops = toolbarTops;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTypicalTopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTypicalTopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the parent, if any, only shapes the root's layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_typical_tops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTypicalTopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.toolbarTops;
      Toolbar toolbarTops = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTops == null) {
        break missingId;
      }

      // The root is cast only after the toolbar is found, so a missing toolbar is reported before
      // a wrong root type.
      return new AppBarTypicalTopsBinding((AppBarLayout) rootView, toolbarTops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
