/*
 * Binds the list_item_category_cell_content layout: a ConstraintLayout root holding an image, a
 * RecyclerView and a title text view. inflate() builds the view tree and passes it to bind(),
 * which looks up the three children in a fixed order and stops at the first one not found. On
 * success the three views and the root are stored as final fields. On failure a
 * NullPointerException carries the resource name of the missing id.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemCategoryCellContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textViewContentTitle;

  private ListItemCategoryCellContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewContent, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textViewContentTitle) {
    this.rootView = rootView;
    this.imageViewContent = imageViewContent;
    this.recyclerView = recyclerView;
    this.textViewContentTitle = textViewContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryCellContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryCellContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view its parent's layout params without
    // attaching it. addView below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.list_item_category_cell_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryCellContentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if imageViewContent and recyclerView are found but textViewContentTitle is not, the
    // message names textViewContentTitle.
    missingId: {
      id = R.id.imageViewContent;
      AppCompatImageView imageViewContent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewContentTitle;
      MaterialTextView textViewContentTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewContentTitle == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ListItemCategoryCellContentBinding((ConstraintLayout) rootView, imageViewContent,
          recyclerView, textViewContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
