/*
 * Builds the list row that shows a delivery slot surcharge amount, with chainable setters that
 * return this subclass so a controller can configure it in one expression. Each setter calls
 * onMutation before changing state, and the pre-bind and post-bind hooks check that nothing
 * changed after the model was added to a controller. Optional bound, unbound and visibility
 * listeners are stored here and called around the base-class callbacks. equals and hashCode use
 * the sum and whether each listener is set, so two rows with the same sum and the same listeners
 * present compare equal during diffing.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class SurchargeDeliverySlotModel_ extends SurchargeDeliverySlotModel implements GeneratedModel<EpoxyViewBindingHolder>, SurchargeDeliverySlotModelBuilder {
  private OnModelBoundListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's validation, which gives the later
    // validateStateHasNotChangedSinceAdded checks a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SurchargeDeliverySlotModel_)) return false;
    if (!super.equals(o)) return false;
    SurchargeDeliverySlotModel_ that = (SurchargeDeliverySlotModel_) o;
    // Only whether each listener is present is compared, not which listener it is, so replacing
    // one listener with another does not by itself make two models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 count as
    // different sums.
    if (Double.compare(that.getSum(), getSum()) != 0) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals, which looks only at presence, so equal models
    // always get equal hashes.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    long temp;
    // Folds the 64-bit pattern of the sum into an int by XOR-ing its high and low halves; a sum of
    // 0.0 has all-zero bits and adds 0.
    temp = Double.doubleToLongBits(getSum());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Prints only the sum, then appends the base model's own description.
    return "SurchargeDeliverySlotModel_{"
        + "sum=" + getSum()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model makes the check
    // below fail with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Catches changes made after addTo but before binding, such as a setter called on a model the
    // controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SurchargeDeliverySlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ onBind(
      OnModelBoundListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> boundListener) {
    // onMutation runs before the field is assigned, so changing a model that has already been
    // added is reported before any state changes.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ onUnbind(
      OnModelUnboundListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ reset() {
    // Clears all listeners and sets the sum to 0 through super.setSum, which skips the onMutation
    // check, then lets the base class reset its own fields.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.setSum(0D);
    super.reset();
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ sum(double sum) {
    // Setting the sum is a tracked mutation, unlike the direct super.setSum call in reset.
    onMutation();
    super.setSum(sum);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base class unbinds first, so the listener sees the holder after the base cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the base class handles the same visibility event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // As with the visibility listener, the state listener runs before the base class handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SurchargeDeliverySlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Reads the sum without calling onMutation, so it is allowed at any time.
   */
  public double sum() {
    return super.getSum();
  }

  @Override
  public SurchargeDeliverySlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SurchargeDeliverySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload passes its keys to the base class unchanged and only narrows the return type
   * so calls can be chained.
   */
  @Override
  public SurchargeDeliverySlotModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SurchargeDeliverySlotModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Inflated when no layout is set through layout().
    return R.layout.list_item_delivery_slot_surcharge;
  }
}
