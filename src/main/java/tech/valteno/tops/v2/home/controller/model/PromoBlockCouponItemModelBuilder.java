/*
 * Declares the chained setters for a promo-block coupon item model, each returning the builder so
 * that calls can be chained inside an Epoxy build scope. The setters cover the id and layout, the
 * promo block data with its indexes and section, a bottom-margin flag, and relays typed on
 * HomeCouponRelay. The listener setters take callbacks typed to PromoBlockCouponItemModel_.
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
import tech.valteno.tops.v2.home.PromoBlockSectionEnum;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

/**
 * Builder interface for PromoBlockCouponItemModel_. These are helper methods that set attributes
 * on the model and return itself for chaining methods together.
 */
@EpoxyBuildScope
public interface PromoBlockCouponItemModelBuilder {

  /**
   * Each id overload sets the model id; Epoxy folds multiple numbers or keys into one long id, so
   * the same inputs yield the same id.
   */
  PromoBlockCouponItemModelBuilder id(long id);

  PromoBlockCouponItemModelBuilder id(long id1, long id2);

  PromoBlockCouponItemModelBuilder id(@Nullable CharSequence key);

  PromoBlockCouponItemModelBuilder id(@Nullable CharSequence key1, long id1);

  PromoBlockCouponItemModelBuilder id(@Nullable Number... ids);

  PromoBlockCouponItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys);

  /**
   * Replaces the model's default layout resource for this instance.
   */
  PromoBlockCouponItemModelBuilder layout(@LayoutRes int layoutRes);

  PromoBlockCouponItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PromoBlockCouponItemModelBuilder assetPath(String assetPath);

  PromoBlockCouponItemModelBuilder bannerIndex(int bannerIndex);

  PromoBlockCouponItemModelBuilder componentId(String componentId);

  PromoBlockCouponItemModelBuilder componentName(String componentName);

  /**
   * Parameters are typed as Relay rather than a specific relay class, so any Relay implementation
   * can be passed.
   */
  PromoBlockCouponItemModelBuilder couponRelay(Relay<HomeCouponRelay> couponRelay);

  PromoBlockCouponItemModelBuilder couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay);

  PromoBlockCouponItemModelBuilder index(int index);

  PromoBlockCouponItemModelBuilder promoBlockModel(PromoBlockModel promoBlockModel);

  PromoBlockCouponItemModelBuilder section(PromoBlockSectionEnum section);

  PromoBlockCouponItemModelBuilder sectionName(String sectionName);

  PromoBlockCouponItemModelBuilder shouldAddBottomMargin(boolean shouldAddBottomMargin);

  /**
   * This relay carries whole maps keyed by string whose values are lists of HomeCouponRelay,
   * rather than single items.
   */
  PromoBlockCouponItemModelBuilder trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay);

  /**
   * Callbacks receive the concrete PromoBlockCouponItemModel_, so listeners can read its
   * properties without a cast.
   */
  PromoBlockCouponItemModelBuilder onBind(
      OnModelBoundListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onModelBoundListener);

  PromoBlockCouponItemModelBuilder onUnbind(
      OnModelUnboundListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  PromoBlockCouponItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  PromoBlockCouponItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);
}
