/*
 * Defines the fluent setter contract for the seasonal remark row. It covers the remark text, its
 * SeasonalStyle, the id overloads, a layout override, a span override and the four bound, unbound
 * and visibility listeners. Every method returns this builder type, so the calls can be chained in
 * any order. Each listener is typed to receive the HomeProductSeasonalRemarkModel_ instance and an
 * EpoxyViewBindingHolder.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.SeasonalStyle;

/**
 * A builder interface to ensure that the setters in the generated model are the same as in the
 * builder, including making sure that they all return the builder type.
 */
@EpoxyBuildScope
public interface HomeProductSeasonalRemarkModelBuilder {

    /**
     * The overloads take longs, a string key or mixed keys, so the remark row can share a key
     * scheme with the grid cards next to it.
     */
    HomeProductSeasonalRemarkModelBuilder id(long id);

    HomeProductSeasonalRemarkModelBuilder id(long id1, long id2);

    HomeProductSeasonalRemarkModelBuilder id(@Nullable CharSequence key);

    HomeProductSeasonalRemarkModelBuilder id(@Nullable CharSequence key,
            long id2);

    HomeProductSeasonalRemarkModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    HomeProductSeasonalRemarkModelBuilder id(@Nullable Number... keys);

    HomeProductSeasonalRemarkModelBuilder layout(@LayoutRes int layoutRes);

    HomeProductSeasonalRemarkModelBuilder onBind(OnModelBoundListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> onModelBoundListener);

    HomeProductSeasonalRemarkModelBuilder onUnbind(OnModelUnboundListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    HomeProductSeasonalRemarkModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    HomeProductSeasonalRemarkModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeProductSeasonalRemarkModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Takes the remark text as a plain String; the contract sets no rule on null or empty text.
     */
    HomeProductSeasonalRemarkModelBuilder remark(String remark);

    HomeProductSeasonalRemarkModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes the same SeasonalStyle type that the seasonal grid card builder uses.
     */
    HomeProductSeasonalRemarkModelBuilder style(SeasonalStyle style);
}
