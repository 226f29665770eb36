/*
 * Declares the chained setup calls for EpoxyLoadingViewModel_: six id overloads, four listener
 * setters and a span-size override, each returning the builder so calls chain; @EpoxyBuildScope
 * marks it as an Epoxy build scope.
 */
package tech.valteno.tops.base.epoxy.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface EpoxyLoadingViewModelBuilder {
    EpoxyLoadingViewModelBuilder id(long id);

    EpoxyLoadingViewModelBuilder id(long id1, long id2);

    EpoxyLoadingViewModelBuilder id(@Nullable CharSequence key);

    EpoxyLoadingViewModelBuilder id(@Nullable CharSequence key, long id);

    EpoxyLoadingViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    EpoxyLoadingViewModelBuilder id(@Nullable Number... ids);

    /**
     * The type arguments tie listeners to EpoxyLoadingViewModel_ and EpoxyLoadingView, so a
     * listener typed for another model or view does not fit.
     */
    EpoxyLoadingViewModelBuilder onBind(OnModelBoundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener);

    EpoxyLoadingViewModelBuilder onUnbind(OnModelUnboundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener);

    EpoxyLoadingViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener);

    EpoxyLoadingViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener);

    EpoxyLoadingViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
