/*
 * Declares the chained setters used to configure a consent row model: its two Boolean relays, its
 * view state and a CompositeDisposable, plus id, layout, listener and span-size options. Every
 * method returns the builder, so calls can be strung together; BecomeTheOneConsentModel_
 * implements it with covariant return types.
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
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneConsentViewState;

@EpoxyBuildScope
public interface BecomeTheOneConsentModelBuilder {
  BecomeTheOneConsentModelBuilder checkOfferRelay(
      @NotNull Relay<Boolean> checkOfferRelay);

  BecomeTheOneConsentModelBuilder clickTermsRelay(
      @NotNull Relay<Boolean> clickTermsRelay);

  BecomeTheOneConsentModelBuilder consentViewState(
      @NotNull BecomeTheOneConsentViewState consentViewState);

  BecomeTheOneConsentModelBuilder subscriptions(
      @NotNull CompositeDisposable subscriptions);

  /**
   * The id overloads build the row's stable identity from one or two longs, a text key, a key plus
   * a long, several keys, or a list of numbers.
   */
  BecomeTheOneConsentModelBuilder id(long id);

  BecomeTheOneConsentModelBuilder id(long id1, long id2);

  BecomeTheOneConsentModelBuilder id(@Nullable CharSequence key);

  BecomeTheOneConsentModelBuilder id(@Nullable CharSequence key1, long id2);

  BecomeTheOneConsentModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  BecomeTheOneConsentModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  BecomeTheOneConsentModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are bound to BecomeTheOneConsentModel_ and EpoxyBaseViewHolder, so callbacks
   * receive the concrete model and its holder.
   */
  BecomeTheOneConsentModelBuilder onBind(
      OnModelBoundListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> function);

  BecomeTheOneConsentModelBuilder onUnbind(
      OnModelUnboundListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> function);

  BecomeTheOneConsentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> function) ;

  BecomeTheOneConsentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> function);

  /**
   * A null callback leaves span sizing to the model's own span size.
   */
  BecomeTheOneConsentModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
