/*
 * Declares the chainable setters a caller uses to configure a multi-column vertical carousel row
 * before handing it to an Epoxy controller. MultiColumnsVerticalCarouselModel_ implements this
 * interface and returns itself from each setter, so calls can be chained in any order.
 */
package tech.valteno.tops.base.epoxy.carousel;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface to create {@link MultiColumnsVerticalCarouselModel_ MultiColumnsVerticalCarouselModel_}.
 */
@EpoxyBuildScope
public interface MultiColumnsVerticalCarouselModelBuilder {
  /**
   * Each id overload sets the row's identity for Epoxy diffing; the multi-key and varargs forms
   * combine several keys or numbers into one id.
   */
  MultiColumnsVerticalCarouselModelBuilder id(long id);

  MultiColumnsVerticalCarouselModelBuilder id(long id1, long id2);

  MultiColumnsVerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  MultiColumnsVerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  MultiColumnsVerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  MultiColumnsVerticalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  MultiColumnsVerticalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * In the implementing model, numViewsToShowOnScreen and initialPrefetchItemCount are
   * alternatives: setting one clears the other, so only the last call reaches the view.
   */
  MultiColumnsVerticalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  MultiColumnsVerticalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * The three padding setters are likewise exclusive in the model: a dimension resource, a dp
   * value or a Padding object, and only the most recent one is applied at bind.
   */
  MultiColumnsVerticalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  MultiColumnsVerticalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  MultiColumnsVerticalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  MultiColumnsVerticalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  /**
   * Listeners registered here receive the model together with the carousel view on bind, unbind
   * and visibility changes.
   */
  MultiColumnsVerticalCarouselModelBuilder onBind(
      OnModelBoundListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener);

  MultiColumnsVerticalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener);

  MultiColumnsVerticalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener);

  MultiColumnsVerticalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MultiColumnsVerticalCarouselModel_, MultiColumnsVerticalCarousel> listener);

  MultiColumnsVerticalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
