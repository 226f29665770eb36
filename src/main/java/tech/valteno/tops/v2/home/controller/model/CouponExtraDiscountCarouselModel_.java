/*
 * Adds chainable setters and matching getters for the carousel's promo block, selection flag,
 * component id and name, three relays, image base URL and background colour, plus optional bind,
 * unbind and visibility listeners. Each property and listener setter calls onMutation before
 * writing, so a change to a model already added to a controller is reported. handlePreBind and
 * handlePostBind then recheck that state around binding. equals and hashCode cover every property
 * but only whether each listener is set, and Epoxy's diffing relies on them.
 */
package tech.valteno.tops.v2.home.controller.model;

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

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlock;

/**
 * @see CouponExtraDiscountCarouselModel
 */
public class CouponExtraDiscountCarouselModel_ extends CouponExtraDiscountCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, CouponExtraDiscountCarouselModelBuilder {
  /**
   * Invoked from handlePostBind with the holder and adapter position; null means no callback. Only
   * whether it is set, not which listener it is, affects equals and hashCode.
   */
  private OnModelBoundListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> bindListener;

  private OnModelUnboundListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> unbindListener;

  private OnModelVisibilityStateChangedListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first. addWithDebugValidation then
    // lets the controller detect, when its validation is on, that the model was changed after
    // being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder viewBindingHolder,
      int position) {
    // Runs before the view is bound, so a setter called between adding and binding is reported
    // with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder holder, int position) {
    // The listener runs after the view is bound. The check that follows catches a listener, or the
    // bind itself, that changed the model during binding.
    if (bindListener != null) {
      bindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base class unbinds the view first, and only then is the unbind listener told, if one is
    // set.
    super.unbind(holder);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponExtraDiscountCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponExtraDiscountCarouselModel_ that = (CouponExtraDiscountCarouselModel_) o;
    // Listeners are compared only as set or unset. Two models holding different callbacks of the
    // same kind count as equal, so replacing a listener alone does not make a model differ.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (promoBlock != null ? !promoBlock.equals(that.promoBlock) : that.promoBlock != null) {
      return false;
    }
    // selectItem is a primitive boolean and is compared by value.
    if (selectItem != that.selectItem) {
      return false;
    }
    // componentId, componentName and carouselBgColor are held by the superclass and read through
    // its getters. The other fields are read directly.
    if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
      return false;
    }
    if (getComponentName() != null ? !getComponentName().equals(that.getComponentName()) : that.getComponentName() != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    if (trackingCouponRelay != null ? !trackingCouponRelay.equals(that.trackingCouponRelay) : that.trackingCouponRelay != null) {
      return false;
    }
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (getCarouselBgColor() != null ? !getCarouselBgColor().equals(that.getCarouselBgColor()) : that.getCarouselBgColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with the 31-multiplier scheme. A listener adds 1 when set, otherwise 0. An
    // object adds its hashCode, or 0 for null, and selectItem adds 1 or 0. With every property
    // null or false and a base hash h, the result is h multiplied by 31 thirteen times, wrapping
    // on int overflow.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (promoBlock != null ? promoBlock.hashCode() : 0);
    result = 31 * result + (selectItem ? 1 : 0);
    result = 31 * result + (getComponentId() != null ? getComponentId().hashCode() : 0);
    result = 31 * result + (getComponentName() != null ? getComponentName().hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (trackingCouponRelay != null ? trackingCouponRelay.hashCode() : 0);
    result = 31 * result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (getCarouselBgColor() != null ? getCarouselBgColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base model's own string is appended after the closing brace.
    return "CouponExtraDiscountCarouselModel_{"
        + "promoBlock=" + promoBlock
        + ", selectItem=" + selectItem
        + ", componentId=" + getComponentId()
        + ", componentName=" + getComponentName()
        + ", couponRelay=" + couponRelay
        + ", trackingCouponRelay=" + trackingCouponRelay
        + ", termAndConditionRelay=" + termAndConditionRelay
        + ", imageBaseUrl=" + imageBaseUrl
        + ", carouselBgColor=" + getCarouselBgColor()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder holder) {
    // The registered listener hears the new state before the base model handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (visibilityListener != null) {
      // Percentages and pixel sizes go to the listener unchanged, then to the base model.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CouponExtraDiscountCarouselModel_ promoBlock(PromoBlock promoBlock) {
    // onMutation comes before the assignment, so a change to a model already added to a controller
    // is reported before the field is overwritten.
    onMutation();
    this.promoBlock = promoBlock;
    return this;
  }

  public PromoBlock promoBlock() {
    return this.promoBlock;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ selectItem(boolean selectItem) {
    onMutation();
    this.selectItem = selectItem;
    return this;
  }

  public boolean selectItem() {
    return this.selectItem;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ componentId(String componentId) {
    onMutation();
    // Stored through the superclass setter because the field lives in the base model; the getter
    // below reads it back the same way.
    super.setComponentId(componentId);
    return this;
  }

  public String componentId() {
    return super.getComponentId();
  }

  @Override
  public CouponExtraDiscountCarouselModel_ componentName(String componentName) {
    onMutation();
    super.setComponentName(componentName);
    return this;
  }

  public String componentName() {
    return super.getComponentName();
  }

  @Override
  public CouponExtraDiscountCarouselModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponRelay() {
    return this.couponRelay;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay) {
    onMutation();
    this.trackingCouponRelay = trackingCouponRelay;
    return this;
  }

  public Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay() {
    return this.trackingCouponRelay;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ termAndConditionRelay(
      Relay<HomeCouponRelay> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  public Relay<HomeCouponRelay> termAndConditionRelay() {
    return this.termAndConditionRelay;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ carouselBgColor(
      String carouselBgColor) {
    onMutation();
    super.setCarouselBgColor(carouselBgColor);
    return this;
  }

  public String carouselBgColor() {
    return super.getCarouselBgColor();
  }

  /**
   * Setting a listener counts as a mutation because whether it is set is part of equals.
   */
  @Override
  public CouponExtraDiscountCarouselModel_ onBind(
      OnModelBoundListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ onUnbind(
      OnModelUnboundListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponExtraDiscountCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * hide and the show overloads forward to the base model and only narrow the return type, so
   * chained calls keep this class's setters.
   */
  @Override
  public CouponExtraDiscountCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ reset() {
    // Clears every listener and property, including the three held by the superclass through its
    // setters. The base class then clears its own state, so a reset model compares equal to a
    // freshly made one with the same base state.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.promoBlock = null;
    this.selectItem = false;
    super.setComponentId(null);
    super.setComponentName(null);
    this.couponRelay = null;
    this.trackingCouponRelay = null;
    this.termAndConditionRelay = null;
    this.imageBaseUrl = null;
    super.setCarouselBgColor(null);
    super.reset();
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Forwards to the base model and returns this, so chaining keeps the concrete type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ id(long id) {
    // Each id overload forwards its keys to the matching base method, which derives the model's id
    // from them, and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CouponExtraDiscountCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Forwards the layout resource to the base model and returns this.
    super.layout(layoutRes);
    return this;
  }
}
