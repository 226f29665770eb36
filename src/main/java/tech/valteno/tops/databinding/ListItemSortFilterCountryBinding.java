/*
 * Binds the country sort-and-filter list item to typed fields. Either inflate builds the view tree
 * and passes its root to bind, or a caller hands an existing root straight to bind. bind casts the
 * root to ConstraintLayout and finds the nested header view and the VerticalCarousel below it. It
 * then hands the header to ListItemSortFilterHeaderBinding.bind, so that layout's required views
 * must be present too. The finished object only holds view references and keeps no other state.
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
 * A view binding class for the {@code R.layout.list_item_sort_filter_country} layout file.
 */
public final class ListItemSortFilterCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets this and listItemSortFilterCountry to the same cast rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout listItemSortFilterCountry;

  /**
   * Wraps the included header view, so its button and title are reached through this nested
   * binding.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final VerticalCarousel vcCountryItem;

  private ListItemSortFilterCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemSortFilterCountry,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull VerticalCarousel vcCountryItem) {
    this.root = rootView;
    this.listItemSortFilterCountry = listItemSortFilterCountry;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.vcCountryItem = vcCountryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSortFilterCountryBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the last ID looked up. For example, if the header is found but vcCountryItem
    // is not, the message names R.id.vcCountryItem.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout listItemSortFilterCountry = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // This call throws in turn if the header lacks one of its own required views, and its
      // message names that inner ID.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      id = R.id.vcCountryItem;
      VerticalCarousel vcCountryItem = ViewBindings.findChildViewById(rootView, id);
      if (vcCountryItem == null) {
        break missingId;
      }

      return new ListItemSortFilterCountryBinding((ConstraintLayout) rootView, listItemSortFilterCountry, binding_listItemSortFilterHeader, vcCountryItem);
    }
    // getResourceName turns the numeric ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemSortFilterCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent can supply layout params without the root being
    // added. The addView below adds it only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sort_filter_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
