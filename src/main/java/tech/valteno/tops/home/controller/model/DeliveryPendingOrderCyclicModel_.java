/*
 * Adds listener hooks, chained setters and Epoxy's debug state checks to the row model holding a
 * list of pending delivery orders, a preloader, a schedulers facade and a relay, all inherited
 * fields. Each setter calls onMutation and returns this. addTo snapshots the model, and
 * handlePreBind and handlePostBind compare against that snapshot, so the model must be fully
 * configured before it is added. Listeners are called from handlePostBind, unbind and the two
 * visibility callbacks, each only when set.
 */
package tech.valteno.tops.home.controller.model;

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

import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.airbnb.epoxy.GlidePreloadRequestHolder;

import java.util.List;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay;
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder;

/**
 * Lint's warning about resource IDs that are not compile-time constants is suppressed for this
 * class. getDefaultLayout refers to its layout through the fully qualified R class.
 */
@SuppressLint("NonConstantResourceId")
public class DeliveryPendingOrderCyclicModel_ extends DeliveryPendingOrderCyclicModel implements GeneratedModel<EpoxyViewBindingHolder> {
  /**
   * Called from handlePostBind with this model, the holder and the position, before the state
   * check.
   */
  private OnModelBoundListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Called from unbind with this model and the holder after the parent's unbind.
   */
  private OnModelUnboundListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Gets each visibility state value before the parent's handler; null skips it.
   */
  private OnModelVisibilityStateChangedListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> visibilityStateListener;

  /**
   * Gets visible percentages and pixel sizes before the parent's handler; null skips it.
   */
  private OnModelVisibilityChangedListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the state the model had when it was added. handlePreBind and handlePostBind compare
    // against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof fails for null, so equals(null) is false and no other class can match.
    if (!(o instanceof DeliveryPendingOrderCyclicModel_)) {
      return false;
    }
    // A difference the parent's equals finds ends the comparison before any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    DeliveryPendingOrderCyclicModel_ that = (DeliveryPendingOrderCyclicModel_) o;
    // Only whether each listener is set takes part in equality. Two models holding different
    // listener instances still compare equal, so a new listener alone does not mark the row as
    // changed.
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
    // List equality goes element by element in order, so a rebuilt list counts as unchanged only
    // when each order equals the one at the same position.
    if (deliveryPendingOrders != null ? !deliveryPendingOrders.equals(that.deliveryPendingOrders) : that.deliveryPendingOrders != null) {
      return false;
    }
    // Null-safe: two nulls match, null against a value does not, otherwise the object's equals
    // decides; the next fields use the same test.
    if (epoxyModelPreLoader != null ? !epoxyModelPreLoader.equals(that.epoxyModelPreLoader) : that.epoxyModelPreLoader != null) {
      return false;
    }
    if (schedulersFacade != null ? !schedulersFacade.equals(that.schedulersFacade) : that.schedulersFacade != null) {
      return false;
    }
    if (deliveryPendingOrderRelay != null ? !deliveryPendingOrderRelay.equals(that.deliveryPendingOrderRelay) : that.deliveryPendingOrderRelay != null) {
      return false;
    }
    // All checks passed, so the two models describe the same row.
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which keeps the hash consistent with equals. With
    // super.hashCode() = 2 and nothing else set, the steps are 62, 1922, 59582, 1847042, 57258302,
    // 1775007362.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // A list's hash depends on its elements and their order, so swapping two orders usually
    // changes it.
    result = 31 * result + (deliveryPendingOrders != null ? deliveryPendingOrders.hashCode() : 0);
    result = 31 * result + (epoxyModelPreLoader != null ? epoxyModelPreLoader.hashCode() : 0);
    result = 31 * result + (schedulersFacade != null ? schedulersFacade.hashCode() : 0);
    result = 31 * result + (deliveryPendingOrderRelay != null ? deliveryPendingOrderRelay.hashCode() : 0);
    // Overflow in the int products wraps without error; the value only needs to agree with equals.
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields but leaves out the listeners, then appends the parent's text right
    // after the closing brace.
    return "DeliveryPendingOrderCyclicModel_{"
        + "deliveryPendingOrders=" + deliveryPendingOrders
        + ", epoxyModelPreLoader=" + epoxyModelPreLoader
        + ", schedulersFacade=" + schedulersFacade
        + ", deliveryPendingOrderRelay=" + deliveryPendingOrderRelay
        + "}"
        + super.toString();
  }

  public DeliveryPendingOrderCyclicModel_ deliveryPendingOrders(List<DeliveryPendingOrder> deliveryPendingOrders) {
    // Called before the field is written, so a change made after the model was added to a
    // controller fails before any state is altered.
    onMutation();
    this.deliveryPendingOrders = deliveryPendingOrders;
    return this;
  }

  /**
   * Stores the preloader; it takes part in equals and hashCode, so passing another instance can
   * mark the model as changed.
   */
  public DeliveryPendingOrderCyclicModel_ epoxyModelPreLoader(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreLoader) {
    onMutation();
    this.epoxyModelPreLoader = epoxyModelPreLoader;
    return this;
  }

  /**
   * Stores the facade under the same onMutation rule as the other setters.
   */
  public DeliveryPendingOrderCyclicModel_ schedulersFacade(SchedulersFacade schedulersFacade) {
    onMutation();
    this.schedulersFacade = schedulersFacade;
    return this;
  }

  /**
   * Stores the relay; it also takes part in equality and hashing.
   */
  public DeliveryPendingOrderCyclicModel_ deliveryPendingOrderRelay(
      Relay<DeliveryPendingOrderRelay> deliveryPendingOrderRelay) {
    onMutation();
    this.deliveryPendingOrderRelay = deliveryPendingOrderRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the bound listener, so changes made by the listener during bind are reported
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails if the model was changed after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this typed as the subclass so hide can sit inside a setter chain.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Stored for handlePostBind; passing null removes the callback, since it is only called when
   * set.
   */
  public DeliveryPendingOrderCyclicModel_ onBind(
      OnModelBoundListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Stored for unbind; with null, nothing runs after the parent's unbind.
   */
  public DeliveryPendingOrderCyclicModel_ onUnbind(
      OnModelUnboundListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public DeliveryPendingOrderCyclicModel_ reset() {
    // Listeners and fields are nulled before super.reset(), leaving nothing from the previous
    // configuration.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    deliveryPendingOrders = null;
    epoxyModelPreLoader = null;
    schedulersFacade = null;
    deliveryPendingOrderRelay = null;
    super.reset();
    // Returns this so the cleared model can be filled again in one chain.
    return this;
  }

  /**
   * Replaces getDefaultLayout's layout for this instance only.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryPendingOrderCyclicModel_ show() {
    super.show();
    return this;
  }

  /**
   * The callback decides this row's span size in a grid; the parameter is nullable.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind first, then the listener. Visibility callbacks use the reverse order.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Returns the stored list reference as it is; null before the setter runs or after reset.
   */
  public List<DeliveryPendingOrder> deliveryPendingOrders() {
    return deliveryPendingOrders;
  }

  public Relay<DeliveryPendingOrderRelay> deliveryPendingOrderRelay() {
    return deliveryPendingOrderRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      // The listener is notified before the base class handles the visibility change.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Listener first, then the parent, the same order as onVisibilityChanged.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Shown state follows the argument; the override only narrows the return type.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Calls onMutation because whether this listener is null feeds equals and hashCode.
   */
  public DeliveryPendingOrderCyclicModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Same pattern for the state listener: check, store, return this.
   */
  public DeliveryPendingOrderCyclicModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryPendingOrderCyclicModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The id overloads hand their arguments to the parent and only narrow the return type for
   * chaining.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The parent derives one id from all the numbers; the array may be null.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryPendingOrderCyclicModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryPendingOrderCyclicModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Builds the id from the first key and any further keys, each nullable.
   */
  @Override
  public DeliveryPendingOrderCyclicModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeliveryPendingOrderCyclicModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default row layout. A value passed to layout(int) takes its place.
    return tech.valteno.tops.R.layout.list_item_layout_delivery_pending_order_cyclic;
  }
}
