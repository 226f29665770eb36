/*
 * Holds one coupon-added row that carries a Boolean relay, t1ConnectRelay, along with the coupon
 * and the removal relay, and connects it to an Epoxy controller. The setters call onMutation
 * before they assign, addTo records the model's hash, and the bind hooks check that it is
 * unchanged, so the three fields and the listeners must be set before the model is added. The
 * bind, unbind and visibility listeners are stored here and fired around the parent's handling.
 * equals and hashCode cover all three fields plus listener presence, which decides when a rebuilt
 * row counts as changed. The row inflates list_new_item_coupon_t1_added by default.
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

public class CouponAddedT1ConnectModel_ extends CouponAddedT1ConnectModel implements GeneratedModel<EpoxyViewBindingHolder>, CouponAddedT1ConnectModelBuilder {
  /**
   * Runs after each bind. For equality only its presence matters, the same as for the other three
   * listener fields.
   */
  private OnModelBoundListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes first, and then addWithDebugValidation takes the hash that later
    // validateStateHasNotChangedSinceAdded calls compare with.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponAddedT1ConnectModel_)) {
      return false;
    }
    // Inherited state is checked before anything declared here, so a parent mismatch returns false
    // at once.
    if (!super.equals(o)) {
      return false;
    }
    CouponAddedT1ConnectModel_ that = (CouponAddedT1ConnectModel_) o;
    // Only presence is compared for listeners: a fresh lambda on each rebuild leaves two models
    // equal, but a listener set on one and missing on the other makes them unequal.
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
    // The coupon, then the removal relay, use their own equals, with two nulls counting as a
    // match.
    if (topsCoupon != null ? !topsCoupon.equals(that.topsCoupon) : that.topsCoupon != null) {
      return false;
    }
    if (removeCouponRelay != null ? !removeCouponRelay.equals(that.removeCouponRelay) : that.removeCouponRelay != null) {
      return false;
    }
    // The Boolean relay is checked last with the same null rule, so a model that has this relay
    // never equals one that lacks it.
    if (t1ConnectRelay != null ? !t1ConnectRelay.equals(that.t1ConnectRelay) : that.t1ConnectRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in values in the same order equals checks them. With no listener set, the four
    // listener steps turn a parent hash h into h*31*31*31*31, and then the coupon, removal relay
    // and Boolean relay hashes follow, with 0 for each null. Overflow wraps silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsCoupon != null ? topsCoupon.hashCode() : 0);
    result = 31 * result + (removeCouponRelay != null ? removeCouponRelay.hashCode() : 0);
    result = 31 * result + (t1ConnectRelay != null ? t1ConnectRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all three fields, then appends the parent's string. Listeners are not included.
    return "CouponAddedT1ConnectModel_{" +
        "topsCoupon=" + topsCoupon +
        ", removeCouponRelay=" + removeCouponRelay +
        ", t1ConnectRelay=" + t1ConnectRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs first and the state check second, so any change the listener makes to the
    // model during binding is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder binding, final int position) {
    // Before binding, reports any change made to the model after addTo recorded its hash.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CouponAddedT1ConnectModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ onBind(
      OnModelBoundListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment so that a change after adding can be flagged, and the
    // other setters keep this order. Null removes the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ onUnbind(
      OnModelUnboundListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ removeCouponRelay(
      Relay<RemoveCouponRelay> removeCouponRelay) {
    // Keeps the given relay reference. A null relay is allowed and matches only another null in
    // equals.
    onMutation();
    this.removeCouponRelay = removeCouponRelay;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ reset() {
    // Nulls all four listeners and the three fields, then lets the parent reset, so the object can
    // be set up again. No onMutation call is made.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsCoupon = null;
    this.removeCouponRelay = null;
    this.t1ConnectRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ t1ConnectRelay(Relay<Boolean> t1ConnectRelay) {
    // Stores the Boolean relay by reference. Because equals compares it, supplying a relay that is
    // not equal to the previous build's makes the row count as changed.
    onMutation();
    this.t1ConnectRelay = t1ConnectRelay;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ topsCoupon(TopsCoupon topsCoupon) {
    // Replaces the coupon, which is compared with its own equals when the rebuilt model is checked
    // against the previous one.
    onMutation();
    this.topsCoupon = topsCoupon;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ layout(@LayoutRes int layoutRes) {
    // A layout given here is used instead of the default from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Here the listener fires before the parent sees the change, the reverse of the unbind order.
    // Visibility values are passed on untouched.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener runs first, then the parent, with visibilityState passed on unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Relay<RemoveCouponRelay> removeCouponRelay() {
    // The getters return stored references as they are, and each is null after reset or if never
    // set.
    return removeCouponRelay;
  }

  @Override
  public CouponAddedT1ConnectModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<Boolean> t1ConnectRelay() {
    // Returns the Boolean relay exactly as it was passed to the setter.
    return t1ConnectRelay;
  }

  public TopsCoupon topsCoupon() {
    return topsCoupon;
  }

  @Override
  public CouponAddedT1ConnectModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> listener) {
    // Adding or removing this listener flips its presence term in equals and hashCode.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponAddedT1ConnectModel_, EpoxyViewBindingHolder> listener) {
    // Same rule as the other listener setters: presence counts for equality, identity does not.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CouponAddedT1ConnectModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout resource inflated for this row unless layout supplied another one.
    return tech.valteno.tops.R.layout.list_new_item_coupon_t1_added;
  }
}
