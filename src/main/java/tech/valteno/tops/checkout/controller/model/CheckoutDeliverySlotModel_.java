/*
 * Describes one checkout delivery-slot row for an Epoxy list. It extends CheckoutDeliverySlotModel
 * with chainable setters for the selected shipping method type, the selected delivery time slot, a
 * section relay and a UI state, plus four optional listener fields. Every data and listener setter
 * calls onMutation before writing, and handlePreBind and handlePostBind re-check the state against
 * the state recorded by addTo, so changes made after the model was added are caught. equals and
 * hashCode cover the same values, so the controller's diffing rebinds this row only when one of
 * them differs. reset clears everything so the instance can be reused.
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
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;

public class CheckoutDeliverySlotModel_ extends CheckoutDeliverySlotModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutDeliverySlotModelBuilder {
  /**
   * Called after each bind. Only whether it is set (not which listener it is) counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  /**
   * Writes the inherited field directly, while the other data setters go through the superclass
   * setters.
   */
  @Override
  public CheckoutDeliverySlotModel_ checkoutSectionRelay(Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // onMutation must come before the write so a change to a model already added to a controller
    // is flagged rather than silently applied.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo inserts the model into the controller first. addWithDebugValidation then records
    // its current state, which is what the later validateStateHasNotChangedSinceAdded calls
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder,
      final int position) {
    // The listener runs before the check on the next line, so a listener that changes this model
    // during bind is caught there.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder dataBindingHolder,
      final int position) {
    // Catches changes made between addTo and binding, for example a setter called on a model that
    // was kept after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutDeliverySlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ onBind(
      OnModelBoundListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ onUnbind(
      OnModelUnboundListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Listeners and data are cleared before super.reset, which resets the base state such as id and
   * visibility. The superclass setters are used here, so no onMutation check runs during a reset.
   */
  @Override
  public CheckoutDeliverySlotModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    super.setSelectedTopsShippingMethodType(null);
    super.setSelectedTopsDeliveryTimeSlotInfoItem(null);
    this.checkoutSectionRelay = null;
    super.setUiState(null);
    super.reset();
    return this;
  }

  /**
   * Stores through the superclass setter, so any logic in that setter also runs. onMutation runs
   * first for the same reason as in the relay setter.
   */
  @Override
  public CheckoutDeliverySlotModel_ selectedTopsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem) {
    onMutation();
    super.setSelectedTopsDeliveryTimeSlotInfoItem(selectedTopsDeliveryTimeSlotInfoItem);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ selectedTopsShippingMethodType(
      TopsShippingMethodType selectedTopsShippingMethodType) {
    onMutation();
    super.setSelectedTopsShippingMethodType(selectedTopsShippingMethodType);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ uiState(DeliveryMethodUiState uiState) {
    onMutation();
    super.setUiState(uiState);
    return this;
  }

  /**
   * No onMutation call here; the change is left to the base layout method.
   */
  @Override
  public CheckoutDeliverySlotModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees the holder after the model has released it.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Returns the raw field, which is null after reset or if it was never set.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return this.checkoutSectionRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    // The listener is told before the base model, so it sees the event first.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder dataBindingHolder) {
    // Same order as onVisibilityChanged: listener first, then the base model.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  /**
   * Reads through the superclass getter, which is the same value that equals and hashCode compare.
   */
  public TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem() {
    return super.getSelectedTopsDeliveryTimeSlotInfoItem();
  }

  public TopsShippingMethodType selectedTopsShippingMethodType() {
    return super.getSelectedTopsShippingMethodType();
  }

  @Override
  public CheckoutDeliverySlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public DeliveryMethodUiState uiState() {
    return super.getUiState();
  }

  @Override
  public CheckoutDeliverySlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliverySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckoutDeliverySlotModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Check order: identity, then type, then the base fields through super.equals, then this
    // class's fields. The first mismatch returns false.
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutDeliverySlotModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutDeliverySlotModel_ that = (CheckoutDeliverySlotModel_) o;
    // Listeners are compared only by whether they are null. Two models with different non-null
    // listeners are equal, so swapping one lambda for another does not by itself cause a rebind.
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
    // Null-safe comparison: a null value matches only null, and otherwise the value's own equals
    // decides. The next three checks follow the same pattern.
    if (getSelectedTopsShippingMethodType() != null ? !getSelectedTopsShippingMethodType().equals(that.getSelectedTopsShippingMethodType()) : that.getSelectedTopsShippingMethodType() != null) {
      return false;
    }
    if (getSelectedTopsDeliveryTimeSlotInfoItem() != null ? !getSelectedTopsDeliveryTimeSlotInfoItem().equals(that.getSelectedTopsDeliveryTimeSlotInfoItem()) : that.getSelectedTopsDeliveryTimeSlotInfoItem() != null) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (getUiState() != null ? !getUiState().equals(that.getUiState()) : that.getUiState() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener adds 1 or 0 and each data
    // field adds its hash or 0. Example: with base hash h, all four listeners set and all four
    // data fields null, the result is h·31^8 + 31^7 + 31^6 + 31^5 + 31^4, wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getSelectedTopsShippingMethodType() != null ? getSelectedTopsShippingMethodType().hashCode() : 0);
    result = 31 * result + (getSelectedTopsDeliveryTimeSlotInfoItem() != null ? getSelectedTopsDeliveryTimeSlotInfoItem().hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    result = 31 * result + (getUiState() != null ? getUiState().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but not the listeners, and appends the base model's own description.
    return "CheckoutDeliverySlotModel_{" +
        "selectedTopsShippingMethodType=" + getSelectedTopsShippingMethodType() +
        ", selectedTopsDeliveryTimeSlotInfoItem=" + getSelectedTopsDeliveryTimeSlotInfoItem() +
        ", checkoutSectionRelay=" + checkoutSectionRelay +
        ", uiState=" + getUiState() +
        "}" + super.toString();
  }
}
