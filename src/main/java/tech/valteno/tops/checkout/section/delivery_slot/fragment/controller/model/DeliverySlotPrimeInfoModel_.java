/*
 * Wraps DeliverySlotPrimeInfoModel with a chainable freeDeliverySum setter and optional bind,
 * unbind and visibility listeners for use in an EpoxyController. The sum lives in the superclass
 * and is read and written only through its getter and setter. Setters call onMutation, and addTo
 * registers the model for validation, so the pre-bind and post-bind checks fail if the sum or the
 * listeners change after the model is added. equals and hashCode use the sum and only whether each
 * listener is set.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class DeliverySlotPrimeInfoModel_ extends DeliverySlotPrimeInfoModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliverySlotPrimeInfoModelBuilder {
  /**
   * Optional callbacks; each is called only when non-null, and equality tracks only whether each
   * one is set.
   */
  private OnModelBoundListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers the model for debug validation right after the superclass adds it, which is the
   * point the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Besides the superclass state and whether each listener is set, the only data compared is the
   * integer free-delivery sum.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeliverySlotPrimeInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    DeliverySlotPrimeInfoModel_ that = (DeliverySlotPrimeInfoModel_) o;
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
    if (getFreeDeliverySum() != that.getFreeDeliverySum()) {
      return false;
    }
    return true;
  }

  /**
   * The sum is the last value added, with no multiply after it. For two otherwise equal models, a
   * sum of 500 gives a hash exactly 500 larger than a sum of 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getFreeDeliverySum();
    return result;
  }

  /**
   * Shows only the sum; the listeners are left out.
   */
  @Override
  public String toString() {
    return "DeliverySlotPrimeInfoModel_{"
        + "freeDeliverySum=" + getFreeDeliverySum()
        + "}"
        + super.toString();
  }

  /**
   * Calls the unbound listener only after the superclass unbind has returned.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Notifies the listener before the superclass handles the state change.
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
   * Calls onMutation first, then stores the value through the superclass setter rather than a
   * field in this class.
   */
  @Override
  public DeliverySlotPrimeInfoModel_ freeDeliverySum(int freeDeliverySum) {
    onMutation();
    super.setFreeDeliverySum(freeDeliverySum);
    return this;
  }

  /**
   * Reads the sum back through the superclass getter, the same path equals and hashCode use.
   */
  public int freeDeliverySum() {
    return super.getFreeDeliverySum();
  }

  @Override
  public DeliverySlotPrimeInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The id, layout, show, hide and span overloads forward to EpoxyModel and return this model type
   * to keep the chain typed.
   */
  @Override
  public DeliverySlotPrimeInfoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Setting or clearing a listener calls onMutation, because listener presence is part of equals
   * and hashCode.
   */
  @Override
  public DeliverySlotPrimeInfoModel_ onBind(
      OnModelBoundListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ onUnbind(
      OnModelUnboundListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliverySlotPrimeInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DeliverySlotPrimeInfoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Clears all four listeners and sets the sum back to 0 through the superclass setter, then runs
   * the superclass reset.
   */
  @Override
  public DeliverySlotPrimeInfoModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setFreeDeliverySum(0);
    super.reset();
    return this;
  }

  /**
   * Before binding, Epoxy's validation compares the current state with the state recorded at
   * addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eph, EpoxyViewBindingHolder viewHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the post-bind check, so a listener that changes the sum or the
   * listeners makes that check fail.
   */
  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls the listener first, then the superclass, the same order as the visibility-state
   * callback.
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
