/*
 * Declares the chained setter surface for a plain label-and-value row of the debug info list. The
 * label is taken as an int and the value as a string, plus the id, layout, listener and span
 * options shared with the other debug info rows.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface DebugInfoItemModelBuilder {

    /**
     * Takes an int named labelRes, unlike the image row, whose label is a String.
     */
    DebugInfoItemModelBuilder label(int labelRes);

    DebugInfoItemModelBuilder value(String value);

    /**
     * Choose an id that stays the same for the same row so diffing can match it between builds.
     */
    DebugInfoItemModelBuilder id(long id);

    DebugInfoItemModelBuilder id(long id1, long id2);

    DebugInfoItemModelBuilder id(@Nullable CharSequence key);

    DebugInfoItemModelBuilder id(@Nullable CharSequence key, long id);

    DebugInfoItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DebugInfoItemModelBuilder id(@Nullable Number... ids);

    DebugInfoItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types are tied to DebugInfoItemModel_, so callbacks receive that concrete model and
     * the view binding holder.
     */
    DebugInfoItemModelBuilder onBind(
            OnModelBoundListener<DebugInfoItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

    DebugInfoItemModelBuilder onUnbind(
            OnModelUnboundListener<DebugInfoItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    DebugInfoItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DebugInfoItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    DebugInfoItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DebugInfoItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Only matters in a grid; passing null leaves the span to the model's own getSpanSize.
     */
    DebugInfoItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
