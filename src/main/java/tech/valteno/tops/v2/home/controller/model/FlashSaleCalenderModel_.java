/*
 * Builds a chainable list-row model for a flash-sale calendar, carrying a date provider, the flash
 * sale, three RxRelay channels and an image base URL on to the parent model's binding. Every field
 * setter calls onMutation before writing. Epoxy can then refuse a change once the model sits in a
 * controller. equals and hashCode fold in every carried field, so list diffing sees changes, and
 * so does the check that compares the hash taken when the model was added with the hash at bind
 * time. Listeners count only as set or unset, and reset returns every field to null so the
 * instance can be filled again.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.FlashSale;
import tech.valteno.tops.v2.home.model.FlashSaleSlides;

public class FlashSaleCalenderModel_ extends FlashSaleCalenderModel implements GeneratedModel<EpoxyViewBindingHolder>, FlashSaleCalenderModelBuilder {
  /**
   * Optional callbacks, each null until its on... setter runs; every hook below checks for null
   * before calling it, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FlashSaleCalenderModel_)) return false;
    if (!super.equals(o)) return false;
    FlashSaleCalenderModel_ that = (FlashSaleCalenderModel_) o;
    // Listeners are compared only by being set or not, so a rebuilt model holding a fresh lambda
    // still equals the old one, while going from null to a listener counts as a change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Each carried field uses a null-safe equals, so whether two relays or providers match depends
    // on their own equals.
    if (dateProvider != null ? !dateProvider.equals(that.dateProvider) : that.dateProvider != null) return false;
    if (flashSale != null ? !flashSale.equals(that.flashSale) : that.flashSale != null) return false;
    if (flashSaleRelay != null ? !flashSaleRelay.equals(that.flashSaleRelay) : that.flashSaleRelay != null) return false;
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) return false;
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so with only boundListener set and a parent hash
    // h the four listener steps give (31h+1)*31*31*31 whatever listener object is installed; int
    // overflow just wraps.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (dateProvider != null ? dateProvider.hashCode() : 0);
    result = 31 * result + (flashSale != null ? flashSale.hashCode() : 0);
    result = 31 * result + (flashSaleRelay != null ? flashSaleRelay.hashCode() : 0);
    result = 31 * result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the parent's text follows the closing brace.
    return "FlashSaleCalenderModel_{" +
        "dateProvider=" + dateProvider +
        ", flashSale=" + flashSale +
        ", flashSaleRelay=" + flashSaleRelay +
        ", termAndConditionRelay=" + termAndConditionRelay +
        ", couponRelay=" + couponRelay +
        ", imageBaseUrl=" + imageBaseUrl +
        "}" + super.toString();
  }

  @Override
  public FlashSaleCalenderModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    // onMutation runs before the write so that a model already added to a controller is refused
    // before its state changes; every setter below keeps the same order.
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ dateProvider(DateProvider dateProvider) {
    onMutation();
    this.dateProvider = dateProvider;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ flashSale(FlashSale flashSale) {
    onMutation();
    this.flashSale = flashSale;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ flashSaleRelay(Relay<FlashSaleSlides> flashSaleRelay) {
    onMutation();
    this.flashSaleRelay = flashSaleRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs once the view is bound, and the hash is then checked again, so a
    // listener that changes any hashed field trips the validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches setters called after the model was added to the controller but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FlashSaleCalenderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ onBind(OnModelBoundListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ onUnbind(OnModelUnboundListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    dateProvider = null;
    flashSale = null;
    flashSaleRelay = null;
    termAndConditionRelay = null;
    couponRelay = null;
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ termAndConditionRelay(
      Relay<HomeCouponRelay> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind runs first, so the unbound listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain reads with no side effects; calling them after the model is added does not trip
   * validation.
   */
  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  public DateProvider dateProvider() {
    return dateProvider;
  }

  public FlashSale flashSale() {
    return flashSale;
  }

  public Relay<FlashSaleSlides> flashSaleRelay() {
    return flashSaleRelay;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener hears first, with this model as its first argument, and the parent's
    // handler runs after it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FlashSaleCalenderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<HomeCouponRelay> termAndConditionRelay() {
    return termAndConditionRelay;
  }

  @Override
  public FlashSaleCalenderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener) {
    // Registering a listener counts as a mutation because its presence feeds equals and hashCode.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FlashSaleCalenderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ id(long id) {
    // These id overloads only narrow the parent's return type for chaining; the id itself reaches
    // equals through the parent.
    super.id(id);
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public FlashSaleCalenderModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
