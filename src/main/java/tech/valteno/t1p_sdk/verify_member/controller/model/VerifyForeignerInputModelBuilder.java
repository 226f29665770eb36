/*
 * Declares the chainable setters for the foreigner input row model. Each method returns the
 * builder, so an id, the input view state, the field relay and the subscription container can be
 * set in one chain. VerifyForeignerInputModel_ implements every method on the same instance.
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
import tech.valteno.t1p_sdk.verify_member.model.VerifyInputViewState;
import tech.valteno.t1p_sdk.verify_member.relay.VerifyInputFieldRelay;

/**
 * Marks the interface as a receiver in Epoxy's model-building DSL.
 */
@EpoxyBuildScope
public interface VerifyForeignerInputModelBuilder {
  VerifyForeignerInputModelBuilder id(long id);

  VerifyForeignerInputModelBuilder id(long id1, long id2);

  VerifyForeignerInputModelBuilder id(@Nullable CharSequence key);

  VerifyForeignerInputModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The base model folds several keys, or several numbers, into one id that Epoxy uses to match
   * rows when diffing.
   */
  VerifyForeignerInputModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  VerifyForeignerInputModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces, for this model only, the foreigner input layout that the model returns by default.
   */
  VerifyForeignerInputModelBuilder layout(@LayoutRes int layoutRes);

  VerifyForeignerInputModelBuilder onBind(
      OnModelBoundListener<VerifyForeignerInputModel_, EpoxyBaseViewHolder> listener);

  VerifyForeignerInputModelBuilder onUnbind(
      OnModelUnboundListener<VerifyForeignerInputModel_, EpoxyBaseViewHolder> listener);

  VerifyForeignerInputModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyForeignerInputModel_, EpoxyBaseViewHolder> listener);

  VerifyForeignerInputModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyForeignerInputModel_, EpoxyBaseViewHolder> listener);

  VerifyForeignerInputModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The value is marked NotNull, yet reset in the model sets the field back to null until it is
   * supplied again.
   */
  VerifyForeignerInputModelBuilder verifyInputViewState(@NotNull VerifyInputViewState verifyInputViewState);

  /**
   * The relay carries VerifyInputFieldRelay values. The model includes it in equals and hashCode,
   * so a relay that is not equal to the previous one counts as a change to the row.
   */
  VerifyForeignerInputModelBuilder verifyInputFieldRelay(@NotNull Relay<VerifyInputFieldRelay> verifyInputFieldRelay);

  /**
   * The same CompositeDisposable instance is stored and also takes part in equals and hashCode.
   */
  VerifyForeignerInputModelBuilder subscriptions(@NotNull CompositeDisposable subscriptions);
}
