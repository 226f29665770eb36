/*
 * Declares the chainable setters for building a vertical carousel model. Every method returns the
 * builder, so calls can be strung together. The listener methods are typed with
 * OneColumnVerticalCarouselModel_ and OneColumnVerticalCarousel, so callbacks receive the concrete
 * model and view.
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
 * A builder interface to create {@link OneColumnVerticalCarouselModel_ OneColumnVerticalCarouselModel_}.
 */
@EpoxyBuildScope
public interface OneColumnVerticalCarouselModelBuilder {
  /**
   * The id overloads take numbers, character sequences or a mix of both, matching the ways an
   * Epoxy model id can be given.
   */
  OneColumnVerticalCarouselModelBuilder id(long id);

  OneColumnVerticalCarouselModelBuilder id(long id1, long id2);

  OneColumnVerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  OneColumnVerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  OneColumnVerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  OneColumnVerticalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OneColumnVerticalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * Takes a fractional count as a float, while initialPrefetchItemCount takes a whole count.
   */
  OneColumnVerticalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  OneColumnVerticalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * Padding can be given three ways: a dimension resource id, a dp value, or a nullable
   * Carousel.Padding object.
   */
  OneColumnVerticalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  OneColumnVerticalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  OneColumnVerticalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  OneColumnVerticalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  /**
   * Listener setters for bind, unbind and the two kinds of visibility change.
   */
  OneColumnVerticalCarouselModelBuilder onBind(
      OnModelBoundListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel> listener);

  OneColumnVerticalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel> listener);

  OneColumnVerticalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel> listener);

  OneColumnVerticalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OneColumnVerticalCarouselModel_, OneColumnVerticalCarousel> listener);

  /**
   * Accepts a nullable callback that may override the span size.
   */
  OneColumnVerticalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
