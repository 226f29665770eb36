/*
 * Declares the chained setters that build a DeliveryLocationEmptyModel_: six id overloads, four
 * lifecycle-listener setters, a layout setter and a span-size setter, each returning the builder.
 * The @EpoxyBuildScope annotation keeps nested build lambdas from reaching an outer builder by
 * mistake.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface DeliveryLocationEmptyModelBuilder {
  /**
   * Each id overload sets the stable key used to match this item across list updates. Overloads
   * taking several keys combine them into one id.
   */
  DeliveryLocationEmptyModelBuilder id(long id);

  DeliveryLocationEmptyModelBuilder id(long key1, long key2);

  DeliveryLocationEmptyModelBuilder id(@Nullable CharSequence key);

  DeliveryLocationEmptyModelBuilder id(@androidx.annotation.Nullable Number... ids);

  DeliveryLocationEmptyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  DeliveryLocationEmptyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  /**
   * The listener setters store a callback that receives the concrete DeliveryLocationEmptyModel_
   * and its EpoxyViewBindingHolder, not the builder type.
   */
  DeliveryLocationEmptyModelBuilder onBind(
      OnModelBoundListener<DeliveryLocationEmptyModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationEmptyModelBuilder onUnbind(
      OnModelUnboundListener<DeliveryLocationEmptyModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryLocationEmptyModel_, EpoxyViewBindingHolder> listener);

  DeliveryLocationEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryLocationEmptyModel_, EpoxyViewBindingHolder> listener);

  /**
   * Replaces the default layout resource. The argument must be a layout id.
   */
  DeliveryLocationEmptyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The callback may be null, in which case the model's normal span size is used.
   */
  DeliveryLocationEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
