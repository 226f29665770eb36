/*
 * Describes one Epoxy list model for a product grid placeholder row, drawn with the layout that
 * getDefaultLayout returns. Callers can attach bound, unbound and visibility listeners through the
 * chained setters. Each setter calls onMutation before it stores its listener. handlePreBind and
 * handlePostBind then check that the model's state has not changed since it was added to a
 * controller. equals and hashCode look at the superclass state and at whether each listener is
 * set, not at which listener it is. The remaining builder methods hand off to the superclass and
 * return this, so calls can be chained.
 */
package tech.valteno.tops.productlist.controller.model;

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

public class ProductGridPlaceholderModel_ extends ProductGridPlaceholderModel
    implements GeneratedModel<EpoxyViewBindingHolder>, ProductGridPlaceholderModelBuilder {
  /**
   * Each of the four listener fields is null until its setter runs, and reset puts it back to
   * null. Every callback below checks for null first, so an unset listener is skipped without
   * error.
   */
  private OnModelBoundListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProductGridPlaceholderModel_() {
    super();
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base model is added first. Debug validation is then recorded against the controller,
    // which gives the later validateStateHasNotChangedSinceAdded checks their starting point.
    addWithDebugValidation(controller);
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductGridPlaceholderModel_)) return false;
    if (!super.equals(o)) return false;
    ProductGridPlaceholderModel_ that = (ProductGridPlaceholderModel_) o;
    // Only null-ness is compared here. Two models holding different non-null bound listeners still
    // count as equal, so replacing one listener with another does not mark the row as changed.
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

  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 and each unset one adds 0, which matches equals. With only the
    // bound listener set and a superclass hash of h, the result is ((h*31+1)*31*31*31), that is
    // h*923521 + 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  public String toString() {
    // The model adds no fields of its own, so the braces stay empty and the superclass text is
    // appended after them.
    return "ProductGridPlaceholderModel_{"
        + "}"
        + super.toString();
  }

  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check on the next line, so a listener that changes the model
    // during bind is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      int position) {
    // This runs before binding. It fails if the model was changed after addTo and before the bind
    // started.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public ProductGridPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  public ProductGridPlaceholderModel_ onBind(
      OnModelBoundListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation is called before the field changes, so the base model can refuse a change once
    // the model has been added to a controller. The same order holds in the other three listener
    // setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductGridPlaceholderModel_ onUnbind(
      OnModelUnboundListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductGridPlaceholderModel_ reset() {
    // The listeners are cleared before super.reset, so the model returns to the state of a newly
    // built one. Without this step, a reused model would keep firing old callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  public ProductGridPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public ProductGridPlaceholderModel_ show() {
    super.show();
    return this;
  }

  public ProductGridPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first, and only then is the listener told, so it sees the holder
    // after unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder view) {
    // The listener hears about the change before the superclass handles it. The same order is used
    // for visibility state changes below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  public ProductGridPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ProductGridPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductGridPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener
      ) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ProductGridPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ProductGridPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public ProductGridPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ProductGridPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public ProductGridPlaceholderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public ProductGridPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used whenever layout(...) has not been called on the model.
    return R.layout.list_item_product_grid_placeholder;
  }
}
