/*
 * Binds the promotion sort-and-filter list item to typed fields: a VerticalCarousel and the shared
 * header section under a ConstraintLayout root. inflate builds the view tree and passes its root
 * to bind. bind looks up the carousel first, then the header, which it binds through
 * ListItemSortFilterHeaderBinding.bind. It casts the root last, and the binding then just holds
 * these references.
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
 * A view binding class for the {@code R.layout.list_item_sort_filter_promotion} layout file.
 */
public final class ListItemSortFilterPromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as listItemSortFilterPromotion.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final VerticalCarousel ervPromotionItem;

  /**
   * Nested binding for the header view found inside this layout.
   */
  @NonNull
  public final ListItemSortFilterHeaderBinding listItemSortFilterHeader;

  @NonNull
  public final ConstraintLayout listItemSortFilterPromotion;

  private ListItemSortFilterPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalCarousel ervPromotionItem,
      @NonNull ListItemSortFilterHeaderBinding listItemSortFilterHeader,
      @NonNull ConstraintLayout listItemSortFilterPromotion) {
    this.root = rootView;
    this.ervPromotionItem = ervPromotionItem;
    this.listItemSortFilterHeader = listItemSortFilterHeader;
    this.listItemSortFilterPromotion = listItemSortFilterPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemSortFilterPromotionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // A break lands after this block with id holding the ID that failed. If both children are
    // missing, id is R.id.ervPromotionItem, because that lookup comes first.
    missingId: {
      id = R.id.ervPromotionItem;
      VerticalCarousel ervPromotionItem = ViewBindings.findChildViewById(rootView, id);
      if (ervPromotionItem == null) {
        break missingId;
      }

      id = R.id.list_item_sort_filter_header;
      View listItemSortFilterHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemSortFilterHeader == null) {
        break missingId;
      }
      // This throws with the header's own inner ID if the header lacks its button or title.
      ListItemSortFilterHeaderBinding binding_listItemSortFilterHeader = ListItemSortFilterHeaderBinding.bind(listItemSortFilterHeader);

      // The cast comes after both lookups. A ViewGroup of another type that contains both children
      // therefore fails here with ClassCastException.
      ConstraintLayout listItemSortFilterPromotion = (ConstraintLayout) rootView;

      return new ListItemSortFilterPromotionBinding((ConstraintLayout) rootView, ervPromotionItem,
          binding_listItemSortFilterHeader, listItemSortFilterPromotion);
    }
    // getResourceName renders the failed ID as package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemSortFilterPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSortFilterPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it only on request, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sort_filter_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
