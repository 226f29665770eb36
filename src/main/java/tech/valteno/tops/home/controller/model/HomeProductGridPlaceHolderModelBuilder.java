/*
 * Declares the chainable setup calls for a home product grid placeholder model: ids, layout, span
 * size override, and bind, unbind and visibility listeners. Every call returns the builder, and
 * HomeProductGridPlaceHolderModel_ implements each one by returning itself.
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
 * A Builder interface for a {@link HomeProductGridPlaceHolderModel}.
 */
@EpoxyBuildScope
public interface HomeProductGridPlaceHolderModelBuilder {
  /**
   * The id overloads take a long, two longs, a char-sequence key with an optional long or extra
   * keys, or a list of numbers.
   */
  HomeProductGridPlaceHolderModelBuilder id(long id);

  HomeProductGridPlaceHolderModelBuilder id(long id1, long id2);

  HomeProductGridPlaceHolderModelBuilder id(@Nullable CharSequence key);

  HomeProductGridPlaceHolderModelBuilder id(@Nullable CharSequence key, long id);

  HomeProductGridPlaceHolderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  HomeProductGridPlaceHolderModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the placeholder's default layout resource.
   */
  HomeProductGridPlaceHolderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed to the concrete model, so a callback receives
   * HomeProductGridPlaceHolderModel_ and its holder.
   */
  HomeProductGridPlaceHolderModelBuilder onBind(
      OnModelBoundListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  HomeProductGridPlaceHolderModelBuilder onUnbind(
      OnModelUnboundListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  HomeProductGridPlaceHolderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  HomeProductGridPlaceHolderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Accepts null, as its annotation allows.
   */
  HomeProductGridPlaceHolderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
