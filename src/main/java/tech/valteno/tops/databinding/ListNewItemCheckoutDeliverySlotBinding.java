/*
 * Wraps a layout whose root is a ConstraintLayout holding a slot button, a check image, a title
 * and a message text view, and gives typed access to them. inflate passes the inflated root to
 * bind, which checks the required children one by one in a fixed order. The first absent child
 * breaks out to a NullPointerException naming its id; otherwise the references, with the root
 * reused as layoutContent, go into the immutable holder.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutDeliverySlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDeliverySlot;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  /**
   * Holds the root itself, assigned by cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final MaterialTextView textViewDeliverySlotTitle;

  @NonNull
  public final MaterialTextView tvSlotMsg;

  private ListNewItemCheckoutDeliverySlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDeliverySlot, @NonNull AppCompatImageView imageViewCheck,
      @NonNull ConstraintLayout layoutContent,
      @NonNull MaterialTextView textViewDeliverySlotTitle, @NonNull MaterialTextView tvSlotMsg) {
    this.rootView = rootView;
    this.buttonDeliverySlot = buttonDeliverySlot;
    this.imageViewCheck = imageViewCheck;
    this.layoutContent = layoutContent;
    this.textViewDeliverySlotTitle = textViewDeliverySlotTitle;
    this.tvSlotMsg = tvSlotMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout: it is cast after the button and check image are found, so
   * another root type throws ClassCastException at that point instead of a missing-view error.
   */
  @NonNull
  public static ListNewItemCheckoutDeliverySlotBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.buttonDeliverySlot;
      MaterialButton buttonDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeliverySlot == null) {
        break missingId;
      }

      // Sequence matters for the error: with imageViewCheck and tvSlotMsg both absent, the message
      // names imageViewCheck.
      id = R.id.imageViewCheck;
      AppCompatImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // No id is assigned here, so a later failure still reports the id of the lookup that failed,
      // not this step.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.textViewDeliverySlotTitle;
      MaterialTextView textViewDeliverySlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverySlotTitle == null) {
        break missingId;
      }

      // tvSlotMsg is checked last; a layout missing only this view still fails the whole bind.
      id = R.id.tvSlotMsg;
      MaterialTextView tvSlotMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSlotMsg == null) {
        break missingId;
      }

      return new ListNewItemCheckoutDeliverySlotBinding((ConstraintLayout) rootView, buttonDeliverySlot,
          imageViewCheck, layoutContent, textViewDeliverySlotTitle, tvSlotMsg);
    }
    // The message carries the full resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params and never attaches; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a missing child throws with the root already in parent.
    return bind(root);
  }
}
