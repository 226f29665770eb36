/*
 * Wraps DeliverySlotModel with chainable setters for its slot item, selection flag and relay, plus
 * optional bind, unbind and visibility listeners, so an EpoxyController can build and diff
 * delivery-slot rows. Every data and listener setter calls onMutation before writing, and addTo
 * registers the model for debug validation when it joins a controller. handlePreBind and
 * handlePostBind then check that its state has not changed since then, so all state must be set
 * before the model is added. equals and hashCode cover the three data fields and only whether each
 * listener is set, which decides when Epoxy treats a row as changed and rebinds it.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model;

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
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;
import tech.valteno.tops.delivery_bar.relay.DeliveryTimeSlotRelay;

public class DeliverySlotModel_ extends DeliverySlotModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliverySlotModelBuilder {
  /**
   * Optional callbacks for this model; each is invoked only when non-null, and only whether it is
   * set, not which object it is, takes part in equals and hashCode.
   */
  private OnModelBoundListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through the superclass first, then registers it for debug validation, so later
   * binds can detect changes made after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal only if the superclass state matches, the same listeners are set or unset, and the slot
   * item, selection flag and relay all match. Two different onBind lambdas still compare equal, so
   * swapping one listener for another alone does not make Epoxy rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeliverySlotModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    DeliverySlotModel_ that = (DeliverySlotModel_) o;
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
    // Two null items are equal; a null item and a non-null item are not.
    if (topsDeliveryTimeSlotInfoItem != null ? !topsDeliveryTimeSlotInfoItem.equals(that.topsDeliveryTimeSlotInfoItem) : that.topsDeliveryTimeSlotInfoItem != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if (deliveryTimeSlotRelay != null ? !deliveryTimeSlotRelay.equals(that.deliveryTimeSlotRelay) : that.deliveryTimeSlotRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals in the same order, multiplying by 31 before each add. A set
   * listener adds 1 and an unset one 0, and isSelected adds 1 or 0. On two otherwise equal models,
   * true adds 1 at the isSelected step; after the final multiply by 31 this makes the hash 31
   * larger than with false.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsDeliveryTimeSlotInfoItem != null ? topsDeliveryTimeSlotInfoItem.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (deliveryTimeSlotRelay != null ? deliveryTimeSlotRelay.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the three data fields, leaving out the listeners, and then appends the superclass
   * text.
   */
  @Override
  public String toString() {
    return "DeliverySlotModel_{"
        + "topsDeliveryTimeSlotInfoItem=" + topsDeliveryTimeSlotInfoItem
        + ", isSelected=" + isSelected
        + ", deliveryTimeSlotRelay=" + deliveryTimeSlotRelay
        + "}"
        + super.toString();
  }

  /**
   * The unbound listener runs only after the superclass unbind has finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is notified before the superclass, which is the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Each data setter calls onMutation before assigning, so Epoxy can reject edits to a model that
   * is already added to a controller, and then returns this for chaining.
   */
  @Override
  public DeliverySlotModel_ topsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem topsDeliveryTimeSlotInfoItem) {
    onMutation();
    this.topsDeliveryTimeSlotInfoItem = topsDeliveryTimeSlotInfoItem;
    return this;
  }

  public TopsDeliveryTimeSlotInfoItem topsDeliveryTimeSlotInfoItem() {
    return topsDeliveryTimeSlotInfoItem;
  }

  @Override
  public DeliverySlotModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  /**
   * A relay that is not equal to the current one changes hashCode, so Epoxy counts it as a data
   * change.
   */
  @Override
  public DeliverySlotModel_ deliveryTimeSlotRelay(
      Relay<DeliveryTimeSlotRelay> deliveryTimeSlotRelay) {
    onMutation();
    this.deliveryTimeSlotRelay = deliveryTimeSlotRelay;
    return this;
  }

  public Relay<DeliveryTimeSlotRelay> deliveryTimeSlotRelay() {
    return deliveryTimeSlotRelay;
  }

  /**
   * The id, layout, show, hide and span overloads forward to EpoxyModel and return this model
   * type, so a chain keeps access to this model's setters.
   */
  @Override
  public DeliverySlotModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliverySlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliverySlotModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliverySlotModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeliverySlotModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeliverySlotModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliverySlotModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliverySlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliverySlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliverySlotModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listener setters also call onMutation, because setting or clearing a listener changes equals
   * and hashCode.
   */
  @Override
  public DeliverySlotModel_ onBind(
      OnModelBoundListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DeliverySlotModel_ onUnbind(
      OnModelUnboundListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DeliverySlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeliverySlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliverySlotModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DeliverySlotModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns every field here to its default value (null listeners, null item, false selection,
   * null relay) before the superclass reset.
   */
  @Override
  public DeliverySlotModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topsDeliveryTimeSlotInfoItem = null;
    isSelected = false;
    deliveryTimeSlotRelay = null;
    super.reset();
    return this;
  }

  /**
   * Before binding, checks through Epoxy's validation that the state has not changed since addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eph, EpoxyViewBindingHolder viewHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that edits this model's data or
   * listeners fails the check for this bind.
   */
  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Uses the same order as onVisibilityStateChanged: the listener first, then the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }
}
