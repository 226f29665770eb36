/*
 * Ties the dialog_fragment_coupon_at_store layout to typed, non-null references to its views.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up every
 * required child by id and throws at the first one that is absent; otherwise it passes all views
 * to the private constructor. The resulting object holds only references and no other state, and
 * each field points into the one view tree whose root getRoot returns.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Every field is final and set once by the constructor, so a binding reflects the single view tree
 * it was bound to; inflating again yields a new, separate binding.
 */
public final class DialogFragmentCouponAtStoreBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed view to NestedScrollView, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonClose;

  /**
   * The views named with CPN2 and CPN9 are required by bind like every other field; none of them
   * is optional, so the layout must contain each one.
   */
  @NonNull
  public final MaterialCardView cardViewCPN2;

  @NonNull
  public final MaterialCardView cardViewCPN9;

  /**
   * Guidelines are ConstraintLayout helpers that are not drawn, yet bind still needs each of them
   * to be present under the root.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCouponSection;

  @NonNull
  public final Guideline guidelineDiscountBottom;

  @NonNull
  public final Guideline guidelineDiscountTop;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineSection;

  @NonNull
  public final Guideline guidelineSectionCPN9;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewBackgroundCPN9;

  @NonNull
  public final AppCompatImageView imageViewBarcode;

  @NonNull
  public final ConstraintLayout layoutCoupon;

  @NonNull
  public final ConstraintLayout layoutCouponCPN9;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewCondition;

  @NonNull
  public final MaterialTextView textViewConditionCPN9;

  @NonNull
  public final MaterialTextView textViewCoupon;

  @NonNull
  public final MaterialTextView textViewCouponType;

  @NonNull
  public final MaterialTextView textViewCurrencyCode;

  @NonNull
  public final MaterialTextView textViewDiscount;

  @NonNull
  public final MaterialTextView textViewDiscountTitle;

  @NonNull
  public final MaterialTextView textViewUnit;

  @NonNull
  public final MaterialTextView textViewValue;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * parameter; the arguments are positional, so adding a view means changing this list and the
   * call in bind together.
   */
  private DialogFragmentCouponAtStoreBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialCardView cardViewCPN2,
      @NonNull MaterialCardView cardViewCPN9, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCouponSection, @NonNull Guideline guidelineDiscountBottom,
      @NonNull Guideline guidelineDiscountTop, @NonNull Guideline guidelineHeader,
      @NonNull Guideline guidelineSection, @NonNull Guideline guidelineSectionCPN9,
      @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewBackgroundCPN9,
      @NonNull AppCompatImageView imageViewBarcode, @NonNull ConstraintLayout layoutCoupon,
      @NonNull ConstraintLayout layoutCouponCPN9, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textViewCondition,
      @NonNull MaterialTextView textViewConditionCPN9, @NonNull MaterialTextView textViewCoupon,
      @NonNull MaterialTextView textViewCouponType, @NonNull MaterialTextView textViewCurrencyCode,
      @NonNull MaterialTextView textViewDiscount, @NonNull MaterialTextView textViewDiscountTitle,
      @NonNull MaterialTextView textViewUnit, @NonNull MaterialTextView textViewValue) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.cardViewCPN2 = cardViewCPN2;
    this.cardViewCPN9 = cardViewCPN9;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCouponSection = guidelineCouponSection;
    this.guidelineDiscountBottom = guidelineDiscountBottom;
    this.guidelineDiscountTop = guidelineDiscountTop;
    this.guidelineHeader = guidelineHeader;
    this.guidelineSection = guidelineSection;
    this.guidelineSectionCPN9 = guidelineSectionCPN9;
    this.imageViewBackground = imageViewBackground;
    this.imageViewBackgroundCPN9 = imageViewBackgroundCPN9;
    this.imageViewBarcode = imageViewBarcode;
    this.layoutCoupon = layoutCoupon;
    this.layoutCouponCPN9 = layoutCouponCPN9;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textViewCondition = textViewCondition;
    this.textViewConditionCPN9 = textViewConditionCPN9;
    this.textViewCoupon = textViewCoupon;
    this.textViewCouponType = textViewCouponType;
    this.textViewCurrencyCode = textViewCurrencyCode;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewUnit = textViewUnit;
    this.textViewValue = textViewValue;
  }

  /**
   * Returns the same view object that was passed to bind, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller adds it wherever it belongs.
   */
  @NonNull
  public static DialogFragmentCouponAtStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCouponAtStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout_ attributes become layout params for
    // that container. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_coupon_at_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, a NestedScrollView with all 26 ids below
   * it. The lookups search the descendants of rootView, not rootView itself. On success every
   * field is non-null; on the first missing id the method throws instead of returning.
   */
  @NonNull
  public static DialogFragmentCouponAtStoreBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the fields, so when several views are missing only
      // the first is named: if both buttonClose and textViewValue are absent, the message names
      // buttonClose. A view found with the right id but of another class fails the assignment with
      // ClassCastException, not the missing-view error.
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.cardViewCPN2;
      MaterialCardView cardViewCPN2 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCPN2 == null) {
        break missingId;
      }

      id = R.id.cardViewCPN9;
      MaterialCardView cardViewCPN9 = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCPN9 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineCouponSection;
      Guideline guidelineCouponSection = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCouponSection == null) {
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

      id = R.id.guidelineSectionCPN9;
      Guideline guidelineSectionCPN9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSectionCPN9 == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewBackgroundCPN9;
      AppCompatImageView imageViewBackgroundCPN9 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackgroundCPN9 == null) {
        break missingId;
      }

      id = R.id.imageViewBarcode;
      AppCompatImageView imageViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarcode == null) {
        break missingId;
      }

      id = R.id.layoutCoupon;
      ConstraintLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layoutCouponCPN9;
      ConstraintLayout layoutCouponCPN9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCouponCPN9 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewCondition;
      MaterialTextView textViewCondition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCondition == null) {
        break missingId;
      }

      id = R.id.textViewConditionCPN9;
      MaterialTextView textViewConditionCPN9 = ViewBindings.findChildViewById(rootView, id);
      if (textViewConditionCPN9 == null) {
        break missingId;
      }

      id = R.id.textViewCoupon;
      MaterialTextView textViewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoupon == null) {
        break missingId;
      }

      id = R.id.textViewCouponType;
      MaterialTextView textViewCouponType = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponType == null) {
        break missingId;
      }

      id = R.id.textViewCurrencyCode;
      MaterialTextView textViewCurrencyCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrencyCode == null) {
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

      id = R.id.textViewUnit;
      MaterialTextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a layout with a missing child
      // reports that id before a wrong root type could show up as ClassCastException.
      return new DialogFragmentCouponAtStoreBinding((NestedScrollView) rootView, buttonClose,
          cardViewCPN2, cardViewCPN9, guidelineBottom, guidelineCouponSection,
          guidelineDiscountBottom, guidelineDiscountTop, guidelineHeader, guidelineSection,
          guidelineSectionCPN9, imageViewBackground, imageViewBackgroundCPN9, imageViewBarcode,
          layoutCoupon, layoutCouponCPN9, recyclerView, textView, textViewCondition,
          textViewConditionCPN9, textViewCoupon, textViewCouponType, textViewCurrencyCode,
          textViewDiscount, textViewDiscountTitle, textViewUnit, textViewValue);
    }
    // getResourceName returns the full name, for example "tech.valteno.tops:id/buttonClose", so
    // the message shows the id as the layout spells it.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a layout and binding that disagree stop at
    // bind time instead of later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
