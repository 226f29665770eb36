/*
 * Binds an order item row on the thank-you page. The root ConstraintLayout doubles as
 * layoutCartItem, and it holds a guideline, an image and three text views for name, price and
 * quantity. inflate produces the tree and bind resolves the children by id. bind checks the
 * guideline and image first, casts the root, and then checks the three text views. The first view
 * found absent stops binding with a NullPointerException naming its resource id, so a holder
 * exists only when every field is set.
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

public final class ListItemThankYouPageOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is bound as a field, so the code can reach it after binding without another
   * lookup.
   */
  @NonNull
  public final Guideline guidelinePriceSection;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * This is the same object as the root, not a separate child container.
   */
  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final MaterialTextView textViewName;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewQuantity;

  private ListItemThankYouPageOrderItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemThankYouPageOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemThankYouPageOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row layout params matching that parent's class. Attaching
    // happens below only when requested, and then the parent must not be null.
    View root = inflater.inflate(R.layout.list_item_thank_you_page_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemThankYouPageOrderItemBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      id = R.id.guidelinePriceSection;
      // findChildViewById's generic result is cast on assignment. A view of another class with
      // this id throws a ClassCastException instead of being reported as missing.
      Guideline guidelinePriceSection = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePriceSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root carries this id, so it is cast rather than looked up. Because this follows the
      // first two lookups, a missing guideline or image is reported before a wrong root class
      // would be.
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
      // Quantity is checked last, so it is named in the error only when every earlier view was
      // found.
      MaterialTextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. It is the same object already held
      // by layoutCartItem, so the cast cannot fail at this point.
      return new ListItemThankYouPageOrderItemBinding((ConstraintLayout) rootView,
          guidelinePriceSection, imageView, layoutCartItem, textViewName, textViewPrice,
          textViewQuantity);
    }
    // For example, if name and quantity are both missing, id still holds R.id.textViewName,
    // because the block exits at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
