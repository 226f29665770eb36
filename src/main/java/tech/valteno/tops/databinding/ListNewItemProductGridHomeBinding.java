/*
 * Holds typed references to the children of the list_new_item_product_grid_home tree. Both inflate
 * methods create that tree and delegate to bind. bind resolves fifteen children by id in a fixed
 * order and casts the root for layoutRoot. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsAddToCartButton;

/**
 * All view fields are final and fixed once bind succeeds; here layoutContent is a FrameLayout and
 * the inner ConstraintLayout is layoutProduct.
 */
public final class ListNewItemProductGridHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and passed in as the same object that also fills layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsAddToCartButton buttonAddCart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final AppCompatImageView imageViewBadgePrimary;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutProduct;

  /**
   * Filled from the root view cast to ConstraintLayout, not from an id lookup, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayoutOriginalPrice;

  @NonNull
  public final View selectorView;

  @NonNull
  public final MaterialTextView textViewFlag;

  @NonNull
  public final MaterialTextView textViewItemTagSavePrice;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewRemark;

  /**
   * Only bind calls this constructor, with arguments in the same order as its lookups.
   */
  private ListNewItemProductGridHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsAddToCartButton buttonAddCart, @NonNull MaterialCardView cardView,
      @NonNull LottieAnimationView imageView, @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewProductBadge, @NonNull FrameLayout layoutContent,
      @NonNull ConstraintLayout layoutProduct, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout linearLayoutOriginalPrice, @NonNull View selectorView,
      @NonNull MaterialTextView textViewFlag, @NonNull MaterialTextView textViewItemTagSavePrice,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.buttonAddCart = buttonAddCart;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewProductBadge = imageViewProductBadge;
    this.layoutContent = layoutContent;
    this.layoutProduct = layoutProduct;
    this.layoutRoot = layoutRoot;
    this.linearLayoutOriginalPrice = linearLayoutOriginalPrice;
    this.selectorView = selectorView;
    this.textViewFlag = textViewFlag;
    this.textViewItemTagSavePrice = textViewItemTagSavePrice;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewRemark = textViewRemark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ListNewItemProductGridHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static ListNewItemProductGridHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, which bind needs; when a
    // parent is given it only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.list_new_item_product_grid_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the casts below throw ClassCastException
   * rather than the missing-id NullPointerException.
   */
  @NonNull
  public static ListNewItemProductGridHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each null result breaks out of this block with id set to the id that failed, which skips the
    // return. Example: if only textViewName is missing, eleven lookups succeed, id equals
    // R.id.textViewName, and the exception names that view.
    missingId: {
      id = R.id.buttonAddCart;
      // The order of these lookups decides which id is reported when more than one view is
      // missing; only the first miss is ever named.
      TopsAddToCartButton buttonAddCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCart == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBadgePrimary;
      AppCompatImageView imageViewBadgePrimary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgePrimary == null) {
        break missingId;
      }

      id = R.id.imageViewProductBadge;
      AppCompatImageView imageViewProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductBadge == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself; id still holds R.id.layoutProduct
      // at this point but is overwritten before the next check.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.linearLayoutOriginalPrice;
      LinearLayout linearLayoutOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOriginalPrice == null) {
        break missingId;
      }

      id = R.id.selectorView;
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.textViewFlag;
      MaterialTextView textViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewItemTagSavePrice;
      MaterialTextView textViewItemTagSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemTagSavePrice == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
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

      id = R.id.textViewRemark;
      MaterialTextView textViewRemark = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemark == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ListNewItemProductGridHomeBinding((ConstraintLayout) rootView, buttonAddCart,
          cardView, imageView, imageViewBadgePrimary, imageViewProductBadge, layoutContent,
          layoutProduct, layoutRoot, linearLayoutOriginalPrice, selectorView, textViewFlag,
          textViewItemTagSavePrice, textViewName, textViewOriginalPrice, textViewPrice,
          textViewRemark);
    }
    // Builds a readable resource name such as one ending in id/textViewName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
