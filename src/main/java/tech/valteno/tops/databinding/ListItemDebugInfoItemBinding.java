/*
 * Binds the debug info row that shows a label next to a value, both MaterialTextViews under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind. bind resolves the
 * label and then the value, and throws NullPointerException carrying the resource name of the
 * first id not found.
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

public final class ListItemDebugInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewLabel;

  @NonNull
  public final MaterialTextView textViewValue;

  private ListItemDebugInfoItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ListItemDebugInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the returned view as the row root instead of parent.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_debug_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugInfoItemBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the failure path reports textViewLabel when both
    // views are missing, or textViewValue when only it is missing.
    int id;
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

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new ListItemDebugInfoItemBinding((ConstraintLayout) rootView, textViewLabel,
          textViewValue);
    }
    // The name comes in package:type/entry form, for example ending in :id/textViewValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
