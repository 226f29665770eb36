/*
 * Wraps one inflated order-history card so callers reach its buttons, text views and layout
 * helpers through typed fields instead of repeated id lookups. Control flows from either inflate
 * overload into bind. bind looks up each required child under the card root in a fixed order and
 * passes them all, with the root, to the private constructor. Since bind is the only way to get an
 * instance, every field it exposes was found non-null. A missing child ends binding with a
 * NullPointerException that names the first absent id, so no partial binding is ever returned.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemMyOrderHistoryItemBinding implements ViewBinding {
  /**
   * Card returned by getRoot. bind casts the incoming view to MaterialCardView, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Constraint helpers such as this barrier and the guideline below are looked up like any drawn
   * child, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton buttonReorder;

  @NonNull
  public final MaterialButton buttonTrackOrder;

  /**
   * Holds the same object as rootView. bind takes it from the cast root rather than from a child
   * lookup, so it gives public access to the card itself.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutCartItem;

  @NonNull
  public final MaterialTextView textViewAddressTitle;

  @NonNull
  public final MaterialTextView textViewContactNumber;

  @NonNull
  public final MaterialTextView textViewDeliveryAddress;

  @NonNull
  public final MaterialTextView textViewDeliveryDescription;

  @NonNull
  public final MaterialTextView textViewDeliveryMethod;

  @NonNull
  public final MaterialTextView textViewDeliveryMethodTitle;

  @NonNull
  public final MaterialTextView textViewGrandTotal;

  @NonNull
  public final MaterialTextView textViewGrandTotalTitle;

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
   * Typed as plain View, so any view type carrying this id satisfies bind. Callers need a cast to
   * use anything type-specific.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * constructor just stores the references.
   */
  private ListItemMyOrderHistoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton buttonReorder,
      @NonNull MaterialButton buttonTrackOrder, @NonNull MaterialCardView cardView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layoutCartItem,
      @NonNull MaterialTextView textViewAddressTitle, @NonNull MaterialTextView textViewContactNumber,
      @NonNull MaterialTextView textViewDeliveryAddress,
      @NonNull MaterialTextView textViewDeliveryDescription,
      @NonNull MaterialTextView textViewDeliveryMethod,
      @NonNull MaterialTextView textViewDeliveryMethodTitle,
      @NonNull MaterialTextView textViewGrandTotal,
      @NonNull MaterialTextView textViewGrandTotalTitle,
      @NonNull MaterialTextView textViewOrderNo,
      @NonNull MaterialTextView textViewOrderNoTitle,
      @NonNull MaterialTextView textViewOrderStatus,
      @NonNull MaterialTextView textViewOrderStatusTitle, @NonNull MaterialTextView textViewSlot,
      @NonNull MaterialTextView textViewSlotTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonReorder = buttonReorder;
    this.buttonTrackOrder = buttonTrackOrder;
    this.cardView = cardView;
    this.guideline = guideline;
    this.layoutCartItem = layoutCartItem;
    this.textViewAddressTitle = textViewAddressTitle;
    this.textViewContactNumber = textViewContactNumber;
    this.textViewDeliveryAddress = textViewDeliveryAddress;
    this.textViewDeliveryDescription = textViewDeliveryDescription;
    this.textViewDeliveryMethod = textViewDeliveryMethod;
    this.textViewDeliveryMethodTitle = textViewDeliveryMethodTitle;
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewGrandTotalTitle = textViewGrandTotalTitle;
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
    // Returns exactly the view bind received, the top of this item's hierarchy.
    return rootView;
  }

  @NonNull
  public static ListItemMyOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. Layout attributes
    // on the item root are therefore dropped, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the item root itself rather than the parent. A
    // given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.list_item_my_order_history_item, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws. Callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a layout missing a child has already been added to parent
    // by the time bind throws.
    return bind(root);
  }

  @NonNull
  public static ListItemMyOrderHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and falls through to the error path after it. The success
    // path returns from inside, so the code after the block runs only when some lookup returned
    // null.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The first null skips every later lookup.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonReorder;
      MaterialButton buttonReorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonReorder == null) {
        break missingId;
      }

      id = R.id.buttonTrackOrder;
      MaterialButton buttonTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrackOrder == null) {
        break missingId;
      }

      // Not an id lookup: the root itself is cast. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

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

      id = R.id.textViewDeliveryDescription;
      MaterialTextView textViewDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryDescription == null) {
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

      // This cast repeats the one taken for cardView on the same object, so the rootView and
      // cardView fields end up identical.
      return new ListItemMyOrderHistoryItemBinding((MaterialCardView) rootView, barrier,
          buttonReorder, buttonTrackOrder, cardView, guideline, layoutCartItem, textViewAddressTitle,
          textViewContactNumber, textViewDeliveryAddress, textViewDeliveryDescription,
          textViewDeliveryMethod, textViewDeliveryMethodTitle, textViewGrandTotal,
          textViewGrandTotalTitle, textViewOrderNo, textViewOrderNoTitle, textViewOrderStatus,
          textViewOrderStatusTitle, textViewSlot, textViewSlotTitle, viewDivider);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so a missing
    // divider is reported by a name ending in id/viewDivider. An id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. If several are absent, each surfaces on a later
    // attempt once the earlier one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
