/*
 * Binds a sort-option list item, a RadioGroup under a ConstraintLayout root, to typed fields.
 * inflate builds the views and passes the root to bind. bind casts the root before making its
 * single lookup, so exactly one required child is checked.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.valteno.tops.R;

/**
 * A view binding class for the {@code R.layout.list_item_sort_item} layout file.
 */
public final class ListItemSortItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as listItemSortItem.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout listItemSortItem;

  @NonNull
  public final RadioGroup rbSortOptionGroup;

  private ListItemSortItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemSortItem, @NonNull RadioGroup rbSortOptionGroup) {
    this.root = rootView;
    this.listItemSortItem = listItemSortItem;
    this.rbSortOptionGroup = rbSortOptionGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSortItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Only one lookup can break out of this block, so a thrown message always names
    // R.id.rbSortOptionGroup.
    missingId: {
      // The cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the RadioGroup is looked up.
      ConstraintLayout listItemSortItem = (ConstraintLayout) rootView;

      id = R.id.rbSortOptionGroup;
      RadioGroup rbSortOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbSortOptionGroup == null) {
        break missingId;
      }

      return new ListItemSortItemBinding((ConstraintLayout) rootView, listItemSortItem,
          rbSortOptionGroup);
    }
    // getResourceName gives the package:id/name form of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the root unattached; addView below attaches it only on request, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
