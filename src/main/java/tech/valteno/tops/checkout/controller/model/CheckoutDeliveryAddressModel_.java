/*
 * Wraps CheckoutDeliveryAddressModel in Epoxy's generated-model plumbing so a controller can
 * build, diff and bind a delivery-address row. The setters for the address, the section relay and
 * the four lifecycle listeners each call onMutation before writing, and they return this so calls
 * chain. equals and hashCode cover the address, the relay and whether each listener is set. Epoxy
 * uses both for diffing and for the state checks in handlePreBind and handlePostBind. Bind, unbind
 * and visibility events are passed to whichever listeners are set, alongside the superclass
 * handling.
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

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

public class CheckoutDeliveryAddressModel_ extends CheckoutDeliveryAddressModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutDeliveryAddressModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called. Only whether a
   * listener is set, and not which instance it is, enters equals and hashCode.
   */
  private OnModelBoundListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records the
    // model's state at that moment, and the later validateStateHasNotChangedSinceAdded calls
    // compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckoutDeliveryAddressModel_)) return false;
    if (!super.equals(o)) return false;
    CheckoutDeliveryAddressModel_ that = (CheckoutDeliveryAddressModel_) o;
    // Listeners are compared only by presence. Replacing one non-null listener with another leaves
    // the models equal, so Epoxy sees no change and does not rebind. Going from null to set, or
    // back, does make them unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The comparison is null-safe: two null addresses count as equal, and null against non-null
    // does not.
    if (topsAddress != null ? !topsAddress.equals(that.topsAddress) : that.topsAddress != null) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. For example, if
    // super.hashCode() is h and only the bound listener is set, the four steps give 31h+1, then
    // 961h+31, then 29791h+961, then 923521h+29791. Overflow wraps silently, as int arithmetic
    // does.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsAddress != null ? topsAddress.hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass's toString is appended after the closing brace, so the base model's fields
    // follow this model's two fields.
    return "CheckoutDeliveryAddressModel_{" +
        "topsAddress=" + topsAddress +
        ", checkoutSectionRelay=" + checkoutSectionRelay +
        "}" + super.toString();
  }

  @Override
  public CheckoutDeliveryAddressModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // onMutation runs before the assignment, so Epoxy can reject a change to a model that is
    // already added to a controller before the field is touched. Every generated setter here
    // follows the same order.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the state check. If the listener changes the address or the
      // relay, the hash no longer matches the value recorded at add time, and the check that
      // follows reports it for this position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // This check runs before binding. It catches any setter call made after addTo but before the
    // view was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutDeliveryAddressModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ onBind(
      OnModelBoundListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ onUnbind(
      OnModelUnboundListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ reset() {
    // All generated fields return to null before super.reset clears the base model's state, so a
    // reused instance carries no listener or data from its previous use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsAddress = null;
    this.checkoutSectionRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ topsAddress(TopsAddress topsAddress) {
    onMutation();
    this.topsAddress = topsAddress;
    return this;
  }

  /**
   * layout, show, hide and spanSizeOverride only delegate to the superclass and narrow the return
   * type for chaining. This class makes no onMutation call for them.
   */
  @Override
  public CheckoutDeliveryAddressModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs first, and the unbound listener is called with the same holder
    // afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * This getter and topsAddress() read their fields directly without calling onMutation, so they
   * can be used after the model is added.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told before the superclass handles the event. It gets the model and holder
    // first, then the same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // As with onVisibilityChanged, the listener hears the new visibility state before the
    // superclass does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutDeliveryAddressModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsAddress topsAddress() {
    return topsAddress;
  }

  @Override
  public CheckoutDeliveryAddressModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliveryAddressModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload passes its arguments to EpoxyModel's id unchanged and returns this as the
   * concrete type, so a chain keeps access to the model-specific setters.
   */
  @Override
  public CheckoutDeliveryAddressModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
