/*
 * An Epoxy list model that shows a completed order with its id, built from a TopsOrder, on top of
 * OrderResultCompleteOrderWithIdModel. It adds chainable setters, optional bind, unbind and
 * visibility listeners, and the equality that Epoxy uses for change tracking. Callers configure
 * the model with the setters and then call addTo on a controller. After that, Epoxy drives
 * handlePreBind, the bind itself, handlePostBind, and later unbind and the visibility callbacks.
 * Each setter calls onMutation before writing, so Epoxy can reject a change made after the model
 * was added. equals and hashCode cover topsOrder and whether each listener is set, and they serve
 * both for diffing and for detecting such changes.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsOrder;

public class OrderResultCompleteOrderWithIdModel_ extends OrderResultCompleteOrderWithIdModel
    implements GeneratedModel<EpoxyViewBindingHolder>, OrderResultCompleteOrderWithIdModelBuilder {
  /**
   * Listener fields are set only through the chained on* methods and cleared by reset. Only
   * whether each one is present, not which object it is, takes part in equals and hashCode.
   */
  private OnModelBoundListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is only the default; a call to layout(int) replaces it.
    return R.layout.list_item_order_result_complete_order_with_id;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first to register the model. addWithDebugValidation then records its
    // state, so later validateStateHasNotChangedSinceAdded calls can spot edits.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderResultCompleteOrderWithIdModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderResultCompleteOrderWithIdModel_ that = (OrderResultCompleteOrderWithIdModel_) o;
    // Only null-ness is compared. Swapping one listener lambda for another therefore leaves the
    // models equal and does not by itself make Epoxy rebind the row.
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
    // This check is null-safe: two null orders count as equal. Otherwise TopsOrder.equals decides,
    // so a difference it ignores will not show as a change.
    if (topsOrder != null ? !topsOrder.equals(that.topsOrder) : that.topsOrder != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with super hash h
    // and only the bound listener set, the listener steps give h*31+1, then three more *31 steps
    // with 0, then *31 plus topsOrder's hash (0 when null).
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsOrder != null ? topsOrder.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists topsOrder and then appends the superclass's own text.
    return "OrderResultCompleteOrderWithIdModel_{"
        + "topsOrder=" + topsOrder
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The bound listener runs before the check. A listener that changes this model during bind
    // therefore fails the validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // This catches edits made after addTo but before binding, with the adapter position included
    // in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ hide() {
    // The override only narrows the return type, so chained calls keep the concrete model type.
    super.hide();
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ onBind(
      OnModelBoundListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the write, so a model already added to a controller is rejected
    // before its listener changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ onUnbind(
      OnModelUnboundListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ reset() {
    // Every field local to this class is cleared back to null before the superclass resets its own
    // state. The model can then be configured afresh.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    topsOrder = null;
    super.reset();
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ topsOrder(TopsOrder topsOrder) {
    // The new order takes effect for diffing only through equals and hashCode, which include it.
    onMutation();
    this.topsOrder = topsOrder;
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The model's own unbind runs first, and then the optional listener is told with the same
    // holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener hears the change before the superclass handles it, and both get the same four
    // measurements.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Reading does not call onMutation, so it still works after the model was added.
   */
  public TopsOrder topsOrder() {
    return topsOrder;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderResultCompleteOrderWithIdModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ id(long id) {
    // Every id overload hands its arguments to the superclass to form the model id and returns
    // this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderResultCompleteOrderWithIdModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
