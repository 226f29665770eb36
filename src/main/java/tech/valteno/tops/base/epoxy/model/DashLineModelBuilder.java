/*
 * Chainable builder contract for a dash-line Epoxy model with no content values of its own:
 * callers can set only the id, layout, the four lifecycle and visibility listeners, and a span
 * size override. Each method returns the builder, so calls chain.
 */
package tech.valteno.tops.base.epoxy.model;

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
public interface DashLineModelBuilder {
    DashLineModelBuilder id(long id);

    DashLineModelBuilder id(long id, long secondId);

    DashLineModelBuilder id(@Nullable CharSequence key);

    DashLineModelBuilder id(@Nullable CharSequence key, long secondId);

    DashLineModelBuilder id(@Nullable CharSequence key,
                            @Nullable CharSequence... secondKey);

    DashLineModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the model's default layout resource.
     */
    DashLineModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The listener types are tied to DashLineModel_, so callbacks receive the concrete model with
     * its holder.
     */
    DashLineModelBuilder onBind(
            OnModelBoundListener<DashLineModel_, EpoxyViewBindingHolder> listener);

    DashLineModelBuilder onUnbind(
            OnModelUnboundListener<DashLineModel_, EpoxyViewBindingHolder> listener);

    DashLineModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DashLineModel_, EpoxyViewBindingHolder> listener);

    DashLineModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DashLineModel_, EpoxyViewBindingHolder> listener);

    DashLineModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
