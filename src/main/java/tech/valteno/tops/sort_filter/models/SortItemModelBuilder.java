/*
 * Declares the chained setters that configure a sort-list row model before it goes into an Epoxy
 * controller. Each setter returns the builder, so calls can be strung together. SortItemModel_
 * implements every method here, so a setter added to this interface must also be added there.
 */
package tech.valteno.tops.sort_filter.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductSort;

@EpoxyBuildScope
public interface SortItemModelBuilder {
    SortItemModelBuilder id(long id);

    SortItemModelBuilder id(long key1, long key2);

    SortItemModelBuilder id(@Nullable CharSequence key);

    SortItemModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * Each id overload yields one id for the row, and Epoxy matches rows across rebuilds by that
     * id, so the keys should stay stable for the same row.
     */
    SortItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

    SortItemModelBuilder id(@Nullable Number... ids);

    SortItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sort options for the row, compared with equals when models are diffed; changing an already
     * passed list after the model is added fails the model's bind-time state check.
     */
    SortItemModelBuilder listOfTopsProductSort(List<TopsProductSort> listOfTopsProductSort);

    SortItemModelBuilder onBind(OnModelBoundListener<SortItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

    SortItemModelBuilder onUnbind(OnModelUnboundListener<SortItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

    SortItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SortItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

    SortItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SortItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

    SortItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Relay for TopsProductSort tap events; it is compared with equals, so handing over a
     * different relay makes the model count as changed.
     */
    SortItemModelBuilder tapSortButtonRelay(PublishRelay<TopsProductSort> tapSortButtonRelay);
}
