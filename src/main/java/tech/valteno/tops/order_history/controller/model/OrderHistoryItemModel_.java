/*
 * Epoxy model for one order-history row that holds a TopsOrder and two relays, set through the
 * fluent OrderHistoryItemModelBuilder methods, plus optional bind, unbind and visibility
 * listeners. Each data and listener setter calls onMutation before it writes. equals and hashCode
 * cover the three data fields but only whether each listener is set. addTo records the model's
 * state, handlePreBind and handlePostBind check that it has not changed since then, and reset
 * clears every field for reuse.
 */
package tech.valteno.tops.order_history.controller.model;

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
import tech.valteno.tops.order_history.relay.OrderRelay;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

/**
 * Generated file. Do not modify! 
 */
public class OrderHistoryItemModel_ extends OrderHistoryItemModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderHistoryItemModelBuilder {
  /**
   * The four listeners are optional. Each stays null until its setter runs, and reset sets it back
   * to null.
   */
  private OnModelBoundListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first, then registers it for debug validation so that the
   * later bind checks can compare against its state at add time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by being null or not, so two rows with different non-null handlers still
   * compare equal. Data fields use full equals, and two nulls match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderHistoryItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderHistoryItemModel_ that = (OrderHistoryItemModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (orderItem != null ? !orderItem.equals(that.orderItem) : that.orderItem != null) {
      return false;
    }
    if (orderRelay != null ? !orderRelay.equals(that.orderRelay) : that.orderRelay != null) {
      return false;
    }
    if (trackingInfoRelay != null ? !trackingInfoRelay.equals(that.trackingInfoRelay) : that.trackingInfoRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: each listener adds 1 if set and 0 if not. A model with only onBind set differs
   * from one with no listeners, but two models holding different onBind listeners hash the same.
   * Keep this in step with equals when fields are added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (orderItem != null ? orderItem.hashCode() : 0);
    result = 31 * result + (orderRelay != null ? orderRelay.hashCode() : 0);
    result = 31 * result + (trackingInfoRelay != null ? trackingInfoRelay.hashCode() : 0);
    return result;
  }

  /**
   * Prints the three data fields but no listeners, then appends the base model's text.
   */
  @Override
  public String toString() {
    return "OrderHistoryItemModel_{"
        + "orderItem=" + orderItem
        + ", orderRelay=" + orderRelay
        + ", trackingInfoRelay=" + trackingInfoRelay
        + "}"
        + super.toString();
  }

  /**
   * The bind listener runs before the state check. Any change made during binding, including one
   * made by the listener through a setter, is therefore reported with this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before the view is bound, checks that nothing changed between addTo and now. No listener runs
   * at this stage.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * onMutation runs before the field is written, so the base model can object to changes on a
   * model that is already added before any value changes.
   */
  @Override
  public OrderHistoryItemModel_ orderItem(TopsOrder orderItem) {
    onMutation();
    this.orderItem = orderItem;
    return this;
  }

  public TopsOrder orderItem() {
    return orderItem;
  }

  /**
   * Same order as orderItem: the mutation check comes first, then the new relay is stored and this
   * is returned for chaining.
   */
  @Override
  public OrderHistoryItemModel_ orderRelay(Relay<OrderRelay> orderRelay) {
    onMutation();
    this.orderRelay = orderRelay;
    return this;
  }

  public Relay<OrderRelay> orderRelay() {
    return orderRelay;
  }

  /**
   * Replaces the tracking relay after the same mutation check. Passing null clears it, and equals
   * then treats it as unset.
   */
  @Override
  public OrderHistoryItemModel_ trackingInfoRelay(Relay<TrackingInfoRelay> trackingInfoRelay) {
    onMutation();
    this.trackingInfoRelay = trackingInfoRelay;
    return this;
  }

  public Relay<TrackingInfoRelay> trackingInfoRelay() {
    return trackingInfoRelay;
  }

  /**
   * Replaces any earlier visibility-state listener. Passing null removes it, which also changes
   * the null test in equals and the 0/1 term in hashCode.
   */
  @Override
  public OrderHistoryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * The listener is told about the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderHistoryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * Forwards the model, the holder, both percentages and both pixel sizes to the listener in that
   * order, then passes the same values to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload only delegates to the base and returns this as OrderHistoryItemModel_, so
   * chained builder calls keep access to this class's setters.
   */
  @Override
  public OrderHistoryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout chosen by getDefaultLayout, returning this for chaining.
   */
  @Override
  public OrderHistoryItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ onBind(
      OnModelBoundListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  /**
   * show, show(boolean) and hide delegate the same way and narrow the return type.
   */
  @Override
  public OrderHistoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderHistoryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderHistoryItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Nulls the listeners and data fields before the base reset, so a reused model keeps no order,
   * relay or handler from its earlier use.
   */
  @Override
  public OrderHistoryItemModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    orderItem = null;
    orderRelay = null;
    trackingInfoRelay = null;
    super.reset();
    return this;
  }

  /**
   * The base unbind runs before the unbind listener, the reverse of the listener-then-base order
   * in the visibility methods.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderHistoryItemModel_ onUnbind(
      OnModelUnboundListener<OrderHistoryItemModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  /**
   * Layout inflated for this row unless layout(...) has set another one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_my_order_history_item;
  }
}
