/*
 * Wraps the spacing model for Epoxy, adding optional bind, unbind and visibility callbacks and
 * chainable setters that return this concrete type. A controller adds the model through addTo,
 * which records the model's hash. handlePreBind and handlePostBind later compare hashCode against
 * that recorded value, so each listener setter here first calls onMutation, and equals and
 * hashCode cover the listener fields. The callbacks run around the base class hooks: the bound
 * listener runs after binding, the unbound listener after super.unbind, and the visibility
 * listeners before the base handlers.
 */
package tech.valteno.tops.detail.controller.model;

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

public class ProductDetailPromotionProductSpacingModel_ extends ProductDetailPromotionProductSpacingModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailPromotionProductSpacingModelBuilder {
  /**
   * Optional callbacks; each stays null until its setter is called, and every hook below checks
   * for null before invoking it.
   */
  private OnModelBoundListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> visibilityListener;

  public ProductDetailPromotionProductSpacingModel_() {
    super();
  }

  /**
   * The base class adds the model to the controller, and addWithDebugValidation records the
   * model's hash at this point for the later pre-bind and post-bind checks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by whether they are set, not by identity: two models whose bound
   * listeners are different non-null objects still compare equal, so a fresh listener object on
   * each build does not by itself make the row differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductDetailPromotionProductSpacingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDetailPromotionProductSpacingModel_ that = (ProductDetailPromotionProductSpacingModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 if set and 0 if not, with int overflow wrapping. With
   * base hash h and only boundListener set, the result is 31h+1 after the first step and
   * (31h+1)*29791 after all four.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * The model has no attributes of its own, so the braces stay empty before the base class text.
   */
  @Override
  public String toString() {
    return "ProductDetailPromotionProductSpacingModel_{"
        + "}"
        + super.toString();
  }

  /**
   * Runs after the view is bound. The bound listener is told first, then the hash is compared with
   * the one recorded on add, so a change made during bind or inside the listener is reported with
   * this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails with this message if hashCode no longer matches the value recorded by
   * addWithDebugValidation, meaning state changed after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ onBind(
      OnModelBoundListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so the base class can refuse a change to a
    // model that has already been added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ onUnbind(
      OnModelUnboundListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears the listeners here, then super.reset restores the base state, leaving the model ready
   * to be configured again.
   */
  @Override
  public ProductDetailPromotionProductSpacingModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind finishes before the listener runs, so the listener sees the holder after the
    // base class is done with it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener gets the model itself plus the visible percentages and pixel sizes, and it runs
    // before the base handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as above: the listener is told of the new state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailPromotionProductSpacingModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base and returns this typed as the concrete model, so calls
   * chain without casts.
   */
  @Override
  public ProductDetailPromotionProductSpacingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDetailPromotionProductSpacingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) sets another one.
    return R.layout.list_item_product_detail_promotion_product_spacing;
  }
}
