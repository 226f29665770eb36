/*
 * Declares the chained setters for building an OrderDetailPaymentGrandTotalItemModel_. It covers
 * ID overloads, layout, span size, an int label, a String value and four lifecycle listeners that
 * receive that model type.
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

/**
 * Every method returns this builder type, so calls chain in any order. The methods match those of
 * the order info row builder and differ only in the model type the listeners receive.
 */
@EpoxyBuildScope
public interface OrderDetailPaymentGrandTotalItemModelBuilder {
  OrderDetailPaymentGrandTotalItemModelBuilder id(long id);

  OrderDetailPaymentGrandTotalItemModelBuilder id(long id1, long id2);

  OrderDetailPaymentGrandTotalItemModelBuilder id(@Nullable CharSequence key);

  OrderDetailPaymentGrandTotalItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  OrderDetailPaymentGrandTotalItemModelBuilder id(@Nullable Number... key2s);

  OrderDetailPaymentGrandTotalItemModelBuilder id(@Nullable CharSequence key, long id);

  OrderDetailPaymentGrandTotalItemModelBuilder layout(@LayoutRes int layoutRes);

  OrderDetailPaymentGrandTotalItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * label is an int and value a String. These are the only data setters of the row.
   */
  OrderDetailPaymentGrandTotalItemModelBuilder label(int label);

  OrderDetailPaymentGrandTotalItemModelBuilder value(String value);

  /**
   * The four listener setters accept callbacks for bind, unbind, visibility state and visibility
   * changes of the built model.
   */
  OrderDetailPaymentGrandTotalItemModelBuilder onBind(
      OnModelBoundListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener);

  OrderDetailPaymentGrandTotalItemModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener);

  OrderDetailPaymentGrandTotalItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener);

  OrderDetailPaymentGrandTotalItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener);
}
