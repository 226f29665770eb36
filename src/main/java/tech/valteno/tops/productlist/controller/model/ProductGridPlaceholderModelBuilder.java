/*
 * Declares the chainable calls available when building a grid placeholder model. Every call
 * returns the builder, so calls can be chained. @EpoxyBuildScope marks these builders as a DSL
 * scope, so nested Kotlin build blocks cannot implicitly reach an outer builder. The calls cover
 * only listeners, layout, id and span size, with no data properties.
 */
package tech.valteno.tops.productlist.controller.model;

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
public interface ProductGridPlaceholderModelBuilder {
  /**
   * The listener types are bound to ProductGridPlaceholderModel_ so that callbacks receive the
   * concrete model together with its view-binding holder.
   */
  ProductGridPlaceholderModelBuilder onBind(
      OnModelBoundListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ProductGridPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ProductGridPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ProductGridPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ProductGridPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads accept longs, numbers or string keys, each reduced to one model id.
   */
  ProductGridPlaceholderModelBuilder id(long id);

  ProductGridPlaceholderModelBuilder id(@Nullable Number... ids);

  ProductGridPlaceholderModelBuilder id(long id1, long id2);

  ProductGridPlaceholderModelBuilder id(@Nullable CharSequence key);

  ProductGridPlaceholderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  ProductGridPlaceholderModelBuilder id(@Nullable CharSequence key, long id2);

  /**
   * The callback may be null, in which case no span size override is set.
   */
  ProductGridPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
