/*
 * Declares the chained setter surface for the image row of the debug info list. Callers set an
 * image URL string and a label string, choose an id, and can optionally set a layout, listeners
 * and a span rule. DebugInfoImageItemModel_ implements each call by returning itself.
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
public interface DebugInfoImageItemModelBuilder {

    /**
     * The implementation compares both strings null-safely with equals, so a different URL or
     * label makes the row count as changed.
     */
    DebugInfoImageItemModelBuilder imageUrl(String imageUrl);

    DebugInfoImageItemModelBuilder label(String label);

    /**
     * The id overloads all reduce to the one long id Epoxy uses to match rows between builds.
     */
    DebugInfoImageItemModelBuilder id(long id);

    DebugInfoImageItemModelBuilder id(long id1, long id2);

    DebugInfoImageItemModelBuilder id(@Nullable CharSequence key);

    DebugInfoImageItemModelBuilder id(@Nullable CharSequence key, long id);

    DebugInfoImageItemModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    DebugInfoImageItemModelBuilder id(@Nullable Number... ids);

    DebugInfoImageItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types are tied to DebugInfoImageItemModel_, so callbacks receive that concrete
     * model and the view binding holder.
     */
    DebugInfoImageItemModelBuilder onBind(
            OnModelBoundListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

    DebugInfoImageItemModelBuilder onUnbind(
            OnModelUnboundListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    DebugInfoImageItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    DebugInfoImageItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Only matters in a grid; a null callback leaves the span to the model's own getSpanSize.
     */
    DebugInfoImageItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
