/*
 * Binds a row with a title text view and a button on a ConstraintLayout root. Both inflate
 * overloads inflate the layout detached, add it to the parent if asked, then call bind. bind finds
 * buttonDeliveryTo, then textViewDeliveryTitle, by id and builds the binding. Otherwise it throws
 * a NullPointerException carrying the resource name of the first missing view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDeliveryToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeliveryTo;

  @NonNull
  public final MaterialTextView textViewDeliveryTitle;

  private ListItemDeliveryToBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeliveryTo, @NonNull MaterialTextView textViewDeliveryTitle) {
    this.rootView = rootView;
    this.buttonDeliveryTo = buttonDeliveryTo;
    this.textViewDeliveryTitle = textViewDeliveryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_delivery_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryToBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The button is checked first, so if both views are missing the message names
      // buttonDeliveryTo.
      id = R.id.buttonDeliveryTo;
      MaterialButton buttonDeliveryTo = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliveryTo == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryTitle;
      MaterialTextView textViewDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // before any binding is returned.
      return new ListItemDeliveryToBinding((ConstraintLayout) rootView, buttonDeliveryTo,
          textViewDeliveryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
