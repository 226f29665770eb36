/*
 * Declares the chainable setters used to fill a HeroBannerItemWithoutPromoModel inside an Epoxy
 * build scope. Each returns the builder so calls can be strung together, and
 * HeroBannerItemWithoutPromoModel_ implements it with its own type as the return.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay;
import tech.valteno.tops.v2.home.model.TopsHeroBanner;

/**
 * A builder interface to generate {@link HeroBannerItemWithoutPromoModel} models.
 */
@EpoxyBuildScope
public interface HeroBannerItemWithoutPromoModelBuilder {

    /**
     * The listener types name the concrete model class, so callbacks receive the filled model
     * rather than this interface.
     */
    HeroBannerItemWithoutPromoModelBuilder onBind(OnModelBoundListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> listener);

    HeroBannerItemWithoutPromoModelBuilder onUnbind(OnModelUnboundListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> listener);

    HeroBannerItemWithoutPromoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> listener);

    HeroBannerItemWithoutPromoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HeroBannerItemWithoutPromoModel_, EpoxyViewBindingHolder> listener);

    HeroBannerItemWithoutPromoModelBuilder componentId(String componentId);

    HeroBannerItemWithoutPromoModelBuilder componentName(String componentName);

    /**
     * The relay takes part in the model's equality, so passing a different relay makes a different
     * model.
     */
    HeroBannerItemWithoutPromoModelBuilder topsHeroBannerRelay(Relay<HomeHeroBannerRelay> topsHeroBannerRelay);

    /**
     * The index is kept in the parent model and read back through getIndex.
     */
    HeroBannerItemWithoutPromoModelBuilder index(int index);

    HeroBannerItemWithoutPromoModelBuilder imageBaseUrl(String imageBaseUrl);

    HeroBannerItemWithoutPromoModelBuilder sectionName(String sectionName);

    HeroBannerItemWithoutPromoModelBuilder topsHeroBanner(TopsHeroBanner topsHeroBanner);

    HeroBannerItemWithoutPromoModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Stored in the parent model; reset sets it back to false.
     */
    HeroBannerItemWithoutPromoModelBuilder shouldUseAdaptiveHeight(boolean shouldUseAdaptiveHeight);

    /**
     * These overloads build the model id from numbers, strings or a mix of both, and each one
     * chains.
     */
    HeroBannerItemWithoutPromoModelBuilder id(long id);

    HeroBannerItemWithoutPromoModelBuilder id(long id1, long id2);

    HeroBannerItemWithoutPromoModelBuilder id(@Nullable CharSequence key);

    HeroBannerItemWithoutPromoModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    HeroBannerItemWithoutPromoModelBuilder id(@Nullable CharSequence key, long id);

    HeroBannerItemWithoutPromoModelBuilder id(@Nullable Number... ids);

    /**
     * Null is allowed here, as the annotation states.
     */
    HeroBannerItemWithoutPromoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
