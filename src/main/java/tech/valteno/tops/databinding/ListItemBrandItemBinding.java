/*
 * Gives typed access to the brand item layout: its root constraint layout, an included sort and
 * filter header bound through its own binding class, a linear layout and a brand search text
 * field. The inflate methods build the view tree and pass it to bind. bind looks up each required
 * child in turn and stops at the first one that is missing, reporting it by resource name.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import tech.valteno.tops.R;

public final class ListItemBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed under the root's own id name, because child
   * lookups never match the root itself.
   */
  @NonNull
  public final ConstraintLayout listItemBrandItem;

  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final LinearLayoutCompat llBrand;

  @NonNull
  public final TextInputEditText textInputBrandSearch;

  private ListItemBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemBrandItem,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull LinearLayoutCompat llBrand, @NonNull TextInputEditText textInputBrandSearch) {
    this.rootView = rootView;
    this.listItemBrandItem = listItemBrandItem;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.llBrand = llBrand;
    this.textInputBrandSearch = textInputBrandSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_item_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast up front rather than looked up, since findChildViewById searches only the
      // children of the view it is given. A root of another type throws ClassCastException before
      // any lookup runs.
      ConstraintLayout listItemBrandItem = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // The found header view becomes the root of its own binding, so the header's inner views are
      // resolved within that sub-tree.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      id = R.id.llBrand;
      LinearLayoutCompat llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.textInputBrandSearch;
      TextInputEditText textInputBrandSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputBrandSearch == null) {
        break missingId;
      }

      // Lookups run in the order header, llBrand, textInputBrandSearch, so when several views are
      // missing only the first in that order is reported.
      return new ListItemBrandItemBinding((ConstraintLayout) rootView, listItemBrandItem,
          binding_listItemSortFilterHeader, llBrand, textInputBrandSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
