/*
 * Holds the root ConstraintLayout of the empty delivery-slot layout and its single text view,
 * found by id. inflate builds the view tree unattached, adds it to the parent only when asked, and
 * then hands the root to bind. bind looks up the child and either returns the binding or throws.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import tech.valteno.tops.R;

/**
 * View binding for R.layout.fragment_empty_delivery_time_slot.
 */
public final class FragmentEmptyDeliveryTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewEmptyDeliveryTimeSlot;

  private FragmentEmptyDeliveryTimeSlotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView textViewEmptyDeliveryTimeSlot) {
    this.rootView = rootView;
    this.textViewEmptyDeliveryTimeSlot = textViewEmptyDeliveryTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned view is the layout's
    // own root, which bind can cast. The parent still supplies layout params. Passing
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_empty_delivery_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyDeliveryTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id still holding the missing view's
    // id, which the error below turns into a resource name.
    missingId: {
      id = R.id.textViewEmptyDeliveryTimeSlot;
      MaterialTextView textViewEmptyDeliveryTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDeliveryTimeSlot == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEmptyDeliveryTimeSlotBinding((ConstraintLayout) rootView, textViewEmptyDeliveryTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
