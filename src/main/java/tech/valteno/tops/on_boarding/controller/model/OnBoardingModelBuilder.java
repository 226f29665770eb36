/*
 * Declares the chained setters for an on-boarding list item model, each returning the builder. The
 * listener parameters are typed with OnBoardingModel_, so callbacks receive that concrete model
 * together with its EpoxyViewBindingHolder.
 */
package tech.valteno.tops.on_boarding.controller.model;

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

@EpoxyBuildScope
public interface OnBoardingModelBuilder {
    /**
     * The id overloads offer alternative ways to form the model's identity from numbers, character
     * sequences or a mix of both.
     */
    OnBoardingModelBuilder id(long id);

    OnBoardingModelBuilder id(long id1, long id2);

    OnBoardingModelBuilder id(@Nullable CharSequence key);

    OnBoardingModelBuilder id(@Nullable CharSequence key, long id);

    OnBoardingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    OnBoardingModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the item layout; if it is never called, the model's default layout applies.
     */
    OnBoardingModelBuilder layout(@LayoutRes int layoutRes);

    OnBoardingModelBuilder isLastIndex(boolean isLastIndex);

    OnBoardingModelBuilder onBind(
            OnModelBoundListener<OnBoardingModel_, EpoxyViewBindingHolder> listener);

    OnBoardingModelBuilder onUnbind(
            OnModelUnboundListener<OnBoardingModel_, EpoxyViewBindingHolder> listener);

    OnBoardingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<OnBoardingModel_, EpoxyViewBindingHolder> listener);

    OnBoardingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OnBoardingModel_, EpoxyViewBindingHolder> listener);

    OnBoardingModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The relay, both URLs and isLastIndex are all compared in the implementing model's equals and
     * hashCode.
     */
    OnBoardingModelBuilder tapRelay(Relay<Boolean> tapRelay);

    OnBoardingModelBuilder urlBg(String urlBg);

    OnBoardingModelBuilder urlImage(String urlImage);
}
