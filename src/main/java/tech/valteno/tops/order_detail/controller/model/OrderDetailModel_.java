/*
 * Describes one row of an Epoxy RecyclerView list that carries an order detail view state, three
 * relays and a spacing decoration, all inherited from OrderDetailModel and set through chained
 * setters that return this model. Each setter first calls onMutation, and addTo records the
 * model's state with debug validation, so handlePreBind and handlePostBind can check that nothing
 * changed between being added and being bound. Four optional listeners receive bound, unbound and
 * visibility callbacks. equals and hashCode count each listener only by whether it is set, while
 * the data fields are compared by value. reset clears every field so the instance can be filled
 * again.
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
import tech.valteno.tops.order_detail.controller.decorations.OrderDetailSpacesItemDecoration;
import tech.valteno.tops.order_detail.model.OrderDetailViewState;
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay;
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay;
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay;

public class OrderDetailModel_ extends OrderDetailModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailModelBuilder {
  /**
   * Set through onBind and called from handlePostBind after the view is bound. Like the three
   * listeners below, it takes part in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<OrderDetailModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<OrderDetailModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderDetailModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<OrderDetailModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * The base addTo runs first, then addWithDebugValidation records the current state so the later
   * validateStateHasNotChangedSinceAdded checks have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when their base state matches, the same listeners are set or unset, and
   * the view state, three relays and decoration are each equal or both null. Listener instances
   * themselves are not compared, so swapping one bound listener for another leaves the models
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof OrderDetailModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailModel_ that = (OrderDetailModel_) o;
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
    if (orderDetailViewState != null ? !orderDetailViewState.equals(that.orderDetailViewState) : that.orderDetailViewState != null) {
      return false;
    }
    if (selectOrderItemRelay != null ? !selectOrderItemRelay.equals(that.selectOrderItemRelay) : that.selectOrderItemRelay != null) {
      return false;
    }
    if (selectAllItemRelay != null ? !selectAllItemRelay.equals(that.selectAllItemRelay) : that.selectAllItemRelay != null) {
      return false;
    }
    if (reorderItemsRelay != null ? !reorderItemsRelay.equals(that.reorderItemsRelay) : that.reorderItemsRelay != null) {
      return false;
    }
    return (orderDetailSpacesItemDecoration != null ? orderDetailSpacesItemDecoration.equals(that.orderDetailSpacesItemDecoration) : that.orderDetailSpacesItemDecoration == null);
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, and each data field adds its hashCode, or 0
   * when null. For example, with a base hash of h and only the bound listener set, the first step
   * gives 31 * h + 1, and the next three steps multiply that by 31 and add 0 each time.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (orderDetailViewState != null ? orderDetailViewState.hashCode() : 0);
    result = 31 * result + (selectOrderItemRelay != null ? selectOrderItemRelay.hashCode() : 0);
    result = 31 * result + (selectAllItemRelay != null ? selectAllItemRelay.hashCode() : 0);
    result = 31 * result + (reorderItemsRelay != null ? reorderItemsRelay.hashCode() : 0);
    result = 31 * result + (orderDetailSpacesItemDecoration != null ? orderDetailSpacesItemDecoration.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields but none of the listeners, then appends the base class text.
   */
  @Override
  public String toString() {
    return "OrderDetailModel_{"
        + "orderDetailViewState=" + orderDetailViewState
        + ", selectOrderItemRelay=" + selectOrderItemRelay
        + ", selectAllItemRelay=" + selectAllItemRelay
        + ", reorderItemsRelay=" + reorderItemsRelay
        + ", orderDetailSpacesItemDecoration=" + orderDetailSpacesItemDecoration
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is caught by
   * the "changed during the bind call" validation.
   */
  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the view is bound and only checks that the state recorded by addTo still holds.
   * The position is passed along with the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each listener and data setter calls onMutation before assigning, which lets the base model
   * react to a change made after the model was added to a controller.
   */
  @Override
  public OrderDetailModel_ onBind(
      OnModelBoundListener<OrderDetailModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OrderDetailModel_ onUnbind(
      OnModelUnboundListener<OrderDetailModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public OrderDetailModel_ orderDetailSpacesItemDecoration(
      OrderDetailSpacesItemDecoration orderDetailSpacesItemDecoration) {
    onMutation();
    this.orderDetailSpacesItemDecoration = orderDetailSpacesItemDecoration;
    return this;
  }

  @Override
  public OrderDetailModel_ orderDetailViewState(OrderDetailViewState orderDetailViewState) {
    onMutation();
    this.orderDetailViewState = orderDetailViewState;
    return this;
  }

  @Override
  public OrderDetailModel_ reorderItemsRelay(Relay<ReorderItemsRelay> reorderItemsRelay) {
    onMutation();
    this.reorderItemsRelay = reorderItemsRelay;
    return this;
  }

  /**
   * Nulls every listener and data field of this class, then lets the base class reset its own
   * state, and returns this for chaining.
   */
  @Override
  public OrderDetailModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    orderDetailViewState = null;
    selectOrderItemRelay = null;
    selectAllItemRelay = null;
    reorderItemsRelay = null;
    orderDetailSpacesItemDecoration = null;
    super.reset();
    return this;
  }

  @Override
  public OrderDetailModel_ selectAllItemRelay(Relay<SelectAllItemsRelay> selectAllItemRelay) {
    onMutation();
    this.selectAllItemRelay = selectAllItemRelay;
    return this;
  }

  @Override
  public OrderDetailModel_ selectOrderItemRelay(Relay<SelectOrderItemRelay> selectOrderItemRelay) {
    onMutation();
    this.selectOrderItemRelay = selectOrderItemRelay;
    return this;
  }

  /**
   * The layout, show, hide, spanSizeOverride and id overloads only delegate to the base class and
   * return this model typed as OrderDetailModel_. Chained calls therefore keep access to the
   * setters of this class.
   */
  @Override
  public OrderDetailModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The base unbind runs before the unbound listener, so the listener sees the holder after the
   * base class has finished with it.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Unlike unbind, the listener here is told before the base class handles the change. The
   * percentages and pixel sizes are passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Plain getters for the data fields. They do not call onMutation, so reading never counts as a
   * change.
   */
  public OrderDetailSpacesItemDecoration orderDetailSpacesItemDecoration() {
    return orderDetailSpacesItemDecoration;
  }

  public OrderDetailViewState orderDetailViewState() {
    return orderDetailViewState;
  }

  public Relay<ReorderItemsRelay> reorderItemsRelay() {
    return reorderItemsRelay;
  }

  public Relay<SelectAllItemsRelay> selectAllItemRelay() {
    return selectAllItemRelay;
  }

  public Relay<SelectOrderItemRelay> selectOrderItemRelay() {
    return selectOrderItemRelay;
  }

  @Override
  public OrderDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public OrderDetailModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload only forwards its arguments. How numbers and keys combine into one ID is
   * decided by the base class.
   */
  @Override
  public OrderDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderDetailModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used when layout has not been called with another resource.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_new_order_detail_carousel;
  }
}
