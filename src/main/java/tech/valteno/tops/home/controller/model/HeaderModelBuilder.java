/*
 * Declares the chainable setters a header row model offers: several id forms, a layout, four
 * lifecycle and visibility listeners, a span size override and an optional title string resource,
 * each returning the builder so calls can chain.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface HeaderModelBuilder {
  /**
   * The id overloads are alternative ways to give the row its identity, from numbers, keys or a
   * mix of both.
   */
  HeaderModelBuilder id(long id);

  HeaderModelBuilder id(long id1, long id2);

  HeaderModelBuilder id(@Nullable CharSequence key);

  HeaderModelBuilder id(@Nullable CharSequence key1, long id2);

  HeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  HeaderModelBuilder id(@Nullable Number... ids);

  HeaderModelBuilder layout(@LayoutRes int layoutRes);

  HeaderModelBuilder onBind(
      OnModelBoundListener<HeaderModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HeaderModelBuilder onUnbind(
      OnModelUnboundListener<HeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  HeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Takes a boxed Integer so that null can stand for no title; StringRes lets lint check that a
   * string resource id is passed.
   */
  HeaderModelBuilder titleRes(@StringRes Integer titleRes);
}
