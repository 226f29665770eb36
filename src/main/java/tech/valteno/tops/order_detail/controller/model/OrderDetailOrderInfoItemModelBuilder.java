/*
 * Declares the chained setters through which code builds an order info row. Each method returns
 * the builder so calls can be strung together, covering the ID, layout, span size, the int label,
 * the String value and four lifecycle listeners typed to OrderDetailOrderInfoItemModel_.
 */
package tech.valteno.tops.order_detail.controller.model;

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
public interface OrderDetailOrderInfoItemModelBuilder {
  /**
   * The six id overloads give different ways to form one ID: a single long, two longs, a key,
   * several keys, several numbers, or a key with a long.
   */
  OrderDetailOrderInfoItemModelBuilder id(long id);

  OrderDetailOrderInfoItemModelBuilder id(long id1, long id2);

  OrderDetailOrderInfoItemModelBuilder id(@Nullable CharSequence key);

  OrderDetailOrderInfoItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  OrderDetailOrderInfoItemModelBuilder id(@Nullable Number... key2s);

  OrderDetailOrderInfoItemModelBuilder id(@Nullable CharSequence key, long id);

  OrderDetailOrderInfoItemModelBuilder layout(@LayoutRes int layoutRes);

  OrderDetailOrderInfoItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * label takes an int and value takes a String. These are the only two data fields of the row.
   */
  OrderDetailOrderInfoItemModelBuilder label(int label);

  OrderDetailOrderInfoItemModelBuilder value(String value);

  OrderDetailOrderInfoItemModelBuilder onBind(
      OnModelBoundListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener);

  OrderDetailOrderInfoItemModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener);

  OrderDetailOrderInfoItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener);

  OrderDetailOrderInfoItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener);
}
