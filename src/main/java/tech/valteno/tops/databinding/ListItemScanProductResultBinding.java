/*
 * Binds a scan-result product card to typed references for its eight child widgets, so callers do
 * not need their own findViewById calls. The card itself is exposed twice: as the root through
 * getRoot and as the layout field. Callers can inflate the card's layout through either inflate
 * overload, or pass an already-inflated card to bind. Both routes end in bind, which looks up
 * every child by ID and builds the instance only when all of them are found. The references are
 * final and set once, so a list holder can keep the binding and reuse its fields.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.like.LikeButton;

import tech.valteno.tops.R;

public final class ListItemScanProductResultBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns the same CardView object that the public layout
   * field holds.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonAddToCart;

  @NonNull
  public final LikeButton buttonWishList;

  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final AppCompatImageView imageViewBadge;

  /**
   * Filled without an ID lookup: bind casts the root view to CardView and stores it here, so
   * layout and getRoot always refer to one object.
   */
  @NonNull
  public final CardView layout;

  @NonNull
  public final MaterialTextView textViewOriginalPrice;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewProductName;

  @NonNull
  public final MaterialTextView textViewSpecialPrice;

  /**
   * Private, so an instance exists only after bind has confirmed every child is present; no field
   * can be null.
   */
  private ListItemScanProductResultBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonAddToCart, @NonNull LikeButton buttonWishList,
      @NonNull LottieAnimationView imageView, @NonNull AppCompatImageView imageViewBadge,
      @NonNull CardView layout, @NonNull MaterialTextView textViewOriginalPrice,
      @NonNull MaterialTextView textViewPrice, @NonNull MaterialTextView textViewProductName,
      @NonNull MaterialTextView textViewSpecialPrice) {
    this.rootView = rootView;
    this.buttonAddToCart = buttonAddToCart;
    this.buttonWishList = buttonWishList;
    this.imageView = imageView;
    this.imageViewBadge = imageViewBadge;
    this.layout = layout;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPrice = textViewPrice;
    this.textViewProductName = textViewProductName;
    this.textViewSpecialPrice = textViewSpecialPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card gets no parent-derived layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ListItemScanProductResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScanProductResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the card itself rather than the parent,
    // which bind needs as its root. The parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_scan_product_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and reports only the first one that is missing. For
   * example, if both textViewPrice and textViewSpecialPrice are absent, the message names
   * textViewPrice, because the block exits before the later lookup runs.
   */
  @NonNull
  public static ListItemScanProductResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.buttonAddToCart;
      // findChildViewById searches only the root's descendants, so each ID must belong to a child
      // view and not to the root.
      MaterialButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.buttonWishList;
      LikeButton buttonWishList = ViewBindings.findChildViewById(rootView, id);
      if (buttonWishList == null) {
        break missingId;
      }

      id = R.id.imageView;
      LottieAnimationView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewBadge;
      AppCompatImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      // This step assigns no ID and cannot break out. A root that is not a CardView fails here
      // with a ClassCastException instead of the missing-view message.
      CardView layout = (CardView) rootView;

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

      id = R.id.textViewProductName;
      MaterialTextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewSpecialPrice;
      MaterialTextView textViewSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpecialPrice == null) {
        break missingId;
      }

      return new ListItemScanProductResultBinding((CardView) rootView, buttonAddToCart,
          buttonWishList, imageView, imageViewBadge, layout, textViewOriginalPrice, textViewPrice,
          textViewProductName, textViewSpecialPrice);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
