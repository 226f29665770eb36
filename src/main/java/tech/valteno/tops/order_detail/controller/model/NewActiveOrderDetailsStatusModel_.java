/*
 * Concrete row model for an active order's status. It adds chainable setters, getters and listener
 * dispatch on top of NewActiveOrderDetailsStatusModel and writes that class's fields directly.
 * Each data and listener setter calls onMutation() before writing, and handlePreBind and
 * handlePostBind check that the state has not changed since addTo recorded it. equals and hashCode
 * compare every data field but look only at whether each listener is present, and Epoxy's diffing
 * uses this to decide whether a row needs rebinding. reset() returns every field to null or false
 * so the model can be reused.
 */
package tech.valteno.tops.order_detail.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.my_order_history.model.constant.OrderDeliveryType;
import tech.valteno.tops.order_detail.model.TopsOrderStatusItem;
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType;
import tech.valteno.tops.order_history.relay.TrackingInfoRelay;

@SuppressLint({"NonConstantResourceId"})
public class NewActiveOrderDetailsStatusModel_ extends NewActiveOrderDetailsStatusModel implements GeneratedModel<EpoxyViewBindingHolder>, NewActiveOrderDetailsStatusModelBuilder {
  // Optional callback run from handlePostBind after the view is bound; null means no callback. The
  // other three listener fields follow the same null-means-absent rule.
  private OnModelBoundListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it joins the controller, and the later
    // validateStateHasNotChangedSinceAdded calls compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewActiveOrderDetailsStatusModel_)) {
      return false;
    }
    // Fields held by the base class are compared first through super.equals, before this class's
    // own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    NewActiveOrderDetailsStatusModel_ that = (NewActiveOrderDetailsStatusModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so two models that
    // each carry a freshly created listener still count as equal.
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
    // Each object field uses a null-safe comparison: two nulls match, one null against a value
    // does not, and otherwise equals decides.
    if (orderStatusItem != null ? !orderStatusItem.equals(that.orderStatusItem) : that.orderStatusItem != null) {
      return false;
    }
    if (trackingInfoRelay != null ? !trackingInfoRelay.equals(that.trackingInfoRelay) : that.trackingInfoRelay != null) {
      return false;
    }
    if (trackingLink != null ? !trackingLink.equals(that.trackingLink) : that.trackingLink != null) {
      return false;
    }
    if (orderCurrentStateType != null ? !orderCurrentStateType.equals(that.orderCurrentStateType) : that.orderCurrentStateType != null) {
      return false;
    }
    if (orderDeliveryType != null ? !orderDeliveryType.equals(that.orderDeliveryType) : that.orderDeliveryType != null) {
      return false;
    }
    if (isShowMore != that.isShowMore) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode mirrors equals, where a listener adds 1 or 0 only for being present. With every
    // field null and isShowMore false, each of the ten steps is 31 * result + 0, so the result is
    // super.hashCode() times 31 to the tenth power, with int overflow wrapping silently.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (orderStatusItem != null ? orderStatusItem.hashCode() : 0);
    result = 31 * result + (trackingInfoRelay != null ? trackingInfoRelay.hashCode() : 0);
    result = 31 * result + (trackingLink != null ? trackingLink.hashCode() : 0);
    result = 31 * result + (orderCurrentStateType != null ? orderCurrentStateType.hashCode() : 0);
    result = 31 * result + (orderDeliveryType != null ? orderDeliveryType.hashCode() : 0);
    result = 31 * result + (isShowMore ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The data fields are listed but the listeners are left out, and the base class's own text is
    // appended after the closing brace.
    return "NewActiveOrderDetailsStatusModel_{"
        + "orderStatusItem=" + orderStatusItem
        + ", trackingInfoRelay=" + trackingInfoRelay
        + ", trackingLink=" + trackingLink
        + ", orderCurrentStateType=" + orderCurrentStateType
        + ", orderDeliveryType=" + orderDeliveryType
        + ", isShowMore=" + isShowMore
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the state check, so a listener that calls a setter here
    // triggers the "changed during the bind call" error.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // This check catches a setter called after addTo but before binding, for example a model
    // edited after the controller's build pass finished.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // hide, show, spanSizeOverride, layout and the id overloads only delegate to the base and narrow
  // the return type, so a chain keeps the concrete model type.
  @Override
  public NewActiveOrderDetailsStatusModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ isShowMore(boolean isShowMore) {
    // onMutation runs before the field is written, so an illegal edit is detected before it can
    // alter the state that was recorded when the model was added.
    onMutation();
    this.isShowMore = isShowMore;
    return this;
  }

  // This getter shares its name with the setter; Java tells them apart by their parameter lists.
  public boolean isShowMore() {
    return isShowMore;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ onBind(
      OnModelBoundListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ onUnbind(
      OnModelUnboundListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewActiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener is told first, and only then does the base class handle the
    // visibility event.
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

  @Override
  public NewActiveOrderDetailsStatusModel_ orderCurrentStateType(
      OrderCurrentStateType orderCurrentStateType) {
    onMutation();
    this.orderCurrentStateType = orderCurrentStateType;
    return this;
  }

  public OrderCurrentStateType orderCurrentStateType() {
    return orderCurrentStateType;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ orderDeliveryType(
      OrderDeliveryType orderDeliveryType) {
    onMutation();
    this.orderDeliveryType = orderDeliveryType;
    return this;
  }

  public OrderDeliveryType orderDeliveryType() {
    return orderDeliveryType;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ orderStatusItem(TopsOrderStatusItem orderStatusItem) {
    onMutation();
    this.orderStatusItem = orderStatusItem;
    return this;
  }

  public TopsOrderStatusItem orderStatusItem() {
    return orderStatusItem;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ reset() {
    // All four listeners and every data field return to null, and isShowMore returns to false.
    // super.reset() then clears the base class's own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    orderStatusItem = null;
    trackingInfoRelay = null;
    trackingLink = null;
    orderCurrentStateType = null;
    orderDeliveryType = null;
    isShowMore = false;
    super.reset();
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ trackingInfoRelay(
      Relay<TrackingInfoRelay> trackingInfoRelay) {
    onMutation();
    this.trackingInfoRelay = trackingInfoRelay;
    return this;
  }

  public Relay<TrackingInfoRelay> trackingInfoRelay() {
    return trackingInfoRelay;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ trackingLink(String trackingLink) {
    onMutation();
    this.trackingLink = trackingLink;
    return this;
  }

  public String trackingLink() {
    return trackingLink;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewActiveOrderDetailsStatusModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout applies whenever layout() was never called on the model.
    return tech.valteno.tops.R.layout.list_item_new_active_order_details_status;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs to completion before the unbound listener is called, which is the
    // reverse of bind, where the listener comes last.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }
}
