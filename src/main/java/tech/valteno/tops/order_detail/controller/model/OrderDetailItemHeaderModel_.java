/*
 * Describes the order-detail items header as an Epoxy list model that carries a Boolean select-all
 * flag and a relay of SelectAllItemsRelay values. The builder-style setters each call onMutation
 * before writing a field and return this, so calls can be chained until the model is added to an
 * EpoxyController. addTo records the model's state at that moment. handlePreBind and
 * handlePostBind check it against that record, so the model must not change after it is added. The
 * bind, unbind and visibility events are passed on to the optional listeners stored here.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.order_detail.relay.SelectAllItemsRelay;

public class OrderDetailItemHeaderModel_ extends OrderDetailItemHeaderModel
    implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailItemHeaderModelBuilder {
  /**
   * Each of these four listeners stays null until its setter runs, and reset clears all four.
   * equals and hashCode only look at whether each one is set, not at which object it is, so
   * swapping one non-null lambda for another does not count as a change.
   */
  private OnModelBoundListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass step runs first, then addWithDebugValidation records the state that the later
    // bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OrderDetailItemHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    OrderDetailItemHeaderModel_ that = (OrderDetailItemHeaderModel_) o;
    // The listeners are compared only by presence, which matches the 1-or-0 terms in hashCode and
    // keeps equal models with equal hash codes.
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
    // isSelectedAll is a boxed Boolean, so null, TRUE and FALSE are three separate states here. A
    // null value equals only another null.
    if (isSelectedAll != null ? !isSelectedAll.equals(that.isSelectedAll) : that.isSelectedAll != null) {
      return false;
    }
    if (selectAllItemRelay != null ? !selectAllItemRelay.equals(that.selectAllItemRelay) : that.selectAllItemRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, and null fields add 0. For example, with
    // super.hashCode() of 5, only the bind listener set, and both fields null, the steps are 156,
    // 4836, 149916, 4647396, 144069276, and then 4466147556, which wraps in int arithmetic to
    // 171180260.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelectedAll != null ? isSelectedAll.hashCode() : 0);
    result = 31 * result + (selectAllItemRelay != null ? selectAllItemRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out of the text, and the superclass's own text is appended after the
    // closing brace.
    return "OrderDetailItemHeaderModel_{"
        + "isSelectedAll=" + isSelectedAll
        + ", selectAllItemRelay=" + selectAllItemRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a listener that changes this model's fields
    // makes the check fail with the message below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // This catches any change made after addTo and before the view is bound. The viewHolder
    // argument is not used here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailItemHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ isSelectedAll(Boolean isSelectedAll) {
    // onMutation runs before the field is written, so its check sees the model as it was before
    // this change.
    onMutation();
    this.isSelectedAll = isSelectedAll;
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ onBind(
      OnModelBoundListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ onUnbind(
      OnModelUnboundListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ reset() {
    // This returns every field of this class to null before the superclass resets its own state,
    // which lets the instance be reconfigured from scratch.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isSelectedAll = null;
    this.selectAllItemRelay = null;
    super.reset();
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ selectAllItemRelay(
      Relay<SelectAllItemsRelay> selectAllItemRelay) {
    onMutation();
    this.selectAllItemRelay = selectAllItemRelay;
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first, so the listener sees the holder only after that step has
    // finished.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public Boolean isSelectedAll() {
    return isSelectedAll;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Here the listener is called before the superclass handler, which is the opposite order from
    // unbind.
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

  public Relay<SelectAllItemsRelay> selectAllItemRelay() {
    return selectAllItemRelay;
  }

  @Override
  public OrderDetailItemHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailItemHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public OrderDetailItemHeaderModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.list_item_order_detail_items_header;
  }
}
