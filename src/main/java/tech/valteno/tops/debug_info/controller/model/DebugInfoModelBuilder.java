/*
 * Lists the chainable setters for a model carrying a TopsDebugInfo and a Relay of
 * DebugInfoDataRelay, plus the usual id, layout, listener and span options. Each setter returns
 * the builder so calls can be chained in one expression, and the listeners are typed to
 * DebugInfoModel_, which implements this interface.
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
import tech.valteno.tops.debug_info.model.TopsDebugInfo;
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

@EpoxyBuildScope
public interface DebugInfoModelBuilder {

    /**
     * Sets the debug info data the row displays.
     */
    DebugInfoModelBuilder topsDebugInfoData(TopsDebugInfo topsDebugInfoData);

    /**
     * Sets the relay the row is handed; DebugInfoModel_ compares it with equals when deciding
     * whether two rows match.
     */
    DebugInfoModelBuilder copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay);

    /**
     * The id overloads give the row a stable id from numbers, char sequences or a mix, so rows can
     * be matched across builds.
     */
    DebugInfoModelBuilder id(long id);

    DebugInfoModelBuilder id(long id1, long id2);

    DebugInfoModelBuilder id(@Nullable CharSequence key);

    DebugInfoModelBuilder id(@Nullable CharSequence key, long id);

    DebugInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

    DebugInfoModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the default layout resource for this row.
     */
    DebugInfoModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types name DebugInfoModel_ so callbacks receive the concrete model without a cast.
     */
    DebugInfoModelBuilder onBind(OnModelBoundListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelBoundListener);

    DebugInfoModelBuilder onUnbind(OnModelUnboundListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    DebugInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    DebugInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    /**
     * Sets an optional callback that decides how many grid spans this row takes; null is allowed.
     */
    DebugInfoModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
