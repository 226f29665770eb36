/*
 * Holds typed references to the image and text views of one promo card, so callers read fields
 * instead of searching by id. Both inflate overloads inflate the card layout and pass the result
 * to bind. bind resolves each required child in a fixed order, stops at the first absent one, and
 * hands the full set to the private constructor. The root card is reachable through getRoot and
 * through materialCardViewPromo, and both give the same object.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemHomePromoBlock2Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final AppCompatImageView imageViewBrandLogo;

  @NonNull
  public final AppCompatImageView ivCouponBg;

  @NonNull
  public final ImageView ivPromotionIcon;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the same reference
   * that getRoot returns.
   */
  @NonNull
  public final MaterialCardView materialCardViewPromo;

  /**
   * Declared as ConstraintLayout, so the view carrying this id must be that class. Any other class
   * makes bind throw ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final MaterialTextView textViewCouponDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  /**
   * Private, so bind is the only way in, and bind has already checked each child argument for
   * null.
   */
  private ListItemHomePromoBlock2Binding(@NonNull MaterialCardView root,
      @NonNull AppCompatImageView imageViewBrandLogo, @NonNull AppCompatImageView ivCouponBg,
      @NonNull ImageView ivPromotionIcon, @NonNull MaterialCardView materialCardViewPromo,
      @NonNull ConstraintLayout relativeLayout,
      @NonNull MaterialTextView textViewCouponDescription,
      @NonNull MaterialTextView textViewTitle) {
    this.root = root;
    this.imageViewBrandLogo = imageViewBrandLogo;
    this.ivCouponBg = ivCouponBg;
    this.ivPromotionIcon = ivPromotionIcon;
    this.materialCardViewPromo = materialCardViewPromo;
    this.relativeLayout = relativeLayout;
    this.textViewCouponDescription = textViewCouponDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ListItemHomePromoBlock2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the card's root element are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePromoBlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately below, so bind always receives the card itself and never the parent.
    View root = inflater.inflate(R.layout.list_item_home_promo_block2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePromoBlock2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Because of the fixed lookup order, only the earliest missing view is reported. With
      // ivCouponBg and textViewTitle both absent, the message names ivCouponBg.
      id = R.id.imageViewBrandLogo;
      AppCompatImageView imageViewBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandLogo == null) {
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

      // The root must be a MaterialCardView, or this cast throws ClassCastException before the
      // remaining lookups run.
      MaterialCardView materialCardViewPromo = (MaterialCardView) rootView;

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewCouponDescription;
      MaterialTextView textViewCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemHomePromoBlock2Binding((MaterialCardView) rootView, imageViewBrandLogo,
          ivCouponBg, ivPromotionIcon, materialCardViewPromo, relativeLayout,
          textViewCouponDescription, textViewTitle);
    }
    // getResourceName returns the package:type/entry form. If only the title is absent, the name
    // ends in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
