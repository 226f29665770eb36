/*
 * Binds the views of the product-detail info list item layout into one object, so callers get
 * typed, non-null references instead of looking up each view themselves. The inflate overloads
 * inflate the layout and pass its root to bind. bind finds each required child by id in a fixed
 * order, stops at the first one that is missing, and throws with that id's resource name. The
 * binding only holds references: it keeps no other state and changes none of the views it
 * collects.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;
import tech.valteno.tops.di.roundedbg.RoundedBgTextView;

/**
 * Fields are assigned once in the private constructor, and only bind creates instances, so every
 * reference points into the same view tree that bind was given.
 */
public final class ListNewItemProductDetailInfoBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind reaches the constructor only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonReadMore;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final LikeButton buttonWishList;

  @NonNull
  public final VerticalCarousel carousalDescription;

  /**
   * This and groupShortDescription are ConstraintLayout Group helpers, which set the visibility of
   * the views they reference, so one call can show or hide a whole set of views.
   */
  @NonNull
  public final Group groupMoneyBack;

  @NonNull
  public final Group groupShortDescription;

  @NonNull
  public final AppCompatImageView imageViewMoneyBack;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  @NonNull
  public final ConstraintLayout layoutDescription;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewDate;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewMoneyBack;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final RoundedBgTextView textViewProductFreshnessDesc;

  @NonNull
  public final LinearLayout textViewProductFreshnessDescLinearLayout;

  @NonNull
  public final MaterialTextView textViewRemark;

  @NonNull
  public final MaterialTextView textViewSavePrice;

  @NonNull
  public final MaterialTextView textViewShortHtmlDescription;

  @NonNull
  public final MaterialTextView textViewTitle;

  @NonNull
  public final MaterialTextView textViewTitleDesc;

  @NonNull
  public final MaterialTextView textViewTitlePromotion;

  @NonNull
  public final View viewBackground;

  /**
   * Takes references that are already checked; the only caller is bind, which has confirmed that
   * each one is non-null.
   */
  private ListNewItemProductDetailInfoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonReadMore, @NonNull MaterialButton buttonShare,
      @NonNull LikeButton buttonWishList, @NonNull VerticalCarousel carousalDescription,
      @NonNull Group groupMoneyBack, @NonNull Group groupShortDescription,
      @NonNull AppCompatImageView imageViewMoneyBack,
      @NonNull AppCompatImageView imageViewProductBadge,
      @NonNull ConstraintLayout layoutDescription, @NonNull FrameLayout layoutRoot,
      @NonNull MaterialTextView textViewDate, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewMoneyBack, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice,
      @NonNull RoundedBgTextView textViewProductFreshnessDesc,
      @NonNull LinearLayout textViewProductFreshnessDescLinearLayout,
      @NonNull MaterialTextView textViewRemark, @NonNull MaterialTextView textViewSavePrice,
      @NonNull MaterialTextView textViewShortHtmlDescription,
      @NonNull MaterialTextView textViewTitle, @NonNull MaterialTextView textViewTitleDesc,
      @NonNull MaterialTextView textViewTitlePromotion, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.buttonReadMore = buttonReadMore;
    this.buttonShare = buttonShare;
    this.buttonWishList = buttonWishList;
    this.carousalDescription = carousalDescription;
    this.groupMoneyBack = groupMoneyBack;
    this.groupShortDescription = groupShortDescription;
    this.imageViewMoneyBack = imageViewMoneyBack;
    this.imageViewProductBadge = imageViewProductBadge;
    this.layoutDescription = layoutDescription;
    this.layoutRoot = layoutRoot;
    this.textViewDate = textViewDate;
    this.textViewDescription = textViewDescription;
    this.textViewMoneyBack = textViewMoneyBack;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewProductFreshnessDesc = textViewProductFreshnessDesc;
    this.textViewProductFreshnessDescLinearLayout = textViewProductFreshnessDescLinearLayout;
    this.textViewRemark = textViewRemark;
    this.textViewSavePrice = textViewSavePrice;
    this.textViewShortHtmlDescription = textViewShortHtmlDescription;
    this.textViewTitle = textViewTitle;
    this.textViewTitleDesc = textViewTitleDesc;
    this.textViewTitlePromotion = textViewTitlePromotion;
    this.viewBackground = viewBackground;
  }

  /**
   * Returns the root the binding was built from, which is the view to attach to a parent or hand
   * to an adapter.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout parameters for, and
   * nothing is attached.
   */
  @NonNull
  public static ListNewItemProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's layout parameters; attachToParent separately
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static ListNewItemProductDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind always receives the item view; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.list_new_item_product_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as a freshly inflated or a recycled item view, as long as
   * it contains every required id among its children.
   */
  @NonNull
  public static ListNewItemProductDetailInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so breaking out of this labelled block leaves id
    // naming the view that was not found; lookups run in the order written, and the first missing
    // view ends the search.
    missingId: {
      id = R.id.buttonReadMore;
      MaterialButton buttonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadMore == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonWishList;
      LikeButton buttonWishList = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishList == null) {
        break missingId;
      }

      id = R.id.carousalDescription;
      VerticalCarousel carousalDescription = ViewBindings.findChildViewById(rootView, id);
      if (carousalDescription == null) {
        break missingId;
      }

      id = R.id.groupMoneyBack;
      Group groupMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (groupMoneyBack == null) {
        break missingId;
      }

      id = R.id.groupShortDescription;
      Group groupShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupShortDescription == null) {
        break missingId;
      }

      id = R.id.imageViewMoneyBack;
      AppCompatImageView imageViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.imageViewProductBadge;
      AppCompatImageView imageViewProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductBadge == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      ConstraintLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      // layoutRoot needs no lookup because it is the root itself; a root that is not a FrameLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewDate;
      MaterialTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewMoneyBack;
      MaterialTextView textViewMoneyBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoneyBack == null) {
        break missingId;
      }

      id = R.id.textViewOriginalPrice;
      MaterialTextView textViewOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewProductFreshnessDesc;
      RoundedBgTextView textViewProductFreshnessDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductFreshnessDesc == null) {
        break missingId;
      }

      id = R.id.textViewProductFreshnessDescLinearLayout;
      LinearLayout textViewProductFreshnessDescLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductFreshnessDescLinearLayout == null) {
        break missingId;
      }

      id = R.id.textViewRemark;
      MaterialTextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      id = R.id.textViewSavePrice;
      MaterialTextView textViewSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePrice == null) {
        break missingId;
      }

      id = R.id.textViewShortHtmlDescription;
      MaterialTextView textViewShortHtmlDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortHtmlDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleDesc;
      MaterialTextView textViewTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDesc == null) {
        break missingId;
      }

      id = R.id.textViewTitlePromotion;
      MaterialTextView textViewTitlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePromotion == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; the root is passed twice, once as rootView
      // and once as layoutRoot.
      return new ListNewItemProductDetailInfoBinding((FrameLayout) rootView, buttonReadMore,
          buttonShare, buttonWishList, carousalDescription, groupMoneyBack, groupShortDescription,
          imageViewMoneyBack, imageViewProductBadge, layoutDescription, layoutRoot, textViewDate,
          textViewDescription, textViewMoneyBack, textViewOriginalPrice, textViewPrice,
          textViewProductFreshnessDesc, textViewProductFreshnessDescLinearLayout, textViewRemark,
          textViewSavePrice, textViewShortHtmlDescription, textViewTitle, textViewTitleDesc,
          textViewTitlePromotion, viewBackground);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing buttonShare
    // would produce a name ending in id/buttonShare.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, so a layout that lacks
    // one of the ids fails at once rather than at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
