/*
 * Declares the chained setters that a build block uses to configure a VerticalCarousel model, and
 * VerticalCarouselModel_ implements each one by returning itself. The id overloads give the model
 * its identity in the list. The sizing, prefetch and padding setters shape the carousel, and
 * models supplies the nested models. The on-callbacks attach bind, unbind and visibility listeners
 * typed to the model and the view.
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
 * A builder interface to create {@link VerticalCarouselModel_ VerticalCarouselModel_}.
 */
@EpoxyBuildScope
public interface VerticalCarouselModelBuilder {
  VerticalCarouselModelBuilder id(long id);

  VerticalCarouselModelBuilder id(long id1, long id2);

  VerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  VerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  VerticalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  /**
   * Each id overload ends up in the same identity that the other overloads set, so only one of
   * them is needed per model.
   */
  VerticalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  VerticalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * The implementation treats this setter and initialPrefetchItemCount as alternatives, so the
   * later call wins and resets the other to 0.
   */
  VerticalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  VerticalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes, paddingDp and padding are alternatives in the implementation, so calling one
   * discards whichever of the others was set before.
   */
  VerticalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  VerticalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  VerticalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  VerticalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  VerticalCarouselModelBuilder onBind(
      OnModelBoundListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerticalCarouselModel_, VerticalCarousel> listener);

  VerticalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
