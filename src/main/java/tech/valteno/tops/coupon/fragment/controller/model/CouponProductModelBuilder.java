/*
 * Declares the chained setters for a coupon row that also carries product data. These are the same
 * sale rule and coupon relays as the plain coupon row, plus an index and a product relay.
 * CouponProductModel_ is the only type these builder methods name as the listener model, and each
 * setter returns this builder so a whole row can be configured in one chained expression before it
 * is added to an EpoxyController.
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
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * Builder interface for {@link tech.valteno.tops.coupon.fragment.controller.model.CouponProductModel_}.
 */
@EpoxyBuildScope
public interface CouponProductModelBuilder {

  /**
   * Sets the sale rule the row shows, in the same way as the plain coupon row builder.
   */
  CouponProductModelBuilder topsSaleRule(TopsSaleRule topsSaleRule);

  /**
   * Sets the relay that receives coupon events from this row.
   */
  CouponProductModelBuilder couponRelay(Relay<CouponRelay> couponRelay);

  /**
   * Sets the relay used for the coupon detail action.
   */
  CouponProductModelBuilder couponMoreDetailRelay(Relay<CouponMoreDetailRelay> couponMoreDetailRelay);

  /**
   * Sets an int stored on the model. It is configured like the other fields and must be set before
   * the model is added.
   */
  CouponProductModelBuilder index(int index);

  /**
   * Sets a relay typed to ProductRelay, separate from the two coupon relays above.
   */
  CouponProductModelBuilder productRelay(Relay<ProductRelay> productRelay);

  /**
   * Set an id to uniquely identify this model between other models in an EpoxyController.
   */
  CouponProductModelBuilder id(long id);

  /** @see #id(long) */
  CouponProductModelBuilder id(long id1, long id2);

  /** @see #id(long) */
  CouponProductModelBuilder id(@Nullable CharSequence key);

  /** @see #id(long) */
  CouponProductModelBuilder id(@Nullable CharSequence key1, long id1);

  /** @see #id(long) */
  CouponProductModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /** @see #id(long) */
  CouponProductModelBuilder id(@Nullable Number... ids);

  /**
   * Listener callbacks are typed to CouponProductModel_ and receive an EpoxyViewBindingHolder.
   */
  CouponProductModelBuilder onBind(OnModelBoundListener<CouponProductModel_, EpoxyViewBindingHolder> listener);

  CouponProductModelBuilder onUnbind(OnModelUnboundListener<CouponProductModel_, EpoxyViewBindingHolder> listener);

  CouponProductModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CouponProductModel_, EpoxyViewBindingHolder> listener);

  CouponProductModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CouponProductModel_, EpoxyViewBindingHolder> listener);

  /**
   * Without this call, the row uses the layout the model supplies by default.
   */
  CouponProductModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * A null callback leaves span sizing to the base model.
   */
  CouponProductModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
