/*
 * Binds the campaign terms-and-conditions dialog layout, whose root is a LinearLayout, to four
 * typed child references. inflate builds the tree from
 * R.layout.dialog_fragment_campaign_terms_and_condition and hands it to bind. bind resolves
 * cardview, close_icon, coupon_offer_tv and terms_and_condition_rules_tv in that order. It throws
 * a NullPointerException naming the first one it cannot find. Only bind calls the constructor, so
 * every field of an instance is non-null.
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

public final class DialogFragmentCampaignTermsAndConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardview;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView couponOfferTv;

  /**
   * The view found under this ID must be a TextView or a subclass, otherwise its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView termsAndConditionRulesTv;

  private DialogFragmentCampaignTermsAndConditionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardview, @NonNull AppCompatImageView closeIcon,
      @NonNull MaterialTextView couponOfferTv, @NonNull TextView termsAndConditionRulesTv) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.closeIcon = closeIcon;
    this.couponOfferTv = couponOfferTv;
    this.termsAndConditionRulesTv = termsAndConditionRulesTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCampaignTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCampaignTermsAndConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is left to the explicit
    // addView so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_fragment_campaign_terms_and_condition, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCampaignTermsAndConditionBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below skips the return and lands on the error path with id still set
    // to the failing ID. For example, a layout lacking close_icon reports close_icon even if
    // coupon_offer_tv is also absent.
    missingId: {
      id = R.id.cardview;
      ConstraintLayout cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.close_icon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.coupon_offer_tv;
      MaterialTextView couponOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (couponOfferTv == null) {
        break missingId;
      }

      id = R.id.terms_and_condition_rules_tv;
      TextView termsAndConditionRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionRulesTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFragmentCampaignTermsAndConditionBinding((LinearLayout) rootView, cardview,
          closeIcon, couponOfferTv, termsAndConditionRulesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
