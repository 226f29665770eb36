/*
 * Binds a filter section heading row: a ConstraintLayout root holding an expand image and a title
 * text. The root is also exposed publicly as listItemSortFilter. bind checks for both children,
 * and throws with the name of the first one it cannot find.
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

public final class ListItemSortFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewExpand;

  /**
   * Filled by casting the root rather than by an ID lookup, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout listItemSortFilter;

  @NonNull
  public final MaterialTextView tvFilterTitle;

  /**
   * Private, so instances come only from bind after both child lookups succeed.
   */
  private ListItemSortFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewExpand, @NonNull ConstraintLayout listItemSortFilter,
      @NonNull MaterialTextView tvFilterTitle) {
    this.rootView = rootView;
    this.imageViewExpand = imageViewExpand;
    this.listItemSortFilter = listItemSortFilter;
    this.tvFilterTitle = tvFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the row itself, which it casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.list_item_sort_filter, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is imageViewExpand, then the root cast, then tvFilterTitle. A wrong root type therefore
   * throws a ClassCastException after the image is found but before the title is checked.
   */
  @NonNull
  public static ListItemSortFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.imageViewExpand;
      AppCompatImageView imageViewExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageViewExpand == null) {
        break missingId;
      }

      // No ID is set for this step because it cannot break out; id still holds the imageViewExpand
      // ID, but it is overwritten before any later break.
      ConstraintLayout listItemSortFilter = (ConstraintLayout) rootView;

      id = R.id.tvFilterTitle;
      MaterialTextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      // The root appears twice, as the private root and as listItemSortFilter.
      return new ListItemSortFilterBinding((ConstraintLayout) rootView, imageViewExpand,
          listItemSortFilter, tvFilterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
