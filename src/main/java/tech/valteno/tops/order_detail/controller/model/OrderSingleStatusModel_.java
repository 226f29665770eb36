/*
 * Wraps OrderSingleStatusModel as a concrete Epoxy model for one order-detail status row. Fluent
 * setters store the order, its status and two relays in fields the parent declares, and bind,
 * unbind and visibility callbacks are passed on to optional listeners. Every setter calls
 * onMutation before it writes, and addTo records the model's state, so handlePreBind and
 * handlePostBind can reject changes made after the model joined a controller. equals and hashCode
 * cover the four data fields plus only whether each listener is set, and that hash is what the
 * change check compares.
 */
package tech.valteno.tops.order_detail.controller.model;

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
import tech.valteno.tops.checkout.model.TopsOrder;
import tech.valteno.tops.order_detail.model.constant.TopsOrderStatus;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

public class OrderSingleStatusModel_ extends OrderSingleStatusModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderSingleStatusModelBuilder {
  /**
   * Optional callbacks, all null until set through the fluent setters and cleared again by reset.
   * Only their presence, not their identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first. The debug validation call then stores the
    // current hashCode so later edits can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderSingleStatusModel_)) return false;
    // State held by the parent is compared first, so a mismatch there ends the check before any
    // field of this class is read.
    if (!super.equals(o)) return false;
    OrderSingleStatusModel_ that = (OrderSingleStatusModel_) o;
    // Listeners are compared only by whether they are null. Two models holding different non-null
    // bound listeners still count as equal, so swapping one lambda for another does not by itself
    // make the row differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    // Null-safe comparison: two nulls are equal, and a null never equals a non-null value.
    if (topsOrderStatus != null ? !topsOrderStatus.equals(that.topsOrderStatus) : that.topsOrderStatus != null) { return false; }
    if (topsOrder != null ? !topsOrder.equals(that.topsOrder) : that.topsOrder != null) { return false; }
    if (trackingInfoRelay != null ? !trackingInfoRelay.equals(that.trackingInfoRelay) : that.trackingInfoRelay != null) { return false; }
    if (chatRelay != null ? !chatRelay.equals(that.chatRelay) : that.chatRelay != null) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals. For example, a running result r with a bound
    // listener becomes 31*r+1, and without one it becomes 31*r.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null field adds 0, the same as a field whose own hashCode is 0.
    result = 31 * result + (topsOrderStatus != null ? topsOrderStatus.hashCode() : 0);
    result = 31 * result + (topsOrder != null ? topsOrder.hashCode() : 0);
    result = 31 * result + (trackingInfoRelay != null ? trackingInfoRelay.hashCode() : 0);
    result = 31 * result + (chatRelay != null ? chatRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed; the listeners are left out and the parent's text is
    // appended after the closing brace.
    return "OrderSingleStatusModel_{" +
        "topsOrderStatus=" + topsOrderStatus +
        ", topsOrder=" + topsOrder +
        ", trackingInfoRelay=" + trackingInfoRelay +
        ", chatRelay=" + chatRelay +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.list_item_order_detail_single_status;
  }

  @Override
  public OrderSingleStatusModel_ chatRelay(Relay<Boolean> chatRelay) {
    // onMutation runs before the write, so editing a model already added to a controller is
    // reported instead of silently changing the bound row.
    onMutation();
    this.chatRelay = chatRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Runs after the row has been bound, so the listener sees a holder whose views are already
    // filled.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares the current hashCode with the one stored in addTo. Any change to the hashed fields
    // made during bind, including by the listener, fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // The same comparison, made before binding, catches edits made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderSingleStatusModel_ hide() {
    // Delegates to the parent and narrows the return type so chained calls keep this class's
    // setters.
    super.hide();
    return this;
  }

  @Override
  public OrderSingleStatusModel_ onBind(OnModelBoundListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ onUnbind(OnModelUnboundListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ reset() {
    // Clears this class's listeners and data before the parent resets its own state. Unlike the
    // setters, it does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topsOrderStatus = null;
    topsOrder = null;
    trackingInfoRelay = null;
    chatRelay = null;
    super.reset();
    return this;
  }

  @Override
  public OrderSingleStatusModel_ topsOrder(TopsOrder topsOrder) {
    onMutation();
    this.topsOrder = topsOrder;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ topsOrderStatus(TopsOrderStatus topsOrderStatus) {
    onMutation();
    this.topsOrderStatus = topsOrderStatus;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ trackingInfoRelay(Relay<TrackingInfoRelay> trackingInfoRelay) {
    onMutation();
    this.trackingInfoRelay = trackingInfoRelay;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderSingleStatusModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSingleStatusModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener is notified after the row has been released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Returns the field exactly as stored, null if the setter was never called.
   */
  public Relay<Boolean> chatRelay() {
    return this.chatRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the parent's own handling, the reverse of the order used in
    // unbind.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSingleStatusModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsOrder topsOrder() {
    return this.topsOrder;
  }

  public TopsOrderStatus topsOrderStatus() {
    return this.topsOrderStatus;
  }

  public Relay<TrackingInfoRelay> trackingInfoRelay() {
    return this.trackingInfoRelay;
  }

  @Override
  public OrderSingleStatusModel_ onVisibilityChanged(OnModelVisibilityChangedListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSingleStatusModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public OrderSingleStatusModel_ id(long id) {
    // Each id overload hands its arguments to the parent, which turns them into the model id, and
    // returns this class for chaining.
    super.id(id);
    return this;
  }

  @Override
  public OrderSingleStatusModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSingleStatusModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSingleStatusModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSingleStatusModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderSingleStatusModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
