/*
 * Declares the chained setter contract for an in-season list row. The row has one data attribute,
 * inSeasonData, plus Epoxy's id, layout, span and lifecycle-listener options, and each method
 * returns the builder so one chain configures the row. InSeasonListModel_ implements it.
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
import tech.valteno.tops.v2.home.model.InSeasonDataModel;

@EpoxyBuildScope
public interface InSeasonListModelBuilder {
    /**
     * The row's only content attribute, and its equals decides whether the implementing model
     * counts as changed between builds.
     */
    InSeasonListModelBuilder inSeasonData(InSeasonDataModel inSeasonData);

    InSeasonListModelBuilder id(long id);

    InSeasonListModelBuilder id(long id1, long id2);

    InSeasonListModelBuilder id(@Nullable CharSequence key);

    InSeasonListModelBuilder id(@Nullable CharSequence key1,
            @Nullable CharSequence... key2);

    InSeasonListModelBuilder id(@Nullable Number... keys);

    InSeasonListModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Replaces the layout resource; without this call the implementing model uses its default
     * list-item layout.
     */
    InSeasonListModelBuilder layout(@LayoutRes int layoutRes);

    InSeasonListModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    InSeasonListModelBuilder onBind(OnModelBoundListener<InSeasonListModel_, EpoxyViewBindingHolder> listener);

    InSeasonListModelBuilder onUnbind(OnModelUnboundListener<InSeasonListModel_, EpoxyViewBindingHolder> listener);

    InSeasonListModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InSeasonListModel_, EpoxyViewBindingHolder> listener);

    InSeasonListModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InSeasonListModel_, EpoxyViewBindingHolder> listener);
}
