/*
 * Describes an Epoxy list model for a placeholder row in the order detail list that holds no data
 * of its own. The only state added here is four optional listeners for bind, unbind, visibility
 * and visibility-state events. The setters call onMutation before writing a listener and return
 * this so calls can be chained. Once addTo has recorded the model's state, handlePreBind and
 * handlePostBind check that nothing has changed. Equality and hashing therefore rest on the
 * superclass plus whether each listener is present.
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

public class OrderDetailLayoutPlaceholder_ extends OrderDetailLayoutPlaceholder
    implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailLayoutPlaceholderBuilder {
  /**
   * Each of these is null until its setter runs, and reset clears all four. Only their presence,
   * not their identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and then the state used by the later bind checks is
    // recorded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderDetailLayoutPlaceholder_)) return false;
    // With no data fields of its own, two placeholders are equal when their superclass state
    // matches and the same set of listeners is present.
    if (!super.equals(o)) return false;
    OrderDetailLayoutPlaceholder_ that = (OrderDetailLayoutPlaceholder_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not. For example, with super.hashCode() of 2 and only
    // the unbind listener set, the steps are 62, 1923, 59613 and then 1848003. With no listeners
    // set, the result is super.hashCode() times 923521, which is 31 to the fourth power.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces reflect that this class adds no data fields, and the superclass's text
    // follows them.
    return "OrderDetailLayoutPlaceholder_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so if it changes this model, the check fails with
    // the message below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // This fails if the model changed between addTo and the bind. The viewHolder argument is not
    // used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailLayoutPlaceholder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ onBind(
      OnModelBoundListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    // onMutation is called before the listener is stored, so its check sees the earlier state.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ onUnbind(
      OnModelUnboundListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ reset() {
    // This clears all four listeners before the superclass resets its own state.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first, and the listener is notified afterwards.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told before the superclass handles the change.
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

  @Override
  public OrderDetailLayoutPlaceholder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderDetailLayoutPlaceholder_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) has set a different one.
    return R.layout.list_new_item_order_detail_layout_placeholder;
  }
}
