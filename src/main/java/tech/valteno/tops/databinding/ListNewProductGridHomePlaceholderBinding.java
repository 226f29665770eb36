/*
 * Binds the home grid product placeholder, a ConstraintLayout root whose descendants include a
 * card, an image, an inner ConstraintLayout and four text views for name, original price, price
 * and remark. inflate creates the layout and hands the root to bind. bind looks up seven children
 * by ID in a fixed order and raises a NullPointerException naming the first one missing. No field
 * aliases the root, so it is reached only through getRoot.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewProductGridHomePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * An inner ConstraintLayout found by ID, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewRemark;

  /**
   * Private, so instances come only from bind after all seven views have been found.
   */
  private ListNewProductGridHomePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layoutProduct, @NonNull MaterialTextView textViewName,
      @NonNull MaterialTextView textViewOriginalPrice, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewRemark) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.layoutProduct = layoutProduct;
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

  @NonNull
  public static ListNewProductGridHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewProductGridHomePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params while this placeholder's
    // root is returned. Attaching is done by hand, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.list_new_product_grid_home_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewProductGridHomePlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardView, imageView and layoutProduct, then the four text views, and id is set
    // before each one. For instance, a layout missing only textViewPrice reaches the throw with id
    // equal to R.id.textViewPrice.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutProduct;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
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

      // The root cast happens only after all seven children are found, so a wrongly typed root
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ListNewProductGridHomePlaceholderBinding((ConstraintLayout) rootView, cardView,
          imageView, layoutProduct, textViewName, textViewOriginalPrice, textViewPrice,
          textViewRemark);
    }
    // The numeric ID becomes its package:type/entry resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
