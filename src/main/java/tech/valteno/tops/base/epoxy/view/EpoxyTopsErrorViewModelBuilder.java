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

/**
 * A builder interface for generating {@link EpoxyTopsErrorViewModel_ }.
 *
 */
@SuppressWarnings({"unused", "unchecked", "UnusedReturnValue"})
@EpoxyBuildScope
public interface EpoxyTopsErrorViewModelBuilder {

  /**
   * Set a stable ID for the model.
   */
  EpoxyTopsErrorViewModelBuilder id(long id);

  /**
   * Set a stable ID for the model, built from two numbers.
   */
  EpoxyTopsErrorViewModelBuilder id(long id1, long id2);

  /**
   * Set a stable ID for the model.
   *
   * @param key Used as part of the ID.
   */
  EpoxyTopsErrorViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Set a stable ID for the model.
   *
   * @param key Used as part of the ID.
   */
  EpoxyTopsErrorViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Set a stable ID for the model.
   *
   * @param key1 Used as part of the ID, together with the further keys.
   */
  EpoxyTopsErrorViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys2);

  /**
   * Set a stable ID for the model.
   *
   * @param ids Numbers combined into the ID.
   */
  EpoxyTopsErrorViewModelBuilder id(@Nullable Number... ids);

  /**
   * Add a listener that will be called when the view for this model is bound.
   */
  EpoxyTopsErrorViewModelBuilder onBind(
      OnModelBoundListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener);

  /**
   * Add a listener that will be called when the view for this model is unbound.
   */
  EpoxyTopsErrorViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener);

  /**
   * Add a listener that will be called when the visibility state of the view for this model changes.
   */
  EpoxyTopsErrorViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener);

  /**
   * Add a listener that will be called when the visible part of the view for this model changes.
   */
  EpoxyTopsErrorViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener);

  /**
   * Set a callback that determines how many spans this model takes up.
   */
  EpoxyTopsErrorViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  // Sets the relay passed on to the error view. Null is accepted. Like the other setters, it
  // returns the builder so calls can be chained.
  EpoxyTopsErrorViewModelBuilder retryRelay(@org.jetbrains.annotations.Nullable("") Relay<RetryRelay> retryRelay);
}
