/*
 * Declares the chainable setters for configuring a VerifyConsentModel_ inside an Epoxy build
 * block: the standard ids, lifecycle and visibility listeners, span size and layout, plus the data
 * the consent row needs. That data is a VerifyConsentViewState, two Relay<Boolean> streams named
 * for checking and clicking the terms, and a CompositeDisposable, each marked @NotNull. Every
 * setter returns the builder for chaining.
 */
package tech.valteno.t1p_sdk.verify_member.controller.model;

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
import tech.valteno.t1p_sdk.verify_member.model.VerifyConsentViewState;

@EpoxyBuildScope
public interface VerifyConsentModelBuilder {
  VerifyConsentModelBuilder id(long id);

  VerifyConsentModelBuilder id(long id, long id2);

  VerifyConsentModelBuilder id(@Nullable CharSequence id);

  VerifyConsentModelBuilder id(@Nullable CharSequence id, long id2);

  VerifyConsentModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  VerifyConsentModelBuilder id(@Nullable Number... ids);

  VerifyConsentModelBuilder onBind(
      OnModelBoundListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener);

  VerifyConsentModelBuilder onUnbind(
      OnModelUnboundListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener);

  VerifyConsentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener);

  VerifyConsentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener);

  VerifyConsentModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VerifyConsentModelBuilder layout(@LayoutRes int layoutRes);

  VerifyConsentModelBuilder verifyConsentViewState(
      @NotNull VerifyConsentViewState verifyConsentViewState);

  /**
   * Relay<Boolean> is both a consumer and an observable, so one object can carry boolean values
   * out of the row and be observed elsewhere.
   */
  VerifyConsentModelBuilder checkTermsRelay(@NotNull Relay<Boolean> checkTermsRelay);

  VerifyConsentModelBuilder clickTermsRelay(@NotNull Relay<Boolean> clickTermsRelay);

  /**
   * The CompositeDisposable is part of the model's equality, so passing a different container
   * counts as a change.
   */
  VerifyConsentModelBuilder subscriptions(@NotNull CompositeDisposable subscriptions);
}
