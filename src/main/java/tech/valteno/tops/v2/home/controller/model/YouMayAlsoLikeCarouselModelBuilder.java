/*
 * Declares the chained calls that configure a "you may also like" product carousel in an Epoxy
 * controller. Identity, layout, listener and span-size calls come first. They are followed by the
 * carousel's data and context: products, image base URL, country flag config, guest flag, current
 * cart info, a timestamp and a section name. Five PublishRelay setters pass in the channels for
 * product, view-all, add-to-cart, wishlist and tracking events. Each call returns the builder so
 * calls can be chained.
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
import java.util.Map;

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ProductsCarousel;

@EpoxyBuildScope
public interface YouMayAlsoLikeCarouselModelBuilder {
    /**
     * Carousels placed in one controller need distinct ids so Epoxy can tell them apart when it
     * diffs rebuilds.
     */
    YouMayAlsoLikeCarouselModelBuilder id(@Nullable CharSequence key);

    YouMayAlsoLikeCarouselModelBuilder id(@Nullable CharSequence key, long id);

    YouMayAlsoLikeCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    YouMayAlsoLikeCarouselModelBuilder id(long id);

    YouMayAlsoLikeCarouselModelBuilder id(long id1, long id2);

    YouMayAlsoLikeCarouselModelBuilder id(@Nullable Number... ids);

    YouMayAlsoLikeCarouselModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types name YouMayAlsoLikeCarouselModel_, so callbacks get the concrete model.
     */
    YouMayAlsoLikeCarouselModelBuilder onBind(
            OnModelBoundListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener);

    YouMayAlsoLikeCarouselModelBuilder onUnbind(
            OnModelUnboundListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener);

    YouMayAlsoLikeCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener);

    YouMayAlsoLikeCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener);

    /**
     * A null callback is accepted here.
     */
    YouMayAlsoLikeCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    YouMayAlsoLikeCarouselModelBuilder productsCarousel(ProductsCarousel productsCarousel);

    YouMayAlsoLikeCarouselModelBuilder imageBaseUrl(String imageBaseUrl);

    YouMayAlsoLikeCarouselModelBuilder countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig);

    /**
     * isGuestUser is a primitive boolean, so unlike the object-typed values it cannot be null.
     */
    YouMayAlsoLikeCarouselModelBuilder isGuestUser(boolean isGuestUser);

    YouMayAlsoLikeCarouselModelBuilder topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo);

    /**
     * PublishRelay delivers only events emitted after a subscriber attaches and never ends with an
     * error or completion.
     */
    YouMayAlsoLikeCarouselModelBuilder productRelay(PublishRelay<HomeProductRelay> productRelay);

    YouMayAlsoLikeCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    YouMayAlsoLikeCarouselModelBuilder addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay);

    YouMayAlsoLikeCarouselModelBuilder addToWishListRelay(PublishRelay<AddToWishListRelay> addToWishListRelay);

    /**
     * The tracking relay carries a whole map from string keys to lists of HomeProductRelay per
     * emission, rather than one product at a time.
     */
    YouMayAlsoLikeCarouselModelBuilder trackingProductRelay(PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay);

    /**
     * LocalTime comes from the threetenbp backport and holds only a time of day, with no date or
     * zone.
     */
    YouMayAlsoLikeCarouselModelBuilder timestamp(LocalTime timestamp);

    YouMayAlsoLikeCarouselModelBuilder sectionName(String sectionName);
}
