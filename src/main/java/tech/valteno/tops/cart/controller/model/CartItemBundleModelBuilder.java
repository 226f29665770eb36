/*
 * Builder interface implemented by CartItemBundleModel_. Every method returns the builder, so ids,
 * layout, listeners and bundle data can be set in one chained expression without naming the
 * generated class.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsCartTotalItem;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

/**
 * A Builder interface to ease constructing {@link CartItemBundleModel_}.
 */
@EpoxyBuildScope
public interface CartItemBundleModelBuilder {
  /**
   * These overloads give the row an identity for Epoxy's diffing, taken from a number, a pair of
   * numbers, string keys, or a key plus a number.
   */
  CartItemBundleModelBuilder id(long id);

  CartItemBundleModelBuilder id(long id1, long id2);

  CartItemBundleModelBuilder id(@Nullable CharSequence key);

  CartItemBundleModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CartItemBundleModelBuilder id(@Nullable Number... ids);

  CartItemBundleModelBuilder id(@Nullable CharSequence key, long id);

  CartItemBundleModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener types name CartItemBundleModel_, so callbacks receive the concrete model rather
   * than this interface.
   */
  CartItemBundleModelBuilder onBind(
      OnModelBoundListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener);

  CartItemBundleModelBuilder onUnbind(
      OnModelUnboundListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener);

  CartItemBundleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener
  );

  CartItemBundleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener);

  CartItemBundleModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * These four setters supply the row's data; in CartItemBundleModel_ each one counts as a
   * mutation and feeds equals and hashCode.
   */
  CartItemBundleModelBuilder topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle);

  CartItemBundleModelBuilder listTopsCartTotalItem(List<TopsCartTotalItem> listTopsCartTotalItem);

  CartItemBundleModelBuilder productDetailRelay(Relay<CartItemRelay> productDetailRelay);

  CartItemBundleModelBuilder updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay);
}
