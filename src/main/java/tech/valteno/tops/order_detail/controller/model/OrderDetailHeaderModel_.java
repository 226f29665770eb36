/*
 * Concrete header row model: it stores one int value and four optional listeners, inflates
 * list_item_order_detail_header_item by default, and passes bind, unbind and visibility events on
 * to the listeners. Setters call onMutation before writing so changes after adding to a controller
 * are caught, and addTo lets the pre-bind and post-bind hooks compare the state against the moment
 * of adding. Because hashCode feeds those checks and equals drives Epoxy's rebind decision, any
 * field added here needs to go into both, into reset, and behind onMutation in its setter.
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

/**
 * Generated Epoxy model class for {@link OrderDetailHeaderModel}.
 */
public class OrderDetailHeaderModel_ extends OrderDetailHeaderModel
    implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailHeaderModelBuilder {
  /**
   * Each listener is optional; a null listener means its event is simply not forwarded.
   */
  private OnModelBoundListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder>
      visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout unless layout(...) was called on this model.
    return R.layout.list_item_order_detail_header_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state recorded for later checks is the one the controller
    // holds.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails if the model's state no longer matches what was recorded at adding, meaning a setter
    // ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Listener first, check second: a bound listener that changes the model is reported as a
    // change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderDetailHeaderModel_ headerText(int headerText) {
    // Without onMutation first, a change after adding would slip past the immutability check.
    onMutation();
    this.headerText = headerText;
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ id(long id) {
    // Delegates to EpoxyModel and returns this typed as the concrete class so the chain continues.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ onBind(
      OnModelBoundListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> orderDetailHeaderModelListener) {
    // Listener setters also count as mutations, since listener presence is part of hashCode.
    onMutation();
    this.boundListener = orderDetailHeaderModelListener;
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ onUnbind(
      OnModelUnboundListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> orderDetailHeaderModelListener) {
    onMutation();
    this.unboundListener = orderDetailHeaderModelListener;
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> orderDetailHeaderModelListener) {
    onMutation();
    this.visibilityStateChangedListener = orderDetailHeaderModelListener;
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailHeaderModel_, EpoxyViewBindingHolder> orderDetailHeaderModelListener) {
    onMutation();
    this.visibilityChangedListener = orderDetailHeaderModelListener;
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Read-only access for callers that get the model back in listener callbacks.
   */
  public int headerText() {
    return headerText;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind completes before the unbound listener runs.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is called before the base handling and receives the model and holder ahead of
    // the measurements.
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
  public OrderDetailHeaderModel_ reset() {
    // Every field goes back to its default, headerText to 0, before the base reset clears the
    // rest.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    headerText = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof OrderDetailHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    OrderDetailHeaderModel_ that = (OrderDetailHeaderModel_) o;
    // Listeners are compared only by null-ness, so replacing one non-null listener with another
    // does not make the model unequal or trigger a rebind.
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
    // A plain int comparison; two headers with equal base state and the same value are equal.
    if (headerText != that.headerText) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // headerText is added as is: with everything else equal, values 5 and 6 give hashes that
    // differ by exactly 1.
    result = 31 * result + headerText;
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed; the base description is appended after the closing brace.
    return "OrderDetailHeaderModel_{"
        + "headerText=" + headerText
        + "}"
        + super.toString();
  }
}
