/*
 * Wraps CartLoadingModel as a chainable Epoxy model whose one attribute is loadingType, plus
 * optional bind, unbind and visibility listeners. A controller calls addTo, which records the
 * model's state, and the pre- and post-bind hooks check that record. That is why each setter calls
 * onMutation before writing and then returns this. equals and hashCode compare loadingType by
 * value but each listener only by whether it is set, and this decides whether a rebuilt list
 * treats the row as changed.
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
import com.valteno.department.authentication.component.cart.model.CartLoadingType;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Implements CartLoadingModelBuilder with return types of this class, so chained calls keep the
 * concrete type and its listener generics.
 */
public class CartLoadingModel_ extends CartLoadingModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CartLoadingModelBuilder {
  /**
   * The four listener fields stay null until set. Each is invoked only when non-null and enters
   * equals and hashCode only through its null state.
   */
  private OnModelBoundListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CartLoadingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state recorded for debug validation is the state that was
    // actually added. Later validateStateHasNotChangedSinceAdded calls compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartLoadingModel_)) return false;
    // The base comparison runs first. The checks below cover only the fields this class adds.
    if (!super.equals(o)) return false;
    CartLoadingModel_ that = (CartLoadingModel_) o;
    // Listeners match when both are set or both are unset. Replacing one lambda with another on a
    // rebuild therefore leaves the models equal and does not by itself make the row differ.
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
    // Null-safe comparison: two null loading types are equal, and null against non-null is not.
    if (loadingType != null ? !loadingType.equals(that.loadingType) : that.loadingType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. Example with a base hash of 0,
    // only the bound listener set and loadingType null: the steps give 1, 31, 961, 29791, 923521.
    // Larger values wrap silently in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loadingType != null ? loadingType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Puts this model's attribute ahead of the base description.
    return "CartLoadingModel_{"
        + "loadingType=" + loadingType
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches a setter called after addTo but before binding. The position goes into the failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartLoadingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartLoadingModel_ loadingType(CartLoadingType loadingType) {
    // Reports the change to the base model's mutation guard before writing the field. Every setter
    // below follows the same pattern.
    onMutation();
    this.loadingType = loadingType;
    return this;
  }

  /**
   * Plain getter that reads the field without touching the mutation guard.
   */
  public CartLoadingType loadingType() {
    return this.loadingType;
  }

  @Override
  public CartLoadingModel_ onBind(
      OnModelBoundListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CartLoadingModel_ onUnbind(
      OnModelUnboundListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CartLoadingModel_ reset() {
    // Clears this class's fields first, then lets the base reset its own state, and returns the
    // same instance.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.loadingType = null;
    super.reset();
    return this;
  }

  /**
   * Delegates to the base and returns this typed as CartLoadingModel_ for chaining. show, hide,
   * spanSizeOverride and the id overloads below do the same.
   */
  @Override
  public CartLoadingModel_ layout(
      @LayoutRes int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public CartLoadingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartLoadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartLoadingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first and the listener afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CartLoadingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CartLoadingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartLoadingModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener, when set, runs before the base handling, and a null listener skips straight to
    // the base call. onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);

  }

  @Override
  public CartLoadingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartLoadingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartLoadingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartLoadingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartLoadingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartLoadingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
