/*
 * Declares the chainable setters a controller uses to configure a promotion product row on the
 * product detail list: the promotion data, the relay, identity, layout, lifecycle listeners and
 * grid span. Each setter returns the builder so calls can be chained.
 * PromotionProductProductDetailModel_ implements each setter by returning itself.
 */
package tech.valteno.tops.detail.controller.model;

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
import tech.valteno.tops.detail.model.TopsProductPromotion;
import tech.valteno.tops.detail.relay.ProductDetailProductPromotionRelay;

/**
 * A builder interface for creating {@link PromotionProductProductDetailModel_}.
 */
@EpoxyBuildScope
public interface PromotionProductProductDetailModelBuilder {

	/**
	 * Sets the promotion data the row shows. The model compares it with equals, so a different
	 * value makes the diff treat the row as changed.
	 */
	PromotionProductProductDetailModelBuilder topsProductPromotion(TopsProductPromotion topsProductPromotion);

	/**
	 * Sets the relay that goes with the row. It is compared with equals, just like the promotion
	 * data.
	 */
	PromotionProductProductDetailModelBuilder promotionRelay(Relay<ProductDetailProductPromotionRelay> promotionRelay);

	/**
	 * Each id overload sets the identity Epoxy uses to match rows across builds. It must stay
	 * stable for the same promotion and differ between rows.
	 */
	PromotionProductProductDetailModelBuilder id(long id);

	PromotionProductProductDetailModelBuilder id(long id1, long id2);

	PromotionProductProductDetailModelBuilder id(@Nullable CharSequence key);

	PromotionProductProductDetailModelBuilder id(@Nullable CharSequence key1, long id1);

	PromotionProductProductDetailModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

	PromotionProductProductDetailModelBuilder id(@Nullable Number... ids);

	PromotionProductProductDetailModelBuilder layout(@LayoutRes int layoutRes);

	/**
	 * Listeners are compared only by whether they are set, so replacing one non-null listener with
	 * another does not mark the row as changed.
	 */
	PromotionProductProductDetailModelBuilder onBind(OnModelBoundListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener);

	PromotionProductProductDetailModelBuilder onUnbind(OnModelUnboundListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener);

	PromotionProductProductDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener);

	PromotionProductProductDetailModelBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener);

	/**
	 * Passing null clears any override, so the default span applies.
	 */
	PromotionProductProductDetailModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
