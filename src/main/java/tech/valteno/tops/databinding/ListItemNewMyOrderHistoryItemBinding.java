/*
 * Binds one order-history row, a card holding eleven text views, three image views, five nested
 * layouts and two dividers, so a list holder can fill it through typed fields. inflate creates the
 * tree from list_item_new_my_order_history_item and passes it to bind. bind resolves eighteen
 * required children in a fixed order, with the root cast in between, and the root becomes
 * cardViewMyOrderHistory. Layouts lacking any of the ids fail at once with a NullPointerException
 * naming the first missing one, so no partly bound instance escapes.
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

public final class ListItemNewMyOrderHistoryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as cardViewMyOrderHistory, not a separate child.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView buttonNext;

  /**
   * Filled from the root cast in bind rather than from a lookup, so it is the outer card of the
   * row itself.
   */
  @NonNull
  public final MaterialCardView cardViewMyOrderHistory;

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
  public final MaterialTextView textViewGrandTotal;

  @NonNull
  public final MaterialTextView textViewOrderId;

  @NonNull
  public final MaterialTextView textViewOrderStatusLabel;

  @NonNull
  public final MaterialTextView textViewPaymentMethod;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Private and reached only through bind. Each of the nineteen public fields plus rootView is
   * assigned once, so the references stay fixed for the life of the binding.
   */
  private ListItemNewMyOrderHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView buttonNext, @NonNull MaterialCardView cardViewMyOrderHistory,
      @NonNull ImageView imageViewOrderStatus, @NonNull ImageView imageViewTimer,
      @NonNull LinearLayout layoutAddress, @NonNull ConstraintLayout layoutCartItem,
      @NonNull LinearLayout layoutOrderStatus, @NonNull LinearLayout layoutPayment,
      @NonNull ConstraintLayout layoutSchedule, @NonNull MaterialTextView textViewAddress,
      @NonNull MaterialTextView textViewDate, @NonNull MaterialTextView textViewDateTime,
      @NonNull MaterialTextView textViewDeliveryType, @NonNull MaterialTextView textViewGrandTotal,
      @NonNull MaterialTextView textViewOrderId, @NonNull MaterialTextView textViewOrderStatusLabel,
      @NonNull MaterialTextView textViewPaymentMethod, @NonNull View viewDivider,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.cardViewMyOrderHistory = cardViewMyOrderHistory;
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
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewOrderId = textViewOrderId;
    this.textViewOrderStatusLabel = textViewOrderStatusLabel;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewMyOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not converted into layout params, which
    // matters when the row is later added to a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewMyOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; passing parent only lets the inflater create layout params of
    // the parent's type.
    View root = inflater.inflate(R.layout.list_item_new_my_order_history_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewMyOrderHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the one checked first
      // here is the one reported.
      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, but only if
      // buttonNext was found first; otherwise the missing buttonNext is reported instead.
      MaterialCardView cardViewMyOrderHistory = (MaterialCardView) rootView;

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

      id = R.id.textViewGrandTotal;
      MaterialTextView textViewGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrandTotal == null) {
        break missingId;
      }

      id = R.id.textViewOrderId;
      MaterialTextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatusLabel;
      MaterialTextView textViewOrderStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatusLabel == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      MaterialTextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // viewDivider and viewDivider2 are separate ids, and both must exist even though they share
      // the plain View type.
      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Eight MaterialTextViews
      // and three LinearLayouts sit next to each other, so a swap would compile yet bind views to
      // the wrong fields.
      return new ListItemNewMyOrderHistoryItemBinding((MaterialCardView) rootView, buttonNext,
          cardViewMyOrderHistory, imageViewOrderStatus, imageViewTimer, layoutAddress,
          layoutCartItem, layoutOrderStatus, layoutPayment, layoutSchedule, textViewAddress,
          textViewDate, textViewDateTime, textViewDeliveryType, textViewGrandTotal, textViewOrderId,
          textViewOrderStatusLabel, textViewPaymentMethod, viewDivider, viewDivider2);
    }
    // Example: if only textViewGrandTotal is absent, thirteen lookups succeed, the fourteenth
    // breaks with id equal to R.id.textViewGrandTotal, and the message ends with its
    // package:id/textViewGrandTotal name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
