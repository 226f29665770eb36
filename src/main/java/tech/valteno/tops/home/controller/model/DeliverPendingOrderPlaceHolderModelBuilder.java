/*
 * Declares the chainable setters for configuring a DeliverPendingOrderPlaceHolderModel. Each
 * method returns the builder type, so calls can follow one another in one expression.
 * EpoxyBuildScope marks this interface as a scope for Kotlin builder blocks.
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

/**
 * A builder interface for creating {@link DeliverPendingOrderPlaceHolderModel}.
 */
@EpoxyBuildScope
public interface DeliverPendingOrderPlaceHolderModelBuilder {

  /**
   * Six id overloads accept longs, Number arrays, character sequences or combinations, and each
   * sets the single stable id.
   */
  DeliverPendingOrderPlaceHolderModelBuilder id(long id);

  DeliverPendingOrderPlaceHolderModelBuilder id(@Nullable Number... ids);

  DeliverPendingOrderPlaceHolderModelBuilder id(long id1, long id2);

  DeliverPendingOrderPlaceHolderModelBuilder id(@Nullable CharSequence key);

  DeliverPendingOrderPlaceHolderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  DeliverPendingOrderPlaceHolderModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Replaces the layout resource the model would use by default.
   */
  DeliverPendingOrderPlaceHolderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters take callbacks typed to DeliverPendingOrderPlaceHolderModel_, so
   * callbacks get the concrete model without casting.
   */
  DeliverPendingOrderPlaceHolderModelBuilder onBind(OnModelBoundListener<DeliverPendingOrderPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  DeliverPendingOrderPlaceHolderModelBuilder onUnbind(OnModelUnboundListener<DeliverPendingOrderPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  DeliverPendingOrderPlaceHolderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliverPendingOrderPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  DeliverPendingOrderPlaceHolderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliverPendingOrderPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets a grid layout decide how many spans this item takes; null is accepted.
   */
  DeliverPendingOrderPlaceHolderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
