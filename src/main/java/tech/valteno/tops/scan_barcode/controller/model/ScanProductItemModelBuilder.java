/*
 * Declares the chainable setters for a scanned-product list item model. Besides the lifecycle
 * listeners, ids and layout it shares with the empty model, it takes the product being shown,
 * display state such as quantity and wishlist status, and relays typed to product, wishlist and
 * cart values. Each setter returns the builder so calls can be chained.
 */
package tech.valteno.tops.scan_barcode.controller.model;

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
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;
import tech.valteno.tops.wishlist.model.request.AddWishListRequest;
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest;

/**
 * A builder interface for creating {@link ScanProductItemModel}.
 */
@EpoxyBuildScope
public interface ScanProductItemModelBuilder {

  ScanProductItemModelBuilder onBind(
      OnModelBoundListener<ScanProductItemModel_, EpoxyViewBindingHolder> bindListener);

  ScanProductItemModelBuilder onUnbind(
      OnModelUnboundListener<ScanProductItemModel_, EpoxyViewBindingHolder> unbindListener);

  ScanProductItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScanProductItemModel_, EpoxyViewBindingHolder> visibilityListener
  );

  ScanProductItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScanProductItemModel_, EpoxyViewBindingHolder> visibilityStateListener
  );

  ScanProductItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ScanProductItemModelBuilder id(long id);

  ScanProductItemModelBuilder id(long id1, long id2);

  ScanProductItemModelBuilder id(@Nullable CharSequence key);

  ScanProductItemModelBuilder id(@Nullable CharSequence key, long id);

  ScanProductItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ScanProductItemModelBuilder id(@Nullable Number... ids);

  ScanProductItemModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets the TopsCoreProduct the item shows.
   */
  ScanProductItemModelBuilder topCoreProduct(TopsCoreProduct topCoreProduct);

  /**
   * Each relay setter takes a Relay typed to the values it carries: ProductRelay for product
   * details, AddWishListRequest or RemoveWishListRequest for wishlist changes, and
   * TopsUpdateCartItem for cart updates.
   */
  ScanProductItemModelBuilder productDetailRelay(Relay<ProductRelay> productDetailsRelay);

  ScanProductItemModelBuilder addToWishListRelay(Relay<AddWishListRequest> addToWishListRelay);

  ScanProductItemModelBuilder removeFromWishListRelay(Relay<RemoveWishListRequest> removeFromWishListRelay);

  ScanProductItemModelBuilder addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay);

  /**
   * quantity, isProductInWishList, index and sectionName are plain int, boolean and String
   * settings for the item.
   */
  ScanProductItemModelBuilder quantity(int quantity);

  ScanProductItemModelBuilder isProductInWishList(boolean isProductInWishList);

  /**
   * Takes the same UserProfileProvider type that the controller factory injects into
   * ScanProductListController.
   */
  ScanProductItemModelBuilder userProfileProvider(UserProfileProvider userProfileProvider);

  ScanProductItemModelBuilder index(int index);

  ScanProductItemModelBuilder sectionName(String sectionName);
}
