/*
 * Declares the chainable setters for a pick-of-the-week product carousel model, and each one
 * returns the builder. The content comes from the product carousel data, the title, cart info,
 * flag-URL config, image base URL and guest flag. Several relays carry events outward: product
 * actions, view-all, add-to-cart, and per-key product tracking lists. A BehaviorSubject holds the
 * current index, and the listener setters register optional bind, unbind and visibility callbacks.
 */
package tech.valteno.tops.v2.home.controller.model;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.HomePickOfTheWeekRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ContentFragmentProductCarousel;

/**
 * A builder interface to generate {@link PickOfTheWeekCarouselModel_} instances.
 */
@EpoxyBuildScope
public interface PickOfTheWeekCarouselModelBuilder {

  /**
   * Each id overload sets the identity Epoxy uses to match this model across rebuilds.
   */
  PickOfTheWeekCarouselModelBuilder id(long id);

  PickOfTheWeekCarouselModelBuilder id(long id, long other);

  PickOfTheWeekCarouselModelBuilder id(@Nullable CharSequence key);

  PickOfTheWeekCarouselModelBuilder id(@Nullable CharSequence key, long id);

  PickOfTheWeekCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  PickOfTheWeekCarouselModelBuilder id(@Nullable Number... id);

  PickOfTheWeekCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * This parameter accepts any Relay type, not only a PublishRelay like the other relay setters.
   */
  PickOfTheWeekCarouselModelBuilder productRelay(
      Relay<HomePickOfTheWeekRelay> productRelay);

  PickOfTheWeekCarouselModelBuilder viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay);

  PickOfTheWeekCarouselModelBuilder addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay);

  /**
   * The caller supplies the Context, which the model keeps under this name.
   */
  PickOfTheWeekCarouselModelBuilder activityContext(Context activityContext);

  PickOfTheWeekCarouselModelBuilder countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig);

  PickOfTheWeekCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

  /**
   * This is a plain boolean, so it defaults to false until set.
   */
  PickOfTheWeekCarouselModelBuilder isGuestUser(boolean isGuestUser);

  PickOfTheWeekCarouselModelBuilder onBind(
      OnModelBoundListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> onBind
  );

  PickOfTheWeekCarouselModelBuilder onUnbind(
      OnModelUnboundListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> onUnbind
  );

  PickOfTheWeekCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged
  );

  PickOfTheWeekCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickOfTheWeekCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged
  );

  /**
   * The product list the carousel shows comes from this object.
   */
  PickOfTheWeekCarouselModelBuilder pickOfTheWeekData(ContentFragmentProductCarousel pickOfTheWeekData);

  PickOfTheWeekCarouselModelBuilder pickOfTheWeekTitle(String pickOfTheWeekTitle);

  PickOfTheWeekCarouselModelBuilder topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo);

  /**
   * A BehaviorSubject replays its latest value to each new subscriber, so whoever subscribes to
   * the index receives the most recent one.
   */
  PickOfTheWeekCarouselModelBuilder pickOfTheWeekIndexSubject(
      BehaviorSubject<Integer> pickOfTheWeekIndexSubject);

  /**
   * A null callback is accepted.
   */
  PickOfTheWeekCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Each event published on this relay is a map whose keys point to lists of product entries.
   */
  PickOfTheWeekCarouselModelBuilder productTrackingRelay(PublishRelay<Map<String, List<HomeProductRelay>>> productTrackingRelay);
}
