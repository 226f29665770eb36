/*
 * Concrete Epoxy model for the empty-coupon list item: it inflates a fixed layout and adds
 * optional bind, unbind and visibility listeners on top of CouponEmptyModel. Each setter calls
 * onMutation before storing its value and returns this, so a controller builds the item by
 * chaining setters and then calling addTo. addTo records the model's state, and the pre-bind and
 * post-bind hooks check against that record. For this reason equals and hashCode include whether
 * each listener is present. reset clears every listener before delegating, so the instance can be
 * reused.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model;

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

public class CouponEmptyModel_ extends CouponEmptyModel implements GeneratedModel<EpoxyViewBindingHolder>, CouponEmptyModelBuilder {
  /**
   * All four listener fields start as null, and each callback below checks for null, so an unset
   * listener is skipped.
   */
  private OnModelBoundListener<CouponEmptyModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponEmptyModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponEmptyModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponEmptyModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used whenever no override has been set through layout(int).
    return R.layout.list_new_item_coupon_empty;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the state recorded for later checks is the model as it was
    // added; a setter called after this point can fail the bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponEmptyModel_ that = (CouponEmptyModel_) o;
    // Listeners count only by presence, not by identity. Two models with different non-null bind
    // listeners are equal, so swapping in a new lambda on each rebuild does not by itself mark the
    // item as changed.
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
    int result = super.hashCode();
    // Each present listener adds 1 before the next multiply by 31. With only the bind listener set
    // and a base hash h, the result is h·31^4 + 31^3 = h·923521 + 29791, and the arithmetic wraps
    // on int overflow.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CouponEmptyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public CouponEmptyModel_ onBind(
      OnModelBoundListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener) {
    // This runs before the field is written, so the base model can check the change against the
    // state recorded in addTo.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Catches any setter called between addTo and binding by comparing the current state with what
    // addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The bind listener runs before the second check, so a listener that calls a setter on this
      // model is caught straight after.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponEmptyModel_ onUnbind(
      OnModelUnboundListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The inherited unbind work finishes before the unbind listener is notified.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CouponEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The order is the reverse of unbind: the listener is told first and the inherited handler
    // runs afterwards, and onVisibilityChanged below follows the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CouponEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CouponEmptyModel_ id(long id) {
    // Each id overload forwards to the inherited version and returns this typed as
    // CouponEmptyModel_, so a chain started through the builder interface keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CouponEmptyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponEmptyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponEmptyModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponEmptyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CouponEmptyModel_ reset() {
    // The listeners are cleared here because the superclass cannot reach these private fields;
    // without this, a reused instance would keep firing its old callbacks.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }
}
