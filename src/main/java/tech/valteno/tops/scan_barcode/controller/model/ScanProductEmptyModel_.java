/*
 * Extends ScanProductEmptyModel with four optional lifecycle listeners and with chainable setters
 * that return the concrete type. Each listener setter calls onMutation() before storing its value.
 * The pre-bind and post-bind hooks check that the model was not changed after it was added to a
 * controller. Equality and hashing add to the superclass state only whether each listener is set,
 * not which listener it is, and the default layout is list_item_scan_product_empty.
 */
package tech.valteno.tops.scan_barcode.controller.model;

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

public class ScanProductEmptyModel_ extends ScanProductEmptyModel implements GeneratedModel<EpoxyViewBindingHolder>, ScanProductEmptyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound; null means no
   * callback.
   */
  private OnModelBoundListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called at the end of unbind.
   */
  private OnModelUnboundListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged and called before the superclass handles the state
   * change.
   */
  private OnModelVisibilityStateChangedListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged and given the visible percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the debug checks apply to the model as it is added to this
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ScanProductEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ScanProductEmptyModel_ that = (ScanProductEmptyModel_) o;
    // Listeners are compared only by presence. Two models whose bound listeners are different
    // non-null objects still count as equal, so swapping one listener for another does not by
    // itself mark the model as changed.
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. Worked example: a super hash of 7
    // with only the bound listener set gives 218, then 6758, then 209498, then 6494438.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own; the superclass text follows the empty braces.
    return "ScanProductEmptyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Compares against the state recorded when the model was added, so a change made inside the
    // bound listener is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding, so a model that was mutated between addTo and bind is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public ScanProductEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ScanProductEmptyModel_ onBind(
      OnModelBoundListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the store, so a setter used after the model has been added can be
    // flagged before the change takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScanProductEmptyModel_ onUnbind(
      OnModelUnboundListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScanProductEmptyModel_ reset() {
    // Clears all four listeners before super.reset, so a reset model carries no callbacks into
    // equals, hashCode or binding.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when layout(...) has not been called.
    return R.layout.list_item_scan_product_empty;
  }

  @Override
  public ScanProductEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScanProductEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbind runs first, then the unbound listener receives the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener is notified before the superclass handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ScanProductEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScanProductEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScanProductEmptyModel_ id(long id) {
    // This overload and the ones below delegate to EpoxyModel's id handling and only narrow the
    // return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ id(@Nullable Number... ints) {
    super.id(ints);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScanProductEmptyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
