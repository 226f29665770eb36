/*
 * Holds direct references to the views of the coupon-with-product list item so callers can use
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind checks each required child by id in a fixed order and stops at the first one missing,
 * throwing an error that names that id. Every reference is final and set once through the private
 * constructor, so bind is the only way to get an instance.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.OneColumnGridHorizontalCarousel;

public final class ListItemCouponWithProductBinding implements ViewBinding {
  /**
   * The top view of the layout. bind stores the same object in cardView, so both references point
   * to one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonUseAtStore;

  @NonNull
  public final MaterialButton buttonUseOnline;

  /**
   * Not found by id. bind assigns the root itself here, so this is always the object getRoot()
   * returns.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final OneColumnGridHorizontalCarousel carousel;

  /**
   * Guidelines draw nothing, but keeping them lets callers shift constraint anchors at runtime,
   * for example with setGuidelinePercent or setGuidelineBegin.
   */
  @NonNull
  public final Guideline guidelineDiscountBottom;

  @NonNull
  public final Guideline guidelineDiscountTop;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineSection;

  @NonNull
  public final ImageButton imageButtonDescription;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final MaterialTextView textViewCondition;

  @NonNull
  public final MaterialTextView textViewDescription;

  @NonNull
  public final MaterialTextView textViewDiscount;

  @NonNull
  public final MaterialTextView textViewDiscountTitle;

  @NonNull
  public final MaterialTextView textViewExpireDate;

  @NonNull
  public final MaterialTextView textViewUnit;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ListItemCouponWithProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonUseAtStore, @NonNull MaterialButton buttonUseOnline,
      @NonNull MaterialCardView cardView, @NonNull OneColumnGridHorizontalCarousel carousel,
      @NonNull Guideline guidelineDiscountBottom, @NonNull Guideline guidelineDiscountTop,
      @NonNull Guideline guidelineHeader, @NonNull Guideline guidelineSection,
      @NonNull ImageButton imageButtonDescription, @NonNull AppCompatImageView imageViewBackground,
      @NonNull ConstraintLayout layoutCoupon, @NonNull ConstraintLayout layoutInfo,
      @NonNull MaterialTextView textViewCondition, @NonNull MaterialTextView textViewDescription,
      @NonNull MaterialTextView textViewDiscount, @NonNull MaterialTextView textViewDiscountTitle,
      @NonNull MaterialTextView textViewExpireDate, @NonNull MaterialTextView textViewUnit) {
    this.rootView = rootView;
    this.buttonUseAtStore = buttonUseAtStore;
    this.buttonUseOnline = buttonUseOnline;
    this.cardView = cardView;
    this.carousel = carousel;
    this.guidelineDiscountBottom = guidelineDiscountBottom;
    this.guidelineDiscountTop = guidelineDiscountTop;
    this.guidelineHeader = guidelineHeader;
    this.guidelineSection = guidelineSection;
    this.imageButtonDescription = imageButtonDescription;
    this.imageViewBackground = imageViewBackground;
    this.layoutCoupon = layoutCoupon;
    this.layoutInfo = layoutInfo;
    this.textViewCondition = textViewCondition;
    this.textViewDescription = textViewDescription;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewUnit = textViewUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params of the XML root are not resolved against a container,
   * and nothing is attached.
   */
  @NonNull
  public static ListItemCouponWithProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ListItemCouponWithProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving attachment to the addView below. The returned view is therefore always the layout's
    // own root, never parent.
    View root = inflater.inflate(R.layout.list_item_coupon_with_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing child throws only after root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each id across the whole subtree under rootView. rootView must be a MaterialCardView,
   * or the casts below throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ListItemCouponWithProductBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can read the id that was
    // being looked up when the break happened.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the return and lands
    // on the exception code that follows.
    missingId: {
      id = R.id.buttonUseAtStore;
      MaterialButton buttonUseAtStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseAtStore == null) {
        break missingId;
      }

      id = R.id.buttonUseOnline;
      MaterialButton buttonUseOnline = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseOnline == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing and does not
      // change id.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.carousel;
      OneColumnGridHorizontalCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.guidelineDiscountBottom;
      Guideline guidelineDiscountBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDiscountBottom == null) {
        break missingId;
      }

      id = R.id.guidelineDiscountTop;
      Guideline guidelineDiscountTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDiscountTop == null) {
        break missingId;
      }

      id = R.id.guidelineHeader;
      Guideline guidelineHeader = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeader == null) {
        break missingId;
      }

      id = R.id.guidelineSection;
      Guideline guidelineSection = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSection == null) {
        break missingId;
      }

      id = R.id.imageButtonDescription;
      ImageButton imageButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDescription == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.textViewCondition;
      MaterialTextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      MaterialTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDiscount;
      MaterialTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountTitle;
      MaterialTextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      MaterialTextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The root is passed twice, once as
      // rootView and once as cardView.
      return new ListItemCouponWithProductBinding((MaterialCardView) rootView, buttonUseAtStore,
          buttonUseOnline, cardView, carousel, guidelineDiscountBottom, guidelineDiscountTop,
          guidelineHeader, guidelineSection, imageButtonDescription, imageViewBackground,
          layoutCoupon, layoutInfo, textViewCondition, textViewDescription, textViewDiscount,
          textViewDiscountTitle, textViewExpireDate, textViewUnit);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if only
    // textViewUnit was absent, the message ends in :id/textViewUnit. If the id is unknown to these
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing one of these views must catch
    // NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
