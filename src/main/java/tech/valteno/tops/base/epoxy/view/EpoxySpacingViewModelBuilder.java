/*
 * Declares the chained setup calls for EpoxySpacingViewModel_ and its EpoxySpacingView: six id
 * overloads, four listener setters, a span-size override and heightRes. Each call returns the
 * builder so calls can chain.
 */
package tech.valteno.tops.base.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface EpoxySpacingViewModelBuilder {
    EpoxySpacingViewModelBuilder id(long id);

    EpoxySpacingViewModelBuilder id(long id1, long id2);

    /**
     * androidx Nullable is written out in full because the simple name Nullable is already
     * imported from org.jetbrains.annotations.
     */
    EpoxySpacingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    EpoxySpacingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    EpoxySpacingViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    EpoxySpacingViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    EpoxySpacingViewModelBuilder onBind(OnModelBoundListener<EpoxySpacingViewModel_, EpoxySpacingView> listener);

    EpoxySpacingViewModelBuilder onUnbind(OnModelUnboundListener<EpoxySpacingViewModel_, EpoxySpacingView> listener);

    EpoxySpacingViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxySpacingViewModel_, EpoxySpacingView> listener);

    EpoxySpacingViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EpoxySpacingViewModel_, EpoxySpacingView> listener);

    /**
     * Only this parameter uses the imported JetBrains Nullable; as a boxed Integer rather than an
     * int, it can be passed null.
     */
    EpoxySpacingViewModelBuilder heightRes(@Nullable Integer heightRes);

    EpoxySpacingViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
