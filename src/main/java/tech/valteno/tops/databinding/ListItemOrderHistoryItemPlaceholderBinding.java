/*
 * Holds direct references to the seventeen public views of one order-history placeholder card, so
 * a caller can reach each one without repeated lookups. Either inflate overload loads the layout
 * and passes its root to bind. bind looks up sixteen children by ID in a fixed order and calls the
 * private constructor only after every one is found. The card root itself serves as the cardView
 * field. A missing child ends binding with a NullPointerException naming the first absent ID, so
 * this class and the layout must keep the same IDs.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderHistoryItemPlaceholderBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value of getRoot; bind passes the same cast root object
   * both here and to cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not found by ID: bind assigns the root card itself, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final MaterialTextView textViewAddressTitle;

  @NonNull
  public final MaterialTextView textViewContactNumber;

  @NonNull
  public final MaterialTextView textViewDeliveryAddress;

  @NonNull
  public final MaterialTextView textViewDeliveryMethod;

  @NonNull
  public final MaterialTextView textViewDeliveryMethodTitle;

  @NonNull
  public final MaterialTextView textViewGrandTotal;

  @NonNull
  public final MaterialTextView textViewGrandTotalTitle;

  @NonNull
  public final MaterialTextView textViewMoreDetails;

  @NonNull
  public final MaterialTextView textViewOrderNo;

  @NonNull
  public final MaterialTextView textViewOrderNoTitle;

  @NonNull
  public final MaterialTextView textViewOrderStatus;

  @NonNull
  public final MaterialTextView textViewOrderStatusTitle;

  @NonNull
  public final MaterialTextView textViewSlot;

  @NonNull
  public final MaterialTextView textViewSlotTitle;

  /**
   * Declared as plain View, so a view of any class carrying this ID passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes through bind, which has already checked each view for null
   * before calling here.
   */
  private ListItemOrderHistoryItemPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout layoutCartItem,
      @NonNull MaterialTextView textViewAddressTitle,
      @NonNull MaterialTextView textViewContactNumber,
      @NonNull MaterialTextView textViewDeliveryAddress,
      @NonNull MaterialTextView textViewDeliveryMethod,
      @NonNull MaterialTextView textViewDeliveryMethodTitle,
      @NonNull MaterialTextView textViewGrandTotal,
      @NonNull MaterialTextView textViewGrandTotalTitle,
      @NonNull MaterialTextView textViewMoreDetails, @NonNull MaterialTextView textViewOrderNo,
      @NonNull MaterialTextView textViewOrderNoTitle,
      @NonNull MaterialTextView textViewOrderStatus,
      @NonNull MaterialTextView textViewOrderStatusTitle, @NonNull MaterialTextView textViewSlot,
      @NonNull MaterialTextView textViewSlotTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutCartItem = layoutCartItem;
    this.textViewAddressTitle = textViewAddressTitle;
    this.textViewContactNumber = textViewContactNumber;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewDeliveryMethod = textViewDeliveryMethod;
    this.textViewDeliveryMethodTitle = textViewDeliveryMethodTitle;
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewGrandTotalTitle = textViewGrandTotalTitle;
    this.textViewMoreDetails = textViewMoreDetails;
    this.textViewOrderNo = textViewOrderNo;
    this.textViewOrderNoTitle = textViewOrderNoTitle;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewOrderStatusTitle = textViewOrderStatusTitle;
    this.textViewSlot = textViewSlot;
    this.textViewSlotTitle = textViewSlotTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static ListItemOrderHistoryItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root receives matching layout params, always with
   * attach false. The root is then added with addView only when attachToParent is true, which
   * requires parent to be non-null. Binding runs after attaching, so a bind failure leaves the
   * card already added to parent.
   */
  @NonNull
  public static ListItemOrderHistoryItemPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order_history_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root, but it must be a MaterialCardView: the first step casts it
   * and throws ClassCastException otherwise, before any ID lookup.
   */
  @NonNull
  public static ListItemOrderHistoryItemPlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Each ID is written to id before its lookup, so a break leaves id naming exactly the view
      // that was not found.
      id = R.id.layoutCartItem;
      ConstraintLayout layoutCartItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartItem == null) {
        break missingId;
      }

      id = R.id.textViewAddressTitle;
      MaterialTextView textViewAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressTitle == null) {
        break missingId;
      }

      id = R.id.textViewContactNumber;
      MaterialTextView textViewContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactNumber == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryAddress;
      MaterialTextView textViewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryMethod;
      MaterialTextView textViewDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryMethodTitle;
      MaterialTextView textViewDeliveryMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryMethodTitle == null) {
        break missingId;
      }

      id = R.id.textViewGrandTotal;
      MaterialTextView textViewGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrandTotal == null) {
        break missingId;
      }

      id = R.id.textViewGrandTotalTitle;
      MaterialTextView textViewGrandTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGrandTotalTitle == null) {
        break missingId;
      }

      id = R.id.textViewMoreDetails;
      MaterialTextView textViewMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreDetails == null) {
        break missingId;
      }

      id = R.id.textViewOrderNo;
      MaterialTextView textViewOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNo == null) {
        break missingId;
      }

      id = R.id.textViewOrderNoTitle;
      MaterialTextView textViewOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatus;
      MaterialTextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatus == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatusTitle;
      MaterialTextView textViewOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.textViewSlot;
      MaterialTextView textViewSlot = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlot == null) {
        break missingId;
      }

      id = R.id.textViewSlotTitle;
      MaterialTextView textViewSlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlotTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the root is cast again for the root
      // field and is the same object as cardView.
      return new ListItemOrderHistoryItemPlaceholderBinding((MaterialCardView) rootView, cardView,
          layoutCartItem, textViewAddressTitle, textViewContactNumber, textViewDeliveryAddress,
          textViewDeliveryMethod, textViewDeliveryMethodTitle, textViewGrandTotal,
          textViewGrandTotalTitle, textViewMoreDetails, textViewOrderNo, textViewOrderNoTitle,
          textViewOrderStatus, textViewOrderStatusTitle, textViewSlot, textViewSlotTitle,
          viewDivider);
    }
    // Example: if both textViewGrandTotal and textViewSlot are absent, the lookups stop at
    // textViewGrandTotal because it is checked first. getResourceName then turns that ID into a
    // name of the form package:id/textViewGrandTotal for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so the failure surfaces at bind time rather
    // than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
