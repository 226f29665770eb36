/*
 * Binds a delivery time slot row on a FrameLayout root whose descendants include a
 * ConstraintLayout, a FrameLayout named layoutMask, and title and price text views. bind finds
 * those four children by id, in field order, and fails on the first one missing. layoutRoot is not
 * looked up at all but taken from the root, so layoutRoot and getRoot() return the same object.
 * Callers get a binding from either inflate overload, or from bind on a view they inflated
 * themselves.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDeliveryTimeSlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDeliveryTimeSlot;

  @NonNull
  public final FrameLayout layoutMask;

  /**
   * Holds the same object as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewPrice;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemDeliveryTimeSlotBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutDeliveryTimeSlot, @NonNull FrameLayout layoutMask,
      @NonNull FrameLayout layoutRoot, @NonNull MaterialTextView textViewPrice,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutDeliveryTimeSlot = layoutDeliveryTimeSlot;
    this.layoutMask = layoutMask;
    this.layoutRoot = layoutRoot;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lends layout params, and attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_item_delivery_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryTimeSlotBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked as layoutDeliveryTimeSlot, layoutMask, textViewPrice, then textViewTitle.
      // For example, if layoutMask and textViewTitle are both absent, the exception names only
      // layoutMask.
      id = R.id.layoutDeliveryTimeSlot;
      ConstraintLayout layoutDeliveryTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTimeSlot == null) {
        break missingId;
      }

      id = R.id.layoutMask;
      FrameLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so this step never breaks out. The cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewPrice;
      MaterialTextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemDeliveryTimeSlotBinding((FrameLayout) rootView, layoutDeliveryTimeSlot,
          layoutMask, layoutRoot, textViewPrice, textViewTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
