/*
 * Declares the chainable setters a building scope uses to configure the auto-scrolling carousel
 * model, each returning the builder so calls can be chained.
 * OneColumnAutoScrollHorizontalCarouselModel_ implements every one and returns itself, so the
 * concrete model's extra setters stay reachable after any call in the chain.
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
 * A builder interface to create {@link OneColumnAutoScrollHorizontalCarouselModel_ OneColumnAutoScrollHorizontalCarouselModel_}.
 */
@EpoxyBuildScope
public interface OneColumnAutoScrollHorizontalCarouselModelBuilder {
  /**
   * Each id overload hands its arguments to the matching EpoxyModel id method in the implementing
   * model and changes nothing else.
   */
  OneColumnAutoScrollHorizontalCarouselModelBuilder id(long id);

  OneColumnAutoScrollHorizontalCarouselModelBuilder id(long id1, long id2);

  OneColumnAutoScrollHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  OneColumnAutoScrollHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  OneColumnAutoScrollHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  OneColumnAutoScrollHorizontalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OneColumnAutoScrollHorizontalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount exclude each other in the model. Calling
   * one zeroes the other and clears its assigned flag, so only the one called last reaches the
   * view at bind.
   */
  OneColumnAutoScrollHorizontalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  OneColumnAutoScrollHorizontalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes, paddingDp and padding also exclude each other. The last one called wins, and the
   * other two return to their defaults of 0, -1 and null.
   */
  OneColumnAutoScrollHorizontalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  OneColumnAutoScrollHorizontalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  OneColumnAutoScrollHorizontalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  OneColumnAutoScrollHorizontalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  /**
   * The listener types carry the concrete model and view types, so callbacks receive them without
   * casts.
   */
  OneColumnAutoScrollHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<OneColumnAutoScrollHorizontalCarouselModel_, OneColumnAutoScrollHorizontalCarousel> listener);

  OneColumnAutoScrollHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<OneColumnAutoScrollHorizontalCarouselModel_, OneColumnAutoScrollHorizontalCarousel> listener);

  OneColumnAutoScrollHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OneColumnAutoScrollHorizontalCarouselModel_, OneColumnAutoScrollHorizontalCarousel> listener);

  OneColumnAutoScrollHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OneColumnAutoScrollHorizontalCarouselModel_, OneColumnAutoScrollHorizontalCarousel> listener);

  /**
   * The model's own getSpanSize override returns the full span count for every position.
   */
  OneColumnAutoScrollHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
