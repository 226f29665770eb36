/*
 * Declares the chainable setters used to configure a DeliverLocationPlaceHolderModel.
 * DeliverLocationPlaceHolderModel_ implements them and returns itself from each call.
 * EpoxyBuildScope marks the interface as a scope for Kotlin builder blocks.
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
 * A builder interface for creating {@link DeliverLocationPlaceHolderModel}.
 */
@EpoxyBuildScope
public interface DeliverLocationPlaceHolderModelBuilder {

  /**
   * The six id overloads take numbers, character sequences or mixes of both, and each sets the
   * model's one stable id.
   */
  DeliverLocationPlaceHolderModelBuilder id(long id);

  DeliverLocationPlaceHolderModelBuilder id(@Nullable Number... ids);

  DeliverLocationPlaceHolderModelBuilder id(long id1, long id2);

  DeliverLocationPlaceHolderModelBuilder id(@Nullable CharSequence key);

  DeliverLocationPlaceHolderModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  DeliverLocationPlaceHolderModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Replaces the layout resource the model would otherwise use.
   */
  DeliverLocationPlaceHolderModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The four listener setters are typed to the concrete model class, so each callback receives
   * DeliverLocationPlaceHolderModel_ directly.
   */
  DeliverLocationPlaceHolderModelBuilder onBind(OnModelBoundListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  DeliverLocationPlaceHolderModelBuilder onUnbind(OnModelUnboundListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  DeliverLocationPlaceHolderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  DeliverLocationPlaceHolderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets a grid choose this item's span; null is allowed.
   */
  DeliverLocationPlaceHolderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
