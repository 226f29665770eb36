/*
 * Binds a coupon-style promo item whose root is a ConstraintLayout. Its title, subtitle,
 * description, terms and copy texts, plus a background and an icon image, become typed fields.
 * Inflation always goes through bind, which looks up each child by id in order, throws at the
 * first one it cannot find, and passes the results to the private constructor. The
 * materialCardViewPromo field and getRoot both yield the root layout itself.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Instances hold references only. No state changes after construction because every field is
 * final.
 */
public final class ListItemHomePromoBlockCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialTextView copyText;

  @NonNull
  public final AppCompatImageView ivCouponBg;

  @NonNull
  public final ImageView ivPromotionIcon;

  /**
   * Typed ConstraintLayout and taken from the root by cast, not by id lookup. It is the same
   * object as root.
   */
  @NonNull
  public final ConstraintLayout materialCardViewPromo;

  @NonNull
  public final MaterialTextView textViewCouponDescription;

  @NonNull
  public final MaterialTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTermsAndConditions;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Reachable only from bind, which never passes null for any argument.
   */
  private ListItemHomePromoBlockCouponBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView copyText, @NonNull AppCompatImageView ivCouponBg,
      @NonNull ImageView ivPromotionIcon, @NonNull ConstraintLayout materialCardViewPromo,
      @NonNull MaterialTextView textViewCouponDescription,
      @NonNull MaterialTextView textViewSubTitle,
      @NonNull MaterialTextView textViewTermsAndConditions,
      @NonNull MaterialTextView textViewTitle) {
    this.root = root;
    this.copyText = copyText;
    this.ivCouponBg = ivCouponBg;
    this.ivPromotionIcon = ivPromotionIcon;
    this.materialCardViewPromo = materialCardViewPromo;
    this.textViewCouponDescription = textViewCouponDescription;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomePromoBlockCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's declared layout params are dropped and the view is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromoBlockCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so its return value stays the item root that bind
    // needs. Attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.list_item_home_promo_block_coupon, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePromoBlockCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups follow this order, which decides which id the error reports. With ivPromotionIcon
      // and textViewTitle both missing, ivPromotionIcon is reported.
      id = R.id.copyText;
      MaterialTextView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.ivCouponBg;
      AppCompatImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.ivPromotionIcon;
      ImageView ivPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout materialCardViewPromo = (ConstraintLayout) rootView;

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

      // A view with this id must exist and be a MaterialTextView. Otherwise bind breaks out with
      // this id, or fails the implicit cast.
      id = R.id.textViewTermsAndConditions;
      MaterialTextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemHomePromoBlockCouponBinding((ConstraintLayout) rootView, copyText,
          ivCouponBg, ivPromotionIcon, materialCardViewPromo, textViewCouponDescription,
          textViewSubTitle, textViewTermsAndConditions, textViewTitle);
    }
    // getResourceName maps the id to package:type/entry text, for example ending in
    // id/textViewTermsAndConditions, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
