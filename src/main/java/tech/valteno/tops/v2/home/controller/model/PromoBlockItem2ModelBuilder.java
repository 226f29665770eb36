/*
 * Builder interface for configuring a PromoBlockItem2Model through chained calls, each returning
 * the builder. It covers the Epoxy id overloads, layout, span override, the four lifecycle
 * listener hooks, and three data values: the promo block, its section name and an index.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.PromoBlock2Model;

/**
 * A builder interface to generate {@link PromoBlockItem2Model} instances.
 */
@EpoxyBuildScope
public interface PromoBlockItem2ModelBuilder {
    /**
     * The id overloads give the model a stable identity for diffing, built from longs, strings or
     * a mix of both.
     */
    PromoBlockItem2ModelBuilder id(long id);

    PromoBlockItem2ModelBuilder id(long id0, long id1);

    PromoBlockItem2ModelBuilder id(@Nullable CharSequence key);

    PromoBlockItem2ModelBuilder id(@Nullable CharSequence key0,
            @Nullable CharSequence... key1);

    PromoBlockItem2ModelBuilder id(@Nullable CharSequence key, long id);

    PromoBlockItem2ModelBuilder id(@Nullable Number... ids);

    /**
     * @param layoutRes The id of a layout that can be used for this model
     */
    PromoBlockItem2ModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed to PromoBlockItem2Model_, so callbacks receive the concrete model
     * together with its view-binding holder.
     */
    PromoBlockItem2ModelBuilder onBind(
            OnModelBoundListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> listener);

    PromoBlockItem2ModelBuilder onUnbind(
            OnModelUnboundListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> listener);

    PromoBlockItem2ModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> listener);

    PromoBlockItem2ModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PromoBlockItem2Model_, EpoxyViewBindingHolder> listener);

    /**
     * Takes a PromoBlock2Model, not the PromoBlockModel used by the coupon item.
     */
    PromoBlockItem2ModelBuilder promoBlockModel(PromoBlock2Model promoBlockModel);

    PromoBlockItem2ModelBuilder sectionName(String sectionName);

    PromoBlockItem2ModelBuilder index(int index);

    PromoBlockItem2ModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
