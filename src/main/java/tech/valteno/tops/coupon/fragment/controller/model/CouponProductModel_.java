/*
 * Wraps CouponProductModel as an Epoxy list item that carries a sale rule, an index and three
 * relays, plus optional bound, unbound and visibility listeners. Each data and listener setter
 * calls onMutation before writing, so Epoxy can reject edits to a model already added to a
 * controller. addTo records the model's state, and the pre-bind and post-bind hooks compare the
 * current state with that record, so equals and hashCode must cover every field a setter touches.
 * Listeners count only by whether they are set, so a controller can rebuild the same item with
 * fresh lambdas without it looking changed.
 */
package tech.valteno.tops.coupon.fragment.controller.model;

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
import tech.valteno.tops.base.model.TopsSaleRule;
import tech.valteno.tops.coupon.relay.CouponMoreDetailRelay;
import tech.valteno.tops.coupon.relay.CouponRelay;
import tech.valteno.tops.productlist.relay.ProductRelay;

public class CouponProductModel_ extends CouponProductModel implements GeneratedModel<EpoxyViewBindingHolder>, CouponProductModelBuilder {
  /**
   * Called from handlePostBind after the holder is bound, and null means no callback; like the
   * other three listener fields, only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<CouponProductModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponProductModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponProductModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponProductModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo must run first to place the model in the controller; addWithDebugValidation then
    // records the state that handlePreBind and handlePostBind later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CouponProductModel_)) return false;
    // The parent's checks run first, so a difference in its state rejects the match before any
    // field here is read.
    if (!super.equals(o)) return false;
    CouponProductModel_ that = (CouponProductModel_) o;
    // Listeners compare by nullness only, so two models holding different non-null bound listeners
    // still pass, and swapping a lambda alone does not mark the item as changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Data fields use their own equals, with null matching only null, so diffing decides on
    // changes through the equals of TopsSaleRule and of each relay.
    if (topsSaleRule != null ? !topsSaleRule.equals(that.topsSaleRule) : that.topsSaleRule != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    if (couponMoreDetailRelay != null ? !couponMoreDetailRelay.equals(that.couponMoreDetailRelay) : that.couponMoreDetailRelay != null) {
      return false;
    }
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash alike; each set listener adds 1 before
    // the following multiplies, so setting only the bound listener shifts the result by 31^8
    // compared with setting none, with int overflow wrapping silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (topsSaleRule != null ? topsSaleRule.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (couponMoreDetailRelay != null ? couponMoreDetailRelay.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the index and data fields only, leaves out the listeners, and appends the parent's
    // text last.
    return "CouponProductModel_{" +
        "index=" + getIndex() +
        ", topsSaleRule=" + topsSaleRule +
        ", couponRelay=" + couponRelay +
        ", couponMoreDetailRelay=" + couponMoreDetailRelay +
        ", productRelay=" + productRelay +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not set a different one.
    return tech.valteno.tops.R.layout.list_new_item_coupon_product;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The parent's unbind runs before the listener, so the listener sees the holder after
    // CouponProductModel has finished its own unbinding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CouponProductModel_ couponMoreDetailRelay(Relay<CouponMoreDetailRelay> couponMoreDetailRelay) {
    // onMutation comes before the write so that an edit to a model already added to a controller
    // is caught before any state changes; the other data and listener setters below follow the
    // same order.
    onMutation();
    this.couponMoreDetailRelay = couponMoreDetailRelay;
    return this;
  }

  public Relay<CouponMoreDetailRelay> couponMoreDetailRelay() {
    return couponMoreDetailRelay;
  }

  @Override
  public CouponProductModel_ couponRelay(Relay<CouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<CouponRelay> couponRelay() {
    return couponRelay;
  }

  @Override
  public CouponProductModel_ index(int index) {
    onMutation();
    // The index is kept in the parent and reached through setIndex rather than through a field
    // here.
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public CouponProductModel_ onBind(
      OnModelBoundListener<CouponProductModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CouponProductModel_ onUnbind(
      OnModelUnboundListener<CouponProductModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CouponProductModel_ productRelay(Relay<ProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public Relay<ProductRelay> productRelay() {
    return productRelay;
  }

  @Override
  public CouponProductModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Restores every field to its default, with index back to 0 and all listeners dropped, then
    // lets the parent clear its own state.
    super.setIndex(0);
    this.topsSaleRule = null;
    this.couponRelay = null;
    this.couponMoreDetailRelay = null;
    this.productRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CouponProductModel_ topsSaleRule(TopsSaleRule topsSaleRule) {
    onMutation();
    this.topsSaleRule = topsSaleRule;
    return this;
  }

  public TopsSaleRule topsSaleRule() {
    return topsSaleRule;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and fails with this message if the model's state differs from what addTo
    // recorded, catching edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model while
    // it is being bound also makes the check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponProductModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponProductModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told first, then the parent handles the same percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CouponProductModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponProductModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener receives the new state before the parent's handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CouponProductModel_ layout(@LayoutRes int layoutRes) {
    // The layout, span-size, visibility and id setters only delegate to the parent and return this
    // as CouponProductModel_, so a chain keeps access to the coupon setters above.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponProductModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CouponProductModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponProductModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponProductModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponProductModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponProductModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponProductModel_ id(@Nullable Number... params) {
    super.id(params);
    return this;
  }

  @Override
  public CouponProductModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponProductModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CouponProductModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
