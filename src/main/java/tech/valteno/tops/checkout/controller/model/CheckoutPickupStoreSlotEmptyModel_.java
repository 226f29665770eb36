/*
 * Concrete list-row model for an empty pickup-store slot. It adds chainable setters for the
 * checkout section relay and for bind, unbind and visibility listeners, and passes Epoxy's
 * lifecycle calls on to those listeners. Each setter calls onMutation() first, so Epoxy can reject
 * changes made after the model has joined a controller. addTo records the model's state, and
 * handlePreBind and handlePostBind compare against it at bind time. equals and hashCode cover the
 * relay and only whether each listener is set; that pair drives both Epoxy's diffing and the
 * bind-time state check.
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
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

/**
 * Fluent methods return this narrowed type, so calls can be chained in one expression while the
 * list is being built.
 */
public class CheckoutPickupStoreSlotEmptyModel_ extends CheckoutPickupStoreSlotEmptyModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutPickupStoreSlotEmptyModelBuilder {
  /**
   * The four listener fields live here rather than in the parent. Each stays null until its setter
   * is used, and handlePostBind, unbind and the two visibility callbacks call them.
   */
  private OnModelBoundListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent has added the model, so the recorded snapshot shows the model as it
    // was added; the later validateStateHasNotChangedSinceAdded calls compare against that
    // snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CheckoutPickupStoreSlotEmptyModel_)) return false;
    if (!super.equals(o)) return false;
    CheckoutPickupStoreSlotEmptyModel_ that = (CheckoutPickupStoreSlotEmptyModel_) o;
    // Listeners count only by being null or not, so replacing one listener with another keeps the
    // models equal and does not mark the row as changed in diffing.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // The relay is compared with its own equals, and null matches only null.
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals. For example, with parent hash h, only
    // boundListener set and a null relay, the result is (31h + 1) times 31 to the fourth; the int
    // arithmetic wraps on overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the relay is printed, listeners are left out, and the parent's text is appended after
    // the closing brace.
    return "CheckoutPickupStoreSlotEmptyModel_{"
        + "checkoutSectionRelay=" + checkoutSectionRelay
        + "}"
        + super.toString();
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // onMutation comes before the write, so a change to a model already added to a controller is
    // caught before any state changes.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is reported with the during-bind message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBinding, final int position) {
    // Fails when a setter changed the model between addTo and this bind, which shows up as a
    // different hashCode from the recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ onBind(
      OnModelBoundListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ reset() {
    // Listeners and the relay are cleared here before super.reset() resets the parent's own state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.checkoutSectionRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind runs first, so the listener is told only after the parent has finished
    // with the holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getter with no onMutation call, so reading the relay never counts as a change.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener hears about the change before the parent's own handling runs, and it gets the
    // same values.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreSlotEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CheckoutPickupStoreSlotEmptyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the row layout whenever layout(int) has not set another resource.
    return R.layout.list_new_item_checkout_delivery_pickup_slot_empty;
  }
}
