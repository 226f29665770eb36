/*
 * Epoxy list model for the checkout payment row that redeems the full amount. It holds a section
 * relay and a delivery-slot flag, and reaches the selected payment type through the base class's
 * getter and setter. It adds chaining setters, optional lifecycle and visibility listeners, and
 * value-based equality. Once addTo has registered the model, onMutation and
 * validateStateHasNotChangedSinceAdded let Epoxy report later changes, because it diffs rows by
 * equals and hashCode. Binding runs handlePreBind, then the inherited bind, then handlePostBind,
 * while unbind and the visibility callbacks forward to any listeners that were set.
 */
package tech.valteno.tops.checkout.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

public class CheckoutPaymentRedeemFullAmountModel_ extends CheckoutPaymentRedeemFullAmountModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutPaymentRedeemFullAmountModelBuilder {
  /**
   * Optional callbacks, where null means none. Only their presence counts toward equals and
   * hashCode.
   */
  private OnModelBoundListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  /**
   * Adds through the base class, then records the controller and the current state as the baseline
   * for later mutation checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal when the base state, the presence of each listener, the relay, the flag and the payment
   * type all match. Epoxy rebinds a row only when this comparison fails.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutPaymentRedeemFullAmountModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutPaymentRedeemFullAmountModel_ that = (CheckoutPaymentRedeemFullAmountModel_) o;
    // Listeners are compared by presence only, so a rebuilt model carrying a new lambda still
    // counts as unchanged.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (topsDeliveryTimeSlotSelected != that.topsDeliveryTimeSlotSelected) {
      return false;
    }
    // The payment type is read through the base getter on both sides, because this class does not
    // hold the value itself. Two nulls are equal.
    if ((getSelectedPaymentMethodType() != null) ? !getSelectedPaymentMethodType().equals(that.getSelectedPaymentMethodType()) : that.getSelectedPaymentMethodType() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. With base hash h, no listeners, a null relay, the flag true and a null type:
   * the four listener steps and the relay step give 31^5·h, the flag gives 31^6·h+1, and the type
   * gives 31^7·h+31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    result = 31 * result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    result = 31 * result + ((getSelectedPaymentMethodType() != null) ? getSelectedPaymentMethodType().hashCode() : 0);
    return result;
  }

  /**
   * Prints this class's fields, with the payment type fetched through the getter, then appends the
   * base description.
   */
  @Override
  public String toString() {
    return "CheckoutPaymentRedeemFullAmountModel_{"
        + "checkoutSectionRelay=" + checkoutSectionRelay
        + ", topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected
        + ", selectedPaymentMethodType=" + getSelectedPaymentMethodType()
        + "}"
        + super.toString();
  }

  /**
   * Calls onMutation before storing so a change after the model was added can be reported, then
   * returns this for chaining.
   */
  @Override
  public CheckoutPaymentRedeemFullAmountModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  /**
   * Calls the bound listener, if set, after the row is bound. It then validates again, so a bind
   * or listener that changed the model is reported.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reports a model that changed between being added to the controller and being bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ onBind(
      OnModelBoundListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ onUnbind(
      OnModelUnboundListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  /**
   * Clears this class's fields and the payment type held by the base class, then resets the base
   * state. Without the setter call, a reused instance would keep its old payment type.
   */
  @Override
  public CheckoutPaymentRedeemFullAmountModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    checkoutSectionRelay = null;
    topsDeliveryTimeSlotSelected = false;
    super.setSelectedPaymentMethodType(null);
    super.reset();
    return this;
  }

  /**
   * Stores the type through the base setter after onMutation, so the mutation check covers it like
   * the other fields.
   */
  @Override
  public CheckoutPaymentRedeemFullAmountModel_ selectedPaymentMethodType(
      TopsPaymentMethodType selectedPaymentMethodType) {
    onMutation();
    super.setSelectedPaymentMethodType(selectedPaymentMethodType);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected) {
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener, if set.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  /**
   * Passes the visibility figures unchanged to the listener, if set, before the base class handles
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Follows the same order for state changes: the listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns whatever the base getter holds, which is null after reset or when the type was never
   * set.
   */
  public TopsPaymentMethodType selectedPaymentMethodType() {
    return super.getSelectedPaymentMethodType();
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return topsDeliveryTimeSlotSelected;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPaymentRedeemFullAmountModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * The id overloads only delegate to the base class and return this class, so a chain of calls
   * keeps its type.
   */
  @Override
  public CheckoutPaymentRedeemFullAmountModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CheckoutPaymentRedeemFullAmountModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resource used when layout(int) was not called.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_new_item_checkout_payment_redeem_full_amount;
  }
}
