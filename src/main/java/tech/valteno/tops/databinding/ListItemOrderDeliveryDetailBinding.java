/*
 * Binds the order delivery detail layout by holding typed references to its ConstraintLayout root,
 * an image, a notify card, a guideline and twelve text views. Both inflate overloads end in bind,
 * which resolves each child by resource ID in declaration order. It then either builds the object
 * through the private constructor or throws, naming the first missing ID. The layout field is not
 * looked up; it is the root view itself, so it and getRoot return the same object. All references
 * are final and set once, so the binding carries no other state.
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
 * The type List item order delivery detail binding.
 */
public final class ListItemOrderDeliveryDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the same object is also stored in the public layout
   * field.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialCardView cardOrderNotify;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a child lookup: bind fills it with the root view cast to ConstraintLayout, so anything
   * done through it acts on the whole item.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView textViewDateTime;

  @NonNull
  public final MaterialTextView textViewDateTimeTitle;

  @NonNull
  public final MaterialTextView textViewDeliveryTo;

  @NonNull
  public final MaterialTextView textViewDeliveryToTitle;

  @NonNull
  public final MaterialTextView textViewGrandTotal;

  @NonNull
  public final MaterialTextView textViewPayment;

  @NonNull
  public final MaterialTextView textViewPaymentTitle;

  @NonNull
  public final MaterialTextView textViewReceiveOrder;

  @NonNull
  public final MaterialTextView textViewReceiveOrderTitle;

  @NonNull
  public final MaterialTextView textViewReceiver;

  @NonNull
  public final MaterialTextView textViewReceiverPhoneNumber;

  @NonNull
  public final MaterialTextView textViewReceiverTitle;

  private ListItemOrderDeliveryDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCardView cardOrderNotify,
      @NonNull Guideline guideline, @NonNull ConstraintLayout layout,
      @NonNull MaterialTextView textViewDateTime, @NonNull MaterialTextView textViewDateTimeTitle,
      @NonNull MaterialTextView textViewDeliveryTo,
      @NonNull MaterialTextView textViewDeliveryToTitle,
      @NonNull MaterialTextView textViewGrandTotal, @NonNull MaterialTextView textViewPayment,
      @NonNull MaterialTextView textViewPaymentTitle,
      @NonNull MaterialTextView textViewReceiveOrder,
      @NonNull MaterialTextView textViewReceiveOrderTitle,
      @NonNull MaterialTextView textViewReceiver,
      @NonNull MaterialTextView textViewReceiverPhoneNumber,
      @NonNull MaterialTextView textViewReceiverTitle) {
    this.rootLayout = rootLayout;
    this.appCompatImageView = appCompatImageView;
    this.cardOrderNotify = cardOrderNotify;
    this.guideline = guideline;
    this.layout = layout;
    this.textViewDateTime = textViewDateTime;
    this.textViewDateTimeTitle = textViewDateTimeTitle;
    this.textViewDeliveryTo = textViewDeliveryTo;
    this.textViewDeliveryToTitle = textViewDeliveryToTitle;
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewPayment = textViewPayment;
    this.textViewPaymentTitle = textViewPaymentTitle;
    this.textViewReceiveOrder = textViewReceiveOrder;
    this.textViewReceiveOrderTitle = textViewReceiveOrderTitle;
    this.textViewReceiver = textViewReceiver;
    this.textViewReceiverPhoneNumber = textViewReceiverPhoneNumber;
    this.textViewReceiverTitle = textViewReceiverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflate list item order delivery detail binding.
   *
   * @param inflater the inflater
   * @return the list item order delivery detail binding
   */
  @NonNull
  public static ListItemOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list item order delivery detail binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   * @return the list item order delivery detail binding
   */
  @NonNull
  public static ListItemOrderDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: parent, if any, only provides layout params. Attaching happens
    // by hand below, so bind always gets the inflated root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.list_item_order_delivery_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list item order delivery detail binding.
   *
   * @param rootView the root view
   * @return the list item order delivery detail binding
   */
  @NonNull
  public static ListItemOrderDeliveryDetailBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup so the code after the block can name whichever view was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks out to the code after it, skipping the return. The
    // block itself ends in a return, so the throw below runs only after a break.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(
          rootView, R.id.appCompatImageView);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.cardOrderNotify;
      MaterialCardView cardOrderNotify = (MaterialCardView) ViewBindings.findChildViewById(rootView,
          R.id.cardOrderNotify);
      if (cardOrderNotify == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView,
          R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      // Takes the root itself rather than searching, so there is no ID to record and no null
      // check. This cast and the one in the return act on the same view and both need it to be a
      // ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textViewDateTime;
      MaterialTextView textViewDateTime = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewDateTime);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewDateTimeTitle;
      MaterialTextView textViewDateTimeTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewDateTimeTitle);
      if (textViewDateTimeTitle == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTo;
      MaterialTextView textViewDeliveryTo = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewDeliveryTo);
      if (textViewDeliveryTo == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryToTitle;
      MaterialTextView textViewDeliveryToTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewDeliveryToTitle);
      if (textViewDeliveryToTitle == null) {
        break missingId;
      }

      id = R.id.textViewGrandTotal;
      MaterialTextView textViewGrandTotal = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewGrandTotal);
      if (textViewGrandTotal == null) {
        break missingId;
      }

      id = R.id.textViewPayment;
      MaterialTextView textViewPayment = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewPayment);
      if (textViewPayment == null) {
        break missingId;
      }

      id = R.id.textViewPaymentTitle;
      MaterialTextView textViewPaymentTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewPaymentTitle);
      if (textViewPaymentTitle == null) {
        break missingId;
      }

      id = R.id.textViewReceiveOrder;
      MaterialTextView textViewReceiveOrder = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewReceiveOrder);
      if (textViewReceiveOrder == null) {
        break missingId;
      }

      id = R.id.textViewReceiveOrderTitle;
      MaterialTextView textViewReceiveOrderTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewReceiveOrderTitle);
      if (textViewReceiveOrderTitle == null) {
        break missingId;
      }

      id = R.id.textViewReceiver;
      MaterialTextView textViewReceiver = (MaterialTextView) ViewBindings.findChildViewById(rootView,
          R.id.textViewReceiver);
      if (textViewReceiver == null) {
        break missingId;
      }

      id = R.id.textViewReceiverPhoneNumber;
      MaterialTextView textViewReceiverPhoneNumber = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewReceiverPhoneNumber);
      if (textViewReceiverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewReceiverTitle;
      MaterialTextView textViewReceiverTitle = (MaterialTextView) ViewBindings.findChildViewById(
          rootView, R.id.textViewReceiverTitle);
      if (textViewReceiverTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups have succeeded; the root is passed twice,
      // once as rootLayout and once as layout.
      return new ListItemOrderDeliveryDetailBinding((ConstraintLayout) rootView, appCompatImageView,
          cardOrderNotify, guideline, layout, textViewDateTime, textViewDateTimeTitle,
          textViewDeliveryTo, textViewDeliveryToTitle, textViewGrandTotal, textViewPayment,
          textViewPaymentTitle, textViewReceiveOrder, textViewReceiveOrderTitle, textViewReceiver,
          textViewReceiverPhoneNumber, textViewReceiverTitle);
    }
    // Example: if only textViewGrandTotal is missing, the seven lookups before it succeed and the
    // break leaves id at R.id.textViewGrandTotal. getResourceName then turns that ID into its full
    // name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown in place of a return value, so no
    // half-filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
