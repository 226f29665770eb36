/*
 * Epoxy list model for the checkout note section. It holds a note string, two RxRelay relays and a
 * delivery-slot flag, and adds chaining setters, optional lifecycle and visibility listeners, and
 * value-based equality on top of the base model. A controller fills the model through the setters
 * and then calls addTo. After that point, onMutation and validateStateHasNotChangedSinceAdded let
 * Epoxy report any change, since it diffs rows by equals and hashCode. When the row is bound,
 * Epoxy calls handlePreBind, then the inherited bind, then handlePostBind. Unbind and the
 * visibility callbacks forward to whichever listeners were set.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutNoteRelay;

public class CheckoutNoteSectionModel_ extends CheckoutNoteSectionModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutNoteSectionModelBuilder {
  /**
   * Optional callbacks, where null means none. Only whether each one is set takes part in equals
   * and hashCode, not which instance it is.
   */
  private OnModelBoundListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  /**
   * Adds the model through the base class, then records the controller and the model's current
   * state. Later mutation checks compare against that record, so without this second call they
   * have no baseline.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the base state, the presence of each listener, the note, both relays
   * and the flag all match. Epoxy uses this result to decide whether a row has to be rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutNoteSectionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutNoteSectionModel_ that = (CheckoutNoteSectionModel_) o;
    // Listeners are compared by presence only. A model rebuilt with a fresh lambda still equals
    // the previous one, so a new callback object alone does not cause a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // These comparisons are null-safe: two null values are equal, and a null value never equals a
    // non-null one.
    if (note != null ? !note.equals(that.note) : that.note != null) {
      return false;
    }
    if (checkoutNoteRelay != null ? !checkoutNoteRelay.equals(that.checkoutNoteRelay) : that.checkoutNoteRelay != null) {
      return false;
    }
    if (callMeEnabledRelay != null ? !callMeEnabledRelay.equals(that.callMeEnabledRelay) : that.callMeEnabledRelay != null) {
      return false;
    }
    return topsDeliveryTimeSlotSelected == that.topsDeliveryTimeSlotSelected;
  }

  /**
   * Must stay consistent with equals, and it is also the value the mutation checks compare. Each
   * listener adds 1 if set and 0 if not. With base hash h and all four listeners set, the first
   * four steps give (((31h+1)*31+1)*31+1)*31+1, whatever the listener instances are.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (note != null ? note.hashCode() : 0);
    result = 31 * result + (checkoutNoteRelay != null ? checkoutNoteRelay.hashCode() : 0);
    result = 31 * result + (callMeEnabledRelay != null ? callMeEnabledRelay.hashCode() : 0);
    result = 31 * result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    return result;
  }

  /**
   * Prints this class's fields first, then appends the base class's description. Listeners are not
   * printed.
   */
  @Override
  public String toString() {
    return "CheckoutNoteSectionModel_{"
        + "note=" + note
        + ", checkoutNoteRelay=" + checkoutNoteRelay
        + ", callMeEnabledRelay=" + callMeEnabledRelay
        + ", topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected
        + "}"
        + super.toString();
  }

  /**
   * Each setter first calls onMutation so Epoxy can report a change made after the model was
   * added. It then stores the value and returns this for chaining.
   */
  @Override
  public CheckoutNoteSectionModel_ callMeEnabledRelay(
      Relay<Boolean> callMeEnabledRelay) {
    onMutation();
    this.callMeEnabledRelay = callMeEnabledRelay;
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ checkoutNoteRelay(
      Relay<CheckoutNoteRelay> checkoutNoteRelay) {
    onMutation();
    this.checkoutNoteRelay = checkoutNoteRelay;
    return this;
  }

  /**
   * Runs the bound listener, if any, after the row is bound. It then checks the state again, so a
   * bind or listener that changed the model is reported with this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and reports a model that changed between being added to the controller and
   * being bound.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutNoteSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ note(String note) {
    onMutation();
    this.note = note;
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ onBind(
      OnModelBoundListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ onUnbind(
      OnModelUnboundListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  /**
   * Clears every field of this class to null or false, then lets the base class reset its own
   * state, and returns this so the instance can be filled again.
   */
  @Override
  public CheckoutNoteSectionModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    note = null;
    checkoutNoteRelay = null;
    callMeEnabledRelay = null;
    topsDeliveryTimeSlotSelected = false;
    super.reset();
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected) {
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  /**
   * These overrides only delegate to the base class, and narrow the return type so a chain of
   * calls keeps this class.
   */
  @Override
  public CheckoutNoteSectionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs first. The unbound listener, if set, then receives the same holder.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters that return the stored reference as is. They give null when the setter was never
   * called or after reset.
   */
  public Relay<Boolean> callMeEnabledRelay() {
    return callMeEnabledRelay;
  }

  public Relay<CheckoutNoteRelay> checkoutNoteRelay() {
    return checkoutNoteRelay;
  }

  public String note() {
    return note;
  }

  /**
   * Passes the visibility figures unchanged to the listener, if set, before the base class handles
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Follows the same order for state changes: the listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutNoteSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return topsDeliveryTimeSlotSelected;
  }

  @Override
  public CheckoutNoteSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutNoteSectionModel_, EpoxyViewBindingHolder> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload sets the stable id through the base class. Epoxy matches rows between builds
   * by that id.
   */
  @Override
  public CheckoutNoteSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CheckoutNoteSectionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Layout resource used when layout(int) was not called.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    return R.layout.list_new_item_checkout_note_section;
  }
}
