/*
 * Binds a header row whose ConstraintLayout root carries a logo image, a ConstraintLayout Group
 * and three text views. bind resolves five children by id in a fixed order and reuses the root as
 * layoutHeader. The first missing child aborts with a NullPointerException that carries its
 * resource name. The constructor only stores what bind resolved, so every field is non-null once a
 * binding exists.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemDeliveryTimeSlotHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: a visibility change on it is applied to the views it references in
   * the layout, not only to the group itself.
   */
  @NonNull
  public final Group groupLogo;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewHint;

  @NonNull
  public final MaterialTextView textViewPoweredBy;

  private ListItemDeliveryTimeSlotHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLogo, @NonNull AppCompatImageView imageViewLogo,
      @NonNull ConstraintLayout layoutHeader, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView textViewHint, @NonNull MaterialTextView textViewPoweredBy) {
    this.rootView = rootView;
    this.groupLogo = groupLogo;
    this.imageViewLogo = imageViewLogo;
    this.layoutHeader = layoutHeader;
    this.textView = textView;
    this.textViewHint = textViewHint;
    this.textViewPoweredBy = textViewPoweredBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDeliveryTimeSlotHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDeliveryTimeSlotHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only provides layout params, and it must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.list_item_delivery_time_slot_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDeliveryTimeSlotHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The search order is groupLogo, imageViewLogo, textView, textViewHint, textViewPoweredBy,
      // and only the first absent view reaches the error message.
      id = R.id.groupLogo;
      Group groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      AppCompatImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      // layoutHeader comes from casting the root, not from a lookup. It is the same object
      // getRoot() returns and cannot cause a missing-id break, though a root of another type
      // throws ClassCastException.
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      MaterialTextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      id = R.id.textViewPoweredBy;
      MaterialTextView textViewPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoweredBy == null) {
        break missingId;
      }

      return new ListItemDeliveryTimeSlotHeaderBinding((ConstraintLayout) rootView, groupLogo,
          imageViewLogo, layoutHeader, textView, textViewHint, textViewPoweredBy);
    }
    // getResourceName formats the id as package:type/entry. For example, an absent textViewHint
    // gives a message ending in id/textViewHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
