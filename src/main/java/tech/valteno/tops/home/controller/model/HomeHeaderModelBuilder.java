/*
 * Declares the chainable setters for a home header row model: the shared id, layout, listener and
 * span size forms, plus top and bottom margins given as dimension resource ids, a flag for showing
 * all picks, a header type and a relay of header types. Each setter returns the builder so a row
 * can be set up in one chain.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.DimenRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;

@EpoxyBuildScope
public interface HomeHeaderModelBuilder {
  /**
   * The id overloads are alternative ways to give the row its identity, from numbers, keys or a
   * mix of both.
   */
  HomeHeaderModelBuilder id(long id);

  HomeHeaderModelBuilder id(long id1, long id2);

  HomeHeaderModelBuilder id(@Nullable CharSequence key);

  HomeHeaderModelBuilder id(@Nullable CharSequence key1, long id2);

  HomeHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  HomeHeaderModelBuilder id(@Nullable Number... ids);

  HomeHeaderModelBuilder layout(@LayoutRes int layoutRes);

  HomeHeaderModelBuilder onBind(
      OnModelBoundListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HomeHeaderModelBuilder onUnbind(
      OnModelUnboundListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HomeHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  HomeHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HomeHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Both margin setters take dimension resource ids, which DimenRes lets lint check, not pixel
   * values.
   */
  HomeHeaderModelBuilder topMarginDimen(@DimenRes int topMarginDimen);

  HomeHeaderModelBuilder bottomMarginDimen(@DimenRes int bottomMarginDimen);

  /**
   * A plain boolean, so unlike a boxed value it has no unset state.
   */
  HomeHeaderModelBuilder isShowAllTopsPicks(boolean isShowAllTopsPicks);

  HomeHeaderModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

  /**
   * The relay carries HomeHeaderType values; an RxRelay relay can be subscribed to and fed values
   * but never emits an error or a completion.
   */
  HomeHeaderModelBuilder readMoreRelay(Relay<HomeHeaderType> readMoreRelay);
}
