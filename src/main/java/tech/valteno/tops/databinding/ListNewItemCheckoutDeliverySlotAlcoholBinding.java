/*
 * Wraps a layout whose root is a ConstraintLayout holding an item image and two text views, and
 * gives typed access to them. inflate passes the inflated root to bind, which looks up the three
 * children in order. It throws a NullPointerException naming the first missing id, or else casts
 * the root and builds the immutable holder.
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

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListNewItemCheckoutDeliverySlotAlcoholBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewItem;

  /**
   * Both text fields are MaterialTextView, so only their ids tell them apart; a swapped id would
   * still bind without error.
   */
  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListNewItemCheckoutDeliverySlotAlcoholBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewItem, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.textView = textView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast only when the holder is built, so a root that is not a ConstraintLayout fails
   * with ClassCastException after all three lookups succeed.
   */
  @NonNull
  public static ListNewItemCheckoutDeliverySlotAlcoholBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id after the break.
    int id;
    missingId: {
      id = R.id.imageViewItem;
      AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      // If imageViewItem is present but both text views are absent, the message names textView,
      // the earlier id in this sequence.
      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListNewItemCheckoutDeliverySlotAlcoholBinding((ConstraintLayout) rootView,
          imageViewItem, textView, textViewTitle);
    }
    // id still holds the value assigned just before the failing lookup, so the message gives that
    // child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySlotAlcoholBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemCheckoutDeliverySlotAlcoholBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_new_item_checkout_delivery_slot_alcohol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing child throws after the root is already in parent.
    return bind(root);
  }
}
