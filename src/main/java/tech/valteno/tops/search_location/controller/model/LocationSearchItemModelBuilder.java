/*
 * Declares the chainable setters used to configure one location search list row. Every method
 * returns the builder so calls can be chained, and LocationSearchItemModel_ implements each one by
 * returning itself. Besides Epoxy's standard id, layout, listener and span options, it exposes the
 * two row-specific values: the store location and the relay.
 */
package tech.valteno.tops.search_location.controller.model;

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
import tech.valteno.tops.store_location.model.TopsStoreLocation;

@EpoxyBuildScope
public interface LocationSearchItemModelBuilder {

    /**
     * Every id overload feeds Epoxy's single long id, and models in one controller need distinct
     * ids, so choose inputs that stay unique per location.
     */
    LocationSearchItemModelBuilder id(@Nullable CharSequence key);

    LocationSearchItemModelBuilder id(long id);

    LocationSearchItemModelBuilder id(long id1, long id2);

    LocationSearchItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long id);

    LocationSearchItemModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence,
                                      @androidx.annotation.Nullable CharSequence... charSequences);

    LocationSearchItemModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the layout that getDefaultLayout in the model class would otherwise supply.
     */
    LocationSearchItemModelBuilder layout(@LayoutRes int layoutRes);

    LocationSearchItemModelBuilder onBind(
            OnModelBoundListener<LocationSearchItemModel_, EpoxyViewBindingHolder> listener
    );

    LocationSearchItemModelBuilder onUnbind(
            OnModelUnboundListener<LocationSearchItemModel_, EpoxyViewBindingHolder> listener
    );

    LocationSearchItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LocationSearchItemModel_, EpoxyViewBindingHolder> listener);

    LocationSearchItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<LocationSearchItemModel_, EpoxyViewBindingHolder> listener);

    LocationSearchItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * This value takes part in the model's equality, so a different location makes Epoxy treat the
     * row as changed and rebind it.
     */
    LocationSearchItemModelBuilder topsStoreLocation(TopsStoreLocation topsStoreLocation);

    LocationSearchItemModelBuilder locationRelay(Relay<TopsStoreLocation> locationRelay);
}
