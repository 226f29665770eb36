/*
 * Lists the chainable calls an Epoxy build scope offers for a delivery fee cart segment row: its
 * DeliveryFee content, a relay carrying CartHintRelay values, page, position and prime flags, ids,
 * layout, span size, and bind, unbind and visibility listeners. Every method returns the builder
 * so calls can be chained, and DeliveryFeeCartSegmentModel_ implements it by returning itself.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsCartSegment;
import tech.valteno.tops.cart.relay.CartHintRelay;

/**
 * A {@link EpoxyBuildScope}d builder for generating {@link DeliveryFeeCartSegmentModel_}.
 */
@EpoxyBuildScope
public interface DeliveryFeeCartSegmentModelBuilder {
  DeliveryFeeCartSegmentModelBuilder cartPage(boolean cartPage);

  DeliveryFeeCartSegmentModelBuilder cartSegment(TopsCartSegment.DeliveryFee cartSegment);

  /**
   * The relay is passed to the model as given; it also takes part in that model's equality.
   */
  DeliveryFeeCartSegmentModelBuilder cartHintRelay(Relay<CartHintRelay> cartHintRelay);

  DeliveryFeeCartSegmentModelBuilder pos(int pos);

  DeliveryFeeCartSegmentModelBuilder primeAllowed(boolean primeAllowed);

  DeliveryFeeCartSegmentModelBuilder id(long id);

  DeliveryFeeCartSegmentModelBuilder id(long id1, long id2);

  DeliveryFeeCartSegmentModelBuilder id(@Nullable CharSequence key);

  DeliveryFeeCartSegmentModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * The further keys are hashed together with key1 into a single id; the implementing class names
   * this parameter keys.
   */
  DeliveryFeeCartSegmentModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Formats);

  DeliveryFeeCartSegmentModelBuilder id(@Nullable Number... keys);

  DeliveryFeeCartSegmentModelBuilder layout(@LayoutRes int layoutRes);

  DeliveryFeeCartSegmentModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listeners are typed to the concrete model, so a callback receives DeliveryFeeCartSegmentModel_
   * without a cast.
   */
  DeliveryFeeCartSegmentModelBuilder onBind(
      OnModelBoundListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener);

  DeliveryFeeCartSegmentModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener);

  DeliveryFeeCartSegmentModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener);

  DeliveryFeeCartSegmentModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener);
}
