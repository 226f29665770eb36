/*
 * Binds the order-detail items header row to typed fields for its select-all check box and its
 * payment-method label. Both inflate methods end in bind, which looks up each child by id and
 * builds a holder whose fields are final. Callers can also pass an already inflated view straight
 * to bind.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderDetailItemsHeaderBinding implements ViewBinding {
  /**
   * Private, and read only through getRoot, which returns it as the ConstraintLayout that the
   * layout's root must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox buttonSelectAll;

  @NonNull
  public final MaterialTextView textViewPaymentMethodLabel;

  private ListItemOrderDetailItemsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox buttonSelectAll,
      @NonNull MaterialTextView textViewPaymentMethodLabel) {
    this.rootView = rootView;
    this.buttonSelectAll = buttonSelectAll;
    this.textViewPaymentMethodLabel = textViewPaymentMethodLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row stays detached and no container is used to build its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root rather than
    // the parent. A non-null parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.list_item_order_detail_items_header, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailItemsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id holding the
    // first view that was not found. Views are checked in field order, and only the first missing
    // one is reported.
    missingId: {
      id = R.id.buttonSelectAll;
      MaterialCheckBox buttonSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectAll == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodLabel;
      MaterialTextView textViewPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodLabel == null) {
        break missingId;
      }

      return new ListItemOrderDetailItemsHeaderBinding((ConstraintLayout) rootView, buttonSelectAll,
          textViewPaymentMethodLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
