/*
 * A list item for an Epoxy RecyclerView that shows a reminder label bound through an
 * EpoxyViewBindingHolder, whose only own data is the nullable label resource. The fluent setters
 * call onMutation before writing a field, so Epoxy can detect changes made after the model was
 * added to a controller. Before and after each bind, the model checks that its state still matches
 * what it was when added. The optional bound, unbound and visibility listeners are stored here and
 * called around the parent's own handling. Only whether each listener is set counts toward equals
 * and hashCode.
 */
package tech.valteno.tops.checkout.controller.model;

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

public class CheckoutRemindPickupStoreSlotModel_ extends CheckoutRemindPickupStoreSlotModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutRemindPickupStoreSlotModelBuilder {
  /**
   * Optional callbacks; null means no callback. Only their presence, not their identity, takes
   * part in equality.
   */
  private OnModelBoundListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * Runs the parent's add first, then registers the model for Epoxy's debug validation against
   * this controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckoutRemindPickupStoreSlotModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutRemindPickupStoreSlotModel_ that = (CheckoutRemindPickupStoreSlotModel_) o;
    // Listeners are compared only as set or unset, so two models with different listener objects
    // but the same label are equal, and swapping a listener alone gives no diff and no rebind.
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
    // A null label equals only a null label, and a non-null label is compared with Integer.equals.
    if (getLabelRes() != null ? !getLabelRes().equals(that.getLabelRes()) : that.getLabelRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. For example, with only
    // boundListener set and a null label, the four listener steps give ((s*31+1)*31+0)*31+0)*31+0,
    // then one more *31 for the label, where s is the parent hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getLabelRes() != null ? getLabelRes().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CheckoutRemindPickupStoreSlotModel_{"
        + "labelRes=" + getLabelRes()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails the debug check if the model was changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ labelRes(Integer labelRes) {
    onMutation();
    super.setLabelRes(labelRes);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ onBind(
      OnModelBoundListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ onUnbind(
      OnModelUnboundListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setLabelRes(null);
    super.reset();
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The no-argument overload is the getter; labelRes(Integer) is the setter.
   */
  public Integer labelRes() {
    return super.getLabelRes();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder object) {
    // The listener is told before the parent's own visibility handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutRemindPickupStoreSlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CheckoutRemindPickupStoreSlotModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.view_reminder_label;
  }
}
