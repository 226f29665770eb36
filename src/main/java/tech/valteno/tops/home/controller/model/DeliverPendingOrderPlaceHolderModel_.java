/*
 * Wraps DeliverPendingOrderPlaceHolderModel with four optional lifecycle listeners and with fluent
 * setters that return this class, so builder calls can be chained. A controller adds the model
 * through addTo. Binding then runs handlePreBind, the base bind and handlePostBind in that order.
 * Unbind and visibility callbacks pass through to whichever stored listeners are non-null. Each
 * listener setter calls onMutation before assigning. equals and hashCode treat each listener only
 * as present or absent.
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

public class DeliverPendingOrderPlaceHolderModel_ extends DeliverPendingOrderPlaceHolderModel
    implements GeneratedModel<tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder>,
        DeliverPendingOrderPlaceHolderModelBuilder {
  /**
   * Called from handlePostBind once the view is bound. When null, binding runs with no callback.
   * reset sets this and the other three listener fields back to null.
   */
  private OnModelBoundListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first. The debug validation that follows lets the base class record this
    // model's state, which validateStateHasNotChangedSinceAdded compares against at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DeliverPendingOrderPlaceHolderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeliverPendingOrderPlaceHolderModel_ that = (DeliverPendingOrderPlaceHolderModel_) o;
    // Listeners are compared only by null versus non-null, never by identity. Two models that
    // differ only in which listener instance they hold are therefore equal, and diffing them will
    // not force a rebind.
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
    // This mirrors equals, with each listener adding 1 if set and 0 if not. Example: base hash h
    // with only boundListener set gives ((((h*31)+1)*31+0)*31+0)*31+0 = 923521*h + 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields of its own to print, so the text is the class name with empty braces
    // followed by the base description.
    return "DeliverPendingOrderPlaceHolderModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object,
      int position) {
    // The listener runs before the validation below. If a bound listener changes this model, the
    // change fails the "changed during the bind call" check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object, final int position) {
    // Runs before the view is bound, so a change made after adding and before binding is caught
    // here rather than showing up as stale content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ onBind(
      OnModelBoundListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    // Called before the field is written, so the base class sees the change and can reject it on a
    // model already added to a controller. The same order holds in every listener setter.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ onUnbind(
      OnModelUnboundListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ reset() {
    // Listeners are cleared here and base state in super.reset, after which the model behaves like
    // a fresh instance with no callbacks.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
    // Base unbinding finishes first, so the unbound listener sees the holder after the base class
    // has released it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
    // The listener is told before the base handler, receiving the same percentages and pixel sizes
    // unchanged.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder object) {
    // As with onVisibilityChanged, the listener runs before the base handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliverPendingOrderPlaceHolderModel_, tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ id(long id) {
    // Every id overload passes the key to the matching base method unchanged and only narrows the
    // return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeliverPendingOrderPlaceHolderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used as the item layout unless layout(...) has set a different resource.
    return R.layout.list_item_delivery_pending_order_placeholder;
  }
}
