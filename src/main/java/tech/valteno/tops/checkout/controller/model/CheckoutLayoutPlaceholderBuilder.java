/*
 * Declares the chainable calls available when the checkout layout placeholder is added to an Epoxy
 * controller. Each call returns the builder so calls can be strung together. There are no data
 * setters, only ids, layout, span size and listeners.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface CheckoutLayoutPlaceholderBuilder {

  CheckoutLayoutPlaceholderBuilder id(long id);

  CheckoutLayoutPlaceholderBuilder id(long id1, long id2);

  CheckoutLayoutPlaceholderBuilder id(@Nullable CharSequence key);

  CheckoutLayoutPlaceholderBuilder id(@Nullable CharSequence key, long id);

  CheckoutLayoutPlaceholderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * The varargs form takes any mix of numbers and folds them into one id.
   */
  CheckoutLayoutPlaceholderBuilder id(@Nullable Number... ids);

  CheckoutLayoutPlaceholderBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is typed on the concrete CheckoutLayoutPlaceholder_, so callbacks receive that
   * model without a cast.
   */
  CheckoutLayoutPlaceholderBuilder onBind(
      OnModelBoundListener<CheckoutLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  CheckoutLayoutPlaceholderBuilder onUnbind(
      OnModelUnboundListener<CheckoutLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  CheckoutLayoutPlaceholderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  CheckoutLayoutPlaceholderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutLayoutPlaceholder_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback leaves the span size to the base model's default.
   */
  CheckoutLayoutPlaceholderBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
