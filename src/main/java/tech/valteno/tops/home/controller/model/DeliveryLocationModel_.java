/*
 * Adds chainable setters, optional bind, unbind and visibility callbacks, and value-based equals
 * and hashCode to a list-row model that carries delivery-bar info and an address relay. A
 * controller configures an instance through the setters and then calls addTo. From then on, the
 * mutation checks and the pre- and post-bind validations compare the model's state with its state
 * when it was added. Listeners count toward equality only by whether they are set, so a rebuilt
 * model with new lambdas still diffs as unchanged when its data matches. reset clears the six
 * fields added here and then the base state, so the instance can be reused.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsDeliveryBarInfo;
import tech.valteno.tops.home.relay.ChooseAddressRelay;

public class DeliveryLocationModel_ extends DeliveryLocationModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliveryLocationModelBuilder {
  /**
   * Each optional callback stays null until its setter runs. Only its presence, never its
   * identity, feeds into equals and hashCode.
   */
  private OnModelBoundListener<DeliveryLocationModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<DeliveryLocationModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DeliveryLocationModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DeliveryLocationModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * Registers with the controller first, then lets Epoxy's debug validation record the state at
   * add time, so later binds can detect edits made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equal only to another instance of this generated class whose base state, listener presence and
   * both data fields match. A null data field matches only a null field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeliveryLocationModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeliveryLocationModel_ that = (DeliveryLocationModel_) o;
    // Two different non-null listeners pass this test, so swapping one callback for another does
    // not make the model look changed.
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
    if (topsDeliveryBarInfo != null ? !topsDeliveryBarInfo.equals(that.topsDeliveryBarInfo) : that.topsDeliveryBarInfo != null) {
      return false;
    }
    if (chooseAddressRelay != null ? !chooseAddressRelay.equals(that.chooseAddressRelay) : that.chooseAddressRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes in 1 or 0 for each listener and each data field's hash, multiplying by 31 at every step.
   * With a base hash of 0, only the bound listener set and both data fields null, the steps give
   * 1, 31, 961, 29791, 923521 and finally 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsDeliveryBarInfo != null ? topsDeliveryBarInfo.hashCode() : 0);
    result = 31 * result + (chooseAddressRelay != null ? chooseAddressRelay.hashCode() : 0);
    return result;
  }

  /**
   * Gives the two data fields in braces followed by the base model's own text, as in
   * DeliveryLocationModel_{topsDeliveryBarInfo=null, chooseAddressRelay=null} and then the super
   * string.
   */
  @Override
  public String toString() {
    return "DeliveryLocationModel_{"
        + "topsDeliveryBarInfo=" + topsDeliveryBarInfo
        + ", chooseAddressRelay=" + chooseAddressRelay
        + "}"
        + super.toString();
  }

  /**
   * Each data and listener setter calls onMutation before writing, so Epoxy can flag a change made
   * after the model was added to a controller. It then returns this for chaining.
   */
  @Override
  public DeliveryLocationModel_ chooseAddressRelay(Relay<ChooseAddressRelay> chooseAddressRelay) {
    onMutation();
    this.chooseAddressRelay = chooseAddressRelay;
    return this;
  }

  /**
   * Fires the bound listener before validating, so a listener that edits the model during the bind
   * call is reported along with this position.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding to catch any edit made between addTo and the bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overrides that only call super narrow the return type to this class, so chained calls keep
   * access to its own setters.
   */
  @Override
  public DeliveryLocationModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryLocationModel_ onBind(OnModelBoundListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public DeliveryLocationModel_ onUnbind(
      OnModelUnboundListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears the listeners and data here first, then the base state, and calls onMutation for none
   * of them.
   */
  @Override
  public DeliveryLocationModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    topsDeliveryBarInfo = null;
    chooseAddressRelay = null;
    super.reset();
    return this;
  }

  @Override
  public DeliveryLocationModel_ topsDeliveryBarInfo(TopsDeliveryBarInfo topsDeliveryBarInfo) {
    onMutation();
    this.topsDeliveryBarInfo = topsDeliveryBarInfo;
    return this;
  }

  @Override
  public DeliveryLocationModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryLocationModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryLocationModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Runs the base unbind before the listener, the reverse of the visibility callbacks, which
   * notify the listener first.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getters with no mutation check; they return null if the matching setter was never called
   * or after reset.
   */
  public Relay<ChooseAddressRelay> chooseAddressRelay() {
    return chooseAddressRelay;
  }

  /**
   * The listener receives this model and the holder along with the visible fractions and pixel
   * sizes, before the base handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliveryLocationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsDeliveryBarInfo topsDeliveryBarInfo() {
    return topsDeliveryBarInfo;
  }

  @Override
  public DeliveryLocationModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public DeliveryLocationModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryLocationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards its key form unchanged to the base model and returns this.
   */
  @Override
  public DeliveryLocationModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliveryLocationModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryLocationModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryLocationModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryLocationModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeliveryLocationModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Used when no layout was set through layout(int); the row's resource comes from the app's R
   * class.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_delivery_to;
  }
}
