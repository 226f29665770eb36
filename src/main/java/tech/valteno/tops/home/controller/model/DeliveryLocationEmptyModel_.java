/*
 * Extends DeliveryLocationEmptyModel with four optional lifecycle listeners and with setters that
 * return this class, so calls chain when the model is built in a controller. After addTo, the bind
 * sequence is handlePreBind, then the base bind, then handlePostBind. Both hooks check that the
 * model has not changed since it was added. Unbind and visibility events go to the base class and
 * to any stored listener. The listener fields are the only state this class adds, and they count
 * in equality only by whether they are set.
 */
package tech.valteno.tops.home.controller.model;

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

public class DeliveryLocationEmptyModel_ extends DeliveryLocationEmptyModel
    implements GeneratedModel<tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder>,
        DeliveryLocationEmptyModelBuilder {
  /**
   * The four listener fields start null, are set only through the setters below and are cleared by
   * reset.
   */
  private OnModelBoundListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must follow the base add so the base class has this model's state to validate against
    // when it is later bound.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeliveryLocationEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeliveryLocationEmptyModel_ that = (DeliveryLocationEmptyModel_) o;
    // Presence is compared rather than the listener objects themselves, so rebuilding with a new
    // lambda each time does not make otherwise identical models unequal.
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals with a 0 or 1 per listener. Example: base hash 2 with all four listeners set
    // gives ((((2*31+1)*31+1)*31+1)*31+1) = 1877999.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the class name with empty braces, then the base class description.
    return "DeliveryLocationEmptyModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object,
      int position) {
    // The listener gets the model, its holder and the adapter position. The validation runs
    // afterwards, so any change the listener makes is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object, final int position) {
    // This guards the gap between adding and binding. Changing the model there raises the supplied
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeliveryLocationEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ onBind(
      OnModelBoundListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment, so the base class can refuse a change to a model
    // already added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ onUnbind(
      OnModelUnboundListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ reset() {
    // Listeners are nulled before the base reset so the whole model returns to its initial state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
    // Base unbind first, then the unbound listener if one is set.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
    // Forwards the visible percentages and pixel sizes to the listener before the base class
    // handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
    // The state value goes to the listener first and then to the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliveryLocationEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryLocationEmptyModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ id(long id) {
    // The id overloads delegate directly to the base and return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeliveryLocationEmptyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Default item layout, which layout(...) can override.
    return R.layout.list_new_item_delivery_to_empty;
  }
}
