/*
 * Lists the chainable setters for a model carrying a StoreConfigProvider, a TopsDebugInfo and a
 * Relay of DebugInfoDataRelay, plus the usual id, layout, listener and span options. Each setter
 * returns the builder so the calls can be chained in one expression. The listener types name
 * StoreConfigModel_, so callbacks receive that concrete model without a cast.
 */
package tech.valteno.tops.debug_info.controller.model;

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
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.debug_info.model.TopsDebugInfo;
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

@EpoxyBuildScope
public interface StoreConfigModelBuilder {

    /**
     * Sets the store config provider; the setter keeps the name mStoreConfigProvider as it stands,
     * so callers must use that exact name.
     */
    StoreConfigModelBuilder mStoreConfigProvider(StoreConfigProvider storeConfigProvider);

    /**
     * Sets the debug info data the row displays.
     */
    StoreConfigModelBuilder topsDebugInfoData(TopsDebugInfo topsDebugInfoData);

    /**
     * Sets the relay the row is handed.
     */
    StoreConfigModelBuilder copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay);

    /**
     * The id overloads give the row a stable id from numbers, char sequences or a mix, so rows can
     * be matched across builds.
     */
    StoreConfigModelBuilder id(long id);

    StoreConfigModelBuilder id(long id1, long id2);

    StoreConfigModelBuilder id(@Nullable CharSequence key);

    StoreConfigModelBuilder id(@Nullable CharSequence key, long id);

    StoreConfigModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    StoreConfigModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the default layout resource for this row.
     */
    StoreConfigModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bind and unbind listeners are optional; each receives the concrete StoreConfigModel_ and its
     * holder.
     */
    StoreConfigModelBuilder onBind(OnModelBoundListener<StoreConfigModel_, EpoxyViewBindingHolder> onModelBoundListener);

    StoreConfigModelBuilder onUnbind(OnModelUnboundListener<StoreConfigModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    /**
     * Visibility listeners are optional and typed to the concrete model, like the bind listeners.
     */
    StoreConfigModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StoreConfigModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    StoreConfigModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StoreConfigModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * Sets an optional callback that decides how many grid spans this row takes; null is allowed.
     */
    StoreConfigModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
