/*
 * Provides an Epoxy model for the order-history placeholder row, layered over the base placeholder
 * model, with four optional callbacks for bind, unbind and visibility events. Setters that change
 * model state call onMutation before writing, and bind time checks that the model has not changed
 * since it was added to a controller. equals and hashCode look only at whether each listener is
 * set, not at which listener it is. Layout defaults to a fixed placeholder resource unless
 * layout() is called.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@SuppressLint("NonConstantResourceId")
public class MyOrderHistoryLayoutPlaceholder_ extends MyOrderHistoryLayoutPlaceholder implements GeneratedModel<EpoxyViewBindingHolder>, MyOrderHistoryLayoutPlaceholderBuilder {
  /**
   * All four listener fields start null and are cleared again by reset; each is called only when
   * non-null.
   */
  private OnModelBoundListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyOrderHistoryLayoutPlaceholder_() {
    super();
  }



  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, this records the model's state so that the pre-bind and post-bind checks
    // can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyOrderHistoryLayoutPlaceholder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyOrderHistoryLayoutPlaceholder_ that = (MyOrderHistoryLayoutPlaceholder_) o;
    // Listeners are compared only by nullness: replacing one non-null listener with another leaves
    // two models equal, so that change alone does not make Epoxy's diff rebind the row.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 when set and 0 when null. With base hash h and no listeners the result
    // is h*923521 (31^4); with only the bound listener set it is h*923521 + 29791 (31^3). The
    // arithmetic wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of its own are printed, so the braces stay empty and the base string follows them.
    return "MyOrderHistoryLayoutPlaceholder_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder viewBindingHolder, int position) {
    // The bound listener runs first, so a listener that changes the model during bind is caught by
    // the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewBindingHolder, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder viewBindingHolder, final int position) {
    // Runs before the view is bound and catches changes made after the model was added to the
    // controller but before binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ onBind(
      OnModelBoundListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so a change to a model that is already added is
    // reported before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ onUnbind(
      OnModelUnboundListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ reset() {
    // Listeners are cleared before the base reset, so a reset model has no callbacks left from
    // earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ show() {
    super.show();
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // model's own unbind work.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder boundViewBindingHolder) {
    // The listener runs before the base handler and gets the holder ahead of the size values,
    // unlike this method's own parameter order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, boundViewBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, boundViewBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // As with visibility changes, the listener is told before the base handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyOrderHistoryLayoutPlaceholder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called; calling layout() with another resource replaces this
    // default.
    return R.layout.list_item_my_order_history_layout_placeholder;
  }
}
