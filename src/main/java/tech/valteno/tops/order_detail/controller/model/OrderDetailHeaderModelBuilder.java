/*
 * Declares the chained setter API for the header row model, which OrderDetailHeaderModel_
 * implements. Each call returns the builder, so the header value, id, layout, callbacks and span
 * size can be set in one chain before the model is added to a controller.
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
 * Generated Epoxy model builder class for {@link tech.valteno.tops.order_detail.controller.model.OrderDetailHeaderModel}.
 */
@EpoxyBuildScope
public interface OrderDetailHeaderModelBuilder {

  /**
   * A plain int that the model compares directly and adds straight into its hashCode; 0 is the
   * value reset restores.
   */
  OrderDetailHeaderModelBuilder headerText(int headerText);

  OrderDetailHeaderModelBuilder id(long id);

  OrderDetailHeaderModelBuilder id(long id, long idSecondary);

  OrderDetailHeaderModelBuilder id(@Nullable CharSequence key);

  OrderDetailHeaderModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  OrderDetailHeaderModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  /**
   * Varargs form that builds one id from several numbers.
   */
  OrderDetailHeaderModelBuilder id(@Nullable Number... otherIds);

  OrderDetailHeaderModelBuilder layout(@LayoutRes int layoutRes);

  OrderDetailHeaderModelBuilder onBind(
      OnModelBoundListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder>
          orderDetailHeaderModelListener);

  OrderDetailHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder>
          orderDetailHeaderModelListener);

  OrderDetailHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder>
          orderDetailHeaderModelListener);

  OrderDetailHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder>
          orderDetailHeaderModelListener);

  /**
   * Null is allowed and leaves span sizing to the base model.
   */
  OrderDetailHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
