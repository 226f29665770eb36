/*
 * Declares the chained setters used to configure the checkout T1 popup model inside an Epoxy build
 * scope, with CheckoutT1PopupModel_ as the concrete model. Every method returns the builder so
 * that calls can chain. The methods cover ids, the popup's data and boolean flags, the relays that
 * carry its events, and Epoxy's layout, span and lifecycle-listener hooks.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.mmonetworking.model.T1PointRedemptionInfo;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutConnectT1AccountRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay;
import tech.valteno.tops.t1connect.model.TopsT1UserType;

/**
 * A builder interface to generate a model matching this class.
 * @see CheckoutT1PopupModel_
 */
@EpoxyBuildScope
public interface CheckoutT1PopupModelBuilder {
  /**
   * The id overloads offer different ways to key the row. A key that stays the same across
   * rebuilds lets Epoxy's diffing match the row to its earlier instance.
   */
  CheckoutT1PopupModelBuilder id(long id);

  CheckoutT1PopupModelBuilder id(long id1, long id2);

  CheckoutT1PopupModelBuilder id(@Nullable CharSequence key);

  CheckoutT1PopupModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutT1PopupModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  CheckoutT1PopupModelBuilder id(@Nullable Number... id);

  /**
   * The user type and redemption info are passed in as model objects and are stored as given.
   */
  CheckoutT1PopupModelBuilder t1UserType(TopsT1UserType t1UserType);

  CheckoutT1PopupModelBuilder estimateT1Point(String estimateT1Point);

  CheckoutT1PopupModelBuilder t1PointRedemptionInfo(
      T1PointRedemptionInfo t1PointRedemptionInfo);

  CheckoutT1PopupModelBuilder topsDeliveryTimeSlotSelected(boolean topsDeliveryTimeSlotSelected);

  CheckoutT1PopupModelBuilder isT1Connect(boolean isT1Connect);

  CheckoutT1PopupModelBuilder checkoutT1InformationEnableRelay(
      Relay<CheckoutT1InformationEnableRelay> checkoutT1InformationEnableRelay);

  CheckoutT1PopupModelBuilder checkoutConnectT1AccountRelay(
      Relay<CheckoutConnectT1AccountRelay> checkoutConnectT1AccountRelay);

  CheckoutT1PopupModelBuilder t1ReadMoreRelay(
      Relay<CheckoutT1InformationReadMoreRelay> t1ReadMoreRelay);

  /**
   * Unlike the other relays, this one carries plain Boolean values rather than a dedicated relay
   * type.
   */
  CheckoutT1PopupModelBuilder redeemRelay(Relay<Boolean> redeemRelay);

  CheckoutT1PopupModelBuilder topT1CRedemptionEnabled(boolean topT1CRedemptionEnabled);

  CheckoutT1PopupModelBuilder isPopupErrorVisible(boolean isPopupErrorVisible);

  /**
   * Replaces the model's default layout resource for this instance.
   */
  CheckoutT1PopupModelBuilder layout(@LayoutRes int layoutRes);

  CheckoutT1PopupModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The listener types take CheckoutT1PopupModel_ as their model type, so each callback receives
   * the concrete model along with the EpoxyViewBindingHolder.
   */
  CheckoutT1PopupModelBuilder onBind(
      OnModelBoundListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener);

  CheckoutT1PopupModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener);

  CheckoutT1PopupModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener);

  CheckoutT1PopupModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener);
}
