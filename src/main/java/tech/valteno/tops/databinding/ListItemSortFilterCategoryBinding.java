/*
 * Binds a category filter section: a ConstraintLayout root holding a VerticalCarousel for category
 * items and a header sub-layout. The header is wrapped in its own ListItemSortFilterHeaderBinding.
 * bind finds the carousel first, then casts the root, then finds the header view and passes it to
 * the header binding's bind. Callers reach header widgets through the nested binding and the
 * carousel through ervCategoryItem.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.carousel.VerticalCarousel;

public final class ListItemSortFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalCarousel ervCategoryItem;

  @NonNull
  public final ConstraintLayout listItemSortFilterCategory;

  /**
   * A nested binding built from the header view, not the view itself.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  /**
   * Private, so instances exist only after bind has found both the carousel and the header view.
   */
  private ListItemSortFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCarousel ervCategoryItem,
      @NonNull ConstraintLayout listItemSortFilterCategory,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader) {
    this.rootView = rootView;
    this.ervCategoryItem = ervCategoryItem;
    this.listItemSortFilterCategory = listItemSortFilterCategory;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSortFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the section layout itself and not the parent.
    View root = inflater.inflate(R.layout.list_item_sort_filter_category, parent, false);
    // A null parent with attachToParent set to true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSortFilterCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.ervCategoryItem;
      // Checked before the header, so if both are missing the message names ervCategoryItem.
      VerticalCarousel ervCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (ervCategoryItem == null) {
        break missingId;
      }

      // Cast after the carousel lookup: a root of another type throws a ClassCastException only
      // once the carousel has been found. No ID is needed because this step never breaks out.
      ConstraintLayout listItemSortFilterCategory = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding. The constructor receives this wrapped
      // result, not the raw view.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      // The root is passed twice, as the private root and as the public
      // listItemSortFilterCategory.
      return new ListItemSortFilterCategoryBinding((ConstraintLayout) rootView, ervCategoryItem,
          listItemSortFilterCategory, binding_listItemSortFilterHeader);
    }
    // id holds whichever lookup failed: the carousel's ID or the header's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
