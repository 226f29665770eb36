/*
 * Declares the chained setters for configuring a footer row model: one Boolean relay for the
 * continue action, the footer view state and a CompositeDisposable, along with id, layout,
 * listener and span-size options. Each method returns the builder for chaining, and the listener
 * types name BecomeTheOneFooterModel_ as the concrete model passed to callbacks.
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
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneFooterViewState;

@EpoxyBuildScope
public interface BecomeTheOneFooterModelBuilder {
  BecomeTheOneFooterModelBuilder clickContinueRelay(
      @NotNull Relay<Boolean> clickContinueRelay);

  BecomeTheOneFooterModelBuilder footerViewState(
      @NotNull BecomeTheOneFooterViewState footerViewState);

  BecomeTheOneFooterModelBuilder subscriptions(
      @NotNull CompositeDisposable subscriptions);

  /**
   * The id overloads form the row's identity from one or two longs, a text key, a key plus a long,
   * several keys, or a list of numbers.
   */
  BecomeTheOneFooterModelBuilder id(long id);

  BecomeTheOneFooterModelBuilder id(long id1, long id2);

  BecomeTheOneFooterModelBuilder id(@Nullable CharSequence key);

  BecomeTheOneFooterModelBuilder id(@Nullable CharSequence key1, long id2);

  BecomeTheOneFooterModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BecomeTheOneFooterModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the model's default layout resource.
   */
  BecomeTheOneFooterModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete model and its EpoxyBaseViewHolder.
   */
  BecomeTheOneFooterModelBuilder onBind(
      OnModelBoundListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> function);

  BecomeTheOneFooterModelBuilder onUnbind(
      OnModelUnboundListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> function);

  /**
   * Visibility listeners report either the row's visibility state or its visible size and
   * percentages.
   */
  BecomeTheOneFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> function) ;

  BecomeTheOneFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> function);

  /**
   * A null callback falls back to the model's own span size.
   */
  BecomeTheOneFooterModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
