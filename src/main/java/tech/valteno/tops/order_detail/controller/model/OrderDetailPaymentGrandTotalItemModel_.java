/*
 * Describes one Epoxy list row that holds an int label and a String value and inflates
 * list_item_order_detail_payment_grand_total_item unless layout(int) sets another layout. Each
 * setter calls onMutation before storing its value and returns this, so calls chain. Four optional
 * listeners are stored here and fired from the bind, unbind and visibility callbacks. equals and
 * hashCode cover label, value and whether each listener is set, and Epoxy uses them to decide if a
 * row needs rebinding. The pre- and post-bind hooks check that no setter ran after the model was
 * added to a controller.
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
 * Generated file. Do not modify! Edit
 * OrderDetailPaymentGrandTotalItemModel instead.
 */
public class OrderDetailPaymentGrandTotalItemModel_ extends OrderDetailPaymentGrandTotalItemModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailPaymentGrandTotalItemModelBuilder {
  /**
   * Optional callback fired from handlePostBind; whether it is null or set is part of equals and
   * hashCode.
   */
  private OnModelBoundListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Optional callback fired from unbind once the superclass unbind has finished.
   */
  private OnModelUnboundListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visibility state int before the superclass sees the same event.
   */
  private OnModelVisibilityStateChangedListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given visible percentages and pixel sizes before the superclass handles the
   * change.
   */
  private OnModelVisibilityChangedListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout(int) has not set another layout; Epoxy also takes the layout as the row's
    // view type, so rows with a different layout are never recycled into this one.
    return R.layout.list_item_order_detail_payment_grand_total_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model must first be added to the controller; addWithDebugValidation then lets Epoxy
    // record the state that validateStateHasNotChangedSinceAdded compares against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderDetailPaymentGrandTotalItemModel_)) {
      return false;
    }
    // Fields compared by the superclass chain are checked before the ones this class adds.
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailPaymentGrandTotalItemModel_ that = (OrderDetailPaymentGrandTotalItemModel_) o;
    // Listeners count only by presence: two models holding different non-null bind listeners still
    // compare equal, so replacing one listener with another does not make Epoxy rebind the row.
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
    // label is a primitive int, so != compares values; the value check below is null-safe and
    // treats two nulls as equal.
    if (getLabel() != that.getLabel()) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in the same fields that equals uses, so equal models hash alike. For example, if
    // super.hashCode() were 0, only the bind listener were set, label were 2 and value were null,
    // the steps give 1, 31, 961, 29791, 923523 and finally 28629213. Larger results wrap around in
    // int arithmetic without error.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getLabel();
    result = 31 * result + (value != null ? value.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only label and value, leaves the listeners out, and appends the superclass text after
    // the closing brace.
    return "OrderDetailPaymentGrandTotalItemModel_{"
        + "label=" + getLabel()
        + ", value=" + value
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check below, so a listener that calls a setter on this
    // model is reported as a change made during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder object, final EpoxyViewBindingHolder dataBinding,
      final int position) {
    // Fails through Epoxy's validation if any setter changed the model between its being added to
    // the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ hide() {
    // Returns this as the concrete type so a builder chain can continue after hide.
    super.hide();
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ label(int label) {
    // onMutation must come before the store so that Epoxy can reject a change to a model already
    // added to a controller.
    onMutation();
    super.setLabel(label);
    return this;
  }

  /**
   * No-argument getter overload; label(int) with an argument is the setter.
   */
  public int label() {
    return super.getLabel();
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ onBind(
      OnModelBoundListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation like any other property, because equals and hashCode
    // depend on whether it is set.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ onUnbind(
      OnModelUnboundListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPaymentGrandTotalItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener gets this model and the holder, followed by the same measurements that are then
    // passed to the superclass.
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
  public OrderDetailPaymentGrandTotalItemModel_ reset() {
    // Returns every property this class adds to its empty state (no listeners, label 0, value
    // null) before super.reset() clears the superclass state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLabel(0);
    value = null;
    super.reset();
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ value(String value) {
    onMutation();
    // Stored as given, with no copy and no null check; null is allowed and is what reset leaves.
    this.value = value;
    return this;
  }

  public String value() {
    return value;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ id(long id) {
    // The id overloads only narrow the return type; Epoxy hashes key forms into the single long id
    // it uses to match rows across updates.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ layout(@LayoutRes int layoutRes) {
    // Replaces getDefaultLayout for this instance only, and because Epoxy takes the layout as the
    // view type, it also changes the view type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailPaymentGrandTotalItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Unlike the bind path, the superclass runs first here and the unbind listener runs after it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
