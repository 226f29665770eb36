/*
 * Binds a brand filter section: a ConstraintLayout root holding a header sub-layout and a
 * VerticalCarousel for brand items. bind first casts the root, then finds the header view by ID
 * and hands it to ListItemSortFilterHeaderBinding.bind. It keeps the resulting nested binding
 * instead of the raw view. It finishes by finding the carousel, and throws with the name of the
 * first child it cannot find.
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

public final class ListItemSortFilterBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout listItemSortFilterBrand;

  /**
   * A nested binding rather than a view, so callers reach header widgets through this object's own
   * fields.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final VerticalCarousel vcBrandItem;

  private ListItemSortFilterBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemSortFilterBrand,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull VerticalCarousel vcBrandItem) {
    this.rootView = rootView;
    this.listItemSortFilterBrand = listItemSortFilterBrand;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.vcBrandItem = vcBrandItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSortFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the section layout itself, which bind needs as
    // a ConstraintLayout root.
    View root = inflater.inflate(R.layout.list_item_sort_filter_brand, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSortFilterBrandBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any child is checked. id is not yet assigned here, which
      // compiles because no break precedes its first assignment.
      ConstraintLayout listItemSortFilterBrand = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      // Held as a plain View only until it is wrapped by the header binding below.
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed present. The wrapped result, not the raw
      // view, is what the constructor receives.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      id = R.id.vcBrandItem;
      // Checked after the header, so if both are missing the message names
      // list_item_sort_filter_header.
      VerticalCarousel vcBrandItem = ViewBindings.findChildViewById(rootView, id);
      if (vcBrandItem == null) {
        break missingId;
      }

      return new ListItemSortFilterBrandBinding((ConstraintLayout) rootView,
          listItemSortFilterBrand, binding_listItemSortFilterHeader, vcBrandItem);
    }
    // id holds whichever of the two IDs failed: the header's ID or vcBrandItem's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
