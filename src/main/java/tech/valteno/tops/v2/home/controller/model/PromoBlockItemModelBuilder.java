/*
 * Declares the chainable configuration surface for one promo-block row in an Epoxy controller.
 * Every method returns the builder so calls can be strung together, and PromoBlockItemModel_
 * implements it by storing each value and returning itself. Listener callbacks are typed to that
 * concrete model and to EpoxyViewBindingHolder, so they receive both when invoked.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

@EpoxyBuildScope
public interface PromoBlockItemModelBuilder {

  /**
   * The six id overloads all end in the one long id Epoxy uses to match this row across rebuilds.
   * The same inputs must give the same id on every build, or the row is treated as removed and
   * re-added.
   */
  PromoBlockItemModelBuilder id(long id);

  PromoBlockItemModelBuilder id(long id1, long id2);

  PromoBlockItemModelBuilder id(@Nullable CharSequence key);

  PromoBlockItemModelBuilder id(@Nullable CharSequence key, long id);

  PromoBlockItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  PromoBlockItemModelBuilder id(@Nullable Number... ids);

  PromoBlockItemModelBuilder layout(@LayoutRes int layoutRes);

  PromoBlockItemModelBuilder onBind(
      OnModelBoundListener<PromoBlockItemModel_, EpoxyViewBindingHolder> callback);

  PromoBlockItemModelBuilder onUnbind(
      OnModelUnboundListener<PromoBlockItemModel_, EpoxyViewBindingHolder> callback);

  PromoBlockItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockItemModel_, EpoxyViewBindingHolder> callback);

  PromoBlockItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockItemModel_, EpoxyViewBindingHolder> callback);

  PromoBlockItemModelBuilder promoBlockModel(PromoBlockModel promoBlockModel);

  PromoBlockItemModelBuilder sectionName(String sectionName);

  PromoBlockItemModelBuilder bannerIndex(int bannerIndex);

  PromoBlockItemModelBuilder index(int index);

  /**
   * Both relay setters take Relay<HomeCouponRelay>, and the implementing model includes each relay
   * in equals, so passing a different relay instance makes the row unequal.
   */
  PromoBlockItemModelBuilder couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay);

  PromoBlockItemModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

  PromoBlockItemModelBuilder componentId(String componentId);

  PromoBlockItemModelBuilder assetPath(String assetPath);

  PromoBlockItemModelBuilder imageBaseUrl(String imageBaseUrl);

  PromoBlockItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
