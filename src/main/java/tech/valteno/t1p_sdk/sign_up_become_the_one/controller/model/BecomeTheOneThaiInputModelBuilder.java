/*
 * Declares the chained setters of the Thai input row model: ids, layout, span size, lifecycle and
 * visibility listeners, the input view state, a relay of BecomeTheOneInputRelay values and a
 * CompositeDisposable. Every method returns the builder so calls can be chained in one expression.
 * @EpoxyBuildScope marks it as an Epoxy building scope.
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

@EpoxyBuildScope
public interface BecomeTheOneThaiInputModelBuilder {
    /**
     * The six id overloads take a long, two longs, text, text with a long, text with more text, or
     * numbers.
     */
    BecomeTheOneThaiInputModelBuilder id(long j);

    BecomeTheOneThaiInputModelBuilder id(long j, long j2);

    BecomeTheOneThaiInputModelBuilder id(@Nullable CharSequence charSequence);

    BecomeTheOneThaiInputModelBuilder id(@Nullable CharSequence charSequence, long j);

    BecomeTheOneThaiInputModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr);

    BecomeTheOneThaiInputModelBuilder id(@Nullable Number... numberArr);

    BecomeTheOneThaiInputModelBuilder inputFieldRelay(@NotNull Relay<BecomeTheOneInputRelay> relay);

    BecomeTheOneThaiInputModelBuilder inputViewState(@NotNull BecomeTheOneInputViewState becomeTheOneInputViewState);

    BecomeTheOneThaiInputModelBuilder layout(@LayoutRes int i);

    /**
     * The listener types are bound to BecomeTheOneThaiInputModel_ and EpoxyBaseViewHolder, so
     * callbacks receive the concrete model and holder.
     */
    BecomeTheOneThaiInputModelBuilder onBind(OnModelBoundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelBoundListener);

    BecomeTheOneThaiInputModelBuilder onUnbind(OnModelUnboundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelUnboundListener);

    BecomeTheOneThaiInputModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener);

    BecomeTheOneThaiInputModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener);

    BecomeTheOneThaiInputModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    BecomeTheOneThaiInputModelBuilder subscriptions(@NotNull CompositeDisposable compositeDisposable);
}
