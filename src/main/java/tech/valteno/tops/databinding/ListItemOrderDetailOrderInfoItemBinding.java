/*
 * Binds a label and value text pair, laid out as an order-info row in the order detail screen. The
 * two inflate methods and a direct call to bind all produce the holder through bind, which looks
 * up both text views by id and fails fast if either is missing.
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

public final class ListItemOrderDetailOrderInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewValue;

  /**
   * Private so that instances only come from bind, after every required child has been found.
   */
  private ListItemOrderDetailOrderInfoItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemOrderDetailOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderDetailOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching happens in the next
    // step, so the returned binding's root is always the row itself.
    View root = inflater.inflate(R.layout.list_item_order_detail_order_info_item, parent, false);
    // addView on a null parent throws, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderDetailOrderInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path below. id then holds
    // the view that was being looked for.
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

      // Throws ClassCastException instead of the NullPointerException below if the root of the
      // bound view is not a ConstraintLayout.
      return new ListItemOrderDetailOrderInfoItemBinding((ConstraintLayout) rootView, textViewLabel,
          textViewValue);
    }
    // If textViewLabel is present but textViewValue is not, id still holds R.id.textViewValue
    // here, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
