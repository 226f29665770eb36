/*
 * An Epoxy model for one row in the inactive order-status list. It adds chainable setters for the
 * status item, the current state type and the last-step flag, plus four optional bind, unbind and
 * visibility listeners. Each setter calls onMutation before it writes. addTo records the model's
 * state for debug checks, and handlePreBind and handlePostBind verify that this state still
 * matches at bind time. equals and hashCode cover the row data by value but treat listeners only
 * as set or unset.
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
import tech.valteno.tops.order_detail.model.TopsOrderStatusItem;
import tech.valteno.tops.order_detail.model.constant.OrderCurrentStateType;

@SuppressLint("NonConstantResourceId")
public class NewInactiveOrderDetailsStatusModel_ extends NewInactiveOrderDetailsStatusModel implements GeneratedModel<EpoxyViewBindingHolder>, NewInactiveOrderDetailsStatusModelBuilder {
  /**
   * Optional callbacks. Each stays null until its setter runs, and reset clears all four.
   */
  private OnModelBoundListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewInactiveOrderDetailsStatusModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewInactiveOrderDetailsStatusModel_ that = (NewInactiveOrderDetailsStatusModel_) o;
    // Listeners count only by whether they are set. Two models holding different non-null listener
    // objects still compare equal, so passing a fresh lambda on every rebuild does not by itself
    // make the models differ.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // Row data is compared by value, and a null field matches only another null field.
    if (orderStatusItem != null ? !orderStatusItem.equals(that.orderStatusItem) : that.orderStatusItem != null) {
      return false;
    }
    if (orderCurrentStateType != null ? !orderCurrentStateType.equals(that.orderCurrentStateType) : that.orderCurrentStateType != null) {
      return false;
    }
    return isLastStep == that.isLastStep;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models give equal hashes: each listener adds 1 if set and 0 if not.
    // Example with super.hashCode() of 0 and only onBind set: 1, then 31, 961, 29791, 923521,
    // 28629151, and with isLastStep false 887503681.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (orderStatusItem != null ? orderStatusItem.hashCode() : 0);
    result = 31 * result + (orderCurrentStateType != null ? orderCurrentStateType.hashCode() : 0);
    result = 31 * result + (isLastStep ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the row data, not the listeners, then appends the base model's own text.
    return "NewInactiveOrderDetailsStatusModel_{" +
        "orderStatusItem=" + orderStatusItem +
        ", orderCurrentStateType=" + orderCurrentStateType +
        ", isLastStep=" + isLastStep +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout inflated for this row unless a different one is set through layout(int).
    return R.layout.list_item_new_inactive_order_details_status;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a listener that changes the model while binding
    // is reported by the validation below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Runs before the view is bound, so any setter called after addTo but before binding is
    // reported here instead of silently showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ isLastStep(boolean isLastStep) {
    // onMutation runs before the write so Epoxy can reject the change once the model has been
    // added to a controller. The same pattern is used in every setter below.
    onMutation();
    this.isLastStep = isLastStep;
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ onBind(
      OnModelBoundListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ onUnbind(
      OnModelUnboundListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ orderCurrentStateType(
      OrderCurrentStateType orderCurrentStateType) {
    onMutation();
    this.orderCurrentStateType = orderCurrentStateType;
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ orderStatusItem(
      TopsOrderStatusItem orderStatusItem) {
    onMutation();
    this.orderStatusItem = orderStatusItem;
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ reset() {
    // Returns the model to defaults: listeners and row data go to null, isLastStep goes to false,
    // and super.reset then clears the base model's settings such as id and layout.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChanged_epoxyGeneratedModel = null;
    this.orderStatusItem = null;
    this.orderCurrentStateType = null;
    this.isLastStep = false;
    super.reset();
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind finishes first, and only then does the unbind listener see the holder.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters skip onMutation because reading does not change the model.
   */
  public boolean isLastStep() {
    return isLastStep;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, EpoxyViewBindingHolder object) {
    // The listener receives the visible percentages and sizes before the base model handles them.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as above: the optional listener first, then the base handling.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public OrderCurrentStateType orderCurrentStateType() {
    return orderCurrentStateType;
  }

  public TopsOrderStatusItem orderStatusItem() {
    return orderStatusItem;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = visibilityChangedListener;
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewInactiveOrderDetailsStatusModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = visibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload forwards to the base model and returns this as the subclass type, so chained
   * calls can still reach the row setters. Models in one controller need distinct ids for Epoxy's
   * diffing.
   */
  @Override
  public NewInactiveOrderDetailsStatusModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewInactiveOrderDetailsStatusModel_ id(@Nullable CharSequence key,
      long key2) {
    super.id(key, key2);
    return this;
  }
}
