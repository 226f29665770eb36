/*
 * Binds the store view row. Its root is a FrameLayout that contains a ConstraintLayout and a title
 * text view. inflate creates the tree, and bind looks up both children by id in a fixed order. The
 * first child found missing is the one named in the NullPointerException that bind throws. Once
 * built, the holder keeps final references to the views, so callers need no further lookups.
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

public final class ListItemStoreViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStoreView;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemStoreViewBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutStoreView, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.layoutStoreView = layoutStoreView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can choose suitable layout params. Attaching
    // happens below instead, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreViewBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the view whose id is currently held in id.
    int id;
    missingId: {
      // Here layoutStoreView is a child of the root rather than the root itself, so it is looked
      // up by id instead of cast from rootView.
      id = R.id.layoutStoreView;
      ConstraintLayout layoutStoreView = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoreView == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps the error report accurate. If the layout is found
      // but the title is not, id holds R.id.textViewTitle when the block is left.
      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // This cast runs only after both children are found, so a root that is not a FrameLayout
      // surfaces as a ClassCastException rather than a missing-id error.
      return new ListItemStoreViewBinding((FrameLayout) rootView, layoutStoreView, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
