/*
 * Binds the locked delivery time-slot item: a FrameLayout root holding a ConstraintLayout slot
 * area and a title text. inflate builds the layout and passes its root to bind. bind checks the
 * slot layout first and then the title, throwing with the resource name of the first one missing.
 * layoutRoot is not found by id; it is the root itself.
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

public final class ListItemDeliveryLockedTimeSlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDeliveryTimeSlot;

  /**
   * Set by bind to the root view, so it is always the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemDeliveryLockedTimeSlotBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutDeliveryTimeSlot, @NonNull FrameLayout layoutRoot,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutDeliveryTimeSlot = layoutDeliveryTimeSlot;
    this.layoutRoot = layoutRoot;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryLockedTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryLockedTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, so bind always receives the item root. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_delivery_locked_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryLockedTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both children are missing the error names layoutDeliveryTimeSlot.
      id = R.id.layoutDeliveryTimeSlot;
      ConstraintLayout layoutDeliveryTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTimeSlot == null) {
        break missingId;
      }

      // Taken straight from the root, so it cannot be missing and leaves id unchanged. A root that
      // is not a FrameLayout throws ClassCastException here, before the title lookup.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRoot.
      return new ListItemDeliveryLockedTimeSlotBinding((FrameLayout) rootView,
          layoutDeliveryTimeSlot, layoutRoot, textViewTitle);
    }
    // For example, a missing title gives a message ending in :id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
