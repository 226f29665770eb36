/*
 * Binds the fragment_new_coupon layout: a CoordinatorLayout root, an included app bar wrapped in
 * AppBarNewCouponBinding, and a ViewPager2. inflate hands the inflated root to bind. bind finds
 * the app bar and then the pager by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import tech.valteno.tops.R;

public final class FragmentNewCouponBinding implements ViewBinding {
  /**
   * Also stored as coordinatorLayout; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarNewCouponBinding appBarNewCoupon;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNewCouponBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarNewCouponBinding appBarNewCoupon,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarNewCoupon = appBarNewCoupon;
    this.coordinatorLayout = coordinatorLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only provides layout params, and addView attaches the
    // root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarNewCoupon;
      View appBarNewCoupon = ViewBindings.findChildViewById(rootView, id);
      // If the app bar is absent, the branch is skipped and the error names R.id.appBarNewCoupon.
      if (appBarNewCoupon != null) {
        AppBarNewCouponBinding binding_appBarNewCoupon = AppBarNewCouponBinding.bind(appBarNewCoupon);
        // Casts the root itself; this throws a ClassCastException if the layout's root is not a
        // CoordinatorLayout.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        id = R.id.viewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
          break missingId;
        }

        return new FragmentNewCouponBinding((CoordinatorLayout) rootView, binding_appBarNewCoupon,
            coordinatorLayout, viewPager);
      }
    }
    // Example: a missing pager leaves id at R.id.viewPager, so the message ends with that id's
    // resource name, of the form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
