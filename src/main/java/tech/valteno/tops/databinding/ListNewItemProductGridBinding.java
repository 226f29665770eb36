/*
 * Wraps one inflated list_new_item_product_grid view tree and exposes each of its id-bearing
 * children as a typed, final field. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up nineteen children in a fixed order, uses the root itself for layoutRoot, and
 * hands everything to the private constructor. If any lookup returns null, bind throws instead of
 * building a partial object, so every binding that exists holds all its views.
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

/**
 * Every public field is final and marked non-null; bind keeps that promise by constructing an
 * instance only after all lookups succeed.
 */
public final class ListNewItemProductGridBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores this same object in layoutRoot as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopsAddToCartButton buttonAddCart;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final AppCompatImageView imageViewBadgePrimary;

  @NonNull
  public final AppCompatImageView imageViewProductBadge;

  @NonNull
  public final AppCompatImageView imageViewProductFreshness;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it is always
   * the same object as rootView.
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
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewProductFreshnessDesc;

  @NonNull
  public final LinearLayout textViewProductFreshnessDescLinearLayout;

  @NonNull
  public final MaterialTextView textViewRemark;

  @NonNull
  public final MaterialTextView textViewTagSavePrice;

  /**
   * Private, so bind is the only way to create an instance; the parameters follow the lookup order
   * in bind and are stored unchanged.
   */
  private ListNewItemProductGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopsAddToCartButton buttonAddCart, @NonNull MaterialCardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull Guideline guideline,
      @NonNull LottieAnimationView imageView, @NonNull AppCompatImageView imageViewBadgePrimary,
      @NonNull AppCompatImageView imageViewProductBadge,
      @NonNull AppCompatImageView imageViewProductFreshness,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout linearLayoutOriginalPrice, @NonNull View selectorView,
      @NonNull MaterialTextView textViewFlag, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewOriginalPrice, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewProductFreshnessDesc,
      @NonNull LinearLayout textViewProductFreshnessDescLinearLayout,
      @NonNull MaterialTextView textViewRemark, @NonNull MaterialTextView textViewTagSavePrice) {
    this.rootView = rootView;
    this.buttonAddCart = buttonAddCart;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.guideline = guideline;
    this.imageView = imageView;
    this.imageViewBadgePrimary = imageViewBadgePrimary;
    this.imageViewProductBadge = imageViewProductBadge;
    this.imageViewProductFreshness = imageViewProductFreshness;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.linearLayoutOriginalPrice = linearLayoutOriginalPrice;
    this.selectorView = selectorView;
    this.textViewFlag = textViewFlag;
    this.textViewName = textViewName;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewProductFreshnessDesc = textViewProductFreshnessDesc;
    this.textViewProductFreshnessDescLinearLayout = textViewProductFreshnessDescLinearLayout;
    this.textViewRemark = textViewRemark;
    this.textViewTagSavePrice = textViewTagSavePrice;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ListNewItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent is dereferenced to add the
   * root.
   */
  @NonNull
  public static ListNewItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable layout params, but attaching stays
    // false. With attaching on, inflate would return the parent rather than this layout's root,
    // and bind would then search the wrong view. The root is added by hand below instead.
    View root = inflater.inflate(R.layout.list_new_item_product_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. The root must be a ConstraintLayout, or
   * the casts below throw ClassCastException; that failure does not go through the missing-id
   * path.
   */
  @NonNull
  public static ListNewItemProductGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // A labeled block gives an early exit. Each failed lookup breaks out with id still holding the
    // id just tried, which skips the return, so the code below runs only on failure. Example: if
    // frameLayout is absent, buttonAddCart and cardView succeed, id becomes R.id.frameLayout, and
    // the break lands on the getResourceName call with that id.
    missingId: {
      id = R.id.buttonAddCart;
      // The lookups run in this fixed order and stop at the first null. When several views are
      // missing, only the earliest is reported, so reordering the steps changes which id the error
      // names.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.imageViewProductFreshness;
      AppCompatImageView imageViewProductFreshness = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductFreshness == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Unlike the other fields, layoutRoot is the root itself, so no lookup or null check is
      // needed and id is not updated here.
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

      id = R.id.textViewProductFreshnessDesc;
      MaterialTextView textViewProductFreshnessDesc = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.textViewTagSavePrice;
      MaterialTextView textViewTagSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagSavePrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which is what makes the non-null
      // field annotations hold.
      return new ListNewItemProductGridBinding((ConstraintLayout) rootView, buttonAddCart, cardView,
          frameLayout, guideline, imageView, imageViewBadgePrimary, imageViewProductBadge,
          imageViewProductFreshness, layoutContent, layoutRoot, linearLayoutOriginalPrice,
          selectorView, textViewFlag, textViewName, textViewOriginalPrice, textViewPrice,
          textViewProductFreshnessDesc, textViewProductFreshnessDescLinearLayout, textViewRemark,
          textViewTagSavePrice);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message ends in something like id/frameLayout rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a half-filled binding and need
    // no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
