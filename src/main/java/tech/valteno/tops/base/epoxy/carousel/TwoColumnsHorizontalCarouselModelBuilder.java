/*
 * Declares the chainable setters for a TwoColumnsHorizontalCarouselModel_, which implements this
 * interface. Every method returns the builder so configuration can be written as one chain. The
 * build-scope annotation marks these calls as one Epoxy build scope.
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
 * A builder interface to create {@link TwoColumnsHorizontalCarouselModel_ TwoColumnsHorizontalCarouselModel_}.
 */
@EpoxyBuildScope
public interface TwoColumnsHorizontalCarouselModelBuilder {
  /**
   * The id overloads accept numbers, char sequences or both, and each returns the builder to keep
   * the chain going.
   */
  TwoColumnsHorizontalCarouselModelBuilder id(long id);

  TwoColumnsHorizontalCarouselModelBuilder id(long id1, long id2);

  TwoColumnsHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  TwoColumnsHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  TwoColumnsHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  TwoColumnsHorizontalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  TwoColumnsHorizontalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * numViewsToShowOnScreen and initialPrefetchItemCount exclude each other: the model zeroes the
   * other value, so the last call decides what the view gets.
   */
  TwoColumnsHorizontalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  TwoColumnsHorizontalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes, paddingDp and padding exclude each other in the model, and the last call wins.
   */
  TwoColumnsHorizontalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  TwoColumnsHorizontalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  /**
   * Accepts null. The model still records the choice and passes null to the view's setPadding.
   */
  TwoColumnsHorizontalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  TwoColumnsHorizontalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  /**
   * The model compares these listeners only by whether each is null, so replacing one non-null
   * listener with another does not make the model differ.
   */
  TwoColumnsHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel> listener);

  TwoColumnsHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel> listener);

  TwoColumnsHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel> listener);

  TwoColumnsHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TwoColumnsHorizontalCarouselModel_, TwoColumnsHorizontalCarousel> listener);

  /**
   * Stores a callback through the superclass implementation and returns the builder.
   */
  TwoColumnsHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
