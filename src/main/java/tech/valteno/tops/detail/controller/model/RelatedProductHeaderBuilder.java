/*
 * Declares the chainable setter surface for the related-product header list model. Each method
 * returns the builder so calls can be strung together.
 */
package tech.valteno.tops.detail.controller.model;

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
public interface RelatedProductHeaderBuilder {
    /**
     * Each of the six id overloads sets one model identity, and a later id call replaces an
     * earlier one.
     */
    RelatedProductHeaderBuilder id(long id);

    RelatedProductHeaderBuilder id(long id1, long id2);

    RelatedProductHeaderBuilder id(@Nullable CharSequence key);

    RelatedProductHeaderBuilder id(@Nullable CharSequence key, long id);

    RelatedProductHeaderBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    RelatedProductHeaderBuilder id(@Nullable Number... ids);

    /**
     * layout overrides the model's default layout resource.
     */
    RelatedProductHeaderBuilder layout(@LayoutRes int layoutRes);

    /**
     * The four listener setters take callbacks typed to RelatedProductHeader_, so a callback
     * receives that concrete model and its binding holder.
     */
    RelatedProductHeaderBuilder onBind(OnModelBoundListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelBound);

    RelatedProductHeaderBuilder onUnbind(OnModelUnboundListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelUnbound);

    RelatedProductHeaderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelVisibilityStateChanged);

    RelatedProductHeaderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RelatedProductHeader_, EpoxyViewBindingHolder> onModelVisibilityChanged);

    RelatedProductHeaderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * title is the only content setter this builder exposes.
     */
    RelatedProductHeaderBuilder title(String title);
}
