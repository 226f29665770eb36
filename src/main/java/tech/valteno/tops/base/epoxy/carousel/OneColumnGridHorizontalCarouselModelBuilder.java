/*
 * Declares the chainable setters for the grid carousel model, each returning the builder.
 * OneColumnGridHorizontalCarouselModel_ implements every one by storing the value and returning
 * itself. In that model, numViewsToShowOnScreen and initialPrefetchItemCount replace each other,
 * and the three padding setters replace one another. models must be called before the model is
 * added to a controller, or addTo throws IllegalStateException.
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
 * A builder interface to create {@link OneColumnGridHorizontalCarouselModel_ OneColumnGridHorizontalCarouselModel_}.
 */
@EpoxyBuildScope
public interface OneColumnGridHorizontalCarouselModelBuilder {
  /**
   * Each id overload is passed straight to EpoxyModel's id of the same shape, and that id
   * identifies this model when a controller diffs one build against the next.
   */
  OneColumnGridHorizontalCarouselModelBuilder id(long id);

  OneColumnGridHorizontalCarouselModelBuilder id(long id1, long id2);

  OneColumnGridHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key);

  OneColumnGridHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      long id);

  OneColumnGridHorizontalCarouselModelBuilder id(@org.jetbrains.annotations.Nullable CharSequence key,
      @org.jetbrains.annotations.Nullable CharSequence... otherKeys);

  OneColumnGridHorizontalCarouselModelBuilder id(@androidx.annotation.Nullable Number... ids);

  OneColumnGridHorizontalCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

  /**
   * In the model, calling this clears any earlier initialPrefetchItemCount, and the reverse also
   * holds, so bind applies whichever of the two was called last.
   */
  OneColumnGridHorizontalCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

  OneColumnGridHorizontalCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

  /**
   * paddingRes, paddingDp and padding are alternatives. The last one called decides which padding
   * setter bind uses, and the other two go back to 0, -1 and null.
   */
  OneColumnGridHorizontalCarouselModelBuilder paddingRes(@DimenRes int paddingRes);

  OneColumnGridHorizontalCarouselModelBuilder paddingDp(
      @Dimension(unit = Dimension.DP) int defaultHorizontalPaddingDp);

  OneColumnGridHorizontalCarouselModelBuilder padding(@Nullable Carousel.Padding padding);

  /**
   * A model to display in a carousel.
   */
  OneColumnGridHorizontalCarouselModelBuilder models(
      @NonNull List<? extends EpoxyModel<?>> models);

  /**
   * Model equality and hashing look only at whether each of these listeners is set, not at which
   * listener it is.
   */
  OneColumnGridHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel> listener);

  OneColumnGridHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel> listener);

  OneColumnGridHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel> listener);

  OneColumnGridHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OneColumnGridHorizontalCarouselModel_, OneColumnGridHorizontalCarousel> listener);

  /**
   * Without a callback the model's getSpanSize takes the whole row; a callback given here lets
   * Epoxy size the span otherwise.
   */
  OneColumnGridHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
