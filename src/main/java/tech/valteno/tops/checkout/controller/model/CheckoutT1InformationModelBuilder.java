/*
 * A chainable builder contract for the checkout T1 information model, where every method returns
 * the builder so calls can be chained. It covers relays for section, enable, field and read-more
 * events, the information method type, and several display values: a field label string, a
 * validity flag, an enabled flag, an estimated point string and a delivery-slot-selected flag. It
 * also carries the usual Epoxy id, layout, span size and lifecycle listener setters, typed to
 * CheckoutT1InformationModel_ with an EpoxyViewBindingHolder. The @EpoxyBuildScope annotation
 * marks it as a scope for Epoxy's Kotlin builder DSL.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationFieldRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay;

@EpoxyBuildScope
public interface CheckoutT1InformationModelBuilder {

  /**
   * Relay that the model is given for section events of type CheckoutSectionRelay.
   */
  CheckoutT1InformationModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * The id overloads give the model a stable id from numbers, strings or both, which Epoxy uses to
   * match models across builds.
   */
  CheckoutT1InformationModelBuilder id(long id);

  CheckoutT1InformationModelBuilder id(long id1, long id2);

  CheckoutT1InformationModelBuilder id(@Nullable CharSequence key);

  CheckoutT1InformationModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s);

  CheckoutT1InformationModelBuilder id(@Nullable CharSequence key, long id);

  CheckoutT1InformationModelBuilder id(@Nullable Number... ids);

  CheckoutT1InformationModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name CheckoutT1InformationModel_, so callbacks receive the concrete model
   * rather than this interface.
   */
  CheckoutT1InformationModelBuilder onBind(
      OnModelBoundListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener);

  CheckoutT1InformationModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener);

  CheckoutT1InformationModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener);

  CheckoutT1InformationModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener);

  /**
   * Nullable; passing null leaves span sizing to the default.
   */
  CheckoutT1InformationModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CheckoutT1InformationModelBuilder topsT1InformationMethodType(
      TopsT1InformationMethodType topsT1InformationMethodType);

  CheckoutT1InformationModelBuilder checkoutT1InformationEnableRelay(
      Relay<CheckoutT1InformationEnableRelay> checkoutT1InformationEnableRelay);

  /**
   * The parameter is a String label, despite the method name.
   */
  CheckoutT1InformationModelBuilder t1InformationField(String label);

  CheckoutT1InformationModelBuilder checkoutT1InformationFieldRelay(
      Relay<CheckoutT1InformationFieldRelay> checkoutT1InformationFieldRelay);

  /**
   * Sets a boolean whose parameter is named isValidate.
   */
  CheckoutT1InformationModelBuilder isFieldValidate(boolean isValidate);

  CheckoutT1InformationModelBuilder isT1Enable(boolean isEnabled);

  /**
   * The estimate is passed as a String, not a number.
   */
  CheckoutT1InformationModelBuilder estimateT1Point(String point);

  CheckoutT1InformationModelBuilder topsDeliveryTimeSlotSelected(
      boolean isTopsDeliveryTimeSlotSelected);

  /**
   * The parameter name differs from the method name; both refer to the same read-more relay.
   */
  CheckoutT1InformationModelBuilder t1ReadMoreRelay(
      Relay<CheckoutT1InformationReadMoreRelay> checkoutT1InformationReadMoreRelay);
}
