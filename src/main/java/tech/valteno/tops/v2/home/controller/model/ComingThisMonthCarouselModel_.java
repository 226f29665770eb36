/*
 * Holds the data for one carousel row in an Epoxy list and adds Epoxy's handling around the base
 * ComingThisMonthCarouselModel: chained setters, equality, reset and listener hooks. Each field
 * and listener setter calls onMutation before storing its value and returns the same instance, so
 * a controller can chain calls while Epoxy watches for changes made after the model was added.
 * equals and hashCode feed Epoxy's diffing, which decides whether a row is rebound. During
 * binding, handlePreBind and handlePostBind check that the state recorded by addTo still holds,
 * and optional listeners fire around binding, unbinding and visibility changes.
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

/**
 * Extends the base model, whose fields (dateProvider, flashSale, the relays and imageBaseUrl) are
 * read and written here directly.
 */
public class ComingThisMonthCarouselModel_ extends ComingThisMonthCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, ComingThisMonthCarouselModelBuilder {
  /**
   * Optional listeners; each may be null, in which case the matching hook skips it.
   */
  private OnModelBoundListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already attached; Epoxy records the model's state
    // here so later bind checks can detect changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ComingThisMonthCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    ComingThisMonthCarouselModel_ that = (ComingThisMonthCarouselModel_) o;
    // Listeners count only by whether they are set: replacing one non-null listener with another
    // leaves the models equal, so Epoxy's diff will not rebind the row for that change alone.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Data fields use their own equals, so a new FlashSale that equals the old one does not cause
    // a rebind; null on both sides counts as equal.
    if (dateProvider != null ? !dateProvider.equals(that.dateProvider) : that.dateProvider != null) return false;
    if (flashSale != null ? !flashSale.equals(that.flashSale) : that.flashSale != null) return false;
    if (flashSaleRelay != null ? !flashSaleRelay.equals(that.flashSaleRelay) : that.flashSaleRelay != null) return false;
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) return false;
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) return false;
    if (comingThisMonthTimerEndsRelay != null ? !comingThisMonthTimerEndsRelay.equals(that.comingThisMonthTimerEndsRelay) : that.comingThisMonthTimerEndsRelay != null) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set or 0 if not, so two equal models also hash
    // alike, e.g. any set boundListener contributes the same 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (dateProvider != null ? dateProvider.hashCode() : 0);
    result = 31 * result + (flashSale != null ? flashSale.hashCode() : 0);
    result = 31 * result + (flashSaleRelay != null ? flashSaleRelay.hashCode() : 0);
    result = 31 * result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (comingThisMonthTimerEndsRelay != null ? comingThisMonthTimerEndsRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but not the listeners, then appends the base class text.
    return "ComingThisMonthCarouselModel_{" +
        "dateProvider=" + dateProvider +
        ", flashSale=" + flashSale +
        ", flashSaleRelay=" + flashSaleRelay +
        ", termAndConditionRelay=" + termAndConditionRelay +
        ", couponRelay=" + couponRelay +
        ", comingThisMonthTimerEndsRelay=" + comingThisMonthTimerEndsRelay +
        ", imageBaseUrl=" + imageBaseUrl +
        "}" + super.toString();
  }

  @Override
  public ComingThisMonthCarouselModel_ comingThisMonthTimerEndsRelay(
      Relay<FlashSale> comingThisMonthTimerEndsRelay) {
    // Called before the field changes so Epoxy can flag a mutation made after the model was added;
    // each field and listener setter in this class follows the same order.
    onMutation();
    this.comingThisMonthTimerEndsRelay = comingThisMonthTimerEndsRelay;
    return this;
  }

  /**
   * Plain getter with no mutation check, so reading never affects Epoxy validation.
   */
  public Relay<FlashSale> comingThisMonthTimerEndsRelay() {
    return this.comingThisMonthTimerEndsRelay;
  }

  @Override
  public ComingThisMonthCarouselModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponRelay() {
    return this.couponRelay;
  }

  @Override
  public ComingThisMonthCarouselModel_ dateProvider(DateProvider dateProvider) {
    onMutation();
    this.dateProvider = dateProvider;
    return this;
  }

  public DateProvider dateProvider() {
    return this.dateProvider;
  }

  @Override
  public ComingThisMonthCarouselModel_ flashSale(FlashSale flashSale) {
    onMutation();
    this.flashSale = flashSale;
    return this;
  }

  public FlashSale flashSale() {
    return this.flashSale;
  }

  @Override
  public ComingThisMonthCarouselModel_ flashSaleRelay(Relay<FlashSaleSlides> flashSaleRelay) {
    onMutation();
    this.flashSaleRelay = flashSaleRelay;
    return this;
  }

  public Relay<FlashSaleSlides> flashSaleRelay() {
    return this.flashSaleRelay;
  }

  @Override
  public ComingThisMonthCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public ComingThisMonthCarouselModel_ onBind(
      OnModelBoundListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ onUnbind(
      OnModelUnboundListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComingThisMonthCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, then the listener is told; with no listener set, only the base
    // unbind runs.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ComingThisMonthCarouselModel_ reset() {
    // Clears all listeners and data fields to null before the base reset, leaving the model empty
    // so it can be configured again from scratch.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    dateProvider = null;
    flashSale = null;
    flashSaleRelay = null;
    termAndConditionRelay = null;
    couponRelay = null;
    comingThisMonthTimerEndsRelay = null;
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ termAndConditionRelay(
      Relay<HomeCouponRelay> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  public Relay<HomeCouponRelay> termAndConditionRelay() {
    return this.termAndConditionRelay;
  }

  @Override
  public ComingThisMonthCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Layout, visibility, span and id setters delegate to the base and only narrow the return type
    // so chaining keeps this class; they do not call onMutation here.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ id(long id) {
    // Each id overload forwards to the matching EpoxyModel id method; the id is what Epoxy uses to
    // match this row across diffs.
    super.id(id);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ComingThisMonthCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder holder, int position) {
    // The bound listener runs before the check, so if it changes the model, the check below
    // reports it as changed during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      int position) {
    // Catches changes made after addTo but before binding, such as a setter called on a model the
    // controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder object) {
    // The listener is told before the base handler, with the visible height and width percentages
    // and the visible top and bottom edges passed through unchanged.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as the visibility hook above: listener first, then the base handler with the same
    // state value.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
