/*
 * Gives typed access to the children of one inflated campaign-card layout, so callers use fields
 * instead of repeated id lookups. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind finds each required child by id under that root and
 * stops at the first one that is absent; if all are found, it calls the private constructor with
 * the root and every view. The binding only holds references and never changes what the views
 * show.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnVerticalCarousel;
import tech.valteno.tops.base.view.WrapWidthTextView;

/**
 * A view Binding object class for the layout list_item_exclusive_campaign_card.xml
 * */
public final class ListItemExclusiveCampaignCardBinding implements ViewBinding {
  /**
   * bind casts the root to this type, so a layout whose top view is another class fails with
   * ClassCastException and no binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OneColumnVerticalCarousel carouselProduct;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * This is the same object as rootView, because bind fills both from the one root view, so a
   * change made through either field reaches the same view.
   */
  @NonNull
  public final ConstraintLayout exclusiveCampaignCard;

  @NonNull
  public final ShapeableImageView imageViewBanner;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final AppCompatImageView imageViewTitleArrow;

  @NonNull
  public final RelativeLayout rlViewLogo;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewSubTitle;

  @NonNull
  public final MaterialTextView textViewTermsAndConditions;

  @NonNull
  public final WrapWidthTextView textViewTitle;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so no field
   * of a built binding is null.
   */
  private ListItemExclusiveCampaignCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull OneColumnVerticalCarousel carouselProduct, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout exclusiveCampaignCard, @NonNull ShapeableImageView imageViewBanner,
      @NonNull AppCompatImageView imageViewLogo, @NonNull AppCompatImageView imageViewTitleArrow,
      @NonNull RelativeLayout rlViewLogo, @NonNull AppCompatTextView textViewDate,
      @NonNull AppCompatTextView textViewSubTitle,
      @NonNull MaterialTextView textViewTermsAndConditions,
      @NonNull WrapWidthTextView textViewTitle) {
    this.rootView = rootView;
    this.carouselProduct = carouselProduct;
    this.clTitle = clTitle;
    this.exclusiveCampaignCard = exclusiveCampaignCard;
    this.imageViewBanner = imageViewBanner;
    this.imageViewLogo = imageViewLogo;
    this.imageViewTitleArrow = imageViewTitleArrow;
    this.rlViewLogo = rlViewLogo;
    this.textViewDate = textViewDate;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTermsAndConditions = textViewTermsAndConditions;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the top of the bound tree, which the caller must attach to a container when inflate
   * ran without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout parameters for the
   * root, so the caller must size and attach getRoot() itself.
   */
  @NonNull
  public static ListItemExclusiveCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExclusiveCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout parameters for the root.
    // Attaching is left false here and done by hand below, so the returned view is the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.list_item_exclusive_campaign_card, parent, false);
    // If attachToParent is true, parent must not be null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is not searched by id. A view found under a listed id but of a different class
   * fails at its assignment with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ListItemExclusiveCampaignCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the id that was not found. A block
    // that finishes returns, so the error code below runs only after a break; if several views are
    // missing, only the first in lookup order is reported.
    missingId: {
      id = R.id.carouselProduct;
      OneColumnVerticalCarousel carouselProduct = ViewBindings.findChildViewById(rootView, id);
      if (carouselProduct == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // The card comes from the root by cast, not by an id lookup like the children.
      ConstraintLayout exclusiveCampaignCard = (ConstraintLayout) rootView;

      id = R.id.imageViewBanner;
      ShapeableImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.imageViewTitleArrow;
      AppCompatImageView imageViewTitleArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTitleArrow == null) {
        break missingId;
      }

      id = R.id.rlViewLogo;
      RelativeLayout rlViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      AppCompatTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTermsAndConditions;
      MaterialTextView textViewTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      WrapWidthTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and
      // exclusiveCampaignCard hold the same view.
      return new ListItemExclusiveCampaignCardBinding((ConstraintLayout) rootView, carouselProduct,
          clTitle, exclusiveCampaignCard, imageViewBanner, imageViewLogo, imageViewTitleArrow,
          rlViewLogo, textViewDate, textViewSubTitle, textViewTermsAndConditions, textViewTitle);
    }
    // Reached only through a break, so id is a real resource. An example of the name is
    // "tech.valteno.tops:id/clTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
