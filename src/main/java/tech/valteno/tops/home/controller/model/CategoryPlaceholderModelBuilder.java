/*
 * Declares the chainable setters for a category placeholder list item: the six id overloads,
 * layout, span size and the four bind, unbind and visibility listeners. It declares no data
 * setters. Each method returns the builder so calls chain. The listeners are typed to
 * CategoryPlaceholderModel_ and the view-binding holder.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface CategoryPlaceholderModelBuilder {

  /**
   * All id overloads set the single identity Epoxy uses to match this placeholder across builds.
   */
  CategoryPlaceholderModelBuilder id(long id);

  CategoryPlaceholderModelBuilder id(long id1, long id2);

  CategoryPlaceholderModelBuilder id(@Nullable CharSequence key);

  CategoryPlaceholderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * Combines the string key and the number into one id, so the same number under different keys
   * gives different ids.
   */
  CategoryPlaceholderModelBuilder id(@Nullable CharSequence key, long id);

  CategoryPlaceholderModelBuilder id(@Nullable Number... ids);

  CategoryPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  CategoryPlaceholderModelBuilder onBind(
      OnModelBoundListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener);

  CategoryPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener);

  CategoryPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener);

  CategoryPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Passing null leaves the span size to the default behaviour.
   */
  CategoryPlaceholderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
