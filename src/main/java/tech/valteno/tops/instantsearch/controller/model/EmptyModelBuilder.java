/*
 * Declares the chainable setters used to configure an EmptyModel inside an Epoxy build. Each
 * setter returns the builder, so calls can be chained. Callers can set an id, the keyword, a
 * layout, a span size callback, and bind, unbind and visibility listeners typed to EmptyModel_.
 */
package tech.valteno.tops.instantsearch.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A convenience interface to generate builder methods for EmptyModel
 */
@EpoxyBuildScope
public interface EmptyModelBuilder {

  EmptyModelBuilder id(long id);

  EmptyModelBuilder id(long id1, long id2);

  EmptyModelBuilder id(@Nullable CharSequence key);

  EmptyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The Epoxy id overloads combine the given keys or numbers into a single model id. A model's
   * identity across rebuilds therefore depends on passing the same values each time.
   */
  EmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  EmptyModelBuilder id(@Nullable Number... ids);

  /**
   * In EmptyModel_ the keyword is part of equals and hashCode. A different keyword makes the model
   * count as changed and be rebound.
   */
  EmptyModelBuilder keyword(String keyword);

  EmptyModelBuilder layout(@LayoutRes int res);

  /**
   * The listener types are tied to EmptyModel_, so the callbacks receive the concrete model with
   * its keyword accessor.
   */
  EmptyModelBuilder onBind(OnModelBoundListener<EmptyModel_, EpoxyViewBindingHolder>
      listener);

  EmptyModelBuilder onUnbind(
      OnModelUnboundListener<EmptyModel_, EpoxyViewBindingHolder> listener);

  EmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyModel_, EpoxyViewBindingHolder>
      listener);

  EmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyModel_, EpoxyViewBindingHolder>
      listener);

  /**
   * Passing null falls back to the span size Epoxy uses by default.
   */
  EmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback
      spanSizeCallback);
}
