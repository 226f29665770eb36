/*
 * Declares the chained setup calls for a single banner item model. They cover Epoxy identity,
 * layout, the bind and visibility listeners and span size, plus the item's index, banner data,
 * section name and banner relay. Each call returns the builder, so calls can be chained.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.home.model.TopsBanner;
import tech.valteno.tops.home.relay.BannerRelay;

/**
 * Model builder interface.
 */
@EpoxyBuildScope
public interface BannerItemModelBuilder {

    BannerItemModelBuilder id(long id);

    BannerItemModelBuilder id(long id, long id2);

    BannerItemModelBuilder id(@Nullable CharSequence key);

    BannerItemModelBuilder id(@Nullable CharSequence key, long id2);

    BannerItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    BannerItemModelBuilder id(@Nullable Number... others);

    BannerItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener called after the item is bound, with the model, its holder and the adapter
     * position.
     */
    BannerItemModelBuilder onBind(OnModelBoundListener<BannerItemModel_, EpoxyViewBindingHolder> listener);

    BannerItemModelBuilder onUnbind(OnModelUnboundListener<BannerItemModel_, EpoxyViewBindingHolder> listener);

    /**
     * Receives Epoxy's visibility state codes for this item's view.
     */
    BannerItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerItemModel_, EpoxyViewBindingHolder> listener);

    BannerItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BannerItemModel_, EpoxyViewBindingHolder> listener);

    BannerItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Plain int passed to the model; the builder itself places no range on it.
     */
    BannerItemModelBuilder index(int index);

    BannerItemModelBuilder topsBanner(TopsBanner topsBanner);

    BannerItemModelBuilder sectionName(String sectionName);

    /**
     * Relay of BannerRelay values, the same relay type that the cyclic banner builder accepts, so
     * both kinds of model can share one relay.
     */
    BannerItemModelBuilder bannerRelay(Relay<BannerRelay> bannerRelay);
}
