/*
 * Declares the chained setters that configure a DeliveryLocationModel_. Besides the usual id,
 * listener, layout and span-size setters, it takes the delivery bar data to show and a relay that
 * carries ChooseAddressRelay values. Every method returns the builder so calls can be chained
 * inside an @EpoxyBuildScope build block.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsDeliveryBarInfo;
import tech.valteno.tops.home.relay.ChooseAddressRelay;

@EpoxyBuildScope
public interface DeliveryLocationModelBuilder {
  /**
   * The id overloads give the item a stable key for diffing. The multi-key forms combine their
   * parts into one id.
   */
  DeliveryLocationModelBuilder id(long id);

  DeliveryLocationModelBuilder id(long key1, long key2);

  DeliveryLocationModelBuilder id(@Nullable CharSequence key);

  DeliveryLocationModelBuilder id(@androidx.annotation.Nullable Number... ids);

  DeliveryLocationModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  DeliveryLocationModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The listener setters take callbacks typed on DeliveryLocationModel_ and
   * EpoxyViewBindingHolder, so the callback receives the concrete model.
   */
  DeliveryLocationModelBuilder onBind(
      OnModelBoundListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback leaves the model's normal span size in effect.
   */
  DeliveryLocationModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Supplies the TopsDeliveryBarInfo the model displays. It is set through this builder before the
   * model is added.
   */
  DeliveryLocationModelBuilder topsDeliveryBarInfo(TopsDeliveryBarInfo topsDeliveryBarInfo);

  /**
   * Passes in a Relay whose items are ChooseAddressRelay values. The model holds the relay so it
   * can emit into it.
   */
  DeliveryLocationModelBuilder chooseAddressRelay(
      Relay<ChooseAddressRelay> chooseAddressRelay);
}
