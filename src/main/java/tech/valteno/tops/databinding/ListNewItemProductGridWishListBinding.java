/*
 * Binds the views of the wish-list grid product item layout to typed, public, final fields, so
 * callers can reach each child without doing their own lookups. A caller either uses an inflate
 * overload, which inflates the layout resource and passes the new root to bind, or calls bind
 * directly on a root it already holds. Bind looks up every required child by id in a fixed order
 * and returns a binding only when all of them are found. Otherwise it throws, naming the first id
 * that was absent. Each field is set once in the private constructor and never reassigned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ListNewItemProductGridWishListBinding implements ViewBinding {
  /**
   * Same object as layoutRoot, because bind stores the cast root in both; getRoot hands out this
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsAddToCartButton buttonAddCart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as a Lottie animation view, not an image view, so callers must treat it as a
   * LottieAnimationView whatever its name says.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final AppCompatImageView imageViewBadgePrimary;

  @NonNull
  public final AppCompatImageView imageViewHeart;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View selectorView;

  @NonNull
  public final MaterialTextView textViewFlag;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewRemark;

  /**
   * Private, so bind is the only way to build an instance; it only stores references that bind has
   * already checked for null.
   */
  private ListNewItemProductGridWishListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsAddToCartButton buttonAddCart, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView imageView,
      @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewHeart,
      @NonNull AppCompatImageView imageViewProductBadge,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull View selectorView, @NonNull MaterialTextView textViewFlag,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.buttonAddCart = buttonAddCart;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewHeart = imageViewHeart;
    this.imageViewProductBadge = imageViewProductBadge;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.selectorView = selectorView;
    this.textViewFlag = textViewFlag;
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
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ListNewItemProductGridWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductGridWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that suit the parent
    // without adding the view. Attaching is done by hand below so that root stays the item view;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.list_new_item_product_grid_wish_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves id naming the view that was not found.
   * Lookups run in the order below, so when several views are absent only the first one is
   * reported.
   */
  @NonNull
  public static ListNewItemProductGridWishListBinding bind(@NonNull View rootView) {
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.imageViewHeart;
      AppCompatImageView imageViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeart == null) {
        break missingId;
      }

      id = R.id.imageViewProductBadge;
      AppCompatImageView imageViewProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductBadge == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root is not looked up by id. It is the passed view cast to ConstraintLayout, so a root
      // of another type throws ClassCastException here instead of the missing-view error, and id
      // still holds the previous lookup's value.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      // Reached only when every lookup returned non-null; the same root goes in twice, as rootView
      // and as layoutRoot.
      return new ListNewItemProductGridWishListBinding((ConstraintLayout) rootView, buttonAddCart,
          cardView, frameLayout, imageView, imageViewBadgePrimary, imageViewHeart,
          imageViewProductBadge, layoutContent, layoutRoot, selectorView, textViewFlag,
          textViewName, textViewOriginalPrice, textViewPrice, textViewRemark);
    }
    // Example: if the layout lacks textViewRemark, every earlier lookup succeeds, id holds
    // R.id.textViewRemark at the break, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding that exists has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
