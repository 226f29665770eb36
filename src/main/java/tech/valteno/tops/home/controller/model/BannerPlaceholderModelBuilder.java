/*
 * Declares the chainable setters used to configure a banner placeholder row: its id, layout, span
 * size and four lifecycle listeners, each returning the builder so calls can be chained.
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
 * Kotlin's DSL scope rules apply to this interface, so inside a nested build block the outer
 * builder's methods are not called by accident.
 */
@EpoxyBuildScope
public interface BannerPlaceholderModelBuilder {

  /**
   * The six id overloads accept numbers, strings or combinations of them; the model derives one id
   * from whichever form is used.
   */
  BannerPlaceholderModelBuilder id(long id);

  BannerPlaceholderModelBuilder id(long id1, long id2);

  BannerPlaceholderModelBuilder id(@Nullable CharSequence id);

  BannerPlaceholderModelBuilder id(@Nullable CharSequence id1, long id2);

  BannerPlaceholderModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  BannerPlaceholderModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the row's default layout resource for this model only.
   */
  BannerPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the concrete BannerPlaceholderModel_ together with the view-binding
   * holder.
   */
  BannerPlaceholderModelBuilder onBind(
      OnModelBoundListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener);

  BannerPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  BannerPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  BannerPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * The callback may be null, which leaves span sizing to the list's default.
   */
  BannerPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
