/*
 * Concrete row model for a pickup-store slot. It carries the selected shipping method type, the
 * selected delivery time slot, the checkout section relay, and optional bind, unbind and
 * visibility listeners. The two selections live in the parent and are reached through its getters
 * and setters, while the relay is written as a field directly. Each chainable setter calls
 * onMutation() before writing, and addTo stores a state snapshot that handlePreBind and
 * handlePostBind check against the hashCode at bind time. equals and hashCode include the three
 * values and only the presence of each listener.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;

/**
 * Implements the builder with this narrowed return type, so each setter returns the same instance
 * for chaining.
 */
public class CheckoutPickupStoreSlotModel_ extends CheckoutPickupStoreSlotModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutPickupStoreSlotModelBuilder {
  /**
   * Null until onBind is called; handlePostBind then invokes it with the model, the holder and the
   * adapter position.
   */
  private OnModelBoundListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters here: the parent adds the model first, and only then does the debug helper
    // record the state that the later bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckoutPickupStoreSlotModel_)) return false;
    if (!super.equals(o)) return false;
    CheckoutPickupStoreSlotModel_ that = (CheckoutPickupStoreSlotModel_) o;
    // Listeners are compared only on whether they are set, so passing a fresh lambda on each build
    // keeps the models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Selections are read through the parent getters rather than through fields. Null equals null;
    // otherwise the value's own equals decides.
    if (getSelectedTopsShippingMethodType() != null ? !getSelectedTopsShippingMethodType().equals(that.getSelectedTopsShippingMethodType()) : that.getSelectedTopsShippingMethodType() != null) return false;
    if (getSelectedTopsDeliveryTimeSlotInfoItem() != null ? !getSelectedTopsDeliveryTimeSlotInfoItem().equals(that.getSelectedTopsDeliveryTimeSlotInfoItem()) : that.getSelectedTopsDeliveryTimeSlotInfoItem() != null) return false;
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field, so equal models hash alike. For example, with parent hash h,
    // no listeners and all three values null, the result is h times 31 to the seventh, wrapping on
    // int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getSelectedTopsShippingMethodType() != null ? getSelectedTopsShippingMethodType().hashCode() : 0);
    result = 31 * result + (getSelectedTopsDeliveryTimeSlotInfoItem() != null ? getSelectedTopsDeliveryTimeSlotInfoItem().hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The two selections and the relay are printed but the listeners are not, and the parent's
    // text follows the closing brace.
    return "CheckoutPickupStoreSlotModel_{"
        + "selectedTopsShippingMethodType=" + getSelectedTopsShippingMethodType()
        + ", selectedTopsDeliveryTimeSlotInfoItem=" + getSelectedTopsDeliveryTimeSlotInfoItem()
        + ", checkoutSectionRelay=" + checkoutSectionRelay
        + "}"
        + super.toString();
  }

  @Override
  public CheckoutPickupStoreSlotModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // Checked before the assignment, so a write made after the model was added to a controller
    // fails before the relay changes.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Runs the listener first and validates afterwards, so a listener that changes state inside
    // bind is flagged with the during-bind message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBinding, final int position) {
    // Fails if any setter changed the model after addTo and before this bind, which shows up as a
    // different hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutPickupStoreSlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ onBind(
      OnModelBoundListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    // Selections are cleared through the parent setters rather than the fluent ones, then the
    // relay is cleared, and then the parent's own state is reset.
    super.setSelectedTopsShippingMethodType(null);
    super.setSelectedTopsDeliveryTimeSlotInfoItem(null);
    this.checkoutSectionRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ selectedTopsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem) {
    // Passes through onMutation first, then stores the value with the parent's setter; equals and
    // hashCode later read it back through the getter.
    onMutation();
    super.setSelectedTopsDeliveryTimeSlotInfoItem(selectedTopsDeliveryTimeSlotInfoItem);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ selectedTopsShippingMethodType(
      TopsShippingMethodType selectedTopsShippingMethodType) {
    onMutation();
    super.setSelectedTopsShippingMethodType(selectedTopsShippingMethodType);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind completes before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Listener first, then the parent's handling, with the same argument values.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // visibilityState goes unchanged to the listener and then to the parent.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Read-only accessors that forward to the parent getters without calling onMutation, so reading
   * never counts as a change.
   */
  public TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem() {
    return super.getSelectedTopsDeliveryTimeSlotInfoItem();
  }

  public TopsShippingMethodType selectedTopsShippingMethodType() {
    return super.getSelectedTopsShippingMethodType();
  }

  @Override
  public CheckoutPickupStoreSlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
