/*
 * Describes one Epoxy list row that carries an int label and a String value and inflates
 * list_item_order_detail_payment_info_item by default. Setters record the change through
 * onMutation and return this so a chain of calls can continue. The four optional listeners live in
 * this class and are fired from the bind, unbind and visibility hooks. Model equality covers
 * label, value and whether each listener is set, and this decides when Epoxy rebinds the row. The
 * bind hooks fail if a setter ran after the model was added to a controller.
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
 * Generated file. Do not modify! Edit OrderDetailPaymentInfoItemModel
 * instead.
 */
public class OrderDetailPaymentInfoItemModel_ extends OrderDetailPaymentInfoItemModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailPaymentInfoItemModelBuilder {
  /**
   * Called from handlePostBind when set; only its presence affects equals and hashCode.
   */
  private OnModelBoundListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass unbind has run.
   */
  private OnModelUnboundListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state int ahead of the superclass handler.
   */
  private OnModelVisibilityStateChangedListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes ahead of the superclass handler.
   */
  private OnModelVisibilityChangedListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout when none is set through layout(int); Epoxy also uses it as the view type.
    return R.layout.list_item_order_detail_payment_info_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first so that the following validation step can let Epoxy note the state that
    // the later bind checks compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OrderDetailPaymentInfoItemModel_)) {
      return false;
    }
    // The superclass comparison runs before the fields declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailPaymentInfoItemModel_ that = (OrderDetailPaymentInfoItemModel_) o;
    // Each listener is compared only as null or non-null, so two models with different listeners
    // that are both set count as equal and do not trigger a rebind.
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
    // Plain int comparison for label; value uses equals with nulls handled, so two null values
    // match.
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
    // Combines the fields equals checks, so that equal models share a hash. For example, if the
    // superclass gave 0, no listeners were set, label were 1 and value were null, the steps give
    // 0, 0, 0, 0, 1 and finally 31. Overflow wraps silently.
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
    // Shows label and value only, not the listeners, with the superclass text appended after the
    // brace.
    return "OrderDetailPaymentInfoItemModel_{"
        + "label=" + getLabel()
        + ", value=" + value
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before validation, so a setter called inside it is caught as a change
    // during bind.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder object, final EpoxyViewBindingHolder dataBinding,
      final int position) {
    // Fails through Epoxy's validation if the model was changed after being added and before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ label(int label) {
    // onMutation precedes the store so Epoxy can flag edits to a model already added to a
    // controller.
    onMutation();
    super.setLabel(label);
    return this;
  }

  /**
   * Getter overload; the overload with an int argument sets the label.
   */
  public int label() {
    return super.getLabel();
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ onBind(
      OnModelBoundListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener) {
    // Replacing a listener is treated as a mutation because equality depends on whether it is set.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ onUnbind(
      OnModelUnboundListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPaymentInfoItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Listener first, then the superclass, both with the same measurements.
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
  public OrderDetailPaymentInfoItemModel_ reset() {
    // Clears the listeners, label and value this class adds, then lets super.reset() clear the
    // inherited state, and returns this for chaining.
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
  public OrderDetailPaymentInfoItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ value(String value) {
    onMutation();
    // No copy and no null check; null is accepted and is the value after reset.
    this.value = value;
    return this;
  }

  public String value() {
    return value;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ id(long id) {
    // Each id overload forwards to Epoxy and narrows the return type; key variants are hashed into
    // one long id.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default layout for this instance, and with it the view type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailPaymentInfoItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs before the listener here, the reverse of the bind path, where the
    // listener runs before validation.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
