/*
 * Wraps a menu row whose FrameLayout root contains a ConstraintLayout holding an image and a title
 * text. inflate turns the layout resource into a view tree and binds it. bind fetches all three
 * children by id, in the order image, container, title, and reports the first one it cannot find.
 * Unlike rows whose container is the root, here the ConstraintLayout is a separate descendant
 * found by lookup.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewContent;

  /**
   * Found by id below the root, so it is a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutMenuItem;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewContent, @NonNull ConstraintLayout layoutMenuItem,
      @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.layoutMenuItem = layoutMenuItem;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The lookup order decides which id appears in the error. If both the image and the title are
    // absent, only imageViewContent is reported, because the first break skips the remaining
    // lookups.
    missingId: {
      id = R.id.imageViewContent;
      AppCompatImageView imageViewContent = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.layoutMenuItem;
      ConstraintLayout layoutMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenuItem == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout top element; all three children were already confirmed
      // non-null above.
      return new ListItemMenuItemBinding((FrameLayout) rootView, imageViewContent, layoutMenuItem,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
