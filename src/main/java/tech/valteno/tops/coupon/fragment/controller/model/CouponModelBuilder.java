/*
 * Declares the chained setters that configure a coupon row before it is added to an
 * EpoxyController. CouponModel_ implements each one by storing the value and returning itself, so
 * a single expression can set the sale rule, relays, id and listeners in any order before the add.
 */
package tech.valteno.tops.coupon.fragment.controller.model;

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
import tech.valteno.tops.base.model.TopsSaleRule;
import tech.valteno.tops.coupon.relay.CouponMoreDetailRelay;
import tech.valteno.tops.coupon.relay.CouponRelay;

/**
 * Builder interface for {@link tech.valteno.tops.coupon.fragment.controller.model.CouponModel_}.
 */
@EpoxyBuildScope
public interface CouponModelBuilder {

  /**
   * Sets the sale rule the row shows. It takes part in CouponModel_'s equals and hashCode, so a
   * different rule makes the controller's diff treat the row as changed and rebind it.
   */
  CouponModelBuilder topsSaleRule(TopsSaleRule topsSaleRule);

  /**
   * Gives the row the relay it uses for coupon events. Like every setter here, it must be called
   * before the model is added, because CouponModel_ calls onMutation before storing the value.
   */
  CouponModelBuilder couponRelay(Relay<CouponRelay> couponRelay);

  CouponModelBuilder couponMoreDetailRelay(Relay<CouponMoreDetailRelay> couponMoreDetailRelay);

  /**
   * Set an id to uniquely identify this model between other models in an EpoxyController.
   */
  CouponModelBuilder id(long id);

  /** @see #id(long) */
  CouponModelBuilder id(long id1, long id2);

  /** @see #id(long) */
  CouponModelBuilder id(@Nullable CharSequence key);

  /** @see #id(long) */
  CouponModelBuilder id(@Nullable CharSequence key1, long id1);

  /** @see #id(long) */
  CouponModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /** @see #id(long) */
  CouponModelBuilder id(@Nullable Number... ids);

  /**
   * The listener types name CouponModel_ and EpoxyViewBindingHolder, so callbacks receive the
   * concrete model and the view-binding holder without a cast.
   */
  CouponModelBuilder onBind(OnModelBoundListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener);

  CouponModelBuilder onUnbind(OnModelUnboundListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener);

  CouponModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener);

  CouponModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener);

  /**
   * Replaces the layout. If this is never called, CouponModel_ falls back to its default coupon
   * item layout.
   */
  CouponModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Passing null leaves span sizing to the base model.
   */
  CouponModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
