/*
 * Wraps one inflated placeholder order-item layout and holds typed references to its card root and
 * nine child views, so callers read them as fields instead of searching the view tree. Both
 * inflate overloads end in bind. bind looks up every child by resource ID in a fixed order. It
 * then either builds the object through the private constructor or throws, naming the first ID it
 * could not find. The object keeps no state beyond these final references, all set once at
 * construction.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * The type List item new order item placeholder binding.
 */
public final class ListItemNewOrderItemPlaceholderBinding implements ViewBinding {
  /**
   * Root of the layout. It is kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootCardView;

  @NonNull
  public final Guideline guidelinePriceSection;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewItemCheck;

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

  private ListItemNewOrderItemPlaceholderBinding(@NonNull MaterialCardView rootCardView,
      @NonNull Guideline guidelinePriceSection, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewItemCheck, @NonNull AppCompatImageView imageViewOffer,
      @NonNull ConstraintLayout layoutCartItem, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewOffer, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewQuantity) {
    this.rootCardView = rootCardView;
    this.guidelinePriceSection = guidelinePriceSection;
    this.imageView = imageView;
    this.imageViewItemCheck = imageViewItemCheck;
    this.imageViewOffer = imageViewOffer;
    this.layoutCartItem = layoutCartItem;
    this.textViewName = textViewName;
    this.textViewOffer = textViewOffer;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootCardView;
  }

  /**
   * Inflate list item new order item placeholder binding.
   *
   * @param inflater the inflater
   * @return the list item new order item placeholder binding
   */
  @NonNull
  public static ListItemNewOrderItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller has to add it to a parent later.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item new order item placeholder binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the list item new order item placeholder binding
   */
  @NonNull
  public static ListItemNewOrderItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. When parent is given it only supplies
    // layout params for the root. Attaching is done below by hand so that bind still receives the
    // layout root rather than the parent, which is what an attaching inflate would return.
    View root = inflater.inflate(R.layout.list_item_new_order_item_placeholder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item new order item placeholder binding.
   *
   * @param rootView the root view
   * @return the list item new order item placeholder binding
   */
  @NonNull
  public static ListItemNewOrderItemPlaceholderBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.guidelinePriceSection;
      // Each lookup searches below rootView for the ID. A null result jumps out of the labelled
      // block, while a view of another class fails the cast with ClassCastException instead.
      Guideline guidelinePriceSection = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.guidelinePriceSection);
      if (guidelinePriceSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewItemCheck;
      AppCompatImageView imageViewItemCheck = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.imageViewItemCheck);
      if (imageViewItemCheck == null) {
        break missingId;
      }

      id = R.id.imageViewOffer;
      AppCompatImageView imageViewOffer = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.imageViewOffer);
      if (imageViewOffer == null) {
        break missingId;
      }

      id = R.id.layoutCartItem;
      ConstraintLayout layoutCartItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
          R.id.layoutCartItem);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.textViewName;
      MaterialTextView textViewName = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewName);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewOffer;
      MaterialTextView textViewOffer = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewOffer);
      if (textViewOffer == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewPrice);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      MaterialTextView textViewQuantity = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewQuantity);
      if (textViewQuantity == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself must be a MaterialCardView
      // or this cast throws.
      return new ListItemNewOrderItemPlaceholderBinding((MaterialCardView) rootView,
          guidelinePriceSection, imageView, imageViewItemCheck, imageViewOffer, layoutCartItem,
          textViewName, textViewOffer, textViewPrice, textViewQuantity);
    }
    // Example: if imageViewOffer is absent, the first three lookups pass and id holds
    // R.id.imageViewOffer at the break. Its full resource name, in package:type/entry form, then
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
