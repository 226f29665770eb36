/*
 * Binds the debug info image item, which pairs a badge image with a text label under a
 * ConstraintLayout root. inflate builds the layout and delegates to bind. bind finds the badge
 * first and then the label, and throws NullPointerException naming the first id that is not
 * present anywhere beneath the root.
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

public final class ListItemDebugInfoImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBadge;

  @NonNull
  public final MaterialTextView textViewLabel;

  private ListItemDebugInfoImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewBadge, @NonNull MaterialTextView textViewLabel) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.textViewLabel = textViewLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDebugInfoImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDebugInfoImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the value passed to bind is the
    // item root. A null parent is accepted only when attachToParent is false.
    View root = inflater.inflate(R.layout.list_item_debug_info_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDebugInfoImageItemBinding bind(@NonNull View rootView) {
    // Still holds the id that failed when control leaves the labeled block, which is how the
    // message below names it.
    int id;
    missingId: {
      id = R.id.imageViewBadge;
      AppCompatImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      MaterialTextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // both children were found.
      return new ListItemDebugInfoImageItemBinding((ConstraintLayout) rootView, imageViewBadge,
          textViewLabel);
    }
    // For example, if imageViewBadge is absent, the label is never looked up and the message ends
    // in :id/imageViewBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
