/*
 * Declares the chaining setters for a DeliverySlotAlcoholModel_ list item: the id overloads,
 * layout, lifecycle and visibility listeners, and a span-size override. Each returns the builder
 * so calls chain. Unlike the DeliveryFromModel builder, it declares no setters for bound values.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface for generating {@link DeliverySlotAlcoholModel_ DeliverySlotAlcoholModel}.
 */
@EpoxyBuildScope
public interface DeliverySlotAlcoholModelBuilder {
  /**
   * Sets the stable identity used to match this item across rebuilds; a later id call overrides an
   * earlier one.
   */
  DeliverySlotAlcoholModelBuilder id(long id);

  DeliverySlotAlcoholModelBuilder id(long id1, long id2);

  DeliverySlotAlcoholModelBuilder id(@Nullable CharSequence key);

  DeliverySlotAlcoholModelBuilder id(@Nullable CharSequence key,
      long id);

  DeliverySlotAlcoholModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  DeliverySlotAlcoholModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout; when this is not called, the model falls back to its default
   * layout resource.
   */
  DeliverySlotAlcoholModelBuilder layout(@LayoutRes int layoutRes);

  DeliverySlotAlcoholModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  DeliverySlotAlcoholModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  DeliverySlotAlcoholModelBuilder onBind(OnModelBoundListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onBind);

  DeliverySlotAlcoholModelBuilder onUnbind(OnModelUnboundListener<DeliverySlotAlcoholModel_, EpoxyViewBindingHolder> onUnbind);

  DeliverySlotAlcoholModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
