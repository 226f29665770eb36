/*
 * Chainable setter interface for the customer-info list model: each method sets one property and
 * returns the builder. A call such as id(1L).topsDebugInfoData(info).copyDataRelay(relay)
 * therefore configures a model in one expression. CustomerInfoModel_ implements it and returns
 * itself from every method.
 */
package tech.valteno.tops.debug_info.controller.model;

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
import tech.valteno.tops.debug_info.model.TopsDebugInfo;
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

/**
 * A class that can build a {@link CustomerInfoModel_} using a fluent builder pattern.
 */
@EpoxyBuildScope
public interface CustomerInfoModelBuilder {
  /**
   * Debug data the model displays; it also takes part in the model's equals and hashCode.
   */
  CustomerInfoModelBuilder topsDebugInfoData(TopsDebugInfo topsDebugInfoData);

  /**
   * Relay of DebugInfoDataRelay values handed to the model; equality compares it with equals.
   */
  CustomerInfoModelBuilder copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay);

  CustomerInfoModelBuilder onBind(
      OnModelBoundListener<CustomerInfoModel_, EpoxyViewBindingHolder> onBind);

  CustomerInfoModelBuilder onUnbind(
      OnModelUnboundListener<CustomerInfoModel_, EpoxyViewBindingHolder> onUnbind);

  CustomerInfoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomerInfoModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  CustomerInfoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomerInfoModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Set a callback to determine how many spans this model occupies when displayed in a grid.
   */
  CustomerInfoModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  CustomerInfoModelBuilder id(long id);

  CustomerInfoModelBuilder id(long id1, long id2);

  /**
   * Combines one or more text keys into the model id, letting several keys produce a single stable
   * id.
   */
  CustomerInfoModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);

  CustomerInfoModelBuilder id(@Nullable CharSequence key);

  CustomerInfoModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Builds the id from any number of numbers, for models whose identity spans several values.
   */
  CustomerInfoModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the default layout the model would otherwise inflate.
   */
  CustomerInfoModelBuilder layout(@LayoutRes int layoutRes);
}
