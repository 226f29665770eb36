/*
 * Declares the chainable setters used to configure a category placeholder row: its id, layout,
 * span size and four lifecycle listeners, each returning the builder so calls can be chained.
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

/**
 * Kotlin's DSL scope rules apply to this interface, which keeps nested build blocks from calling
 * an outer builder's methods by accident.
 */
@EpoxyBuildScope
public interface CategoryCROPlaceholderModelBuilder {

  /**
   * The id overloads take longs, strings, pairs or number arrays; whichever form is used, the
   * model derives one id from it.
   */
  CategoryCROPlaceholderModelBuilder id(long id);

  CategoryCROPlaceholderModelBuilder id(long id1, long id2);

  CategoryCROPlaceholderModelBuilder id(@Nullable CharSequence id);

  CategoryCROPlaceholderModelBuilder id(@Nullable CharSequence id1, long id2);

  CategoryCROPlaceholderModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  CategoryCROPlaceholderModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout resource for this model alone.
   */
  CategoryCROPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are bound to the concrete CategoryCROPlaceholderModel_, so callbacks receive
   * that class and its view-binding holder.
   */
  CategoryCROPlaceholderModelBuilder onBind(
      OnModelBoundListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener);

  CategoryCROPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  CategoryCROPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  CategoryCROPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * Passing null leaves span sizing to the list's default.
   */
  CategoryCROPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
