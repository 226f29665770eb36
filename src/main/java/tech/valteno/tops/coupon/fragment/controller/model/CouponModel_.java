/*
 * A coupon row model for an EpoxyController. Chainable setters store a sale rule, two relays and
 * four optional listeners. addTo adds the model to a controller and records its state, and both
 * bind hooks later compare hashCode against that record, so any setter call after the add is
 * reported. After binding, unbinding and visibility changes, the matching listener runs if one is
 * set. equals and hashCode decide whether the controller's diff rebinds a row, so a field changes
 * the on-screen row only if these two methods include it.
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

public class CouponModel_ extends CouponModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CouponModelBuilder {
  /**
   * Stays null unless onBind was called. Only whether it is set, not which listener it is, enters
   * equals and hashCode; the same holds for the three listener fields below.
   */
  private OnModelBoundListener<CouponModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is already in the controller when addWithDebugValidation
    // records it. The recorded hash therefore reflects every setter call made before this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CouponModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponModel_ that = (CouponModel_) o;
    // Listeners are compared only as present or absent. Rebuilding with a fresh lambda each time
    // does not count as a change, but adding or dropping a listener does.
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
    // Data fields use their own equals, and null matches only null. A different relay object
    // counts as a change only if its equals says so.
    if (topsSaleRule != null ? !topsSaleRule.equals(that.topsSaleRule) : that.topsSaleRule != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    return (couponMoreDetailRelay != null ? couponMoreDetailRelay.equals(that.couponMoreDetailRelay) : that.couponMoreDetailRelay == null);
  }

  @Override
  public int hashCode() {
    // Fields are combined in the same order as equals checks them. For example, with base hash h,
    // only the bind listener set and all data fields null, the steps give 31h+1, then 31²h+31, and
    // so on, ending at h·31⁷+31⁶ (int overflow wraps).
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsSaleRule != null ? topsSaleRule.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (couponMoreDetailRelay != null ? couponMoreDetailRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's own description is appended after the
    // closing brace.
    return "CouponModel_{" +
        "topsSaleRule=" + topsSaleRule +
        ", couponRelay=" + couponRelay +
        ", couponMoreDetailRelay=" + couponMoreDetailRelay +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs before the listener, so the listener runs after the model's own unbind
    // work on the holder.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used whenever layout(int) was not called.
    return tech.valteno.tops.R.layout.list_new_item_coupon;
  }

  @Override
  public CouponModel_ onBind(
      OnModelBoundListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so the base model can reject a change once the
    // model has been added. In that case the listener field stays as it was.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponModel_ onUnbind(
      OnModelUnboundListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<tech.valteno.tops.coupon.fragment.controller.model.CouponModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // The listener hears each visibility state change before the base handler does; the continuous
    // visibility callback below keeps the same order.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CouponModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponModel_ topsSaleRule(TopsSaleRule topsSaleRule) {
    // Changing the sale rule alters hashCode, so calling this after addTo is caught either here by
    // onMutation or later by the bind-time check.
    onMutation();
    this.topsSaleRule = topsSaleRule;
    return this;
  }

  /**
   * The getter reads the stored field directly and does no mutation check, so it can be called at
   * any time.
   */
  public TopsSaleRule topsSaleRule() {
    return topsSaleRule;
  }

  @Override
  public CouponModel_ couponRelay(Relay<CouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<CouponRelay> couponRelay() {
    return couponRelay;
  }

  @Override
  public CouponModel_ couponMoreDetailRelay(Relay<CouponMoreDetailRelay> couponMoreDetailRelay) {
    onMutation();
    this.couponMoreDetailRelay = couponMoreDetailRelay;
    return this;
  }

  public Relay<CouponMoreDetailRelay> couponMoreDetailRelay() {
    return couponMoreDetailRelay;
  }

  @Override
  public CouponModel_ reset() {
    // Every listener and data field is cleared before super.reset, so a reused model starts with
    // no listeners, no sale rule and no relays.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsSaleRule = null;
    this.couponRelay = null;
    this.couponMoreDetailRelay = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // The base model throws if hashCode differs from the value recorded in addTo. This catches
    // setter calls made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CouponModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public CouponModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CouponModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a listener that changes the model during bind is
    // reported too.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The chainable setters in this class override the base methods only to return CouponModel_,
    // keeping the chain typed to this class.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
