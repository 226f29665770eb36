/*
 * Binds the order item card under a MaterialCardView root: a selection checkbox, a Lottie
 * animation view stored under the ID imageView, an offer icon and text, the name, price and
 * quantity texts, a note text, a guideline and an inner layout. inflate inflates the layout and
 * passes the root to bind. bind searches for all ten children by ID in declaration order and
 * builds the binding only when every one is found; otherwise it throws with the resource name of
 * the first missing ID.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemNewOrderItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox buttonItemCheck;

  /**
   * The guideline counts as a required view, so the layout must keep a Guideline with this ID or
   * bind throws.
   */
  @NonNull
  public final Guideline guidelinePriceSection;

  /**
   * Holds a LottieAnimationView despite its name; bind throws ClassCastException if the view under
   * this ID is of another type.
   */
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final AppCompatImageView imageViewOffer;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOffer;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewQuantity;

  /**
   * Typed as a plain TextView, unlike the other text fields, so the view under this ID may be any
   * TextView.
   */
  @NonNull
  public final TextView textViewTopsPrimeNote;

  /**
   * Private so instances come only from bind, after every lookup has succeeded. Six arguments are
   * MaterialTextView, so their order must match bind's call exactly.
   */
  private ListItemNewOrderItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox buttonItemCheck, @NonNull Guideline guidelinePriceSection,
      @NonNull LottieAnimationView imageView, @NonNull AppCompatImageView imageViewOffer,
      @NonNull ConstraintLayout layoutCartItem, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewOffer, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewQuantity, @NonNull TextView textViewTopsPrimeNote) {
    this.rootView = rootView;
    this.buttonItemCheck = buttonItemCheck;
    this.guidelinePriceSection = guidelinePriceSection;
    this.imageView = imageView;
    this.imageViewOffer = imageViewOffer;
    this.layoutCartItem = layoutCartItem;
    this.textViewName = textViewName;
    this.textViewOffer = textViewOffer;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
    this.textViewTopsPrimeNote = textViewTopsPrimeNote;
  }

  /**
   * Narrows the return type so callers get the card without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the addView below; a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.list_item_new_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break leaves it holding the missing view's ID.
    // Lookups stop at the first null, so later children are not searched.
    missingId: {
      id = R.id.buttonItemCheck;
      MaterialCheckBox buttonItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemCheck == null) {
        break missingId;
      }

      id = R.id.guidelinePriceSection;
      Guideline guidelinePriceSection = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePriceSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewOffer;
      AppCompatImageView imageViewOffer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOffer == null) {
        break missingId;
      }

      id = R.id.layoutCartItem;
      ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOffer;
      MaterialTextView textViewOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewOffer == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      MaterialTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textViewTopsPrimeNote;
      TextView textViewTopsPrimeNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewTopsPrimeNote == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new ListItemNewOrderItemBinding((MaterialCardView) rootView, buttonItemCheck,
          guidelinePriceSection, imageView, imageViewOffer, layoutCartItem, textViewName,
          textViewOffer, textViewPrice, textViewQuantity, textViewTopsPrimeNote);
    }
    // Example: if textViewQuantity is the first view not found, id holds its ID here and the
    // message ends with the full name of that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
