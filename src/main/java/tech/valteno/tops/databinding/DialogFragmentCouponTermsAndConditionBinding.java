/*
 * Gives typed access to the views of dialog_fragment_coupon_terms_and_condition, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind. bind finds the nine named
 * children below the root, throws on the first one absent, and hands them to the private
 * constructor.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class DialogFragmentCouponTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to this type, so the view with this id must be a ConstraintLayout
   * or a subclass.
   */
  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView copyCouponTv;

  @NonNull
  public final TextView couponBrandRulesTv;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final TextView couponDescTv;

  /**
   * The only text field typed MaterialTextView; the others accept any TextView, so only this one
   * needs the Material class in the layout.
   */
  @NonNull
  public final MaterialTextView couponOfferTv;

  @NonNull
  public final TextView couponProductRulesTv;

  @NonNull
  public final TextView termsAndConditionRulesTv;

  /**
   * Private; instances come only from bind, with every argument non-null.
   */
  private DialogFragmentCouponTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull AppCompatImageView closeIcon,
      @NonNull TextView copyCouponTv, @NonNull TextView couponBrandRulesTv,
      @NonNull TextView couponCodeTv, @NonNull TextView couponDescTv,
      @NonNull MaterialTextView couponOfferTv, @NonNull TextView couponProductRulesTv,
      @NonNull TextView termsAndConditionRulesTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.closeIcon = closeIcon;
    this.copyCouponTv = copyCouponTv;
    this.couponBrandRulesTv = couponBrandRulesTv;
    this.couponCodeTv = couponCodeTv;
    this.couponDescTv = couponDescTv;
    this.couponOfferTv = couponOfferTv;
    this.couponProductRulesTv = couponProductRulesTv;
    this.termsAndConditionRulesTv = termsAndConditionRulesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCouponTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCouponTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root; attaching is done by addView
    // instead, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_coupon_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout and the root of this layout; the children are found
   * by searching below it, in alphabetical field order.
   */
  @NonNull
  public static DialogFragmentCouponTermsAndConditionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported; with cardview and
      // coupon_code_tv both absent, the message names cardview.
      id = R.id.cardview;
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      // The exception message uses the snake_case id, such as "tech.valteno.tops:id/close_icon",
      // not the camel-case field name.
      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.copy_coupon_tv;
      TextView copyCouponTv = ViewBindings.findChildViewById(rootView, id);
      if (copyCouponTv == null) {
        break missingId;
      }

      id = R.id.coupon_brand_rules_tv;
      TextView couponBrandRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (couponBrandRulesTv == null) {
        break missingId;
      }

      id = R.id.coupon_code_tv;
      TextView couponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTv == null) {
        break missingId;
      }

      id = R.id.coupon_desc_tv;
      TextView couponDescTv = ViewBindings.findChildViewById(rootView, id);
      if (couponDescTv == null) {
        break missingId;
      }

      id = R.id.coupon_offer_tv;
      MaterialTextView couponOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (couponOfferTv == null) {
        break missingId;
      }

      id = R.id.coupon_product_rules_tv;
      TextView couponProductRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (couponProductRulesTv == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_rules_tv;
      TextView termsAndConditionRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionRulesTv == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once all lookups pass, so a wrong root type is seen only
      // when no child is missing.
      return new DialogFragmentCouponTermsAndConditionBinding((LinearLayout) rootView, cardview,
          closeIcon, copyCouponTv, couponBrandRulesTv, couponCodeTv, couponDescTv, couponOfferTv,
          couponProductRulesTv, termsAndConditionRulesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id last assigned before the break, which is the
    // one whose lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
