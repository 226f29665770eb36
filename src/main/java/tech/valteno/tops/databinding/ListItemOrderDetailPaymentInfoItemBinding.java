/*
 * Binds a payment-info row, a label text and a value text, from the order detail screen to typed
 * fields. inflate creates the view and optionally adds it to a parent, then passes it to bind.
 * bind looks up both children by id and throws, naming the first one it cannot find.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemOrderDetailPaymentInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewValue;

  /**
   * Every field is assigned once here and never reassigned, so a binding always refers to the
   * views found at bind time.
   */
  private ListItemOrderDetailPaymentInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewLabel, @NonNull MaterialTextView textViewValue) {
    this.rootView = rootView;
    this.textViewLabel = textViewLabel;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderDetailPaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailPaymentInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row the parent's layout params without
    // adding it. Adding is left to the next step.
    View root = inflater.inflate(R.layout.list_item_order_detail_payment_info_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailPaymentInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on break id identifies the child that returned null.
    // Only the first missing child is reported.
    missingId: {
      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException here.
      return new ListItemOrderDetailPaymentInfoItemBinding((ConstraintLayout) rootView, textViewLabel,
          textViewValue);
    }
    // Converts the failing id to its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
