/*
 * Binds the product detail promotion list item. inflate creates the view tree from its layout
 * resource and passes the root to bind, which resolves five required descendants by id in a fixed
 * order and wraps them with the root FrameLayout. All fields are final and assigned once, so a
 * binding stays tied to the one tree it was built from. A missing descendant aborts construction
 * with a NullPointerException naming it.
 */
package tech.valteno.tops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.arclayout.ArcLayout;

import tech.valteno.tops.R;
import tech.valteno.tops.base.view.TopsProductDetailPromotionSection;

public final class ListItemProductDetailPromotionDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; unlike the five child fields it is
   * not found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TopsProductDetailPromotionSection buttonSection;

  @NonNull
  public final ConstraintLayout layoutProductDetailPromotion;

  @NonNull
  public final ArcLayout layoutTitle;

  /**
   * One of two separate lists in the layout, one for products and one for promotions; the binding
   * only holds them and sets no adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewPromotion;

  private ListItemProductDetailPromotionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TopsProductDetailPromotionSection buttonSection,
      @NonNull ConstraintLayout layoutProductDetailPromotion, @NonNull ArcLayout layoutTitle,
      @NonNull RecyclerView recyclerViewProduct, @NonNull RecyclerView recyclerViewPromotion) {
    this.rootView = rootView;
    this.buttonSection = buttonSection;
    this.layoutProductDetailPromotion = layoutProductDetailPromotion;
    this.layoutTitle = layoutTitle;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewPromotion = recyclerViewPromotion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_detail_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductDetailPromotionDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order buttonSection, layoutProductDetailPromotion, layoutTitle,
    // recyclerViewProduct, recyclerViewPromotion. The first null breaks out with id still set to
    // it, so if both recycler views are missing only recyclerViewProduct is reported.
    missingId: {
      id = R.id.buttonSection;
      TopsProductDetailPromotionSection buttonSection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSection == null) {
        break missingId;
      }

      id = R.id.layoutProductDetailPromotion;
      ConstraintLayout layoutProductDetailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductDetailPromotion == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ArcLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewProduct;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.recyclerViewPromotion;
      RecyclerView recyclerViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPromotion == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even after every lookup has succeeded.
      return new ListItemProductDetailPromotionDetailBinding((FrameLayout) rootView, buttonSection,
          layoutProductDetailPromotion, layoutTitle, recyclerViewProduct, recyclerViewPromotion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
