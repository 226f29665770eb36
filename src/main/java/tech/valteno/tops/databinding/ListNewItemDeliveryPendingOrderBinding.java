/*
 * Binds the list_new_item_delivery_pending_order layout, whose root is a MaterialCardView, to
 * typed fields. Inflation goes through bind, which resolves the six children in declaration order
 * and stops with an exception at the first one that is absent. The root serves as
 * cardViewDeliveryPendingOrder, while layoutContent is a separate ConstraintLayout found by id
 * among the root's children.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import tech.valteno.tops.R;

public final class ListNewItemDeliveryPendingOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewDeliveryPendingOrder;

  @NonNull
  public final ImageView imageViewButtonNext;

  @NonNull
  public final ImageView imageViewDeliveryPendingOrder;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView textViewOrderStatus;

  @NonNull
  public final TextView textViewPaymentMethod;

  @NonNull
  public final TextView textViewShippingDate;

  /**
   * Only bind calls this, once all views are resolved; rootView and cardViewDeliveryPendingOrder
   * receive the same object.
   */
  private ListNewItemDeliveryPendingOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewDeliveryPendingOrder,
      @NonNull ImageView imageViewButtonNext, @NonNull ImageView imageViewDeliveryPendingOrder,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView textViewOrderStatus,
      @NonNull TextView textViewPaymentMethod, @NonNull TextView textViewShippingDate) {
    this.rootView = rootView;
    this.cardViewDeliveryPendingOrder = cardViewDeliveryPendingOrder;
    this.imageViewButtonNext = imageViewButtonNext;
    this.imageViewDeliveryPendingOrder = imageViewDeliveryPendingOrder;
    this.layoutContent = layoutContent;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewPaymentMethod = textViewPaymentMethod;
    this.textViewShippingDate = textViewShippingDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemDeliveryPendingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemDeliveryPendingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the parent, when present, only
    // provides layout params at this point.
    View root = inflater.inflate(R.layout.list_new_item_delivery_pending_order, parent, false);
    // Attaching is done by hand, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemDeliveryPendingOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block. The block ends in a return, so the exception
    // below is reached only through a break.
    missingId: {
      // The root is the card itself, so it is cast instead of searched for; a root of another type
      // throws ClassCastException.
      MaterialCardView cardViewDeliveryPendingOrder = (MaterialCardView) rootView;

      id = R.id.imageViewButtonNext;
      ImageView imageViewButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewButtonNext == null) {
        break missingId;
      }

      id = R.id.imageViewDeliveryPendingOrder;
      ImageView imageViewDeliveryPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDeliveryPendingOrder == null) {
        break missingId;
      }

      // Here layoutContent is a child of the card, not the root, so it must be found like the
      // other views.
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textViewOrderStatus;
      TextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatus == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethod;
      TextView textViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textViewShippingDate;
      TextView textViewShippingDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingDate == null) {
        break missingId;
      }

      return new ListNewItemDeliveryPendingOrderBinding((MaterialCardView) rootView,
          cardViewDeliveryPendingOrder, imageViewButtonNext, imageViewDeliveryPendingOrder,
          layoutContent, textViewOrderStatus, textViewPaymentMethod, textViewShippingDate);
    }
    // id still holds the last lookup attempted, which is the one that failed; its resource entry
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
