/*
 * Gives typed access to the list_new_item_cart_bundle_discount layout, whose root is a
 * ConstraintLayout. bind checks for a guideline and three text views below the root, in that
 * order, and throws naming the first missing id. layoutContent is not looked up: it is the root
 * view itself, so getRoot() and layoutContent refer to the same object.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCartBundleDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView; changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDiscount;

  @NonNull
  public final MaterialTextView textViewPromotionSuggestion;

  @NonNull
  public final MaterialTextView textViewSavePrice;

  private ListNewItemCartBundleDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDiscount,
      @NonNull MaterialTextView textViewPromotionSuggestion,
      @NonNull MaterialTextView textViewSavePrice) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.layoutContent = layoutContent;
    this.textViewDiscount = textViewDiscount;
    this.textViewPromotionSuggestion = textViewPromotionSuggestion;
    this.textViewSavePrice = textViewSavePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemCartBundleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCartBundleDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is this layout's own ConstraintLayout, then
    // attaches only on request; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.list_new_item_cart_bundle_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemCartBundleDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot fail on a missing id; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any text view
      // lookup.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewDiscount;
      MaterialTextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.textViewPromotionSuggestion;
      MaterialTextView textViewPromotionSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromotionSuggestion == null) {
        break missingId;
      }

      // Example: with the guideline and the two earlier text views found but textViewSavePrice
      // missing, id is R.id.textViewSavePrice at the break, and the exception names that id.
      id = R.id.textViewSavePrice;
      MaterialTextView textViewSavePrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSavePrice == null) {
        break missingId;
      }

      return new ListNewItemCartBundleDiscountBinding((ConstraintLayout) rootView, guideline,
          layoutContent, textViewDiscount, textViewPromotionSuggestion, textViewSavePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
