/*
 * A chainable builder contract for the points-balance placeholder model, which
 * T1PopupPlaceholderModel_ implements. Callers set an id, an optional layout, optional lifecycle
 * and visibility listeners, and a span-size override. Each method returns the builder so calls can
 * be chained.
 */
package tech.valteno.tops.checkout.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyBaseViewHolder;

@EpoxyBuildScope
public interface T1PopupPlaceholderModelBuilder {
  /**
   * Each id overload derives one model id from its arguments. Models in one controller need
   * distinct ids for Epoxy to tell them apart.
   */
  T1PopupPlaceholderModelBuilder id(long id);

  T1PopupPlaceholderModelBuilder id(long id1, long id2);

  T1PopupPlaceholderModelBuilder id(@Nullable CharSequence key);

  T1PopupPlaceholderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  T1PopupPlaceholderModelBuilder id(@Nullable CharSequence key, long id1);

  T1PopupPlaceholderModelBuilder id(@Nullable Number... ids);

  /**
   * This replaces the model's default layout resource.
   */
  T1PopupPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types are bound to T1PopupPlaceholderModel_ and EpoxyBaseViewHolder, so a
   * callback receives the concrete model and its holder.
   */
  T1PopupPlaceholderModelBuilder onBind(
      OnModelBoundListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener);

  T1PopupPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener);

  T1PopupPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener);

  T1PopupPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener);

  /**
   * Passing null leaves the span size to the default.
   */
  T1PopupPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
