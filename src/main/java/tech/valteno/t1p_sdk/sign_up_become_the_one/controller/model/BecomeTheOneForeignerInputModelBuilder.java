/*
 * Declares the chainable configuration calls for a foreigner-input row model. Each method returns
 * the builder itself, so an EpoxyController can set ids, layout, listeners and data in one
 * expression before adding the model. BecomeTheOneForeignerInputModel_ implements this interface
 * and narrows each return type to itself.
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
 * A builder interface to generate {@link BecomeTheOneForeignerInputModel_} objects.
 */
@EpoxyBuildScope
public interface BecomeTheOneForeignerInputModelBuilder {
  /**
   * The id overloads accept a number, several numbers, two longs, one or more character keys, or a
   * key with a number. Each sets the identity Epoxy uses to match this row across rebuilds.
   */
  BecomeTheOneForeignerInputModelBuilder id(long id);

  BecomeTheOneForeignerInputModelBuilder id(@Nullable Number... ids);

  BecomeTheOneForeignerInputModelBuilder id(long id1, long id2);

  BecomeTheOneForeignerInputModelBuilder id(@Nullable CharSequence key);

  BecomeTheOneForeignerInputModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  BecomeTheOneForeignerInputModelBuilder id(@Nullable CharSequence key, long id);

  BecomeTheOneForeignerInputModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Each listener is optional and receives the concrete model and its EpoxyBaseViewHolder.
   */
  BecomeTheOneForeignerInputModelBuilder onBind(
      OnModelBoundListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onBind);

  BecomeTheOneForeignerInputModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onVisibilityStateChanged);

  BecomeTheOneForeignerInputModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onVisibilityChanged);

  BecomeTheOneForeignerInputModelBuilder onUnbind(
      OnModelUnboundListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onUnbind);

  BecomeTheOneForeignerInputModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  BecomeTheOneForeignerInputModelBuilder inputViewState(
      @NotNull BecomeTheOneInputViewState inputViewState);

  BecomeTheOneForeignerInputModelBuilder inputFieldRelay(
      @NotNull Relay<BecomeTheOneInputRelay> inputFieldRelay);

  BecomeTheOneForeignerInputModelBuilder subscriptions(
      @NotNull CompositeDisposable subscriptions);
}
