package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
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

/**
 * A builder interface for generated {@link DeliveryStatusStrippedBannerModel} instances.
 */
@EpoxyBuildScope
public interface DeliveryStatusStrippedBannerModelBuilder {

  /**
   * @see EpoxyModel#id(long)
   */
  DeliveryStatusStrippedBannerModelBuilder id(long id);

  /**
   * @see EpoxyModel#id(long, long)
   */
  DeliveryStatusStrippedBannerModelBuilder id(long id1, long id2);

  /**
   * @see EpoxyModel#id(CharSequence)
   */
  DeliveryStatusStrippedBannerModelBuilder id(@Nullable CharSequence id);

  /**
   * @see EpoxyModel#id(CharSequence, long)
   */
  DeliveryStatusStrippedBannerModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * @see EpoxyModel#id(CharSequence, CharSequence[])
   */
  DeliveryStatusStrippedBannerModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  /**
   * @see EpoxyModel#id(Number[])
   */
  DeliveryStatusStrippedBannerModelBuilder id(@Nullable Number... ids);

  /**
   * @see EpoxyModel#layout(int)
   */
  DeliveryStatusStrippedBannerModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @see EpoxyModel#spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback)
   */
  DeliveryStatusStrippedBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * This sets the preloader handed to the model. Its type ties it to EpoxyBaseModel models,
   * ViewMetadata and Glide preload requests. Like every setter here, it returns the builder so
   * calls can be chained.
   */
  DeliveryStatusStrippedBannerModelBuilder epoxyModelPreloader(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader);

  /**
   * This hands the list of pending orders to the model. The list is passed as given.
   */
  DeliveryStatusStrippedBannerModelBuilder deliveryPendingOrders(
      List<DeliveryPendingOrder> deliveryPendingOrders);

  /**
   * This hands the model a relay of DeliveryPendingOrderRelay values. The model keeps that
   * reference to the relay.
   */
  DeliveryStatusStrippedBannerModelBuilder deliveryPendingOrderRelay(
      Relay<DeliveryPendingOrderRelay> deliveryPendingOrderRelay);

  /**
   * This hands the model the SchedulersFacade it will hold. Nothing is checked or copied at this
   * point.
   */
  DeliveryStatusStrippedBannerModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

  /**
   * Set a listener that will be notified whenever this model is bound.
   */
  DeliveryStatusStrippedBannerModelBuilder onBind(
      OnModelBoundListener<DeliveryStatusStrippedBannerModel_,EpoxyViewBindingHolder> listener);

  /**
   * Set a listener that will be notified whenever this model is unbound.
   */
  DeliveryStatusStrippedBannerModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryStatusStrippedBannerModel_,EpoxyViewBindingHolder> listener);

  /**
   * Set a listener that will be notified whenever the model's visibility state changes.
   */
  DeliveryStatusStrippedBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryStatusStrippedBannerModel_,EpoxyViewBindingHolder> listener);

  /**
   * Set a listener that will be notified whenever the model's visible area changes.
   */
  DeliveryStatusStrippedBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryStatusStrippedBannerModel_,EpoxyViewBindingHolder> listener);
}
