/*
 * Declares the chained setter surface for OrderSummaryWarningMessageItemModel_: identity, layout,
 * span size and four lifecycle listeners, each method returning the builder so calls can be strung
 * together. It has no data setters, which matches a model whose equality rests only on the
 * parent's state and on which listeners are set. @EpoxyBuildScope marks it as a Kotlin DSL scope,
 * so nested builder blocks do not reach an outer builder's methods implicitly.
 */
package tech.valteno.tops.order_detail.controller.model;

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
public interface OrderSummaryWarningMessageItemModelBuilder {
  /**
   * The id overloads all collapse their arguments into one model id. That id must stay the same
   * across rebuilds for Epoxy's diffing to match the row.
   */
  OrderSummaryWarningMessageItemModelBuilder id(long id);

  OrderSummaryWarningMessageItemModelBuilder id(long id1, long id2);

  OrderSummaryWarningMessageItemModelBuilder id(@Nullable CharSequence key);

  OrderSummaryWarningMessageItemModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  OrderSummaryWarningMessageItemModelBuilder id(@Nullable CharSequence key, long id);

  OrderSummaryWarningMessageItemModelBuilder id(@Nullable Number... ids);

  /**
   * Overrides the model's default layout resource.
   */
  OrderSummaryWarningMessageItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types name the concrete model class, so callbacks receive
   * OrderSummaryWarningMessageItemModel_ rather than this builder.
   */
  OrderSummaryWarningMessageItemModelBuilder onBind(
      OnModelBoundListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  OrderSummaryWarningMessageItemModelBuilder onUnbind(
      OnModelUnboundListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  OrderSummaryWarningMessageItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  OrderSummaryWarningMessageItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryWarningMessageItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  OrderSummaryWarningMessageItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
