/*
 * Declares the chained setter API for the address row model, which OrderDetailAddressModel_
 * implements and a controller uses when it adds that row. Every method returns the builder, so the
 * address, billing flag, id, layout, callbacks and span size can all be set in one chain before
 * the model is added. The data setters fill the row, the id overloads give it an identity for
 * diffing, and the listener setters attach bind, unbind and visibility callbacks.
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

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Generated Epoxy model builder class for {@link tech.valteno.tops.order_detail.controller.model.OrderDetailAddressModel}.
 */
@EpoxyBuildScope
public interface OrderDetailAddressModelBuilder {

  /**
   * The implementation compares the address with equals, so setting a different address makes
   * Epoxy treat the row as changed and rebind it.
   */
  OrderDetailAddressModelBuilder address(TopsAddress address);

  OrderDetailAddressModelBuilder isBillingAddress(boolean isBillingAddress);

  /**
   * Whichever id form is used, it should stay stable across rebuilds so the row is matched to its
   * earlier model instead of being treated as new.
   */
  OrderDetailAddressModelBuilder id(long id);

  OrderDetailAddressModelBuilder id(long id, long idSecondary);

  OrderDetailAddressModelBuilder id(@Nullable CharSequence key);

  OrderDetailAddressModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  OrderDetailAddressModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  OrderDetailAddressModelBuilder id(@Nullable Number... otherIds);

  /**
   * Overrides the default layout that the model otherwise supplies.
   */
  OrderDetailAddressModelBuilder layout(@LayoutRes int layoutRes);

  OrderDetailAddressModelBuilder onBind(
      OnModelBoundListener<OrderDetailAddressModel_, EpoxyViewBindingHolder>
          orderDetailAddressItemListener);

  OrderDetailAddressModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailAddressModel_, EpoxyViewBindingHolder>
          orderDetailAddressItemListener);

  OrderDetailAddressModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailAddressModel_, EpoxyViewBindingHolder>
          orderDetailAddressItemListener);

  OrderDetailAddressModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailAddressModel_, EpoxyViewBindingHolder>
          orderDetailAddressItemListener);

  OrderDetailAddressModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
