/*
 * Binds the list_new_item_menu_header layout, whose ConstraintLayout root is exposed as
 * layoutContent. The layout also holds a constraint Group, an image, a nested header layout and
 * two text views. inflate builds the tree and hands the root to bind. bind finds each child by id
 * in declaration order and returns the binding only if all five are present. A missing child
 * raises a NullPointerException that names it.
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

public final class ListNewItemMenuHeaderBinding implements ViewBinding {
  /**
   * Identical to layoutContent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references,
   * so toggling it affects several views at once.
   */
  @NonNull
  public final Group groupT1C;

  @NonNull
  public final AppCompatImageView imageViewT1C;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * A second ConstraintLayout nested inside the root, distinct from layoutContent.
   */
  @NonNull
  public final ConstraintLayout layoutContentHeader;

  @NonNull
  public final MaterialTextView textViewHeader;

  @NonNull
  public final MaterialTextView textViewT1C;

  private ListNewItemMenuHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupT1C,
      @NonNull AppCompatImageView imageViewT1C, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutContentHeader, @NonNull MaterialTextView textViewHeader,
      @NonNull MaterialTextView textViewT1C) {
    this.rootView = rootView;
    this.groupT1C = groupT1C;
    this.imageViewT1C = imageViewT1C;
    this.layoutContent = layoutContent;
    this.layoutContentHeader = layoutContentHeader;
    this.textViewHeader = textViewHeader;
    this.textViewT1C = textViewT1C;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here so that root is the header view and not the parent.
    View root = inflater.inflate(R.layout.list_new_item_menu_header, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMenuHeaderBinding bind(@NonNull View rootView) {
    // Leaving this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.groupT1C;
      // Looked up first, so if groupT1C and textViewHeader are both missing the error names
      // groupT1C.
      Group groupT1C = ViewBindings.findChildViewById(rootView, id);
      if (groupT1C == null) {
        break missingId;
      }

      id = R.id.imageViewT1C;
      AppCompatImageView imageViewT1C = ViewBindings.findChildViewById(rootView, id);
      if (imageViewT1C == null) {
        break missingId;
      }

      // The root is layoutContent, so it is cast instead of searched; a root of another class
      // throws ClassCastException once the two lookups above pass.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layoutContentHeader;
      // findChildViewById only searches below the root, which is why the nested header layout can
      // be found but the root cannot.
      ConstraintLayout layoutContentHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentHeader == null) {
        break missingId;
      }

      id = R.id.textViewHeader;
      MaterialTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewT1C;
      MaterialTextView textViewT1C = ViewBindings.findChildViewById(rootView, id);
      if (textViewT1C == null) {
        break missingId;
      }

      return new ListNewItemMenuHeaderBinding((ConstraintLayout) rootView, groupT1C, imageViewT1C, layoutContent,
          layoutContentHeader, textViewHeader, textViewT1C);
    }
    // Builds the message from the id left by the last attempted lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
