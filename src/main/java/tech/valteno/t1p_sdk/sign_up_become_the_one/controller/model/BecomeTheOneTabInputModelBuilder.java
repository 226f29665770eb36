/*
 * Declares the chainable setters for configuring a BecomeTheOneTabInputModel_ inside an Epoxy
 * build: the model id, a relay of Integer values, the input view state, the layout, lifecycle
 * listeners, the span size and a disposable container. Each setter returns the builder, so one
 * expression can set them all.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState;

/**
 * Chainable setup for BecomeTheOneTabInputModel_. EpoxyBuildScope marks it as a Kotlin DSL scope,
 * so nested builder blocks cannot call an outer builder implicitly.
 */
@EpoxyBuildScope
public interface BecomeTheOneTabInputModelBuilder {
    /**
     * Every id overload reduces to the single model id that Epoxy uses to match this model across
     * builds, so two models in one build should not share an id.
     */
    BecomeTheOneTabInputModelBuilder id(long j);

    BecomeTheOneTabInputModelBuilder id(long j, long j2);

    BecomeTheOneTabInputModelBuilder id(@Nullable CharSequence charSequence);

    BecomeTheOneTabInputModelBuilder id(@Nullable CharSequence charSequence, long j);

    /**
     * All the CharSequence parts together make the id, so changing any one part changes the id.
     */
    BecomeTheOneTabInputModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    BecomeTheOneTabInputModelBuilder id(@Nullable Number... numberArr);

    /**
     * A Relay has no error or completion, so no emission can end the stream it carries.
     */
    BecomeTheOneTabInputModelBuilder tabChangeRelay(@NotNull Relay<Integer> relay);

    BecomeTheOneTabInputModelBuilder becomeTheOneInputViewState(@NotNull BecomeTheOneInputViewState becomeTheOneInputViewState);

    BecomeTheOneTabInputModelBuilder layout(@LayoutRes int i);

    /**
     * For equality only whether a listener is set matters, not which one.
     */
    BecomeTheOneTabInputModelBuilder onBind(OnModelBoundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelBoundListener);

    /**
     * The unbind, visibility and visibility-state listeners are all typed on this model and
     * EpoxyBaseViewHolder, so a callback receives both without casts.
     */
    BecomeTheOneTabInputModelBuilder onUnbind(OnModelUnboundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelUnboundListener);

    BecomeTheOneTabInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener);

    BecomeTheOneTabInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener);

    /**
     * Null keeps Epoxy's default span size.
     */
    BecomeTheOneTabInputModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Disposing this container ends every subscription that was added to it.
     */
    BecomeTheOneTabInputModelBuilder subscriptions(@NotNull CompositeDisposable compositeDisposable);
}
