/*
 * Declares the chainable configuration for MessageModel_: ids, layout, four lifecycle listeners, a
 * string resource message and a span size override, each returning the builder so calls chain.
 */
package tech.valteno.tops.account.controller.model;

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

/**
 * A Builder to construct a model. This contains all methods from its {@link EpoxyModel}, including those in
 * super classes.
 */
@EpoxyBuildScope
public interface MessageModelBuilder {
  /**
   * These id overloads give the model its identity from longs, text keys or numbers.
   */
  MessageModelBuilder id(long id);

  MessageModelBuilder id(long id1, long id2);

  MessageModelBuilder id(@Nullable CharSequence key);

  MessageModelBuilder id(@Nullable CharSequence key, long id);

  MessageModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  MessageModelBuilder id(@Nullable Number... key);

  MessageModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listeners are typed to MessageModel_, so callbacks get the concrete model.
   */
  MessageModelBuilder onBind(OnModelBoundListener<MessageModel_, EpoxyViewBindingHolder> listener);

  MessageModelBuilder onUnbind(
      OnModelUnboundListener<MessageModel_, EpoxyViewBindingHolder> listener);

  MessageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageModel_, EpoxyViewBindingHolder> listener);

  MessageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageModel_, EpoxyViewBindingHolder> listener);

  /**
   * The message is a string resource id boxed as Integer, so it may be null.
   */
  MessageModelBuilder message(@StringRes Integer message);

  /**
   * Optional callback that decides how many grid columns the item spans; null is accepted.
   */
  MessageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
