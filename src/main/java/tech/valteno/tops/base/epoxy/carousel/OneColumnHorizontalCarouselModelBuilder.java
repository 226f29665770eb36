/*
 * Declares chainable setters for the OneColumnHorizontalCarousel model, each returning the builder
 * so calls can be strung together. The view behind it is a Carousel laid out by a horizontal
 * LinearLayoutManager. The listener setters are typed with that view, so their callbacks receive
 * it without a cast.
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
 * A builder interface to create {@link OneColumnHorizontalCarouselModel_ OneColumnHorizontalCarouselModel_}.
 */
@EpoxyBuildScope
public interface OneColumnHorizontalCarouselModelBuilder {
  /**
   * The id overloads accept longs, char sequences or numbers, and the resulting id is what Epoxy
   * uses to match this carousel between builds.
   */
  OneColumnHorizontalCarouselModelBuilder id(long id);

  OneColumnHorizontalCarouselModelBuilder id(long id1, long id2);

  OneColumnHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  OneColumnHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  OneColumnHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  OneColumnHorizontalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OneColumnHorizontalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  OneColumnHorizontalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  OneColumnHorizontalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes takes a dimension resource and paddingDp a count in dp. padding instead takes a
   * Carousel.Padding object, which may be null.
   */
  OneColumnHorizontalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  OneColumnHorizontalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  OneColumnHorizontalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  OneColumnHorizontalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  OneColumnHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel> listener);

  OneColumnHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel> listener);

  OneColumnHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel> listener);

  OneColumnHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OneColumnHorizontalCarouselModel_, OneColumnHorizontalCarousel> listener);

  /**
   * The callback, which may be null, decides how many grid spans this carousel covers.
   */
  OneColumnHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
