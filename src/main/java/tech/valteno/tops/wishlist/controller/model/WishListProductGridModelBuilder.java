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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsWishListItem;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;

/**
 * Builder for the generated {@link WishListProductGridModel_}.
 */
@EpoxyBuildScope
public interface WishListProductGridModelBuilder {
  /**
   * Set a listener to be run after the generated model is bound.
   */
  WishListProductGridModelBuilder onBind(
      OnModelBoundListener<WishListProductGridModel_, EpoxyViewBindingHolder> onBind);

  /**
   * Set a listener to be run when the generated model is unbound.
   */
  WishListProductGridModelBuilder onUnbind(
      OnModelUnboundListener<WishListProductGridModel_, EpoxyViewBindingHolder> onUnbind);

  /**
   * Set a listener to be run when the visibility state of the view for the
   * model changes.
   */
  WishListProductGridModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WishListProductGridModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

  /**
   * Set a listener to be run when the visibility of the view for the
   * model changes.
   */
  WishListProductGridModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WishListProductGridModel_, EpoxyViewBindingHolder> onVisibilityChanged);

  /**
   * Set a custom span size callback that will be used if this
   * model is used in a grid layout.
   */
  WishListProductGridModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Every id overload sets the identity Epoxy uses to keep a product tile matched to its view
   * across rebuilds. Each product tile in one controller needs an id of its own. Otherwise two
   * tiles cannot be told apart.
   */
  WishListProductGridModelBuilder id(@Nullable CharSequence key);

  /**
   * Folds a string key and a numeric key into a single id. Two tiles that share the string key can
   * still be told apart by the numeric key.
   */
  WishListProductGridModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  /**
   * Folds several string keys into one id, for a tile identity built from more than one value.
   */
  WishListProductGridModelBuilder id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys);

  /**
   * Use this overload when the item already carries a distinct long.
   */
  WishListProductGridModelBuilder id(long id);

  /**
   * Folds two longs into one id, for an identity made of a pair of numbers.
   */
  WishListProductGridModelBuilder id(long id1, long id2);

  /**
   * Folds any count of numbers into a single id. All of them feed the result.
   */
  WishListProductGridModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout for this tile. The argument must be a layout resource id.
   */
  WishListProductGridModelBuilder layout(@LayoutRes int arg0);

  /**
   * Param is generated from favoriteRelay method
   */
  WishListProductGridModelBuilder favoriteRelay(
      Relay<TopsCoreProduct> favoriteRelay);

  /**
   * Param is generated from addToCartRelay method
   */
  WishListProductGridModelBuilder addToCartRelay(
      Relay<TopsUpdateCartItem> addToCartRelay);

  /**
   * Param is generated from productRelay method
   */
  WishListProductGridModelBuilder productRelay(Relay<TopsCoreProduct> logRelay);

  /**
   * Param is generated from highlightDiscountedPrice method
   */
  WishListProductGridModelBuilder highlightDiscountedPrice(
      boolean highlightDiscountedPrice);

  /**
   * Param is generated from wishListItem method
   */
  WishListProductGridModelBuilder wishListItem(TopsWishListItem wishListItem);

  /**
   * Param is generated from qty method
   */
  WishListProductGridModelBuilder qty(int qty);

  /**
   * Param is generated from userProfileProvider method
   */
  WishListProductGridModelBuilder userProfileProvider(
      UserProfileProvider userProfileProvider);

  /**
   * Param is generated from timestamp method
   */
  WishListProductGridModelBuilder timestamp(LocalTime timestamp);
}
