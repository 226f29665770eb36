/*
 * Wraps the coupon list item layout in one object that holds typed references to its root card and
 * nineteen public view fields, so callers reach each view through a field instead of repeated id
 * lookups. Both inflate overloads end in bind. It resolves every view once, in a fixed order, and
 * either returns a fully populated instance or throws on the first view it cannot find. All fields
 * are final and set only by the private constructor, which only bind calls, so an instance never
 * holds a null view.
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

public final class ListNewItemCouponBinding implements ViewBinding {
  /**
   * Same object as elevation; kept private and exposed through getRoot with the card's own type.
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
   * Refers to the root card itself, not a child; bind assigns it by casting rootView rather than
   * by searching for an id.
   */
  @NonNull
  public final MaterialCardView elevation;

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

  private ListNewItemCouponBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonDetail, @NonNull MaterialButton buttonUseAtStore,
      @NonNull MaterialButton buttonUseOnline, @NonNull MaterialCardView elevation,
      @NonNull ConstraintLayout frameLayout, @NonNull Guideline guidelineButtonBottom,
      @NonNull Guideline guidelineButtonTop, @NonNull Guideline guidelineDashEnd,
      @NonNull Guideline guidelineDashStart, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewBackground,
      @NonNull ConstraintLayout layoutContent, @NonNull MaterialTextView textViewExpireDate,
      @NonNull MaterialTextView textViewName, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewPromotion, @NonNull MaterialTextView textViewUnit,
      @NonNull View viewDashLine) {
    this.rootView = rootView;
    this.buttonDetail = buttonDetail;
    this.buttonUseAtStore = buttonUseAtStore;
    this.buttonUseOnline = buttonUseOnline;
    this.elevation = elevation;
    this.frameLayout = frameLayout;
    this.guidelineButtonBottom = guidelineButtonBottom;
    this.guidelineButtonTop = guidelineButtonTop;
    this.guidelineDashEnd = guidelineDashEnd;
    this.guidelineDashStart = guidelineDashStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBackground = imageViewBackground;
    this.layoutContent = layoutContent;
    this.textViewExpireDate = textViewExpireDate;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewPromotion = textViewPromotion;
    this.textViewUnit = textViewUnit;
    this.viewDashLine = viewDashLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params for that parent type. The flag is
    // always false so inflating never attaches; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.list_new_item_coupon, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block lets every lookup share one failure path: break skips the return and falls
    // through to the throw below, with id naming the view that was absent.
    missingId: {
      id = R.id.buttonDetail;
      MaterialButton buttonDetail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonDetail == null) {
        break missingId;
      }

      id = R.id.buttonUseAtStore;
      MaterialButton buttonUseAtStore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonUseAtStore == null) {
        break missingId;
      }

      id = R.id.buttonUseOnline;
      MaterialButton buttonUseOnline = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonUseOnline == null) {
        break missingId;
      }

      // The root is taken by cast, not by id search, because it is the card itself; a root of any
      // other type fails here with a ClassCastException.
      MaterialCardView elevation = (MaterialCardView) rootView;

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.guidelineButtonBottom;
      Guideline guidelineButtonBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonBottom == null) {
        break missingId;
      }

      id = R.id.guidelineButtonTop;
      Guideline guidelineButtonTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineButtonTop == null) {
        break missingId;
      }

      id = R.id.guidelineDashEnd;
      Guideline guidelineDashEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineDashEnd == null) {
        break missingId;
      }

      id = R.id.guidelineDashStart;
      Guideline guidelineDashStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineDashStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      AppCompatImageView imageViewBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewExpireDate;
      MaterialTextView textViewExpireDate = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewExpireDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPromotion;
      MaterialTextView textViewPromotion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotion == null) {
        break missingId;
      }

      id = R.id.textViewUnit;
      MaterialTextView textViewUnit = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      id = R.id.viewDashLine;
      // Kept as a plain View with no cast, so any view class carrying this id is accepted.
      View viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded; rootView is cast again for the
      // root field, so rootView and elevation end up as the same object.
      return new ListNewItemCouponBinding((MaterialCardView) rootView, buttonDetail,
          buttonUseAtStore, buttonUseOnline, elevation, frameLayout, guidelineButtonBottom,
          guidelineButtonTop, guidelineDashEnd, guidelineDashStart, guidelineEnd, guidelineStart,
          imageViewBackground, layoutContent, textViewExpireDate, textViewName, textViewPrice,
          textViewPromotion, textViewUnit, viewDashLine);
    }
    // Example: if buttonDetail and buttonUseAtStore are found but buttonUseOnline is not, id still
    // holds R.id.buttonUseOnline here, so the message names that view by its full resource name in
    // package:id/buttonUseOnline form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; the exception is unchecked, so
    // callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
