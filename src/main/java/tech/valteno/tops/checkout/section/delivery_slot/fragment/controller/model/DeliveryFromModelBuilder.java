/*
 * Declares the chaining setters for a DeliveryFromModel_ list item. These cover identity through
 * the id overloads, layout, the three bound values store, imageBaseUrl and clickRelay, lifecycle
 * and visibility listeners, and a span-size override. Each method returns the builder so calls
 * chain, and DeliveryFromModel_ implements every one by returning itself.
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
import com.valteno.department.authentication.component.delivery_method.model.UiStore;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface for generating {@link DeliveryFromModel_ DeliveryFromModel}.
 */
@EpoxyBuildScope
public interface DeliveryFromModelBuilder {
  /**
   * Each id overload sets the stable identity used to tell items apart across rebuilds; calling
   * another id overload replaces the earlier identity.
   */
  DeliveryFromModelBuilder id(long id);

  DeliveryFromModelBuilder id(long id1, long id2);

  DeliveryFromModelBuilder id(@Nullable CharSequence key);

  DeliveryFromModelBuilder id(@Nullable CharSequence key, long id);

  DeliveryFromModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  DeliveryFromModelBuilder id(@Nullable Number... ids);

  DeliveryFromModelBuilder layout(@LayoutRes int layoutRes);

  DeliveryFromModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliveryFromModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Sets a value compared in equals and hashCode, so changing it makes the model differ from its
   * previous build.
   */
  DeliveryFromModelBuilder store(UiStore service);

  DeliveryFromModelBuilder imageBaseUrl(String imageUrl);

  DeliveryFromModelBuilder clickRelay(Relay<Boolean> clickState);

  DeliveryFromModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliveryFromModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  DeliveryFromModelBuilder onBind(OnModelBoundListener<DeliveryFromModel_, EpoxyViewBindingHolder> onBind);

  DeliveryFromModelBuilder onUnbind(OnModelUnboundListener<DeliveryFromModel_, EpoxyViewBindingHolder> onUnbind);

  DeliveryFromModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
