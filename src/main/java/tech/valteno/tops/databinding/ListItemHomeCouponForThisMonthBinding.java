/*
 * Wraps an inflated list_item_home_coupon_for_this_month layout, exposing its content root, two
 * image views and four text views as typed final fields. Both inflate overloads inflate the layout
 * and delegate to bind. bind casts the root and then finds each child by id. It builds the binding
 * only when every child exists; otherwise it throws an exception naming the first id that is
 * absent. contentView and rootView are the same ConstraintLayout.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomeCouponForThisMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, obtained by a cast in bind, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MaterialTextView copyText;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivPromotionIcon;

  @NonNull
  public final MaterialTextView textViewCouponDescription;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ListItemHomeCouponForThisMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull MaterialTextView copyText,
      @NonNull ImageView ivCouponBg, @NonNull ImageView ivPromotionIcon,
      @NonNull MaterialTextView textViewCouponDescription,
      @NonNull MaterialTextView textViewSubTitle, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.copyText = copyText;
    this.ivCouponBg = ivCouponBg;
    this.ivPromotionIcon = ivPromotionIcon;
    this.textViewCouponDescription = textViewCouponDescription;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeCouponForThisMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCouponForThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root is always the layout's own root view. A
    // true attachToParent requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_home_coupon_for_this_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCouponForThisMonthBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The cast is the first step in the block. A root that is not a ConstraintLayout fails with
      // ClassCastException before any child id is checked.
      ConstraintLayout contentView = (ConstraintLayout) rootView;

      id = R.id.copyText;
      MaterialTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.ivCouponBg;
      // findChildViewById is generic. A view found under this id that is not an ImageView throws
      // ClassCastException here instead of being treated as missing.
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ivPromotionIcon;
      ImageView ivPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionIcon == null) {
        break missingId;
      }

      id = R.id.textViewCouponDescription;
      MaterialTextView textViewCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponDescription == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      MaterialTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and contentView reference the
      // same view.
      return new ListItemHomeCouponForThisMonthBinding((ConstraintLayout) rootView, contentView,
          copyText, ivCouponBg, ivPromotionIcon, textViewCouponDescription, textViewSubTitle,
          textViewTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // ivPromotionIcon yields a message ending in id/ivPromotionIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
