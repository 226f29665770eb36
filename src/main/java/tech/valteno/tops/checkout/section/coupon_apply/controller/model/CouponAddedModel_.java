/*
 * Holds the data and listeners for one coupon-added row and connects it to an Epoxy controller.
 * The coupon and relay setters call onMutation before they assign. addTo records the model's hash,
 * and the pre-bind and post-bind hooks check that the hash has not moved since then, so all setup
 * has to finish before the model is added. The bind, unbind and visibility listeners are kept here
 * and run around the parent's own handling. equals and hashCode decide whether a rebuilt row
 * counts as changed. The row inflates list_new_item_coupon_added unless layout picks another
 * resource.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model;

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
import tech.valteno.tops.cart.model.TopsCoupon;
import tech.valteno.tops.checkout.section.coupon_apply.relay.RemoveCouponRelay;

public class CouponAddedModel_ extends CouponAddedModel implements GeneratedModel<EpoxyViewBindingHolder>, CouponAddedModelBuilder {
  /**
   * Callback run after each bind. Like the other three listener fields, equals and hashCode look
   * only at whether it is set.
   */
  private OnModelBoundListener<CouponAddedModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponAddedModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponAddedModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponAddedModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and then addWithDebugValidation records its
    // current hashCode, which the later state checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponAddedModel_)) {
      return false;
    }
    // The parent's checks run first, so a mismatch in inherited state ends the comparison before
    // any field here is looked at.
    if (!super.equals(o)) {
      return false;
    }
    CouponAddedModel_ that = (CouponAddedModel_) o;
    // Listeners are compared only by presence. Replacing one non-null lambda with a fresh one on
    // every rebuild keeps two models equal, while adding or removing a listener makes them differ.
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
    // The coupon and the relay are compared with their own equals, and two nulls count as equal,
    // so a coupon whose equals reports a difference marks the row as changed.
    if (topsCoupon != null ? !topsCoupon.equals(that.topsCoupon) : that.topsCoupon != null) {
      return false;
    }
    if (removeCouponRelay != null ? !removeCouponRelay.equals(that.removeCouponRelay) : that.removeCouponRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash follows equals field by field, so equal models hash alike. Each listener adds 1
    // when set and 0 when not. With only the bound listener set and a parent hash h, the four
    // listener steps give (h*31+1)*31*31*31, and int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsCoupon != null ? topsCoupon.hashCode() : 0);
    result = 31 * result + (removeCouponRelay != null ? removeCouponRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the coupon and the relay, then appends the parent's string. Listeners are not shown.
    return "CouponAddedModel_{" +
        "topsCoupon=" + topsCoupon +
        ", removeCouponRelay=" + removeCouponRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder binding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CouponAddedModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponAddedModel_ onBind(
      OnModelBoundListener<CouponAddedModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment so that a change made after the model was added is
    // flagged. Every field and listener setter here keeps that order, and passing null clears the
    // listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedModel_ onUnbind(
      OnModelUnboundListener<CouponAddedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedModel_ removeCouponRelay(Relay<RemoveCouponRelay> removeCouponRelay) {
    // Stores the relay as given. Null is accepted, and equals treats two null relays as equal.
    onMutation();
    this.removeCouponRelay = removeCouponRelay;
    return this;
  }

  @Override
  public CouponAddedModel_ reset() {
    // Clears all four listeners and both fields before the parent resets its own state, so the
    // same object can be set up again. Unlike the setters, it does not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsCoupon = null;
    this.removeCouponRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CouponAddedModel_ topsCoupon(TopsCoupon topsCoupon) {
    // Replaces the coupon. A coupon that differs by equals from the one in the previous build's
    // model makes the row count as changed.
    onMutation();
    this.topsCoupon = topsCoupon;
    return this;
  }

  @Override
  public CouponAddedModel_ layout(@LayoutRes int layoutRes) {
    // A layout set here takes the place of the one from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponAddedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponAddedModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind runs before the unbound listener, so the listener sees the holder after
    // the model's own unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Unlike unbind, the listener fires before the parent's handling here, and the percentages and
    // pixel sizes are passed on unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as onVisibilityChanged: the listener runs first, then the parent, with
    // visibilityState passed on as received.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Relay<RemoveCouponRelay> removeCouponRelay() {
    // Returns the stored reference as it is, which is null after reset or when the setter was
    // never called.
    return removeCouponRelay;
  }

  @Override
  public CouponAddedModel_ show(boolean show) {
    // Passing false hides the row through the parent, the same as hide.
    super.show(show);
    return this;
  }

  public TopsCoupon topsCoupon() {
    return topsCoupon;
  }

  @Override
  public CouponAddedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponAddedModel_, EpoxyViewBindingHolder> listener) {
    // Setting or clearing this listener changes equals and hashCode, because listener presence is
    // compared.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponAddedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedModel_ id(long id) {
    // The parent derives the model id from the given value, and returning this keeps the chain
    // typed.
    super.id(id);
    return this;
  }

  @Override
  public CouponAddedModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponAddedModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponAddedModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponAddedModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CouponAddedModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout resource the row inflates when layout was never given a value.
    return tech.valteno.tops.R.layout.list_new_item_coupon_added;
  }
}
