/*
 * Describes one subtotal row of the cart for an Epoxy list. The amount, a position and a cart-page
 * flag live in the parent model, while this class adds optional bind, unbind and visibility
 * listeners and the chainable builder setters. Each setter calls onMutation before writing, so
 * Epoxy can reject changes made after the model was added to a controller. The pre-bind and
 * post-bind checks compare the current state against what addTo recorded.
 */
package tech.valteno.tops.cart.controller.model;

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
 * Every builder setter returns this, typed as this class, so a chain keeps access to the value(),
 * pos() and cartPage() getters declared here.
 */
public class SubtotalCartSegmentModel_ extends SubtotalCartSegmentModel implements GeneratedModel<EpoxyViewBindingHolder>, SubtotalCartSegmentModelBuilder {
  /**
   * Called after each bind with the model, the holder and the adapter position; null means no
   * callback.
   */
  private OnModelBoundListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model first, and addWithDebugValidation then records its state so
    // later bind calls can tell whether it changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubtotalCartSegmentModel_)) return false;
    if (!super.equals(o)) return false;
    SubtotalCartSegmentModel_ that = (SubtotalCartSegmentModel_) o;
    // Listeners count only by whether they are set, so swapping one non-null listener for another
    // keeps the models equal and does not by itself cause a rebind.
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
    // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, matching
    // the bit-based hash below.
    if (Double.compare(that.getValue(), getValue()) != 0) {
      return false;
    }
    if (getPos() != that.getPos()) {
      return false;
    }
    if (getCartPage() != that.getCartPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, never its own hash, so equal models always hash
    // alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    long temp;
    temp = Double.doubleToLongBits(getValue());
    // Folds the 64 bits of the double into an int by XOR of its halves; for example 1.0 has bits
    // 0x3FF0000000000000, which gives 0x3FF00000.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + getPos();
    result = 31 * result + (getCartPage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubtotalCartSegmentModel_{" +
        "value=" + getValue() +
        ", pos=" + getPos() +
        ", cartPage=" + getCartPage() +
        "}" + super.toString();
  }

  @Override
  public SubtotalCartSegmentModel_ cartPage(boolean cartPage) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // caught before any state is altered.
    onMutation();
    super.setCartPage(cartPage);
    return this;
  }

  /**
   * Plain getter that pairs with the setter of the same name.
   */
  public boolean cartPage() {
    return super.getCartPage();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes this model fails the check with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails if any property changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SubtotalCartSegmentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ onBind(
      OnModelBoundListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ onUnbind(
      OnModelUnboundListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ pos(int pos) {
    onMutation();
    super.setPos(pos);
    return this;
  }

  public int pos() {
    return super.getPos();
  }

  @Override
  public SubtotalCartSegmentModel_ reset() {
    // Returns every property to its default (no listeners, value 0.0, pos 0, cartPage false) and
    // then lets the parent clear its own state; unlike the setters it does not call onMutation.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setValue(0D);
    super.setPos(0);
    super.setCartPage(false);
    super.reset();
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ value(double value) {
    onMutation();
    super.setValue(value);
    return this;
  }

  public double value() {
    return super.getValue();
  }

  @Override
  public SubtotalCartSegmentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubtotalCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final EpoxyViewBindingHolder object) {
    // The parent unbinds before the listener hears of it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubtotalCartSegmentModel_ id(long id) {
    // Each id overload only delegates and returns this, so the builder chain keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SubtotalCartSegmentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not set another resource.
    return R.layout.list_new_item_cart_segment;
  }

  @Override
  public SubtotalCartSegmentModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told before the parent does its own handling.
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
}
