/*
 * Declares the chained setter set for HomeProductGridModel_, in which every method returns the
 * builder. Besides the standard id, layout, span and lifecycle-listener setters, it carries a
 * product card's inputs. These are the product and its quantity, relays for add-to-cart,
 * add-to-cart clicks and product events, and a user profile provider. It also takes list context
 * strings, an item index, a timestamp and two boolean display switches.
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
import com.jakewharton.rxrelay3.Relay;

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * The Epoxy build-scope marker keeps these setters from resolving against an enclosing builder in
 * nested DSL blocks.
 */
@EpoxyBuildScope
public interface HomeProductGridModelBuilder {

  /**
   * The setter name starts with a capital letter, matching the property it sets, so callers must
   * use that exact spelling.
   */
  HomeProductGridModelBuilder FlagCroPlpProductCardSavingPriceEnable(
      boolean FlagCroPlpProductCardSavingPriceEnable);

  /**
   * Takes a relay of TopsUpdateCartItem values; the next setter takes a second relay of the same
   * type, so the two must not be swapped.
   */
  HomeProductGridModelBuilder addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay);

  HomeProductGridModelBuilder clickAddToCartRelay(Relay<TopsUpdateCartItem> clickAddToCartRelay);

  HomeProductGridModelBuilder contentGroup(String contentGroup);

  HomeProductGridModelBuilder id(long id);

  HomeProductGridModelBuilder id(long id1, long id2);

  HomeProductGridModelBuilder id(@Nullable CharSequence key);

  HomeProductGridModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  HomeProductGridModelBuilder id(@Nullable CharSequence key, long id);

  HomeProductGridModelBuilder id(@Nullable Number... ids);

  /**
   * The setter is named index while its parameter is itemIndex.
   */
  HomeProductGridModelBuilder index(int itemIndex);

  HomeProductGridModelBuilder itemListName(String itemListName);

  HomeProductGridModelBuilder layout(@LayoutRes int layoutRes);

  HomeProductGridModelBuilder onBind(
      OnModelBoundListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener);

  HomeProductGridModelBuilder onUnbind(
      OnModelUnboundListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener);

  HomeProductGridModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener);

  HomeProductGridModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener);

  /**
   * The product the card shows; it is set on its own, separately from qty below.
   */
  HomeProductGridModelBuilder product(TopsCoreProduct product);

  HomeProductGridModelBuilder productRelay(Relay<ProductRelay> productRelay);

  /**
   * A plain int with no range check at this level, so whatever the caller passes is stored.
   */
  HomeProductGridModelBuilder qty(int qty);

  HomeProductGridModelBuilder sectionName(String sectionName);

  /**
   * A boolean switch; when it is never called, the field keeps whatever default the model gives
   * it.
   */
  HomeProductGridModelBuilder shouldHighlightDiscountedPrice(
      boolean shouldHighlightDiscountedPrice);

  HomeProductGridModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Takes a LocalTime from the threeten backport, which is a time of day with no date part.
   */
  HomeProductGridModelBuilder timestamp(LocalTime timestamp);

  /**
   * Supplies a UserProfileProvider to the model; what the model reads from it is not defined here.
   */
  HomeProductGridModelBuilder userProfileProvider(UserProfileProvider userProfileProvider);
}
