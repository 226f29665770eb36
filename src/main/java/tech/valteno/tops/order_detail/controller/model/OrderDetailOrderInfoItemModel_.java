/*
 * Defines one order info row of an Epoxy list, holding an int label and a String value inherited
 * from OrderDetailOrderInfoItemModel. Its setters call onMutation and return the model for
 * chaining, and addTo records the state so the pre-bind and post-bind checks can detect later
 * changes. Four optional listeners get bind, unbind and visibility callbacks. equals and hashCode
 * count the listeners only as set or unset, while label and value are compared by value.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class OrderDetailOrderInfoItemModel_ extends OrderDetailOrderInfoItemModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailOrderInfoItemModelBuilder {
  /**
   * Set through onBind and called in handlePostBind. Like the other three listeners, only its
   * presence affects equals and hashCode.
   */
  private OnModelBoundListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * Records the state right after the base addTo, which handlePreBind and handlePostBind later
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * label is compared as a primitive int and value by equals, with two null values counting as
   * equal. Listeners count only by being set or not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof OrderDetailOrderInfoItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailOrderInfoItemModel_ that = (OrderDetailOrderInfoItemModel_) o;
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
    if (label != that.label) {
      return false;
    }
    return value != null ? value.equals(that.value) : that.value == null;
  }

  /**
   * With base hash h, no listeners set, label 5 and a null value, the four listener steps give
   * 31^4 * h, the label step gives 31^5 * h + 5, and the value step gives 31^6 * h + 155. Int
   * overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + label;
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OrderDetailOrderInfoItemModel_{"
        + "label=" + label
        + ", value=" + value
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs first, so any change it makes to the model is reported by the check
   * that follows.
   */
  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailOrderInfoItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Like every data and listener setter, this calls onMutation before writing the field.
   */
  @Override
  public OrderDetailOrderInfoItemModel_ label(int label) {
    onMutation();
    this.label = label;
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ onBind(
      OnModelBoundListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ onUnbind(
      OnModelUnboundListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Sets label to 0 and the value and listeners to null, then resets the base class state.
   */
  @Override
  public OrderDetailOrderInfoItemModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    label = 0;
    value = null;
    super.reset();
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ value(String value) {
    onMutation();
    this.value = value;
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The unbound listener is told only after the base unbind has run.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The label and value getters read the fields without calling onMutation.
   */
  public int label() {
    return label;
  }

  /**
   * The visibility listeners are called before the base class handles the event, with the sizes
   * passed through as given.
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

  @Override
  public OrderDetailOrderInfoItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String value() {
    return value;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailOrderInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The id, layout, show, hide and spanSizeOverride methods only forward to the base class and
   * return this model with its own type, keeping the chain open for label and value.
   */
  @Override
  public OrderDetailOrderInfoItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderDetailOrderInfoItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The layout used unless layout has been called with another resource.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_order_detail_order_info_item;
  }
}
