/*
 * Describes one order-item row of an Epoxy list. The row holds an order item, a boolean selection
 * flag and a relay of SelectOrderItemRelay values, plus up to four optional listeners. Fluent
 * setters call onMutation before changing a field so the base model can notice edits made after
 * the row was added to a controller. Bind, unbind and visibility callbacks are passed on to
 * whichever listeners are set. equals and hashCode cover the three data values and only the
 * presence of each listener.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsOrderItem;
import tech.valteno.tops.order_detail.relay.SelectOrderItemRelay;

public class OrderItemsModel_ extends OrderItemsModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderItemsModelBuilder {
  /**
   * Each listener slot starts empty, is filled only through its matching fluent setter and is
   * cleared again by reset.
   */
  private OnModelBoundListener<OrderItemsModel_, EpoxyViewBindingHolder> modelBoundListener;
  private OnModelUnboundListener<OrderItemsModel_, EpoxyViewBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<OrderItemsModel_, EpoxyViewBindingHolder> modelVisibilityStateListener;
  private OnModelVisibilityChangedListener<OrderItemsModel_, EpoxyViewBindingHolder> modelVisibilityListener;

  /**
   * The base class adds the model first, then the debug validation records its state so the later
   * bind checks can compare against it.
   */
  @Override
  @SuppressWarnings({"unchecked", "MixedMutableAndImmutable"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only as set or unset, so a new lambda on each rebuild is not a change. After
   * them come the order item (null-safe equals), the flag, and the relay, which is compared with
   * its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderItemsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderItemsModel_ that = (OrderItemsModel_) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((modelVisibilityStateListener == null) != (that.modelVisibilityStateListener == null)) {
      return false;
    }
    if ((modelVisibilityListener == null) != (that.modelVisibilityListener == null)) {
      return false;
    }
    if (topsOrderItem != null ? !topsOrderItem.equals(that.topsOrderItem) : that.topsOrderItem != null) {
      return false;
    }
    if (selectItem != that.selectItem) {
      return false;
    }
    if (selectOrderItemRelay != null ? !selectOrderItemRelay.equals(that.selectOrderItemRelay) : that.selectOrderItemRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field. For example, with no listeners, a null item, selectItem true
   * and a null relay, h = super.hashCode() becomes 31^4·h after the listeners, 31^5·h after the
   * item, 31^6·h+1 after the flag and 31^7·h+31 after the relay, with int overflow wrapping
   * silently.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (modelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (modelVisibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (modelVisibilityListener != null ? 1 : 0);
    _result = 31 * _result + (topsOrderItem != null ? topsOrderItem.hashCode() : 0);
    _result = 31 * _result + (selectItem ? 1 : 0);
    _result = 31 * _result + (selectOrderItemRelay != null ? selectOrderItemRelay.hashCode() : 0);
    return _result;
  }

  /**
   * Prints the three data fields, with the base model's description appended after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "OrderItemsModel_{"
        + "topsOrderItem=" + topsOrderItem
        + ", selectItem=" + selectItem
        + ", selectOrderItemRelay=" + selectOrderItemRelay
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model while binding
   * is caught.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that nothing changed between adding the model to a controller and binding it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderItemsModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Passing null clears the listener and changes the result of equals and hashCode.
   */
  @Override
  public OrderItemsModel_ onBind(
      OnModelBoundListener<OrderItemsModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.modelBoundListener = boundListener;
    return this;
  }

  @Override
  public OrderItemsModel_ onUnbind(
      OnModelUnboundListener<OrderItemsModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.modelUnboundListener = unboundListener;
    return this;
  }

  /**
   * Clears this class's fields, with selectItem set to false, before the base reset runs.
   */
  @Override
  public OrderItemsModel_ reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    modelVisibilityStateListener = null;
    modelVisibilityListener = null;
    topsOrderItem = null;
    selectItem = false;
    selectOrderItemRelay = null;
    super.reset();
    return this;
  }

  /**
   * Changing the flag makes the row unequal to its earlier version, so it counts as changed.
   */
  @Override
  public OrderItemsModel_ selectItem(boolean selectItem) {
    onMutation();
    this.selectItem = selectItem;
    return this;
  }

  /**
   * Null is accepted; equals, hashCode and toString all handle a null relay.
   */
  @Override
  public OrderItemsModel_ selectOrderItemRelay(Relay<SelectOrderItemRelay> selectOrderItemRelay) {
    onMutation();
    this.selectOrderItemRelay = selectOrderItemRelay;
    return this;
  }

  @Override
  public OrderItemsModel_ topsOrderItem(TopsOrderItem topsOrderItem) {
    onMutation();
    this.topsOrderItem = topsOrderItem;
    return this;
  }

  @Override
  public OrderItemsModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderItemsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderItemsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The base unbind finishes before the unbound listener is told, unlike the visibility callbacks,
   * where the listener runs first.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener gets the two percentages and then the visible height and width before the base
   * class sees the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (modelVisibilityListener != null) {
      modelVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (modelVisibilityStateListener != null) {
      modelVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderItemsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain reads with no onMutation call, because they change nothing.
   */
  public boolean selectItem() {
    return selectItem;
  }

  public Relay<SelectOrderItemRelay> selectOrderItemRelay() {
    return selectOrderItemRelay;
  }

  public TopsOrderItem topsOrderItem() {
    return topsOrderItem;
  }

  @Override
  public OrderItemsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderItemsModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.modelVisibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public OrderItemsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderItemsModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.modelVisibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload passes its key to the base model and returns this for chaining.
   */
  @Override
  public OrderItemsModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderItemsModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderItemsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderItemsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderItemsModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public OrderItemsModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * R is written with its full package because this file does not import it. The layout applies
   * unless layout() sets another.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_item_new_order_item;
  }
}
