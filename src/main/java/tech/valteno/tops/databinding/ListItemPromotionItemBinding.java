/*
 * Binds the list_item_promotion_item layout into one holder of typed references: a
 * ConstraintLayout root, a chip group, an included sort/filter header and a text view. inflate
 * builds the tree and passes its root to bind. bind looks up each required child in turn, stops at
 * the first one missing and throws with that view's resource name. The included header gets its
 * own binding object, so callers reach its views through listItemSortFilterHeader.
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

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import tech.valteno.tops.R;

public final class ListItemPromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cgPromotions;

  @NonNull
  public final ConstraintLayout listItemPromotionItem;

  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final MaterialTextView tvShowAllPromotion;

  private ListItemPromotionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup cgPromotions, @NonNull ConstraintLayout listItemPromotionItem,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull MaterialTextView tvShowAllPromotion) {
    this.rootView = rootView;
    this.cgPromotions = cgPromotions;
    this.listItemPromotionItem = listItemPromotionItem;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.tvShowAllPromotion = tvShowAllPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent only
    // supplies layout params here. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPromotionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves this block for the throw below, so id then holds the lookup that failed.
    // Lookups run in a fixed order. For example, if both cgPromotions and tvShowAllPromotion are
    // absent, the message names cgPromotions and the later lookups never run.
    missingId: {
      id = R.id.cgPromotions;
      ChipGroup cgPromotions = ViewBindings.findChildViewById(rootView, id);
      if (cgPromotions == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the chip group
      // lookup has already succeeded.
      ConstraintLayout listItemPromotionItem = (ConstraintLayout) rootView;

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // Only reached once the header view is found, so ListItemSortFilterHeaderBinding.bind always
      // receives a non-null view.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      id = R.id.tvShowAllPromotion;
      MaterialTextView tvShowAllPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllPromotion == null) {
        break missingId;
      }

      return new ListItemPromotionItemBinding((ConstraintLayout) rootView, cgPromotions,
          listItemPromotionItem, binding_listItemSortFilterHeader, tvShowAllPromotion);
    }
    // Converts the failing int id into its package:type/name resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
