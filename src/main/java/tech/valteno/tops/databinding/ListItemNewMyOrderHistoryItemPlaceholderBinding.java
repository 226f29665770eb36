/*
 * Binds the views of the order-history placeholder card layout to typed final fields, so callers
 * reach each child without repeated lookups. An instance is built either by inflate, which
 * inflates the layout and then delegates to bind, or by bind on a hierarchy that is already
 * inflated. bind looks up each required child by ID, and the private constructor only stores what
 * bind hands it. The root must be a MaterialCardView; every field is set once and never changes.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot.
 */
public final class ListItemNewMyOrderHistoryItemPlaceholderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView buttonNext;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot return the
   * same card.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageViewOrderStatus;

  @NonNull
  public final ImageView imageViewTimer;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final LinearLayout layoutOrderStatus;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final ConstraintLayout layoutSchedule;

  @NonNull
  public final MaterialTextView textViewAddress;

  @NonNull
  public final MaterialTextView textViewDate;

  @NonNull
  public final MaterialTextView textViewDateTime;

  @NonNull
  public final MaterialTextView textViewDeliveryType;

  @NonNull
  public final MaterialTextView textViewOrderId;

  @NonNull
  public final MaterialTextView textViewPaymentMethod;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null. The argument order must match the call in bind, since many parameters share a type
   * and a swap would still compile.
   */
  private ListItemNewMyOrderHistoryItemPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView buttonNext, @NonNull MaterialCardView cardView,
      @NonNull ImageView imageViewOrderStatus, @NonNull ImageView imageViewTimer,
      @NonNull LinearLayout layoutAddress, @NonNull ConstraintLayout layoutCartItem,
      @NonNull LinearLayout layoutOrderStatus, @NonNull LinearLayout layoutPayment,
      @NonNull ConstraintLayout layoutSchedule, @NonNull MaterialTextView textViewAddress,
      @NonNull MaterialTextView textViewDate, @NonNull MaterialTextView textViewDateTime,
      @NonNull MaterialTextView textViewDeliveryType, @NonNull MaterialTextView textViewOrderId,
      @NonNull MaterialTextView textViewPaymentMethod, @NonNull MaterialTextView textViewPrice,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardView = cardView;
    this.imageViewOrderStatus = imageViewOrderStatus;
    this.imageViewTimer = imageViewTimer;
    this.layoutAddress = layoutAddress;
    this.layoutCartItem = layoutCartItem;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutPayment = layoutPayment;
    this.layoutSchedule = layoutSchedule;
    this.textViewAddress = textViewAddress;
    this.textViewDate = textViewDate;
    this.textViewDateTime = textViewDateTime;
    this.textViewDeliveryType = textViewDeliveryType;
    this.textViewOrderId = textViewOrderId;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewPrice = textViewPrice;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Narrows the return type to MaterialCardView so callers need no cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached to anything.
   */
  @NonNull
  public static ListItemNewMyOrderHistoryItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyOrderHistoryItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the root while leaving attachment to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.list_item_new_my_order_history_item_placeholder, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so this method never returns a partial
    // one.
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyOrderHistoryItemPlaceholderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the view
    // that was missing.
    int id;
    // Each lookup stores its ID in id before searching; a null result breaks out of the block,
    // skips the constructor and falls through to the throw below. Lookups run top to bottom and
    // stop at the first miss, so only one absent view is reported even if several are missing.
    missingId: {
      id = R.id.buttonNext;
      // findChildViewById returns null when no view has this ID; a view that is found but is not
      // an ImageView throws ClassCastException at this assignment instead of breaking.
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type fails here with ClassCastException, and id
      // still holds buttonNext's ID.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.imageViewOrderStatus;
      ImageView imageViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOrderStatus == null) {
        break missingId;
      }

      id = R.id.imageViewTimer;
      ImageView imageViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTimer == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutCartItem;
      ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.layoutOrderStatus;
      LinearLayout layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      ConstraintLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      MaterialTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      MaterialTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      MaterialTextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryType;
      MaterialTextView textViewDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryType == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      MaterialTextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      MaterialTextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups above found their views.
      return new ListItemNewMyOrderHistoryItemPlaceholderBinding((MaterialCardView) rootView,
          buttonNext, cardView, imageViewOrderStatus, imageViewTimer, layoutAddress, layoutCartItem,
          layoutOrderStatus, layoutPayment, layoutSchedule, textViewAddress, textViewDate,
          textViewDateTime, textViewDeliveryType, textViewOrderId, textViewPaymentMethod,
          textViewPrice, viewDivider, viewDivider2);
    }
    // Example: if textViewDate is absent, id still holds its ID at the break, getResourceName
    // turns it into a name of the form package:id/textViewDate, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
