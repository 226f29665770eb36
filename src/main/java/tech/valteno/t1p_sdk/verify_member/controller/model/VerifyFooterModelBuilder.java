/*
 * Declares the chainable setters for the footer row model. Every method returns the builder, so
 * id, footerViewState, clickContinueRelay and subscriptions can be strung together before the
 * model is added to an Epoxy controller. VerifyFooterModel_ implements each method on the same
 * model instance.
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
import tech.valteno.t1p_sdk.verify_member.model.VerifyFooterViewState;

/**
 * Marks the interface as a receiver in Epoxy's model-building DSL.
 */
@EpoxyBuildScope
public interface VerifyFooterModelBuilder {
  VerifyFooterModelBuilder id(long id);

  VerifyFooterModelBuilder id(long id1, long id2);

  VerifyFooterModelBuilder id(@Nullable CharSequence key);

  VerifyFooterModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The key-based and multi-number id forms are folded by the base model into one id, which Epoxy
   * uses to match rows when diffing.
   */
  VerifyFooterModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  VerifyFooterModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the footer layout that the model returns from getDefaultLayout, for this model only.
   */
  VerifyFooterModelBuilder layout(@LayoutRes int layoutRes);

  VerifyFooterModelBuilder onBind(
      OnModelBoundListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener);

  VerifyFooterModelBuilder onUnbind(
      OnModelUnboundListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener);

  VerifyFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener);

  VerifyFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener);

  VerifyFooterModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The value is marked NotNull, but reset in the model sets the field back to null until this
   * setter runs again.
   */
  VerifyFooterModelBuilder footerViewState(@NotNull VerifyFooterViewState footerViewState);

  /**
   * The model compares the relay with equals in equals and hashCode. Passing a relay that is not
   * equal to the previous one therefore makes Epoxy treat the row as changed.
   */
  VerifyFooterModelBuilder clickContinueRelay(@NotNull Relay<Boolean> clickContinueRelay);

  VerifyFooterModelBuilder subscriptions(@NotNull CompositeDisposable subscriptions);
}
