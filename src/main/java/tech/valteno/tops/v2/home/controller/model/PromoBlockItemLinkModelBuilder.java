/*
 * Declares the chainable setters used to fill a promo link row: ids, layout, span size, four
 * lifecycle listeners, and the row's data. That data is a coupon, three relays for terms, coupon
 * and tracking events, a component id and name, a section name, a position and an image base URL.
 * Each method returns the builder so calls can chain, and PromoBlockItemLinkModel_ implements them
 * by returning itself.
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

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

@EpoxyBuildScope
public interface PromoBlockItemLinkModelBuilder {
  PromoBlockItemLinkModelBuilder id(long id);

  PromoBlockItemLinkModelBuilder id(long id1, long id2);

  PromoBlockItemLinkModelBuilder id(@Nullable CharSequence key);

  PromoBlockItemLinkModelBuilder id(@Nullable CharSequence key, long id);

  PromoBlockItemLinkModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  PromoBlockItemLinkModelBuilder id(@Nullable Number... ids);

  PromoBlockItemLinkModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are tied to PromoBlockItemLinkModel_, so callbacks receive the concrete model
   * and its EpoxyViewBindingHolder.
   */
  PromoBlockItemLinkModelBuilder onBind(
      OnModelBoundListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelBoundListener);

  PromoBlockItemLinkModelBuilder onUnbind(
      OnModelUnboundListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  PromoBlockItemLinkModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  PromoBlockItemLinkModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  PromoBlockItemLinkModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  PromoBlockItemLinkModelBuilder coupon(PromoBlockModel coupon);

  /**
   * termAndConditionRelay and couponRelay share the type Relay<HomeCouponRelay>, so passing one in
   * place of the other still compiles.
   */
  PromoBlockItemLinkModelBuilder termAndConditionRelay(
      Relay<HomeCouponRelay> termAndConditionRelay);

  PromoBlockItemLinkModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

  /**
   * Each event on this relay is a whole map from string keys to lists of HomeCouponRelay values,
   * not a single value.
   */
  PromoBlockItemLinkModelBuilder trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay);

  PromoBlockItemLinkModelBuilder componentId(String componentId);

  PromoBlockItemLinkModelBuilder componentName(String componentName);

  PromoBlockItemLinkModelBuilder sectionName(String sectionName);

  /**
   * A plain int stored on the model. It is separate from the adapter position that bind listeners
   * receive.
   */
  PromoBlockItemLinkModelBuilder position(int position);

  PromoBlockItemLinkModelBuilder imageBaseUrl(String imageBaseUrl);
}
