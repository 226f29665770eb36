/*
 * Declares the chained setters for one stripped-banner slide row, implemented by
 * StrippedBannerItemModel_. It covers an id, the slide data, an index, a string component id and
 * the relay of StripBannerRelay values, plus optional bind, unbind and visibility listeners.
 * Unlike the cyclic builder, it has no schedulers or preloader setter. Every method returns the
 * builder itself, so calls chain.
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
import tech.valteno.tops.v2.home.model.StrippedBannerSlide;
import tech.valteno.tops.v2.relay.StripBannerRelay;

/**
 * The same Kotlin DSL marker as the cyclic builder: it keeps nested builder lambdas from reaching
 * an outer receiver implicitly.
 */
@EpoxyBuildScope
public interface StrippedBannerItemModelBuilder {

    StrippedBannerItemModelBuilder id(long id);

    StrippedBannerItemModelBuilder id(@Nullable Number... ids);

    StrippedBannerItemModelBuilder id(long id1, long id2);

    StrippedBannerItemModelBuilder id(@Nullable CharSequence key);

    StrippedBannerItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    StrippedBannerItemModelBuilder id(@Nullable CharSequence key, long id);

    StrippedBannerItemModelBuilder componentId(String componentId);

    /**
     * The listener generics name StrippedBannerItemModel_, so callbacks get the concrete slide
     * model.
     */
    StrippedBannerItemModelBuilder onBind(OnModelBoundListener<StrippedBannerItemModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerItemModelBuilder onUnbind(OnModelUnboundListener<StrippedBannerItemModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StrippedBannerItemModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StrippedBannerItemModel_, EpoxyViewBindingHolder> listener);

    StrippedBannerItemModelBuilder layout(@LayoutRes int layoutRes);

    StrippedBannerItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    StrippedBannerItemModelBuilder homeStrippedBannerData(StrippedBannerSlide homeStrippedBannerData);

    /**
     * index is a primitive int, so it cannot be left null the way the object-valued setters can.
     */
    StrippedBannerItemModelBuilder index(int index);

    StrippedBannerItemModelBuilder topsStrippedBannerRelay(Relay<StripBannerRelay> topsStrippedBannerRelay);
}
