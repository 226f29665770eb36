/*
 * Binds the sort section of the sort-and-filter list: a VerticalCarousel and the shared header
 * under a ConstraintLayout root. inflate builds the views and passes the root to bind. bind finds
 * the carousel, then finds the header and binds it through ListItemSortFilterHeaderBinding.bind,
 * and casts the root last. After construction the object only holds these view references.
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

/**
 * A view binding class for the {@code R.layout.list_item_sort_filter_sort} layout file.
 */
public final class ListItemSortFilterSortBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it and listItemSortFilterSort to the same cast rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final VerticalCarousel ervSortItem;

  /**
   * Nested binding that exposes the header's expand button and title.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final ConstraintLayout listItemSortFilterSort;

  private ListItemSortFilterSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCarousel ervSortItem,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull ConstraintLayout listItemSortFilterSort) {
    this.root = rootView;
    this.ervSortItem = ervSortItem;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.listItemSortFilterSort = listItemSortFilterSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSortFilterSortBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // After a break, id still holds the ID that was not found. With ervSortItem present but no
    // header, for example, the message names R.id.list_item_sort_filter_header.
    missingId: {
      id = R.id.ervSortItem;
      VerticalCarousel ervSortItem = ViewBindings.findChildViewById(rootView, id);
      if (ervSortItem == null) {
        break missingId;
      }

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // This can throw on its own if the header is missing one of its inner views, naming that
      // inner ID.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      // This cast runs only once both children are found, so a wrong root type that has them fails
      // here with ClassCastException.
      ConstraintLayout listItemSortFilterSort = (ConstraintLayout) rootView;

      return new ListItemSortFilterSortBinding((ConstraintLayout) rootView, ervSortItem,
          binding_listItemSortFilterHeader, listItemSortFilterSort);
    }
    // getResourceName turns the stored ID into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemSortFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below adds it only when asked, and it needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.list_item_sort_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
