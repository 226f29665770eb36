/*
 * Row model that wraps MyOrderHistoryItemModel with listener slots, chainable setters for the item
 * and its two relays, a default layout and Epoxy's bind, unbind and visibility hooks. Setters call
 * onMutation() before writing, so a change after addTo can be detected. equals and hashCode use
 * the parent's result, whether each listener is set, and the item and both relays through their
 * own equals, which decides whether Epoxy rebinds the row. The pre-bind and post-bind checks
 * compare current state with what was recorded at add time.
 */
package tech.valteno.tops.my_order_history.controller.model;

import android.annotation.SuppressLint;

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
import tech.valteno.tops.my_order_history.model.OrderHistoryItem;
import tech.valteno.tops.my_order_history.relay.MyOrderRelay;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

@SuppressLint("NonConstantResourceId")
public class MyOrderHistoryItemModel_ extends MyOrderHistoryItemModel implements GeneratedModel<EpoxyViewBindingHolder>, MyOrderHistoryItemModelBuilder {
  /**
   * Optional callbacks that stay null until set and are nulled by reset(). Only whether each is
   * set counts in equals and hashCode.
   */
  private OnModelBoundListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public MyOrderHistoryItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then gives the bind-time checks
    // their baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyOrderHistoryItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyOrderHistoryItemModel_ that = (MyOrderHistoryItemModel_) o;
    // Listeners are compared by presence only, so rebuilding a row with new lambda instances does
    // not count as a change.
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
    // Null-aware comparisons: two nulls match, null against non-null does not, and otherwise the
    // field's own equals decides. The relays are compared the same way, so whether two relay
    // references match depends on Relay's equals.
    if (orderHistoryItem != null ? !orderHistoryItem.equals(that.orderHistoryItem) : that.orderHistoryItem != null) {
      return false;
    }
    if (myOrderRelay != null ? !myOrderRelay.equals(that.myOrderRelay) : that.myOrderRelay != null) {
      return false;
    }
    if (trackingInfoRelay != null ? !trackingInfoRelay.equals(that.trackingInfoRelay) : that.trackingInfoRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, and null contributes 0. Example: with
    // parent hash h, no listeners, item hash a and relay hashes b and c, the result is h*31^7 +
    // 961a + 31b + c, wrapping on int overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (orderHistoryItem != null ? orderHistoryItem.hashCode() : 0);
    _result = 31 * _result + (myOrderRelay != null ? myOrderRelay.hashCode() : 0);
    _result = 31 * _result + (trackingInfoRelay != null ? trackingInfoRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Includes the item and both relays through their own toString, then appends the parent's
    // string.
    return "MyOrderHistoryItemModel_{"
        + "orderHistoryItem=" + orderHistoryItem
        + ", myOrderRelay=" + myOrderRelay
        + ", trackingInfoRelay=" + trackingInfoRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Before binding, confirms that nothing hashCode covers has changed since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyOrderHistoryItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ myOrderRelay(Relay<MyOrderRelay> myOrderRelay) {
    // Each setter calls onMutation before storing, so a model already added to a controller is
    // flagged when it changes.
    onMutation();
    this.myOrderRelay = myOrderRelay;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ onBind(
      OnModelBoundListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ onUnbind(
      OnModelUnboundListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ orderHistoryItem(OrderHistoryItem orderHistoryItem) {
    onMutation();
    this.orderHistoryItem = orderHistoryItem;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.orderHistoryItem = null;
    this.myOrderRelay = null;
    this.trackingInfoRelay = null;
    super.reset();
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ trackingInfoRelay(Relay<TrackingInfoRelay> trackingInfoRelay) {
    onMutation();
    this.trackingInfoRelay = trackingInfoRelay;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ layout(@LayoutRes int layoutRes) {
    // These pass-through overrides only narrow the return type, so a chain keeps the concrete
    // model type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds before the listener is told, the reverse of the visibility hooks, which
    // notify the listener first.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters return the stored references as they are.
   */
  public Relay<MyOrderRelay> myOrderRelay() {
    return myOrderRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener receives the change before the parent handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public OrderHistoryItem orderHistoryItem() {
    return orderHistoryItem;
  }

  @Override
  public MyOrderHistoryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<TrackingInfoRelay> trackingInfoRelay() {
    return trackingInfoRelay;
  }

  @Override
  public MyOrderHistoryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrderHistoryItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public MyOrderHistoryItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout() was never called.
    return R.layout.list_item_new_my_order_history_item;
  }
}
