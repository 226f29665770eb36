/*
 * Supplies the Epoxy list model whose default layout is list_new_item_pickup_store_not_found,
 * adding four optional lifecycle listeners and setters that return this concrete type. A
 * controller calls addTo, which records the model's state. Epoxy later calls handlePreBind, then
 * binds, then calls handlePostBind. Both handlers compare the current hashCode with the recorded
 * one, so each setter here calls onMutation before writing. Unbind and visibility events go first
 * to the base model or to the listener, in the order each method fixes.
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
 * Typed to EpoxyViewBindingHolder, so every bind, unbind and visibility callback below receives
 * that holder.
 */
public class PickupStoreNotFoundModel_ extends PickupStoreNotFoundModel implements GeneratedModel<EpoxyViewBindingHolder>, PickupStoreNotFoundModelBuilder {
  /**
   * The listener fields start null. Only their setters assign them and only reset clears them.
   * equals and hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Comes after super.addTo and records the controller and the current hash, which the bind-time
    // checks compare against later.
    addWithDebugValidation(controller);
  }

  @Override
  public PickupStoreNotFoundModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test rejects null and any other model class, even one with matching base
    // fields.
    if (!(o instanceof PickupStoreNotFoundModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupStoreNotFoundModel_ that = (PickupStoreNotFoundModel_) o;
    // Listeners count only by presence. Two models holding different non-null bind listeners are
    // still equal, so a fresh lambda created on each rebuild does not by itself mark the item as
    // changed.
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
    // Mirrors equals by adding 1 or 0 for each listener. With super hash h and only a bind
    // listener set, the result is (31h+1)·29791 = 923521h + 29791. With no listeners it is
    // 923521h. Overflow simply wraps.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces show that this class adds no printed fields. Listener state is left out.
    return "PickupStoreNotFoundModel_{}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a listener that alters the model is caught
    // immediately afterwards.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and reports a change if the hash differs from the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like the other covariant overrides, this one delegates and returns PickupStoreNotFoundModel_
   * so a chain keeps access to the listener setters.
   */
  @Override
  public PickupStoreNotFoundModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ id(@Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ onBind(
      OnModelBoundListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the write, so a change to a model already added to a controller is
    // reported before any state changes.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ onUnbind(
      OnModelUnboundListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStoreNotFoundModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after the model's own unbind
    // work.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PickupStoreNotFoundModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener hears the new state before the base model's handler does.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Forwards both percentages and pixel sizes unchanged, with the holder placed second in the
    // listener's parameter order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PickupStoreNotFoundModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupStoreNotFoundModel_ reset() {
    // Listeners are cleared here and the base state by super.reset, so a reused model keeps none
    // of its earlier callbacks.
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
    // Returned unless layout() has set another resource.
    return R.layout.list_new_item_pickup_store_not_found;
  }
}
