package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.v2.home.model.FlashSaleSlides;

/**
 * A builder interface to generate {@link ComingThisMonthVerticalCarouselModel_} instances.
 */
@EpoxyBuildScope
public interface ComingThisMonthVerticalCarouselModelBuilder {
  /**
   * @param id The id for this model.
   */
  ComingThisMonthVerticalCarouselModelBuilder id(long id);

  /**
   * Both longs are combined into one id, so the pair, not either value alone, identifies the
   * model.
   */
  ComingThisMonthVerticalCarouselModelBuilder id(long id1, long id2);

  /**
   * @param key The key for this model.
   */
  ComingThisMonthVerticalCarouselModelBuilder id(@Nullable CharSequence key);

  /**
   * All keys together form one id; a later key does not replace the first.
   */
  ComingThisMonthVerticalCarouselModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  ComingThisMonthVerticalCarouselModelBuilder id(@Nullable CharSequence id1, long id2);

  /**
   * Any number of values may be given and are combined into a single id.
   */
  ComingThisMonthVerticalCarouselModelBuilder id(@Nullable Number... other);

  /**
   * @param layoutRes Model layout resource.
   */
  ComingThisMonthVerticalCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Like the other setters, this returns the builder so settings can be chained in one expression.
   */
  ComingThisMonthVerticalCarouselModelBuilder dateProvider(DateProvider dateProvider);

  /**
   * selectItem is stored as given; the builder applies no default of its own.
   */
  ComingThisMonthVerticalCarouselModelBuilder selectItem(boolean selectItem);

  /**
   * One slide is set per model, while flashSaleRelay carries values of the same FlashSaleSlides
   * type.
   */
  ComingThisMonthVerticalCarouselModelBuilder slide(FlashSaleSlides slide);

  ComingThisMonthVerticalCarouselModelBuilder flashSaleRelay(Relay<FlashSaleSlides> flashSaleRelay);

  ComingThisMonthVerticalCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * @param listener Called when the model is bound to its view.
   */
  ComingThisMonthVerticalCarouselModelBuilder onBind(
      OnModelBoundListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * @param listener Called when the model is unbound from its view.
   */
  ComingThisMonthVerticalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * @param listener Called when the visible part of the model's view changes.
   */
  ComingThisMonthVerticalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * @param listener Called when the visibility state of the model's view changes.
   */
  ComingThisMonthVerticalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComingThisMonthVerticalCarouselModel_, EpoxyViewBindingHolder> listener);

  /**
   * @param spanSizeOverride A callback that will return the number of spans this model should take up for the
   * given total span count.
   */
  ComingThisMonthVerticalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
