/*
 * Declares the chainable setters for configuring a QuickSignUpInputModel_ in an Epoxy build: the
 * id, a relay of BecomeTheOneInputRelay values, the input view state, the layout, lifecycle
 * listeners, the span size and a disposable container. Each setter returns the builder for
 * chaining, and the view state type is the same one the tab model takes.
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
import tech.valteno.t1p_sdk.sign_up_become_the_one.relay.BecomeTheOneInputRelay;

/**
 * Chainable setup for QuickSignUpInputModel_. EpoxyBuildScope marks it as a Kotlin DSL scope,
 * so nested builder blocks cannot call an outer builder implicitly.
 */
@EpoxyBuildScope
public interface QuickSignUpInputModelBuilder {
    /**
     * Whichever id overload is used, the result is one model id that Epoxy matches across builds,
     * so it should be unique within a build.
     */
    QuickSignUpInputModelBuilder id(long j);

    QuickSignUpInputModelBuilder id(long j, long j2);

    QuickSignUpInputModelBuilder id(@Nullable CharSequence charSequence);

    QuickSignUpInputModelBuilder id(@Nullable CharSequence charSequence, long j);

    QuickSignUpInputModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    /**
     * The numbers given in the varargs together form the id.
     */
    QuickSignUpInputModelBuilder id(@Nullable Number... numberArr);

    /**
     * The relay carries BecomeTheOneInputRelay values, and as a Relay it never errors or
     * completes.
     */
    QuickSignUpInputModelBuilder inputFieldRelay(@NotNull Relay<BecomeTheOneInputRelay> relay);

    QuickSignUpInputModelBuilder inputViewState(@NotNull BecomeTheOneInputViewState becomeTheOneInputViewState);

    QuickSignUpInputModelBuilder layout(@LayoutRes int i);

    /**
     * For equality only whether a listener is set matters, not which one.
     */
    QuickSignUpInputModelBuilder onBind(OnModelBoundListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelBoundListener);

    /**
     * The listeners are typed on QuickSignUpInputModel_ and EpoxyBaseViewHolder, so callbacks need
     * no casts.
     */
    QuickSignUpInputModelBuilder onUnbind(OnModelUnboundListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelUnboundListener);

    QuickSignUpInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener);

    QuickSignUpInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener);

    /**
     * Passing null leaves Epoxy's default span size in place.
     */
    QuickSignUpInputModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * Disposing this container disposes every subscription added to it.
     */
    QuickSignUpInputModelBuilder subscriptions(@NotNull CompositeDisposable compositeDisposable);
}
