/*
 * Declares the chainable setters for a horizontal carousel model of in-season items, used inside
 * an Epoxy build scope. Each method returns the builder, so calls can be chained in any order. The
 * implementing model stores the data list, deeplink and view-all relay. The listener methods
 * register optional callbacks for bind, unbind and visibility events.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.InSeasonDataModel;

/**
 * A builder interface to generate {@link InSeasonOneColumnHorizontalCarouselModel_} instances.
 */
@EpoxyBuildScope
public interface InSeasonOneColumnHorizontalCarouselModelBuilder {

  /**
   * Every id overload sets the identity Epoxy uses to match this model across rebuilds of the
   * controller.
   */
  InSeasonOneColumnHorizontalCarouselModelBuilder id(long id);

  InSeasonOneColumnHorizontalCarouselModelBuilder id(long id, long other);

  InSeasonOneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence key);

  InSeasonOneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Combines a first key with any number of further keys into one id, and any of the keys may be
   * null.
   */
  InSeasonOneColumnHorizontalCarouselModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... keys);

  InSeasonOneColumnHorizontalCarouselModelBuilder id(@Nullable Number... id);

  /**
   * Replaces the layout resource the model would otherwise inflate by default.
   */
  InSeasonOneColumnHorizontalCarouselModelBuilder layout(@LayoutRes int layoutRes);

  InSeasonOneColumnHorizontalCarouselModelBuilder inSeasonDataList(List<InSeasonDataModel> inSeasonDataList);

  InSeasonOneColumnHorizontalCarouselModelBuilder deeplink(String deeplink);

  /**
   * Gives the carousel a relay on which it can publish view-all events. The relay is stored on the
   * model and takes part in its equality check.
   */
  InSeasonOneColumnHorizontalCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  InSeasonOneColumnHorizontalCarouselModelBuilder onBind(
      OnModelBoundListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onBind
  );

  InSeasonOneColumnHorizontalCarouselModelBuilder onUnbind(
      OnModelUnboundListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onUnbind
  );

  InSeasonOneColumnHorizontalCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged
  );

  InSeasonOneColumnHorizontalCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InSeasonOneColumnHorizontalCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged
  );

  /**
   * A null callback is accepted.
   */
  InSeasonOneColumnHorizontalCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
