/*
 * Declares the chained setter surface for the header row of the debug info list. Callers set an
 * int header text and a relay of DebugInfoDataRelay, pick an id, and can optionally set a layout,
 * lifecycle listeners and a span rule. DebugInfoHeaderModel_ implements every method by returning
 * itself, so the calls chain before the model is added to a controller.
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
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

@EpoxyBuildScope
public interface DebugInfoHeaderModelBuilder {

    DebugInfoHeaderModelBuilder headerText(int headerText);

    /**
     * The implementation compares the relay with equals, so passing a different relay instance
     * makes the model count as changed.
     */
    DebugInfoHeaderModelBuilder copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay);

    /**
     * All id overloads feed the single long id Epoxy uses to match this row across diffs, so pick
     * one that stays stable for the same row.
     */
    DebugInfoHeaderModelBuilder id(long id);

    DebugInfoHeaderModelBuilder id(long id1, long id2);

    DebugInfoHeaderModelBuilder id(@Nullable CharSequence key);

    DebugInfoHeaderModelBuilder id(@Nullable CharSequence key, long id);

    DebugInfoHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DebugInfoHeaderModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the layout the model would otherwise use; leaving it unset keeps the header's
     * default layout.
     */
    DebugInfoHeaderModelBuilder layout(@LayoutRes int layoutRes);

    DebugInfoHeaderModelBuilder onBind(
            OnModelBoundListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener);

    DebugInfoHeaderModelBuilder onUnbind(
            OnModelUnboundListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    DebugInfoHeaderModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    DebugInfoHeaderModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Only matters in a grid; a null callback leaves the span to the model's own getSpanSize.
     */
    DebugInfoHeaderModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
