/*
 * Binds the views of the linear product item layout to typed, public, final fields that callers
 * use to fill in the item. Both inflate overloads end in bind, which can also be called on a root
 * that was inflated elsewhere. Bind resolves each required child by id in declaration order and
 * constructs the binding only after every lookup succeeds. If a lookup fails, it stops at once and
 * throws with that view's resource name. The root view is held twice, as rootView and as
 * listNewItemProductLinear, and both point to the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsAddToCartButton;

public final class ListNewItemProductLinearBinding implements ViewBinding {
  /**
   * Same object as listNewItemProductLinear; getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsAddToCartButton buttonAddCart;

  @NonNull
  public final MaterialCardView cardViewInProductLinearView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A ConstraintLayout guideline is still treated as a required child, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageViewBadgePrimary;

  /**
   * Typed as a Lottie animation view even though its name says image view; callers must use it as
   * a LottieAnimationView.
   */
  @NonNull
  public final LottieAnimationView imageViewInProductLinearView;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  @NonNull
  public final ConstraintLayout layoutContentInProductLinearView;

  @NonNull
  public final LinearLayout linearLayoutOriginalPrice;

  @NonNull
  public final ConstraintLayout listNewItemProductLinear;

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
   * Only stores the references; all presence checks happen in bind before this runs, so nothing
   * here needs to handle null.
   */
  private ListNewItemProductLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsAddToCartButton buttonAddCart,
      @NonNull MaterialCardView cardViewInProductLinearView, @NonNull FrameLayout frameLayout,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull LottieAnimationView imageViewInProductLinearView,
      @NonNull AppCompatImageView imageViewProductBadge,
      @NonNull ConstraintLayout layoutContentInProductLinearView,
      @NonNull LinearLayout linearLayoutOriginalPrice,
      @NonNull ConstraintLayout listNewItemProductLinear, @NonNull View selectorView,
      @NonNull MaterialTextView textViewFlag, @NonNull MaterialTextView textViewItemTagSavePrice,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.buttonAddCart = buttonAddCart;
    this.cardViewInProductLinearView = cardViewInProductLinearView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewInProductLinearView = imageViewInProductLinearView;
    this.imageViewProductBadge = imageViewProductBadge;
    this.layoutContentInProductLinearView = layoutContentInProductLinearView;
    this.linearLayoutOriginalPrice = linearLayoutOriginalPrice;
    this.listNewItemProductLinear = listNewItemProductLinear;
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
   * Shortcut for a detached root with no parent layout params; the caller is responsible for
   * adding getRoot() to a view hierarchy.
   */
  @NonNull
  public static ListNewItemProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params that suit that
    // parent. The manual addView below keeps root pointing at the item view, since attaching
    // inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.list_new_item_product_linear, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup records its id in id before searching, so a break from the labeled block leaves
   * id naming the first view that was absent. Later views are not checked after that.
   */
  @NonNull
  public static ListNewItemProductLinearBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups search below the given root; the root itself is obtained by a cast further down,
      // not by id.
      id = R.id.buttonAddCart;
      TopsAddToCartButton buttonAddCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCart == null) {
        break missingId;
      }

      id = R.id.cardViewInProductLinearView;
      MaterialCardView cardViewInProductLinearView = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInProductLinearView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewBadgePrimary;
      AppCompatImageView imageViewBadgePrimary = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadgePrimary == null) {
        break missingId;
      }

      id = R.id.imageViewInProductLinearView;
      LottieAnimationView imageViewInProductLinearView = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInProductLinearView == null) {
        break missingId;
      }

      id = R.id.imageViewProductBadge;
      AppCompatImageView imageViewProductBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductBadge == null) {
        break missingId;
      }

      id = R.id.layoutContentInProductLinearView;
      ConstraintLayout layoutContentInProductLinearView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInProductLinearView == null) {
        break missingId;
      }

      id = R.id.linearLayoutOriginalPrice;
      LinearLayout linearLayoutOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOriginalPrice == null) {
        break missingId;
      }

      // Cast rather than looked up, so id is not updated here. A root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      ConstraintLayout listNewItemProductLinear = (ConstraintLayout) rootView;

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

      // Only reached when all lookups returned non-null; the root is passed twice, once as
      // rootView and once as listNewItemProductLinear.
      return new ListNewItemProductLinearBinding((ConstraintLayout) rootView, buttonAddCart,
          cardViewInProductLinearView, frameLayout, guideline, imageViewBadgePrimary,
          imageViewInProductLinearView, imageViewProductBadge, layoutContentInProductLinearView,
          linearLayoutOriginalPrice, listNewItemProductLinear, selectorView, textViewFlag,
          textViewItemTagSavePrice, textViewName, textViewOriginalPrice, textViewPrice,
          textViewRemark);
    }
    // Example: if guideline is absent, buttonAddCart, cardViewInProductLinearView and frameLayout
    // are found first, the break leaves id at R.id.guideline, and the message carries that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised instead of returning null, so a binding that exists always
    // has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
