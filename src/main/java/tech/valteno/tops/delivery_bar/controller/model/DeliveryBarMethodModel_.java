// Written as Epoxy's processor writes it for DeliveryBarMethodModel (the processor does not run in this build).
package tech.valteno.tops.delivery_bar.controller.model;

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
import tech.valteno.tops.base.model.constant.TopsCustomerShippingMethodType;
import tech.valteno.tops.delivery_bar.relay.DeliveryBarMethodRelay;

/**
 * Adds listener slots, fluent setters and change checks to DeliveryBarMethodModel. Those checks
 * run between add, bind and unbind.
 */
public class DeliveryBarMethodModel_ extends DeliveryBarMethodModel
    implements GeneratedModel<EpoxyViewBindingHolder>, DeliveryBarMethodModelBuilder {
  /**
   * Each listener slot stays null until its setter runs, and is called only when non-null; equals
   * and hashCode look only at whether a slot is set, not at which listener fills it.
   */
  private OnModelBoundListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Read the two fields declared in DeliveryBarMethodModel; the fluent setters below are the only
   * place this class writes them, apart from reset.
   */
  public Relay<DeliveryBarMethodRelay> deliveryBarMethodRelay() {
    return deliveryBarMethodRelay;
  }

  public TopsCustomerShippingMethodType topsCustomerShippingMethodType() {
    return topsCustomerShippingMethodType;
  }

  /**
   * Each id overload hands the key to EpoxyModel and returns this typed as
   * DeliveryBarMethodModel_, so a chain that starts with id can go on to this model's own setters.
   */
  @Override
  public DeliveryBarMethodModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * The shipping method row layout, used unless layout(int) picks another one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_new_item_shipping_method;
  }

  /**
   * After the base class adds the model, addWithDebugValidation records the model's state at add
   * time, which the pre-bind and post-bind checks below compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public DeliveryBarMethodModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ onBind(
      OnModelBoundListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so Epoxy can reject a change to a model that a
    // controller has already added before any state is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ onUnbind(
      OnModelUnboundListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryBarMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwarded to the base class; like the id overloads it only narrows the return type for
   * chaining.
   */
  @Override
  public DeliveryBarMethodModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DeliveryBarMethodModel_ deliveryBarMethodRelay(Relay<DeliveryBarMethodRelay> deliveryBarMethodRelay) {
    // The relay is stored as given; this method does not subscribe to it or emit on it.
    onMutation();
    this.deliveryBarMethodRelay = deliveryBarMethodRelay;
    return this;
  }

  /**
   * As with the relay, onMutation guards the write; the new value also changes equals and
   * hashCode, so a different method type makes Epoxy treat the row as changed.
   */
  @Override
  public DeliveryBarMethodModel_ topsCustomerShippingMethodType(
      TopsCustomerShippingMethodType topsCustomerShippingMethodType) {
    onMutation();
    this.topsCustomerShippingMethodType = topsCustomerShippingMethodType;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails the bind if the model's state differs from what was recorded in addTo, i.e. it was
    // changed after being added but before being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // binding is caught by it too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, then the unbound listener, so the listener sees the holder after
    // the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Here the order is the reverse of unbind: the listener is told of the new visibility state
    // before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Gets the visible fractions and pixel sizes first, then the base class gets the same
    // arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DeliveryBarMethodModel_ reset() {
    // Every listener slot and both data fields go back to null, then the base state is reset, so a
    // reused instance carries nothing over from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.deliveryBarMethodRelay = null;
    this.topsCustomerShippingMethodType = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeliveryBarMethodModel_)) return false;
    if (!super.equals(o)) return false;
    DeliveryBarMethodModel_ that = (DeliveryBarMethodModel_) o;
    // Only whether a listener is set counts, so a fresh lambda passed on every build does not mark
    // the model as changed, while adding or removing a listener does.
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
    // The method type and the relay are compared with their own equals, and two nulls count as
    // equal.
    if (topsCustomerShippingMethodType != null ? !topsCustomerShippingMethodType.equals(that.topsCustomerShippingMethodType) : that.topsCustomerShippingMethodType != null) {
      return false;
    }
    if (deliveryBarMethodRelay != null ? !deliveryBarMethodRelay.equals(that.deliveryBarMethodRelay) : that.deliveryBarMethodRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener slot adds 1 if set, else 0, and each data field adds its own
    // hash, or 0 if null. For example, with base hash h, only the bound listener set, type hash t
    // and no relay, the result is ((((h*31+1)*31+0)*31+0)*31+0)*31+t, then times 31 plus 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsCustomerShippingMethodType != null ? topsCustomerShippingMethodType.hashCode() : 0);
    result = 31 * result + (deliveryBarMethodRelay != null ? deliveryBarMethodRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the method type and the relay, then appends the base model's string; listeners are
    // left out.
    return "DeliveryBarMethodModel_{" +
        "topsCustomerShippingMethodType=" + topsCustomerShippingMethodType +
        ", deliveryBarMethodRelay=" + deliveryBarMethodRelay +
        "}" + super.toString();
  }
}
