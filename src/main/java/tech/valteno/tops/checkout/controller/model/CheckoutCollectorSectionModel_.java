/*
 * Describes one checkout list row that shows collector info, layering Epoxy list plumbing over a
 * base model that declares the collectorInfo and checkoutCollectorInfoRelay fields. Chained
 * setters fill those fields and four optional bind, unbind and visibility listeners, then return
 * this model. Each setter first calls onMutation, so Epoxy can reject a change made after the
 * model joined a controller. addTo records the model's state when it is added, and handlePreBind
 * and handlePostBind check that state around binding. Epoxy's diffing relies on equals and
 * hashCode to decide whether a row must be rebound.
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
import tech.valteno.tops.checkout.model.TopsCollectorInfo;
import tech.valteno.tops.checkout.relay.CheckoutCollectorInfoRelay;

public class CheckoutCollectorSectionModel_ extends CheckoutCollectorSectionModel
    implements GeneratedModel<EpoxyViewBindingHolder>,
        CheckoutCollectorSectionModelBuilder {
  /**
   * Each listener is optional and is called only when non-null; they are held here rather than in
   * the base model.
   */
  private OnModelBoundListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  /**
   * The model is added first, then its hashCode is recorded so that the later validate calls can
   * spot a field changed after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only as set or unset, so swapping one listener for another keeps two models
   * equal and triggers no rebind. collectorInfo and the relay use their own equals, and two nulls
   * match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckoutCollectorSectionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutCollectorSectionModel_ that = (CheckoutCollectorSectionModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (collectorInfo != null ? !collectorInfo.equals(that.collectorInfo) : that.collectorInfo != null) {
      return false;
    }
    if (checkoutCollectorInfoRelay != null ? !checkoutCollectorInfoRelay.equals(that.checkoutCollectorInfoRelay) : that.checkoutCollectorInfoRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike, each listener adding just 0 or 1. For example, a
   * base hash of 5 with only onBind set gives 31*5+1 = 156, then 31*156+0 = 4836 for the unset
   * unbind listener.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (collectorInfo != null ? collectorInfo.hashCode() : 0);
    result = 31 * result + (checkoutCollectorInfoRelay != null ? checkoutCollectorInfoRelay.hashCode() : 0);
    return result;
  }

  /**
   * Only the two data fields are printed before the base text; listeners are left out.
   */
  @Override
  public String toString() {
    return "CheckoutCollectorSectionModel_{"
        + "collectorInfo=" + collectorInfo
        + ", checkoutCollectorInfoRelay=" + checkoutCollectorInfoRelay
        + "}"
        + super.toString();
  }

  /**
   * onMutation runs before the field is written, so a change made too late is caught while the old
   * value is still in place.
   */
  @Override
  public CheckoutCollectorSectionModel_ checkoutCollectorInfoRelay(
      Relay<CheckoutCollectorInfoRelay> checkoutCollectorInfoRelay) {
    onMutation();
    this.checkoutCollectorInfoRelay = checkoutCollectorInfoRelay;
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ collectorInfo(TopsCollectorInfo collectorInfo) {
    onMutation();
    this.collectorInfo = collectorInfo;
    return this;
  }

  /**
   * The listener runs before the check, so a listener that edits the model during binding is
   * reported as well.
   */
  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches a setter called after addTo but before the row is bound, comparing against the hash
   * stored by addWithDebugValidation.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutCollectorSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ onBind(
      OnModelBoundListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ onUnbind(
      OnModelUnboundListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Clears every field declared here, then lets the base clear its own state, leaving the model
   * reusable from a blank start.
   */
  @Override
  public CheckoutCollectorSectionModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.collectorInfo = null;
    this.checkoutCollectorInfoRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The base unbind runs first, so the listener sees a holder that has already been unbound.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * The getters skip onMutation because reading changes nothing that the hash check guards.
   */
  public Relay<CheckoutCollectorInfoRelay> checkoutCollectorInfoRelay() {
    return checkoutCollectorInfoRelay;
  }

  public TopsCollectorInfo collectorInfo() {
    return collectorInfo;
  }

  /**
   * The optional listener hears the change before the base model handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as above: the listener first, then the base handler with the same state value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutCollectorSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutCollectorSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Each id overload forwards to the base and returns this type so that a chain keeps access to
   * the setters; the base turns every argument form into one long id.
   */
  @Override
  public CheckoutCollectorSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ id(@Nullable CharSequence arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ id(@Nullable CharSequence arg,
      @Nullable CharSequence... arg1) {
    super.id(arg, arg1);
    return this;
  }

  @Override
  public CheckoutCollectorSectionModel_ id(@Nullable CharSequence arg, long id) {
    super.id(arg, id);
    return this;
  }

  /**
   * This layout is used only when layout() has not set another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_new_item_checkout_collector_info_section;
  }
}
