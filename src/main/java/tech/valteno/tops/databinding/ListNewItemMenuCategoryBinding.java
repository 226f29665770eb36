/*
 * Holds typed references to the views of the list_new_item_menu_category layout. It has the same
 * views as the plain menu item, plus a second text view, textViewShopNow. inflate creates the tree
 * and delegates to bind. bind looks up five children in a fixed order and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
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

public final class ListNewItemMenuCategoryBinding implements ViewBinding {
  /**
   * The FrameLayout root, identical to layoutRoot; exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textViewShopNow;

  private ListNewItemMenuCategoryBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageViewArrow, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutRoot, @NonNull MaterialTextView textView,
      @NonNull MaterialTextView textViewShopNow) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewArrow = imageViewArrow;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.textView = textView;
    this.textViewShopNow = textViewShopNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach, so the caller must add the root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so root is always the inflated view; attaching, if asked,
    // happens on the next line.
    View root = inflater.inflate(R.layout.list_new_item_menu_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewItemMenuCategoryBinding bind(@NonNull View rootView) {
    // Leaving this block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      // Each lookup overwrites id first, so on any break the label block exits with id equal to
      // the view that was not found.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup for the root: it is cast, and a root of another type throws ClassCastException
      // after the first three checks pass.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.textView;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewShopNow;
      // Checked last, so if both textView and textViewShopNow are absent the message names
      // textView.
      MaterialTextView textViewShopNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopNow == null) {
        break missingId;
      }

      return new ListNewItemMenuCategoryBinding((FrameLayout) rootView, imageView, imageViewArrow, layoutContent,
          layoutRoot, textView, textViewShopNow);
    }
    // Converts the numeric id into its resource name, such as the name for textViewShopNow, so the
    // error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
