/*
 * Binds the list_item_category_cell_title layout, exposing its ConstraintLayout root, a category
 * image and a title text view. inflate() creates the views and hands them to bind(), which finds
 * the two children by id and builds the binding only if both exist.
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

public final class ListItemCategoryCellTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final MaterialTextView textViewTitle;

  private ListItemCategoryCellTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCategory, @NonNull MaterialTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryCellTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryCellTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view joins the parent through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_category_cell_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryCellTitleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that lookup's
    // id. For example, id is R.id.textViewTitle when the image is found but the title is not.
    missingId: {
      id = R.id.imageViewCategory;
      AppCompatImageView imageViewCategory = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      MaterialTextView textViewTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemCategoryCellTitleBinding((ConstraintLayout) rootView, imageViewCategory,
          textViewTitle);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
