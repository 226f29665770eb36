/*
 * Holds typed references to every view of the coupon product list item layout, whose root is a
 * MaterialCardView. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which resolves each child id and then
 * builds the holder through the private constructor. Once an instance exists, all of its fields
 * are final and non-null, so the buttons, text views and guidelines can be used without further
 * lookups. A layout that lacks any required id fails inside bind, not later when a field is first
 * used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCouponProductBinding implements ViewBinding {
  /**
   * The card that bind received and that getRoot returns; cardView points to this same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonDetail;

  @NonNull
  public final MaterialButton buttonUseAtStore;

  @NonNull
  public final MaterialButton buttonUseOnline;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so the
   * top-level card fills both fields.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Guideline guidelineButtonBottom;

  @NonNull
  public final Guideline guidelineButtonTop;

  @NonNull
  public final Guideline guidelineDashEnd;

  @NonNull
  public final Guideline guidelineDashStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewExpireDate;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewPromotion;

  @NonNull
  public final MaterialTextView textViewUnit;

  @NonNull
  public final View viewDashLine;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed a null check.
   */
  private ListNewItemCouponProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDetail, @NonNull MaterialButton buttonUseAtStore,
      @NonNull MaterialButton buttonUseOnline, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout frameLayout, @NonNull Guideline guidelineButtonBottom,
      @NonNull Guideline guidelineButtonTop, @NonNull Guideline guidelineDashEnd,
      @NonNull Guideline guidelineDashStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewBackground, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewExpireDate, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewPromotion,
      @NonNull MaterialTextView textViewUnit, @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.buttonDetail = buttonDetail;
    this.buttonUseAtStore = buttonUseAtStore;
    this.buttonUseOnline = buttonUseOnline;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.guidelineButtonBottom = guidelineButtonBottom;
    this.guidelineButtonTop = guidelineButtonTop;
    this.guidelineDashEnd = guidelineDashEnd;
    this.guidelineDashStart = guidelineDashStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.imageViewBackground = imageViewBackground;
    this.layoutContent = layoutContent;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewPromotion = textViewPromotion;
    this.textViewUnit = textViewUnit;
    this.viewDashLine = viewDashLine;
  }

  /**
   * Returns the root typed as MaterialCardView rather than plain View, so callers can use card
   * methods on it without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not resolved against any
   * container and the root is left unattached, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ListNewItemCouponProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCouponProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that inflate returns the layout's own root; with true, the
    // inflater would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.list_new_item_coupon_product, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind; a null parent with
    // attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that is absent. For
   * example, if buttonDetail is found but buttonUseAtStore is not, id still holds
   * R.id.buttonUseAtStore when the block is left, so the exception names that view. Each found
   * view is cast to its declared field type on assignment, so a child of the wrong class fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ListNewItemCouponProductBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break always leaves it holding the id that was
      // just searched for.
      id = R.id.buttonDetail;
      MaterialButton buttonDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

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

      // The root itself is cast rather than looked up. A root of any other class throws
      // ClassCastException here, after the three buttons have already been found.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guidelineButtonBottom;
      Guideline guidelineButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonBottom == null) {
        break missingId;
      }

      id = R.id.guidelineButtonTop;
      Guideline guidelineButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonTop == null) {
        break missingId;
      }

      id = R.id.guidelineDashEnd;
      Guideline guidelineDashEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDashEnd == null) {
        break missingId;
      }

      id = R.id.guidelineDashStart;
      Guideline guidelineDashStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDashStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      MaterialTextView textViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      MaterialTextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is cast again for the
      // constructor's root parameter and is the same object as cardView.
      return new ListNewItemCouponProductBinding((MaterialCardView) rootView, buttonDetail,
          buttonUseAtStore, buttonUseOnline, cardView, frameLayout, guidelineButtonBottom,
          guidelineButtonTop, guidelineDashEnd, guidelineDashStart, guidelineEnd, guidelineStart,
          imageView, imageViewBackground, layoutContent, textViewExpireDate, textViewName,
          textViewPrice, textViewPromotion, textViewUnit, viewDashLine);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // tech.valteno.tops:id/textViewPrice, so the message points at the layout entry. If no
    // resource matches the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
