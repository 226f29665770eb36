package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.model.ProductDetails;

/**
 * A builder interface for creating {@link ShopAgainProductDetailsModel_}.
 */
@EpoxyBuildScope
public interface ShopAgainProductDetailsModelBuilder {

  /**
   * Each overload sets the id used to match this model between builds. Ids should be unique within
   * one build of a controller.
   */
  ShopAgainProductDetailsModelBuilder id(@Nullable Number... ids);

  ShopAgainProductDetailsModelBuilder id(long id);

  ShopAgainProductDetailsModelBuilder id(long idPart1, long idPart2);

  ShopAgainProductDetailsModelBuilder id(@Nullable CharSequence key);

  ShopAgainProductDetailsModelBuilder id(@Nullable CharSequence groupingId, long id);

  ShopAgainProductDetailsModelBuilder id(@Nullable CharSequence groupingId,
      @Nullable CharSequence... id);

  /**
   * position takes part in equals, so a new value makes the model differ and rebinds it.
   */
  ShopAgainProductDetailsModelBuilder position(int position);

  /**
   * homeHeaderType and productDetails are compared with equals, and both may be null.
   */
  ShopAgainProductDetailsModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

  ShopAgainProductDetailsModelBuilder productDetails(ProductDetails productDetails);

  /**
   * Replaces the default layout resource for this model.
   */
  ShopAgainProductDetailsModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * For all four listener setters, only whether a listener is set affects equality, not which one.
   */
  ShopAgainProductDetailsModelBuilder onBind(
      OnModelBoundListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onModelBoundListener
      );

  ShopAgainProductDetailsModelBuilder onUnbind(
      OnModelUnboundListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onModelUnboundListener
      );

  ShopAgainProductDetailsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
      );

  ShopAgainProductDetailsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopAgainProductDetailsModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
      );

  /**
   * Set an override for how much span space this model should take in a {@link GridLayoutManager}.
   * You can use this to make the model take up more than one span.
   * <p>
   * Note that for simplicity this provides the absolute number of span counts of its parent, not
   * the number of spans remaining in the current row. For example, if an item needs to occupy the
   * remaining two spans of a row that has a total of 5 spans, you should return 2: the total spans
   * the model should occupy, not the number of spans left in the row. No matter what the current
   * row state is, it is always safest to return this absolute span count.
   * 
   */
  ShopAgainProductDetailsModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
