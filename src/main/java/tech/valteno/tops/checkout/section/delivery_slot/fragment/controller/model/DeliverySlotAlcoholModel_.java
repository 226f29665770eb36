/*
 * Represents the DeliverySlotAlcoholModel list item for an Epoxy controller, adding optional bind,
 * unbind and visibility listeners and a fixed default layout to the base model. It holds no values
 * of its own, so equals and hashCode rest on the base class plus which listeners are set. addTo
 * records the model's state with the controller, each setter runs onMutation before storing, and
 * both bind hooks check that the recorded hash has not changed. Listener callbacks wrap the base
 * class's unbind and visibility handling.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model;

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

public class DeliverySlotAlcoholModel_ extends DeliverySlotAlcoholModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliverySlotAlcoholModelBuilder {
  /**
   * Optional hooks; null skips the callback, and reset clears all four.
   */
  private OnModelBoundListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding to the base first and then registering with debug validation records the hash that
    // the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeliverySlotAlcoholModel_)) return false;
    // With no values declared here, equality beyond super.equals depends only on which listeners
    // are set, not which instances. A new lambda on each build therefore keeps models equal.
    if (!super.equals(o)) return false;
    DeliverySlotAlcoholModel_ that = (DeliverySlotAlcoholModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 when set. For base hash h with only onUnbind set, the
    // result is (31*31*h+1)*31*31.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the base description is printed, since this class adds no values and omits listeners.
    return "DeliverySlotAlcoholModel_{" +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position) {
    // Detects a setter call between addTo and binding by comparing the current hash with the one
    // recorded when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Running the listener before the check means a listener that mutates the model during bind is
    // also detected.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The listener is notified after the base unbind has run.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DeliverySlotAlcoholModel_ onBind(
      OnModelBoundListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // onMutation lets Epoxy refuse this change if the model was already added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ onUnbind(
      OnModelUnboundListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the visibility values before the base class handles them.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as above: the listener first, then the base handling of the state value.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliverySlotAlcoholModel_ reset() {
    // Only listeners live here, so reset clears them and leaves everything else to super.reset.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChanged_epoxyGeneratedModel = null;
    onVisibilityChanged_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliverySlotAlcoholModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout was not called; a layout set through the builder takes precedence.
    return R.layout.list_new_item_checkout_delivery_slot_alcohol;
  }
}
