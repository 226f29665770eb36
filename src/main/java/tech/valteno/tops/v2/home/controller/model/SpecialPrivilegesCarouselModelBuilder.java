package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.SpecialPrivilegesCarouselUIModel;
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel;

/**
 * A builder interface to set attributes on a {@link SpecialPrivilegesCarouselModel_} instance.
 */
@EpoxyBuildScope
public interface SpecialPrivilegesCarouselModelBuilder {
  /**
   * @param id The long id of this model.
   */
  SpecialPrivilegesCarouselModelBuilder id(long id);

  /**
   * @param id1 The first of 2 longs for the id of this model.
   * @param id2 The second of 2 longs for the id of this model.
   */
  SpecialPrivilegesCarouselModelBuilder id(long id1, long id2);

  /**
   * @param id The string for the id of this model.
   */
  SpecialPrivilegesCarouselModelBuilder id(@Nullable CharSequence id);

  /**
   * @param id The string for the id of this model.
   */
  SpecialPrivilegesCarouselModelBuilder id(@Nullable CharSequence id, long hash1);

  /**
   * @param id1 The first of multiple strings to build an id for this model.
   * @param id2 The remaining strings to build an id for this model.
   */
  SpecialPrivilegesCarouselModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  /**
   * @param ids The numbers to build an id for this model.
   */
  SpecialPrivilegesCarouselModelBuilder id(@Nullable Number... ids);

  /**
   * @param layoutRes Layout resource id for this model.
   */
  SpecialPrivilegesCarouselModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param spanSizeOverride Set this to override the span size this model returns.
   */
  SpecialPrivilegesCarouselModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the carousel data. It is part of equals and hashCode, so a different value counts as a
   * change in diffing. It must be set before the model is added to a controller.
   */
  SpecialPrivilegesCarouselModelBuilder specialPrivilegesCarousel(
      SpecialPrivilegesCarouselUIModel specialPrivilegesCarousel);

  /**
   * Relay for SpecialPrivilegesUIModel taps. It is compared with equals, so passing another relay
   * instance marks the model as changed.
   */
  SpecialPrivilegesCarouselModelBuilder onTapPrivilegesRelay(
      PublishRelay<SpecialPrivilegesUIModel> onTapPrivilegesRelay);

  /**
   * Relay for ViewAllRelay events. As with the other fields, it must be set before the model is
   * added to a controller, and it takes part in equality.
   */
  SpecialPrivilegesCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

  /**
   * Set an OnModelBoundListener to receive a callback for when this model is bound to a view.
   */
  SpecialPrivilegesCarouselModelBuilder onBind(
      OnModelBoundListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelBoundListener);

  /**
   * Set an OnModelUnboundListener to receive a callback for when this model is unbound from a view.
   */
  SpecialPrivilegesCarouselModelBuilder onUnbind(
      OnModelUnboundListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  /**
   * Set a {@link OnModelVisibilityStateChangedListener} to receive a callback when the visibility state
   * of the model changes.
   */
  SpecialPrivilegesCarouselModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a {@link OnModelVisibilityChangedListener} to receive a callback when the visible
   * percentage of the model changes.
   */
  SpecialPrivilegesCarouselModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecialPrivilegesCarouselModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
