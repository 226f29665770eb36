/*
 * Holds the copy button and label of the debug info header item, found under a ConstraintLayout
 * root. Both inflate overloads end in bind, which checks the button first and then the label. The
 * first one missing is named in the thrown NullPointerException.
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

public final class ListItemDebugInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCopy;

  @NonNull
  public final MaterialTextView textViewLabel;

  private ListItemDebugInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCopy, @NonNull MaterialTextView textViewLabel) {
    this.rootView = rootView;
    this.buttonCopy = buttonCopy;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the returned view is the header root. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_debug_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugInfoHeaderBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so the error names the first view not found. If both views are
    // absent, only buttonCopy is reported.
    int id;
    missingId: {
      id = R.id.buttonCopy;
      MaterialButton buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the lookups above never check the root's type.
      return new ListItemDebugInfoHeaderBinding((ConstraintLayout) rootView, buttonCopy,
          textViewLabel);
    }
    // For example, a missing label gives a message ending in :id/textViewLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
