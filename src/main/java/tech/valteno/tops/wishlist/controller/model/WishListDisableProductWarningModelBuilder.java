package tech.valteno.tops.wishlist.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyBaseViewHolder;

/**
 * Builder for the generated {@link WishListDisableProductWarningModel_}.
 */
@EpoxyBuildScope
public interface WishListDisableProductWarningModelBuilder {
  /**
   * Set a listener to be run after the generated model is bound.
   */
  WishListDisableProductWarningModelBuilder onBind(
      OnModelBoundListener<WishListDisableProductWarningModel_, EpoxyBaseViewHolder> onBind);

  /**
   * Set a listener to be run when the generated model is unbound.
   */
  WishListDisableProductWarningModelBuilder onUnbind(
      OnModelUnboundListener<WishListDisableProductWarningModel_, EpoxyBaseViewHolder> onUnbind);

  /**
   * Set a listener to be run when the visibility state of the view for the
   * model changes.
   */
  WishListDisableProductWarningModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WishListDisableProductWarningModel_, EpoxyBaseViewHolder> onVisibilityStateChanged);

  /**
   * Set a listener to be run when the visibility of the view for the
   * model changes.
   */
  WishListDisableProductWarningModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WishListDisableProductWarningModel_, EpoxyBaseViewHolder> onVisibilityChanged);

  /**
   * Set a custom span size callback that will be used if this
   * model is used in a grid layout.
   */
  WishListDisableProductWarningModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Every id overload sets the identity Epoxy uses to tell models apart between builds, so the id
   * must differ from every other model added to the same controller.
   */
  WishListDisableProductWarningModelBuilder id(@Nullable CharSequence key);

  WishListDisableProductWarningModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Joins several string keys into one id, for an identity that spans more than one value.
   */
  WishListDisableProductWarningModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  WishListDisableProductWarningModelBuilder id(long id);

  WishListDisableProductWarningModelBuilder id(long id1, long id2);

  /**
   * Joins any mix of numbers into one id.
   */
  WishListDisableProductWarningModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout for this model. The argument must be a layout resource.
   */
  WishListDisableProductWarningModelBuilder layout(@LayoutRes int arg0);
}
