/*
 * Epoxy list model for a cart bundle-discount row, built on CartItemBundleDiscountModel and
 * carrying two prices, a label, a promotion suggestion, a bundle count and two flags. Each setter
 * calls onMutation before it writes, so Epoxy can catch a change made after the model was added to
 * a controller, and each setter returns this for chaining. equals and hashCode cover these values
 * but only the presence of each of the four listeners, and Epoxy's diffing runs on them. Bind,
 * unbind and visibility callbacks forward to the optional listeners, and reset returns every field
 * to its default so the instance can be reused.
 */
package tech.valteno.tops.cart.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.PromotionSuggestion;

/**
 * Generated file. Do not modify! 
 */
public class CartItemBundleDiscountModel_ extends CartItemBundleDiscountModel implements GeneratedModel<EpoxyViewBindingHolder>, CartItemBundleDiscountModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound; null means no
   * callback.
   */
  private OnModelBoundListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Set through onUnbind and called from unbind after super.unbind has run.
   */
  private OnModelUnboundListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, addWithDebugValidation records its state so that
    // validateStateHasNotChangedSinceAdded can later compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CartItemBundleDiscountModel_)) {
      return false;
    }
    // Superclass state is compared first; the cast and the field checks below run only if it
    // matches.
    if (!super.equals(o)) {
      return false;
    }
    CartItemBundleDiscountModel_ that = (CartItemBundleDiscountModel_) o;
    // A listener counts only by whether one is set, so replacing it with a fresh instance, such as
    // a new lambda on each build, leaves two otherwise equal models equal and Epoxy's diff sees no
    // change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which matches
    // the bit-based hash below; a plain == would break both cases.
    if (Double.compare(that.basePrice, basePrice) != 0) {
      return false;
    }
    if (Double.compare(that.discountAmount, discountAmount) != 0) {
      return false;
    }
    // The label is held by the superclass and read through getLabel; a null label equals only
    // another null label.
    if (getLabel() != null ? !getLabel().equals(that.getLabel()) : that.getLabel() != null) {
      return false;
    }
    if (promotionSuggestion != null ? !promotionSuggestion.equals(that.promotionSuggestion) : that.promotionSuggestion != null) {
      return false;
    }
    if (bundleCount != that.bundleCount) {
      return false;
    }
    if (isOnlinePromotion != that.isOnlinePromotion) {
      return false;
    }
    if (isBXGV != that.isBXGV) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which mirrors equals, where only presence matters.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    long temp;
    // Each double is folded into an int by XORing its high and low 32 bits. For 1.0 the bits are
    // 0x3FF0000000000000, which gives 0x3FF00000. Values that Double.compare calls equal have
    // identical bits, so equals and hashCode stay consistent.
    temp = Double.doubleToLongBits(basePrice);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    temp = Double.doubleToLongBits(discountAmount);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (getLabel() != null ? getLabel().hashCode() : 0);
    result = 31 * result + (promotionSuggestion != null ? promotionSuggestion.hashCode() : 0);
    result = 31 * result + bundleCount;
    result = 31 * result + (isOnlinePromotion ? 1 : 0);
    result = 31 * result + (isBXGV ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string, and the superclass string follows the closing brace.
    return "CartItemBundleDiscountModel_{" +
        "basePrice=" + basePrice +
        ", discountAmount=" + discountAmount +
        ", label=" + getLabel() +
        ", promotionSuggestion=" + promotionSuggestion +
        ", bundleCount=" + bundleCount +
        ", isOnlinePromotion=" + isOnlinePromotion +
        ", isBXGV=" + isBXGV +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbinds first, so the listener sees the holder after that work is done.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // The listener runs before the superclass handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set a different one.
    return R.layout.list_new_item_cart_bundle_discount;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The bound listener fires before the post-bind check, so a listener that changes the model
      // is reported by that check as well.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding and fails if the model's state differs from the state recorded when it
    // was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartItemBundleDiscountModel_ id(long id) {
    // Each id overload only forwards to the superclass and narrows the return type, so chained
    // calls stay on CartItemBundleDiscountModel_.
    super.id(id);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getters read the fields directly and skip onMutation, so they can be called after the model
   * has been added.
   */
  public double basePrice() {
    return basePrice;
  }

  @Override
  public CartItemBundleDiscountModel_ basePrice(double basePrice) {
    // onMutation comes before the write, so a change to a model that was already added is caught
    // before its state moves.
    onMutation();
    this.basePrice = basePrice;
    return this;
  }

  public double discountAmount() {
    return discountAmount;
  }

  @Override
  public CartItemBundleDiscountModel_ discountAmount(double discountAmount) {
    onMutation();
    this.discountAmount = discountAmount;
    return this;
  }

  public String label() {
    // The label lives in the superclass, so both label accessors go through getLabel and setLabel.
    return super.getLabel();
  }

  @Override
  public CartItemBundleDiscountModel_ label(String label) {
    onMutation();
    super.setLabel(label);
    return this;
  }

  public PromotionSuggestion promotionSuggestion() {
    return promotionSuggestion;
  }

  @Override
  public CartItemBundleDiscountModel_ promotionSuggestion(PromotionSuggestion promotionSuggestion) {
    onMutation();
    this.promotionSuggestion = promotionSuggestion;
    return this;
  }

  public int bundleCount() {
    return bundleCount;
  }

  @Override
  public CartItemBundleDiscountModel_ bundleCount(int bundleCount) {
    onMutation();
    this.bundleCount = bundleCount;
    return this;
  }

  public boolean isOnlinePromotion() {
    return isOnlinePromotion;
  }

  @Override
  public CartItemBundleDiscountModel_ isOnlinePromotion(boolean isOnlinePromotion) {
    onMutation();
    this.isOnlinePromotion = isOnlinePromotion;
    return this;
  }

  public boolean isBXGV() {
    return isBXGV;
  }

  @Override
  public CartItemBundleDiscountModel_ isBXGV(boolean isBXGV) {
    onMutation();
    this.isBXGV = isBXGV;
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ show() {
    // The show and hide calls are handled entirely by the superclass and only narrow the return
    // type.
    super.show();
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ onBind(
      OnModelBoundListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener also counts as a mutation, because whether one is present is part of
    // equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ onUnbind(
      OnModelUnboundListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartItemBundleDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CartItemBundleDiscountModel_ reset() {
    // Every field goes back to its default before the superclass resets its own state: doubles to
    // 0.0, the count to 0, flags to false, and references, including the listeners and the
    // superclass-held label, to null.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    basePrice = 0;
    discountAmount = 0;
    super.setLabel(null);
    promotionSuggestion = null;
    bundleCount = 0;
    isOnlinePromotion = false;
    isBXGV = false;
    super.reset();
    return this;
  }
}
