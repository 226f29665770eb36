/*
 * Declares the chained setup calls for an EpoxyErrorView model: ids, the four lifecycle and
 * visibility listeners, the retry relay and a span size override. Every call returns the builder
 * so calls can chain, and EpoxyErrorViewModel_ implements each one by returning itself.
 */
package tech.valteno.tops.base.epoxy.view;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.relay.RetryRelay;

@EpoxyBuildScope
public interface EpoxyErrorViewModelBuilder {
  /**
   * The id overloads form the model's id from strings, numbers or a mix of both.
   */
  EpoxyErrorViewModelBuilder id(@Nullable CharSequence key);

  EpoxyErrorViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  EpoxyErrorViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EpoxyErrorViewModelBuilder id(long id);

  EpoxyErrorViewModelBuilder id(@Nullable Number... ids);

  EpoxyErrorViewModelBuilder id(long id, long secondaryId);

  EpoxyErrorViewModelBuilder onBind(
      OnModelBoundListener<EpoxyErrorViewModel_, EpoxyErrorView> listener);

  EpoxyErrorViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyErrorViewModel_, EpoxyErrorView> listener);

  EpoxyErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyErrorViewModel_, EpoxyErrorView> listener);

  EpoxyErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyErrorViewModel_, EpoxyErrorView> listener);

  /**
   * A null relay is allowed; in the model, passing null clears the stored relay.
   */
  EpoxyErrorViewModelBuilder retryRelay(@org.jetbrains.annotations.Nullable Relay<RetryRelay> retryRelay);

  /**
   * A null callback is accepted here.
   */
  EpoxyErrorViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
