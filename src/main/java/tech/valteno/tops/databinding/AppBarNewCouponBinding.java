/*
 * Binds the app_bar_new_coupon layout, an AppBarLayout root with a FrameLayout, a TabLayout and a
 * MaterialToolbar below it. Inflation delegates to bind, which casts the root, then resolves the
 * three children in order. It throws on the first child it cannot find.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import tech.valteno.tops.R;

public final class AppBarNewCouponBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarNewCouponBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout frameLayout, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.frameLayout = frameLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root itself is returned; it is added to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.app_bar_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNewCouponBinding bind(@NonNull View rootView) {
    // The three lookups run in the order frameLayout, tabLayout, toolbar, and id is overwritten
    // before each. Example: when only frameLayout exists, the error names R.id.tabLayout.
    int id;
    missingId: {
      // A root that is not an AppBarLayout fails here with ClassCastException, before any child is
      // looked up.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarNewCouponBinding((AppBarLayout) rootView, appBarLayout, frameLayout,
          tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
