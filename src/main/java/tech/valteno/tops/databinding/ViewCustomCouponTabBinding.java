/*
 * Connects the view_custom_coupon_tab layout to typed fields for a root and one title text view.
 * inflate builds the view tree and passes its root to bind, which looks up the title by ID and
 * then calls the private constructor. layoutTabCoupon is the root view itself, so it and getRoot()
 * refer to the same ConstraintLayout.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ViewCustomCouponTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutTabCoupon;

  @NonNull
  public final MaterialTextView textViewTitleCoupon;

  private ViewCustomCouponTabBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutTabCoupon,
      @NonNull MaterialTextView textViewTitleCoupon) {
    this.root = root;
    this.layoutTabCoupon = layoutTabCoupon;
    this.textViewTitleCoupon = textViewTitleCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCustomCouponTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCouponTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; addView below does it, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_coupon_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCouponTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A cast, not a search. It runs before the only lookup and throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layoutTabCoupon = (ConstraintLayout) rootView;

      id = R.id.textViewTitleCoupon;
      MaterialTextView textViewTitleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCoupon == null) {
        break missingId;
      }

      return new ViewCustomCouponTabBinding((ConstraintLayout) rootView, layoutTabCoupon,
          textViewTitleCoupon);
    }
    // The only path here is a null title lookup, so id is always R.id.textViewTitleCoupon at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
