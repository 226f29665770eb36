/*
 * Holds the views of one order line row: a guideline, an image, and name, price and quantity texts
 * under a ConstraintLayout root. inflate loads the row and passes the root to bind. bind finds
 * five children by ID and reuses the root as layoutCartItem. If any lookup fails, it throws a
 * NullPointerException naming the first missing ID.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelinePriceSection;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Same object as the root; bind takes it from the cast root instead of an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewQuantity;

  private ListItemOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinePriceSection, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutCartItem, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewQuantity) {
    this.rootView = rootView;
    this.guidelinePriceSection = guidelinePriceSection;
    this.imageView = imageView;
    this.layoutCartItem = layoutCartItem;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. The row is added with
    // addView only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.guidelinePriceSection;
      Guideline guidelinePriceSection = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePriceSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast runs after the guideline and image lookups. A layout missing either of those
      // reports that ID even if the root is not a ConstraintLayout. Otherwise a wrong root type
      // throws ClassCastException here.
      ConstraintLayout layoutCartItem = (ConstraintLayout) rootView;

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

      id = R.id.textViewQuantity;
      MaterialTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      return new ListItemOrderItemBinding((ConstraintLayout) rootView, guidelinePriceSection,
          imageView, layoutCartItem, textViewName, textViewPrice, textViewQuantity);
    }
    // Example: with only textViewPrice missing, every earlier lookup succeeds, so id still holds
    // the textViewPrice ID and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
