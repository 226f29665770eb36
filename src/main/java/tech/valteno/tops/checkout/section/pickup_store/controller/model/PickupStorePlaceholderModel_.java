/*
 * Supplies the Epoxy list model whose default layout is list_new_item_pickup_store_placeholder,
 * with four optional lifecycle listeners and chainable setters that return this exact type. addTo
 * records the model's state when a controller adds it. handlePreBind and handlePostBind then
 * compare the current hashCode with that record, which is why every listener setter first calls
 * onMutation. Unbind, visibility-state and visibility-size events reach the stored listeners, each
 * at a fixed point relative to the base model's handler.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model;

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
 * Works with EpoxyViewBindingHolder, the holder passed to every lifecycle callback below.
 */
public class PickupStorePlaceholderModel_ extends PickupStorePlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, PickupStorePlaceholderModelBuilder {
  /**
   * Each listener is null until its setter runs and null again after reset. Only its presence
   * affects equality and the hash.
   */
  private OnModelBoundListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo. It stores the controller and current hash for the later
    // bind-time comparison.
    addWithDebugValidation(controller);
  }

  @Override
  public PickupStorePlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Rejects null and other classes, including PickupStoreNotFoundModel_, so the two models are
    // never equal to each other.
    if (!(o instanceof PickupStorePlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupStorePlaceholderModel_ that = (PickupStorePlaceholderModel_) o;
    // Compares only whether each listener is set, not which object it is. A new lambda per rebuild
    // therefore leaves two otherwise matching models equal.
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
    // Adds 1 or 0 per listener to stay consistent with equals. For super hash h with only the
    // unbind listener set, the result is ((31h)·31+1)·961 = 923521h + 961.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints nothing of its own state. The listeners do not appear.
    return "PickupStorePlaceholderModel_{}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener is called before validation, so a model changed inside the bind listener fails
    // the check right after.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Checks, before binding, that the hash still matches the value stored when the model was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each covariant override like this one delegates and returns PickupStorePlaceholderModel_,
   * keeping the listener setters available in a chain.
   */
  @Override
  public PickupStorePlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ id(@Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ onBind(
      OnModelBoundListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // Called ahead of the assignment, so mutating a model that a controller already holds is
    // flagged first.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ onUnbind(
      OnModelUnboundListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStorePlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener runs after the base unbind has finished with the holder.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickupStorePlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener receives the state change ahead of the base model's own handler.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Passes the percentages and pixel sizes through unchanged to the listener before the base
    // handler.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickupStorePlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupStorePlaceholderModel_ reset() {
    // Drops all four listeners before super.reset clears the base fields, so a reused model starts
    // without callbacks.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout() has not been given another resource.
    return R.layout.list_new_item_pickup_store_placeholder;
  }
}
