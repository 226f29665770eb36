/*
 * Epoxy model for a delivery-status banner that adds chainable setters, getters and optional bind,
 * unbind and visibility listeners on top of DeliveryStatusStrippedBannerModel. Every setter calls
 * onMutation before writing its field and returns this, so calls chain. equals and hashCode cover
 * the four data fields but treat each listener only as present or absent, and Epoxy compares
 * models by these to decide whether a row must be rebound. handlePreBind and handlePostBind check
 * that the model's state has not changed since it was added to a controller, so all setters must
 * run before addTo. reset clears every field so the model can be reused.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.relay.DeliveryPendingOrderRelay;
import tech.valteno.tops.pending_order_status.model.DeliveryPendingOrder;

public class DeliveryStatusStrippedBannerModel_ extends DeliveryStatusStrippedBannerModel
    implements GeneratedModel<EpoxyViewBindingHolder>,
        DeliveryStatusStrippedBannerModelBuilder {
  /**
   * Each listener field is null when no callback is wanted and is set only through its builder
   * method, which records a mutation first.
   */
  private OnModelBoundListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller, then addWithDebugValidation records
    // the model's state so that later changes can be detected at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof DeliveryStatusStrippedBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DeliveryStatusStrippedBannerModel_ that = (DeliveryStatusStrippedBannerModel_) o;
    // Listeners are compared only by whether they are set, so a model rebuilt with a fresh lambda
    // for the same callback still equals the old one and Epoxy does not rebind the view; for
    // example, two models with identical data and different non-null onBind listeners are equal.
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
    // Data fields use their own equals, and null equals only null; the pending-order list compares
    // element by element under the List contract.
    if (schedulersFacade != null ? !schedulersFacade.equals(that.schedulersFacade) : that.schedulersFacade != null) {
      return false;
    }
    if (epoxyModelPreloader != null ? !epoxyModelPreloader.equals(that.epoxyModelPreloader) : that.epoxyModelPreloader != null) {
      return false;
    }
    if (deliveryPendingOrders != null ? !deliveryPendingOrders.equals(that.deliveryPendingOrders) : that.deliveryPendingOrders != null) {
      return false;
    }
    if (deliveryPendingOrderRelay != null ? !deliveryPendingOrderRelay.equals(that.deliveryPendingOrderRelay) : that.deliveryPendingOrderRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener so that equal models hash alike; with only
    // onBind set and all data fields null, the result is super.hashCode() times 31 to the eighth
    // plus 31 to the seventh.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (schedulersFacade != null ? schedulersFacade.hashCode() : 0);
    result = 31 * result + (epoxyModelPreloader != null ? epoxyModelPreloader.hashCode() : 0);
    result = 31 * result + (deliveryPendingOrders != null ? deliveryPendingOrders.hashCode() : 0);
    result = 31 * result + (deliveryPendingOrderRelay != null ? deliveryPendingOrderRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but none of the listeners, then appends the base class's own string.
    return "DeliveryStatusStrippedBannerModel_{"
        + "schedulersFacade=" + schedulersFacade
        + ", epoxyModelPreloader=" + epoxyModelPreloader
        + ", deliveryPendingOrders=" + deliveryPendingOrders
        + ", deliveryPendingOrderRelay=" + deliveryPendingOrderRelay
        + "}"
        + super.toString();
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ deliveryPendingOrderRelay(
      Relay<DeliveryPendingOrderRelay> deliveryPendingOrderRelay) {
    // onMutation runs before the write so that Epoxy, when debug validation is on, can reject a
    // change to a model already added to a controller.
    onMutation();
    this.deliveryPendingOrderRelay = deliveryPendingOrderRelay;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ deliveryPendingOrders(
      List<DeliveryPendingOrder> deliveryPendingOrders) {
    onMutation();
    this.deliveryPendingOrders = deliveryPendingOrders;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ epoxyModelPreloader(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
    onMutation();
    this.epoxyModelPreloader = epoxyModelPreloader;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so any change it makes to the model is caught and
    // reported with this message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      int position) {
    // Runs before the view is bound and catches any change made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ onBind(
      OnModelBoundListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ onUnbind(
      OnModelUnboundListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ reset() {
    // Listeners and data fields are cleared before the base reset so that the whole model returns
    // to defaults; unlike the setters, no mutation is recorded here.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.schedulersFacade = null;
    this.epoxyModelPreloader = null;
    this.deliveryPendingOrders = null;
    this.deliveryPendingOrderRelay = null;
    super.reset();
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ schedulersFacade(SchedulersFacade schedulersFacade) {
    onMutation();
    this.schedulersFacade = schedulersFacade;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first and the listener after it, so the listener sees the holder once
    // the base unbind work is done.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getters return the stored references as they are, with no copy or null default.
   */
  public Relay<DeliveryPendingOrderRelay> deliveryPendingOrderRelay() {
    return deliveryPendingOrderRelay;
  }

  public List<DeliveryPendingOrder> deliveryPendingOrders() {
    return deliveryPendingOrders;
  }

  public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader(
      ) {
    return epoxyModelPreloader;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told first, with the model and holder placed before the sizes, and the base
    // class then gets the same values.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public SchedulersFacade schedulersFacade() {
    return schedulersFacade;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> listener) {
    // Epoxy delivers the visibility callbacks only when an EpoxyVisibilityTracker is attached to
    // the list.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryStatusStrippedBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ id(long id) {
    // Each id overload passes its arguments to the base id method and only narrows the return type
    // so that chaining keeps this class; Epoxy needs an id set before the model is added to a
    // controller.
    super.id(id);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ id(long idPart1, long idPart2) {
    super.id(idPart1, idPart2);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeliveryStatusStrippedBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
