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
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel;

/**
 * A builder interface to set attributes on a {@link SpecialPrivilegesItemModel_} instance.
 */
@EpoxyBuildScope
public interface SpecialPrivilegesItemModelBuilder {
  /**
   * @param id The long id of this model.
   */
  SpecialPrivilegesItemModelBuilder id(long id);

  /**
   * @param id1 The first of 2 longs for the id of this model.
   * @param id2 The second of 2 longs for the id of this model.
   */
  SpecialPrivilegesItemModelBuilder id(long id1, long id2);

  /**
   * @param id The string for the id of this model.
   */
  SpecialPrivilegesItemModelBuilder id(@Nullable CharSequence id);

  /**
   * @param id The string for the id of this model.
   */
  SpecialPrivilegesItemModelBuilder id(@Nullable CharSequence id, long hash1);

  /**
   * @param id1 The first of multiple strings to build an id for this model.
   * @param id2 The remaining strings to build an id for this model.
   */
  SpecialPrivilegesItemModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2);

  /**
   * @param ids The numbers to build an id for this model.
   */
  SpecialPrivilegesItemModelBuilder id(@Nullable Number... ids);

  /**
   * @param layoutRes Layout resource id for this model.
   */
  SpecialPrivilegesItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param spanSizeOverride Set this to override the span size this model returns.
   */
  SpecialPrivilegesItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the privilege shown by this item. It is compared with equals, so a new value rebinds the
   * item. It must be set before the model is added to a controller, or the debug checks fail at
   * bind.
   */
  SpecialPrivilegesItemModelBuilder item(SpecialPrivilegesUIModel item);

  /**
   * Relay typed on SpecialPrivilegesUIModel, the same type as item. A different relay instance
   * makes the model unequal under equals, so it triggers a rebind.
   */
  SpecialPrivilegesItemModelBuilder onTapPrivilegesRelay(
      PublishRelay<SpecialPrivilegesUIModel> onTapPrivilegesRelay);

  /**
   * Set an OnModelBoundListener to receive a callback for when this model is bound to a view.
   */
  SpecialPrivilegesItemModelBuilder onBind(
      OnModelBoundListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  /**
   * Set an OnModelUnboundListener to receive a callback for when this model is unbound from a view.
   */
  SpecialPrivilegesItemModelBuilder onUnbind(
      OnModelUnboundListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  /**
   * Set a {@link OnModelVisibilityStateChangedListener} to receive a callback when the visibility state
   * of the model changes.
   */
  SpecialPrivilegesItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a {@link OnModelVisibilityChangedListener} to receive a callback when the visible
   * percentage of the model changes.
   */
  SpecialPrivilegesItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
