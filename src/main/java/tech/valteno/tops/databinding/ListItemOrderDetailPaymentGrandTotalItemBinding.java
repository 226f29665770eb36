/*
 * Binds the grand-total row of the order detail payment section to typed fields for its label and
 * value texts. The inflate overloads create the view and delegate to bind, which resolves the
 * children by id and returns a holder only when both exist. Otherwise it throws with the name of
 * the missing id.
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

public final class ListItemOrderDetailPaymentGrandTotalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id names are the same as those in the other label/value rows, but bind searches only
   * within this row's own view.
   */
  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewValue;

  private ListItemOrderDetailPaymentGrandTotalItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemOrderDetailPaymentGrandTotalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating a detached row, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailPaymentGrandTotalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the return value of inflate
    // equal to the row root, whatever attachToParent is.
    View root = inflater.inflate(R.layout.list_item_order_detail_payment_grand_total_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailPaymentGrandTotalItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order label then value. The first null breaks out, and id keeps the one
    // that failed.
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

      // The root is cast to ConstraintLayout, so binding a view whose root is some other type
      // fails here with ClassCastException.
      return new ListItemOrderDetailPaymentGrandTotalItemBinding((ConstraintLayout) rootView,
          textViewLabel, textViewValue);
    }
    // Reached only through a break. Resolving the id to its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
