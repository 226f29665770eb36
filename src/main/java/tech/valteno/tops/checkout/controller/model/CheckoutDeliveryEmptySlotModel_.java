/*
 * Adds Epoxy's generated-model plumbing to CheckoutDeliveryEmptySlotModel for an empty
 * delivery-slot row, which carries a section relay and a popup-error flag. Setters for those two
 * values and for the four lifecycle listeners run onMutation before writing and return this for
 * chaining. equals and hashCode combine the relay, the flag and whether each listener is set;
 * Epoxy relies on them to diff rows and to detect changes made after a model was added. Bind,
 * unbind and visibility callbacks reach any listener that has been set, alongside the superclass
 * behaviour.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

public class CheckoutDeliveryEmptySlotModel_ extends CheckoutDeliveryEmptySlotModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutDeliveryEmptySlotModelBuilder {
  /**
   * Each of the four listener fields is null until its setter runs. Equality and hashing look only
   * at whether a listener is present.
   */
  private OnModelBoundListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registering first and then calling addWithDebugValidation gives the later bind-time checks a
    // snapshot to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckoutDeliveryEmptySlotModel_)) return false;
    if (!super.equals(o)) return false;
    CheckoutDeliveryEmptySlotModel_ that = (CheckoutDeliveryEmptySlotModel_) o;
    // A listener counts only as set or unset here. Two models holding different non-null listeners
    // are still equal, so swapping a callback alone does not trigger a rebind.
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
    // A null relay equals only another null relay; otherwise the relay's own equals decides.
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    // The flag is compared directly, so a model with the popup error shown is never equal to one
    // with it hidden.
    if (isPopupErrorVisible != that.isPopupErrorVisible) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, in step with equals. For example, with super.hashCode()
    // equal to h and no listeners set, the four steps give 31h, 961h, 29791h and 923521h.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    // The flag adds 1 when true and 0 when false, so toggling it changes the hash and Epoxy treats
    // the row as changed.
    result = 31 * result + (isPopupErrorVisible ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's string follows the closing brace, after the relay and the flag.
    return "CheckoutDeliveryEmptySlotModel_{" +
        "checkoutSectionRelay=" + checkoutSectionRelay +
        ", isPopupErrorVisible=" + isPopupErrorVisible +
        "}" + super.toString();
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // onMutation comes before the write so a model already handed to a controller can be rejected
    // before its relay changes.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before validation. A listener that changes the relay or the flag
    // makes the following check fail for this position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // This check runs before bind and catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ isPopupErrorVisible(boolean isPopupErrorVisible) {
    // This setter uses the same onMutation-then-write order as the other generated setters.
    onMutation();
    this.isPopupErrorVisible = isPopupErrorVisible;
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ onBind(
      OnModelBoundListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ onUnbind(
      OnModelUnboundListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ reset() {
    // Listeners and the relay go back to null and the flag to false, its field default, before
    // super.reset clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.checkoutSectionRelay = null;
    this.isPopupErrorVisible = false;
    super.reset();
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind finishes before the unbound listener is called with the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * This getter and isPopupErrorVisible() read their fields without calling onMutation, so they
   * stay usable after the model is added.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  public boolean isPopupErrorVisible() {
    return isPopupErrorVisible;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener hears the change first, with the model and holder ahead of the four
    // measurements, and then the superclass handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The visibility-state listener is notified before the superclass processes the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliveryEmptySlotModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only delegate to EpoxyModel and return the concrete type, so chained calls
   * keep the row-specific setters in reach.
   */
  @Override
  public CheckoutDeliveryEmptySlotModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CheckoutDeliveryEmptySlotModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
