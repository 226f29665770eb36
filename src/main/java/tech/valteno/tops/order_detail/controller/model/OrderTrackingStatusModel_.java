/*
 * Describes one order tracking row of a RecyclerView list built with Epoxy, as a model meant to
 * stay unchanged once it has been added to a controller. Each chainable data or listener setter
 * calls onMutation before writing its field. addTo records the model's state, and the pre- and
 * post-bind hooks compare the current state with that record, so equals and hashCode decide what
 * counts as a change. Optional bound, unbound and visibility listeners are stored here and called
 * around the superclass calls. reset clears the listeners and data fields so the instance can be
 * reused.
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

public class OrderTrackingStatusModel_ extends OrderTrackingStatusModel
    implements GeneratedModel<EpoxyViewBindingHolder>, OrderTrackingStatusModelBuilder {
  /**
   * The listener fields are set only through the chainable onBind, onUnbind, onVisibilityChanged
   * and onVisibilityStateChanged methods; a null field means the matching callback is skipped.
   */
  private OnModelBoundListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  /**
   * The superclass add runs first, then addWithDebugValidation records this model's state at add
   * time; the validateStateHasNotChangedSinceAdded calls in the bind hooks check against that
   * record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by whether they are set, not by identity: two models with the same data
   * and different non-null bound listeners are equal, so swapping a listener lambda alone does not
   * make the model look changed. The four data fields use their own equals, and two nulls count as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderTrackingStatusModel_)) return false;
    if (!super.equals(o)) return false;
    OrderTrackingStatusModel_ that = (OrderTrackingStatusModel_) o;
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
    if (topsOrderStatus != null ? !topsOrderStatus.equals(that.topsOrderStatus) : that.topsOrderStatus != null) {
      return false;
    }
    if (topsOrder != null ? !topsOrder.equals(that.topsOrder) : that.topsOrder != null) {
      return false;
    }
    if (trackingInfoRelay != null ? !trackingInfoRelay.equals(that.trackingInfoRelay) : that.trackingInfoRelay != null) {
      return false;
    }
    if (chatRelay != null ? !chatRelay.equals(that.chatRelay) : that.chatRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each listener adds 1 or 0, each data field
   * adds its hashCode or 0, and each step multiplies by 31 in wrapping int arithmetic. Example:
   * with every field null the result is super.hashCode() times 31 to the eighth power; setting
   * only the bound listener adds 31 to the seventh power.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (topsOrderStatus != null ? topsOrderStatus.hashCode() : 0);
    result = 31 * result + (topsOrder != null ? topsOrder.hashCode() : 0);
    result = 31 * result + (trackingInfoRelay != null ? trackingInfoRelay.hashCode() : 0);
    result = 31 * result + (chatRelay != null ? chatRelay.hashCode() : 0);
    return result;
  }

  /**
   * Lists only the four data fields, not the listeners, and then appends the superclass text.
   */
  @Override
  public String toString() {
    return "OrderTrackingStatusModel_{" +
        "topsOrderStatus=" + topsOrderStatus +
        ", topsOrder=" + topsOrder +
        ", trackingInfoRelay=" + trackingInfoRelay +
        ", chatRelay=" + chatRelay +
        "}" + super.toString();
  }

  /**
   * onMutation runs before the write so that the library can flag a change made after the model
   * was added; every data and listener setter in this class follows the same pattern.
   */
  @Override
  public OrderTrackingStatusModel_ chatRelay(Relay<Boolean> chatRelay) {
    onMutation();
    this.chatRelay = chatRelay;
    return this;
  }

  /**
   * The bound listener runs before the check, so a listener that changes a field of this model
   * during bind is reported with the message below.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, checks that the state has not changed between addTo and this bind by comparing
   * it with the record taken when the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show, layout, spanSizeOverride and the id overloads only call the superclass and return
   * this, typed as this class, so calls can keep chaining; they do not call onMutation here.
   */
  @Override
  public OrderTrackingStatusModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ onBind(
      OnModelBoundListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ onUnbind(
      OnModelUnboundListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears the listeners and data fields before the superclass reset, leaving the model like a
   * newly built one that is ready to be filled again.
   */
  @Override
  public OrderTrackingStatusModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    topsOrderStatus = null;
    topsOrder = null;
    trackingInfoRelay = null;
    chatRelay = null;
    super.reset();
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ topsOrder(TopsOrder topsOrder) {
    onMutation();
    this.topsOrder = topsOrder;
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ topsOrderStatus(TopsOrderStatus topsOrderStatus) {
    onMutation();
    this.topsOrderStatus = topsOrderStatus;
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ trackingInfoRelay(Relay<TrackingInfoRelay> trackingInfoRelay) {
    onMutation();
    this.trackingInfoRelay = trackingInfoRelay;
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The superclass unbind runs first; then the unbound listener, if one is set, receives the same
   * holder.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Getters for the inherited data fields return the stored reference as it is, without copying.
   */
  public Relay<Boolean> chatRelay() {
    return chatRelay;
  }

  /**
   * The visibility listener sees the change before the superclass handler does;
   * onVisibilityStateChanged below uses the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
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
  public OrderTrackingStatusModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsOrder topsOrder() {
    return topsOrder;
  }

  public TopsOrderStatus topsOrderStatus() {
    return topsOrderStatus;
  }

  public Relay<TrackingInfoRelay> trackingInfoRelay() {
    return trackingInfoRelay;
  }

  @Override
  public OrderTrackingStatusModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderTrackingStatusModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderTrackingStatusModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Used when no layout was set through layout(int); the row then inflates the order detail
   * tracking item layout.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_order_detail_tracking;
  }
}
