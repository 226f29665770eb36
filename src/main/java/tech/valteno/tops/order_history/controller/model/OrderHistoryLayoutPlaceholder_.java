/*
 * Epoxy model for the order-history placeholder row. It has no data of its own: its only state is
 * four optional bind, unbind and visibility listeners set through
 * OrderHistoryLayoutPlaceholderBuilder. equals and hashCode look only at the base model and at
 * whether each listener is present, so placeholders with the same listeners set compare equal.
 * addTo records state for debug validation, the pre- and post-bind hooks check it, and reset
 * returns every listener to null.
 */
package tech.valteno.tops.order_history.controller.model;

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
 * Generated file. Do not modify! 
 */
public class OrderHistoryLayoutPlaceholder_ extends OrderHistoryLayoutPlaceholder implements GeneratedModel<EpoxyViewBindingHolder>, OrderHistoryLayoutPlaceholderBuilder {
  /**
   * Each listener field is null until its setter runs and after reset. equals and hashCode read
   * only its null-ness.
   */
  private OnModelBoundListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Calls the base addTo first, then registers for debug validation, which the bind hooks later
   * rely on when they compare state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * With no data fields, two placeholders differ only through the base model or through which
   * listeners are set. Two different non-null bind listeners still count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderHistoryLayoutPlaceholder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderHistoryLayoutPlaceholder_ that = (OrderHistoryLayoutPlaceholder_) o;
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

  /**
   * Adds one 0 or 1 term per listener on top of the base hash. For example, setting only onUnbind
   * changes just the second term from 0 to 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Braces stay empty because the model has no fields of its own to print.
   */
  @Override
  public String toString() {
    return "OrderHistoryLayoutPlaceholder_{"
        + "}"
        + super.toString();
  }

  /**
   * Calls the bind listener and then validates, so a change to the model made inside that listener
   * is reported as a change during binding.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Validation alone: confirms that the model was not changed after being added and before being
   * bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each listener setter runs onMutation before storing the listener, and passing null removes a
   * listener.
   */
  @Override
  public OrderHistoryLayoutPlaceholder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Calls the user listener first, then the base handling of the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  /**
   * Hands the listener the model, holder, height and width percentages, then pixel height and
   * width, before delegating the same values to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The id overloads delegate to the base and return this as OrderHistoryLayoutPlaceholder_,
   * keeping builder chains typed to this class.
   */
  @Override
  public OrderHistoryLayoutPlaceholder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Sets a layout that takes the place of getDefaultLayout, then returns this.
   */
  @Override
  public OrderHistoryLayoutPlaceholder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ onBind(
      OnModelBoundListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  /**
   * show, show(boolean) and hide only delegate and return this for chaining.
   */
  @Override
  public OrderHistoryLayoutPlaceholder_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears all four listeners before the base reset, leaving the model as if it were newly
   * created.
   */
  @Override
  public OrderHistoryLayoutPlaceholder_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * The unbind listener fires only after the base unbind has finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderHistoryLayoutPlaceholder_ onUnbind(
      OnModelUnboundListener<OrderHistoryLayoutPlaceholder_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  /**
   * Placeholder layout used unless layout(...) has set another.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_order_history_layout_placeholder;
  }
}
