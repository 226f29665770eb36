/*
 * Concrete Epoxy model for the order summary warning row, adding optional bind, unbind and
 * visibility listeners and fluent setters on top of OrderSummaryWarningMessageItemModel. It holds
 * no data of its own, so equals and hashCode depend only on the parent's state and on whether each
 * listener is set. addTo stores the model's hash, and the pre-bind and post-bind hooks compare
 * against it so that edits made after the model joined a controller are reported. Each listener
 * setter calls onMutation first for the same reason.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@SuppressLint("NonConstantResourceId")
public class OrderSummaryWarningMessageItemModel_ extends OrderSummaryWarningMessageItemModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderSummaryWarningMessageItemModelBuilder {
  /**
   * Null until set and cleared by reset. Only whether each is set affects equality and the stored
   * hash.
   */
  private OnModelBoundListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's add so the hash recorded for the change check is the state actually
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderSummaryWarningMessageItemModel_)) return false;
    // Parent state decides first; this class then adds only the four null checks below.
    if (!super.equals(o)) return false;
    OrderSummaryWarningMessageItemModel_ that = (OrderSummaryWarningMessageItemModel_) o;
    // Presence-only comparison: replacing one non-null listener with another leaves the model
    // equal and its hash unchanged.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with only a bound listener set, a starting result r ends as ((31*r+1)*31)*31*31
    // after the four steps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nothing of this class is printed, since its only fields are listeners.
    return "OrderSummaryWarningMessageItemModel_{}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default row layout, replaced if layout() is called.
    return R.layout.list_item_order_summary_warning_message_item;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Called after the row is bound, so the listener works on a filled holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Fails if the hash no longer equals the one stored in addTo, which includes changes made by
    // the listener just called.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Catches edits made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ onBind(OnModelBoundListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // onMutation comes before the assignment so a late change to an added model is reported rather
    // than applied unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ onUnbind(OnModelUnboundListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ reset() {
    // Listeners are cleared before the parent resets; no onMutation call is made here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ layout(@LayoutRes int layoutRes) {
    // Delegates to the parent; the narrowed return type keeps the chain typed to this class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Parent unbind runs first, so the listener is notified only after the row is released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener hears of the change before the parent handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same ordering as the visibility listener above: listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ id(long id) {
    // Each id overload forwards to the parent, which combines the arguments into the model id,
    // then returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderSummaryWarningMessageItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
