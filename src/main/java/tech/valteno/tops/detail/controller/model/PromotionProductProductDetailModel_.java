/*
 * Concrete Epoxy row for a promotion product on the product detail list. It adds builder setters,
 * optional bind, unbind and visibility listeners, and the equality used for diffing to
 * PromotionProductProductDetailModel. The controller sets topsProductPromotion and promotionRelay,
 * then adds the model. After that, every setter calls onMutation, and the hash recorded when the
 * model was added is checked again before and after binding, so the model must not change once
 * added. equals and hashCode compare the two data fields in full but the listeners only by
 * presence, so only a data change makes the diff see the row as changed.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.detail.model.TopsProductPromotion;
import tech.valteno.tops.detail.relay.ProductDetailProductPromotionRelay;

public class PromotionProductProductDetailModel_ extends PromotionProductProductDetailModel
		implements GeneratedModel<EpoxyViewBindingHolder>, PromotionProductProductDetailModelBuilder {
	/**
	 * Each listener is optional, is called only when non-null, and is cleared by reset.
	 */
	private OnModelBoundListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
	private OnModelUnboundListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

	@Override
	public void addTo(EpoxyController controller) {
		// The base add runs first, and then the debug path records the model's state so the later
		// validate calls can detect changes made after adding.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof PromotionProductProductDetailModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		PromotionProductProductDetailModel_ that = (PromotionProductProductDetailModel_) o;
		// Listeners are compared by presence only: a model with an onBind listener differs from
		// one without, but two different non-null listeners compare equal.
		if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		// The relay and the promotion data compare with their own equals, and two nulls count as
		// equal.
		if ((promotionRelay != null) ? !promotionRelay.equals(that.promotionRelay) : that.promotionRelay != null) {
			return false;
		}
		if (topsProductPromotion != null ? !topsProductPromotion.equals(that.topsProductPromotion) : that.topsProductPromotion != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash follows equals term by term, adding 1 or 0 for each listener. For example, with
		// every field null the result is the base hash times 31 six times, that is times
		// 887,503,681, with int overflow wrapping.
		int _result = super.hashCode();
		_result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
		_result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
		_result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		_result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		_result = 31 * _result + (promotionRelay != null ? promotionRelay.hashCode() : 0);
		_result = 31 * _result + (topsProductPromotion != null ? topsProductPromotion.hashCode() : 0);
		return _result;
	}

	@Override
	public String toString() {
		// Only the two data fields are listed, followed by the base model's text.
		return "PromotionProductProductDetailModel_{" +
				"promotionRelay=" + promotionRelay +
				", topsProductPromotion=" + topsProductPromotion +
				"}" + super.toString();
	}

	@Override
	public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
		// The bind listener runs before validation, so a listener that changes the model is
		// reported as a change during the bind call.
		if (onBindListener_epoxyGeneratedModel != null) {
			onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object, final int position) {
		// Fails when the model's hash no longer matches the one recorded at add time, for example
		// when a setter ran after the controller took the model.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public PromotionProductProductDetailModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ onBind(
			OnModelBoundListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener) {
		// Every setter goes through onMutation first. With debug validation on, changing a model
		// that has already been added throws instead of silently going out of sync.
		onMutation();
		this.onBindListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ onUnbind(
			OnModelUnboundListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener) {
		onMutation();
		this.onUnbindListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ promotionRelay(Relay<ProductDetailProductPromotionRelay> promotionRelay) {
		onMutation();
		this.promotionRelay = promotionRelay;
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ reset() {
		// Clears all six fields this class adds, then lets the base clear its own state.
		this.onBindListener_epoxyGeneratedModel = null;
		this.onUnbindListener_epoxyGeneratedModel = null;
		this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
		this.onVisibilityChangedListener_epoxyGeneratedModel = null;
		this.promotionRelay = null;
		this.topsProductPromotion = null;
		super.reset();
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ topsProductPromotion(TopsProductPromotion topsProductPromotion) {
		onMutation();
		this.topsProductPromotion = topsProductPromotion;
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ layout(@LayoutRes int layoutRes) {
		// This override and the show, spanSizeOverride and id overrides only forward to the base
		// and narrow the return type, so chained calls keep the promotion setters.
		super.layout(layoutRes);
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ show() {
		super.show();
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public void unbind(EpoxyViewBindingHolder object) {
		// The unbind listener runs after the base unbind.
		super.unbind(object);
		if (onUnbindListener_epoxyGeneratedModel != null) {
			onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
			EpoxyViewBindingHolder object) {
		// Unlike unbind, the listener here runs before the base handles the visibility event.
		if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
			onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
					visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
		if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	/**
	 * Returns the stored field as is, or null when it was never set.
	 */
	public Relay<ProductDetailProductPromotionRelay> promotionRelay() {
		return promotionRelay;
	}

	@Override
	public PromotionProductProductDetailModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	public TopsProductPromotion topsProductPromotion() {
		return topsProductPromotion;
	}

	@Override
	public PromotionProductProductDetailModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<PromotionProductProductDetailModel_, EpoxyViewBindingHolder> listener) {
		onMutation();
		this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ id(@Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ id(@Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public PromotionProductProductDetailModel_ id(@Nullable CharSequence key1, long id1) {
		super.id(key1, id1);
		return this;
	}

	@LayoutRes
	@Override
	protected int getDefaultLayout() {
		// This layout is used when layout() is never called on the model.
		return tech.valteno.tops.R.layout.list_item_product_detail_promotion_product;
	}
}
