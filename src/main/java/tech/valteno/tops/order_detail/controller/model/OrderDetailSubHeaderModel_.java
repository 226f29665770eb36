/*
 * Describes one sub-header row of an Epoxy list. The row holds one text value and up to four
 * optional listeners (bound, unbound, visibility and visibility state), and each fluent setter
 * returns the same instance so calls can be chained. Every setter that changes this class's fields
 * calls onMutation before the change. This lets the base model notice edits made after the row was
 * added to a controller. Bind, unbind and visibility callbacks are passed on to whichever
 * listeners are set, and equals and hashCode decide when two versions of the row count as the
 * same.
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

public class OrderDetailSubHeaderModel_ extends OrderDetailSubHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailSubHeaderModelBuilder {
  /**
   * Each listener slot starts empty, is filled only through its matching fluent setter and is
   * cleared again by reset.
   */
  private OnModelBoundListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> modelBoundListener;
  private OnModelUnboundListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> modelVisibilityStateListener;
  private OnModelVisibilityChangedListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> modelVisibilityListener;

  /**
   * The base class adds the model first, then the debug validation records its state at add time
   * so the pre-bind and post-bind checks have something to compare against.
   */
  @Override
  @SuppressWarnings({"unchecked", "MixedMutableAndImmutable"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by whether they are set, not by instance, so rebuilding the row
   * with a new lambda is not treated as a change. The text is compared null-safely, so two null
   * texts match.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OrderDetailSubHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailSubHeaderModel_ that = (OrderDetailSubHeaderModel_) o;
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((modelVisibilityStateListener == null) != (that.modelVisibilityStateListener == null)) {
      return false;
    }
    if ((modelVisibilityListener == null) != (that.modelVisibilityListener == null)) {
      return false;
    }
    if (subHeaderText != null ? !subHeaderText.equals(that.subHeaderText) : that.subHeaderText != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: each listener adds 1 or 0 and the text adds its own hash. For example, with
   * only the bound listener set and a null text, h = super.hashCode() becomes 31h+1, then 961h+31,
   * 29791h+961, 923521h+29791, and finally 28629151h+923521, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (modelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (modelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (modelVisibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (modelVisibilityListener != null ? 1 : 0);
    _result = 31 * _result + (subHeaderText != null ? subHeaderText.hashCode() : 0);
    return _result;
  }

  /**
   * Prints only the text, with the base model's own description appended after the closing brace.
   */
  @Override
  public String toString() {
    return "OrderDetailSubHeaderModel_{"
        + "subHeaderText=" + subHeaderText
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is caught by that check.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and checks that nothing changed between adding the model to a controller
   * and binding it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public OrderDetailSubHeaderModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Passing null clears the listener, which changes the result of equals and hashCode just as
   * setting one does.
   */
  @Override
  public OrderDetailSubHeaderModel_ onBind(
      OnModelBoundListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.modelBoundListener = boundListener;
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ onUnbind(
      OnModelUnboundListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.modelUnboundListener = unboundListener;
    return this;
  }

  /**
   * Clears this class's fields before the base reset runs, leaving a null text and no listeners.
   */
  @Override
  public OrderDetailSubHeaderModel_ reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    modelVisibilityStateListener = null;
    modelVisibilityListener = null;
    subHeaderText = null;
    super.reset();
    return this;
  }

  /**
   * Null is accepted here; equals, hashCode and toString all handle a null text.
   */
  @Override
  public OrderDetailSubHeaderModel_ subHeaderText(String subHeaderText) {
    onMutation();
    this.subHeaderText = subHeaderText;
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * The base unbind finishes before the unbound listener is told. This is the reverse of the
   * visibility callbacks below, where the listener runs first.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener gets the two percentages first and then the visible height and width, in its own
   * argument order, before the base class sees the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (modelVisibilityListener != null) {
      modelVisibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (modelVisibilityStateListener != null) {
      modelVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailSubHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * A plain read with no onMutation call, because it changes nothing.
   */
  public String subHeaderText() {
    return subHeaderText;
  }

  @Override
  public OrderDetailSubHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.modelVisibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailSubHeaderModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.modelVisibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload passes its key to the base model and returns this so id calls chain with the
   * other setters.
   */
  @Override
  public OrderDetailSubHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public OrderDetailSubHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used as the row's layout unless layout() was called with another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_order_detail_subheader_item;
  }
}
