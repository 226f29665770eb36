package tech.valteno.tops.wishlist.controller.model;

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

/**
 * Builder for the generated {@link WishListHeaderAllProductModel_}.
 */
@EpoxyBuildScope
public interface WishListHeaderAllProductModelBuilder {
  /**
   * Set a listener to be run after the generated model is bound.
   */
  WishListHeaderAllProductModelBuilder onBind(
      OnModelBoundListener<WishListHeaderAllProductModel_, EpoxyViewBindingHolder> onBind);

  /**
   * Set a listener to be run when the generated model is unbound.
   */
  WishListHeaderAllProductModelBuilder onUnbind(
      OnModelUnboundListener<WishListHeaderAllProductModel_, EpoxyViewBindingHolder> onUnbind);

  /**
   * Set a listener to be run when the visibility state of the view for the
   * model changes.
   */
  WishListHeaderAllProductModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WishListHeaderAllProductModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Set a listener to be run when the visibility of the view for the
   * model changes.
   */
  WishListHeaderAllProductModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WishListHeaderAllProductModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * Set a custom span size callback that will be used if this
   * model is used in a grid layout.
   */
  WishListHeaderAllProductModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each id overload sets the identity that matches this header across rebuilds. It must not
   * repeat the id of another model in the same controller.
   */
  WishListHeaderAllProductModelBuilder id(@Nullable CharSequence key);

  /**
   * Folds a string key and a numeric key into a single id.
   */
  WishListHeaderAllProductModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Folds several string keys into one id, for an identity built from multiple values.
   */
  WishListHeaderAllProductModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Use a numeric id when the source data already has a distinct long.
   */
  WishListHeaderAllProductModelBuilder id(long id);

  /**
   * Folds two longs into one id, for an identity made of a pair of numbers.
   */
  WishListHeaderAllProductModelBuilder id(long id1, long id2);

  /**
   * Folds any number of numbers into one id.
   */
  WishListHeaderAllProductModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout. The argument must be a layout resource id.
   */
  WishListHeaderAllProductModelBuilder layout(@LayoutRes int arg0);

  /**
   * Param is generated from relay method
   */
  WishListHeaderAllProductModelBuilder relay(Relay<Boolean> relay);
}
