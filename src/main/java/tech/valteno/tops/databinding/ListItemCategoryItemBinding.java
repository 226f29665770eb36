/*
 * Binds the list_item_category_item layout to typed fields: a nested sort/filter header binding
 * and an llCategories LinearLayoutCompat inside a ConstraintLayout root. Both inflate overloads
 * funnel into bind. bind looks up each required child by id and either builds the object or throws
 * with the name of the first id it could not find.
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

import tech.valteno.tops.R;

public final class ListItemCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup. It can therefore never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout listItemCategoryItem;

  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final LinearLayoutCompat llCategories;

  private ListItemCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout listItemCategoryItem,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull LinearLayoutCompat llCategories) {
    this.rootView = rootView;
    this.listItemCategoryItem = listItemCategoryItem;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.llCategories = llCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root still gets LayoutParams from parent, then
    // adds the view by hand only when asked. Passing true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this labeled block leaves id naming
    // the absent view. For example, if the header is found but llCategories is not, id ends as
    // R.id.llCategories.
    missingId: {
      ConstraintLayout listItemCategoryItem = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // The found header view is wrapped in its own binding. The header is checked before
      // llCategories, so if both are absent only the header id is reported.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      id = R.id.llCategories;
      LinearLayoutCompat llCategories = ViewBindings.findChildViewById(rootView, id);
      if (llCategories == null) {
        break missingId;
      }

      return new ListItemCategoryItemBinding((ConstraintLayout) rootView, listItemCategoryItem,
          binding_listItemSortFilterHeader, llCategories);
    }
    // getResourceName gives a name of the form package:type/entry, so the message names the view
    // rather than showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
