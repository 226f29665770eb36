/*
 * Binds the views of the seasonal home grid product item layout to typed, public, final fields.
 * Inflating goes through one path: the layout is inflated, optionally added to a parent, and then
 * handed to bind. Bind finds each required child by id in a fixed order, records which id it is
 * searching for, and throws with that id's resource name as soon as one is absent. Only when every
 * child is found does it call the private constructor, which stores the references once. The root
 * view appears as both rootView and layoutRoot.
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

public final class ListNewItemProductSeasonalGridHomeBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsAddToCartButton buttonAddCart;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as a Lottie animation view, despite the image-view name.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final AppCompatImageView imageViewBadgePrimary;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  /**
   * Here layoutContent is a FrameLayout, while the wish-list grid binding types a field of the
   * same name as ConstraintLayout, so code shared between the two cannot rely on one type.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutProduct;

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
   * Only stores the references; bind performs every presence check before calling it.
   */
  private ListNewItemProductSeasonalGridHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsAddToCartButton buttonAddCart, @NonNull MaterialCardView cardView,
      @NonNull LottieAnimationView imageView, @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewProductBadge,
      @NonNull FrameLayout layoutContent, @NonNull ConstraintLayout layoutProduct,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout linearLayoutOriginalPrice,
      @NonNull View selectorView, @NonNull MaterialTextView textViewFlag,
      @NonNull MaterialTextView textViewItemTagSavePrice, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewOriginalPrice, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewRemark) {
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
   * Inflates with no parent and no attachment, so the root has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ListNewItemProductSeasonalGridHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductSeasonalGridHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater pick layout params for that
    // parent while still returning the item root. Attaching inside inflate would return the parent
    // instead, so the attachment is done by hand below.
    View root = inflater.inflate(R.layout.list_new_item_product_seasonal_grid_home, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because id is updated before each lookup, a break from the labeled block leaves it naming the
   * first missing view in the order below. Views after that one are never searched.
   */
  @NonNull
  public static ListNewItemProductSeasonalGridHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonAddCart;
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

      // Taken by casting the root, not by lookup, so id keeps the previous value. A root that is
      // not a ConstraintLayout throws ClassCastException here instead of the missing-view error.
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

      // Reached only when every lookup returned non-null; the cast root fills both rootView and
      // layoutRoot.
      return new ListNewItemProductSeasonalGridHomeBinding((ConstraintLayout) rootView, buttonAddCart,
          cardView, imageView, imageViewBadgePrimary, imageViewProductBadge, layoutContent,
          layoutProduct, layoutRoot, linearLayoutOriginalPrice, selectorView, textViewFlag,
          textViewItemTagSavePrice, textViewName, textViewOriginalPrice, textViewPrice,
          textViewRemark);
    }
    // Example: if layoutProduct is absent, the five lookups before it succeed, the break leaves id
    // at R.id.layoutProduct, and getResourceName expands it to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null guarantees that every field of a returned binding is
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
