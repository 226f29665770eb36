/*
 * Gives typed access to a placeholder layout whose ConstraintLayout root holds a single
 * OneColumnHorizontalCarousel. Both inflate overloads end in bind, which takes the root itself as
 * layoutProductDetailPromotion and looks up the carousel by id, throwing a NullPointerException
 * that names the id if it is absent.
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
import tech.valteno.tops.base.epoxy.carousel.OneColumnHorizontalCarousel;

public final class ListItemProductDetailPromotionDetailPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(); bind never searches for it.
   */
  @NonNull
  public final ConstraintLayout layoutProductDetailPromotion;

  @NonNull
  public final OneColumnHorizontalCarousel recyclerViewPromotion;

  private ListItemProductDetailPromotionDetailPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProductDetailPromotion,
      @NonNull OneColumnHorizontalCarousel recyclerViewPromotion) {
    this.rootView = rootView;
    this.layoutProductDetailPromotion = layoutProductDetailPromotion;
    this.recyclerViewPromotion = recyclerViewPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailPlaceholderBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup block, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing-child check can report.
    ConstraintLayout layoutProductDetailPromotion = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerViewPromotion;
      // findChildViewById searches only the root's descendants, so the root itself carrying this
      // id would not satisfy the lookup.
      OneColumnHorizontalCarousel recyclerViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromotion == null) {
        break missingId;
      }

      return new ListItemProductDetailPromotionDetailPlaceholderBinding((ConstraintLayout) rootView,
          layoutProductDetailPromotion, recyclerViewPromotion);
    }
    // The single break above is the only way here, so id is always R.id.recyclerViewPromotion at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
