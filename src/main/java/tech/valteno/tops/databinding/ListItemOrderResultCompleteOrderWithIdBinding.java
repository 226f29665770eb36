/*
 * Binds a result row with a title text and an order ID text under a ConstraintLayout root. bind
 * reuses the root as the layout field and looks up textViewOrderId, then textViewTitle. It builds
 * the binding only when both exist and otherwise throws a NullPointerException naming the first
 * missing ID.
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

public final class ListItemOrderResultCompleteOrderWithIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root; bind casts the root instead of finding it by ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView textViewOrderId;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemOrderResultCompleteOrderWithIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MaterialTextView textViewOrderId,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.textViewOrderId = textViewOrderId;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderResultCompleteOrderWithIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderResultCompleteOrderWithIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params; addView attaches it
    // afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_result_complete_order_with_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderResultCompleteOrderWithIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even when both child views exist.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textViewOrderId;
      MaterialTextView textViewOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderId == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemOrderResultCompleteOrderWithIdBinding((ConstraintLayout) rootView, layout,
          textViewOrderId, textViewTitle);
    }
    // Example: a layout that has textViewTitle but lacks textViewOrderId stops at the first check,
    // so the message names textViewOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
