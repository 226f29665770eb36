/*
 * Extends PromotionCodeCarouselModel with chainable setters, optional lifecycle listeners and
 * value equality for an Epoxy list. Each setter calls onMutation, assigns a field inherited from
 * the parent model and returns this, so a controller can configure the model in one chained
 * expression before calling addTo. When the controller rebuilds, Epoxy compares models with equals
 * and hashCode to decide whether a rebind is needed. Bind, unbind and visibility callbacks pass
 * through this class to the optional listeners as well as to the parent. Hash checks before and
 * after binding report any change made after the model was added.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.base.provider.DateProvider;
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.HomePromoCodeRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.PromotionCodeCarousel;

/**
 * Implements GeneratedModel so the adapter calls handlePreBind and handlePostBind around binding.
 * Implements the builder interface so that chained setters keep the concrete return type.
 */
public class PromotionCodeCarouselModel_ extends PromotionCodeCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, PromotionCodeCarouselModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are set. Swapping
   * one non-null lambda for another therefore never makes the model unequal or forces a rebind.
   */
  private OnModelBoundListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first. addWithDebugValidation then records this
    // model's hashCode at that moment, which validateStateHasNotChangedSinceAdded later compares
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PromotionCodeCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    PromotionCodeCarouselModel_ that = (PromotionCodeCarouselModel_) o;
    // Listeners are compared by presence only, matching the 1 or 0 they add in hashCode.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    // Data fields are compared with their own equals. A relay or config passed as a new instance
    // on each rebuild makes the model unequal and triggers a rebind. isGuestUser is read through
    // its accessor.
    if (dateProvider != null ? !dateProvider.equals(that.dateProvider) : that.dateProvider != null) return false;
    if (promotionCodeCarousel != null ? !promotionCodeCarousel.equals(that.promotionCodeCarousel) : that.promotionCodeCarousel != null) return false;
    if (isGuestUser() != that.isGuestUser()) return false;
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) return false;
    if (promoCodeRelay != null ? !promoCodeRelay.equals(that.promoCodeRelay) : that.promoCodeRelay != null) return false;
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) return false;
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) return false;
    if (addToWishListRelay != null ? !addToWishListRelay.equals(that.addToWishListRelay) : that.addToWishListRelay != null) return false;
    if (trackingProductRelay != null ? !trackingProductRelay.equals(that.trackingProductRelay) : that.trackingProductRelay != null) return false;
    if (topsCartCurrentInfo != null ? !topsCartCurrentInfo.equals(that.topsCartCurrentInfo) : that.topsCartCurrentInfo != null) return false;
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) return false;
    if (epoxyVisibilityTracker != null ? !epoxyVisibilityTracker.equals(that.epoxyVisibilityTracker) : that.epoxyVisibilityTracker != null) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    if (countryFlagUrlConfig != null ? !countryFlagUrlConfig.equals(that.countryFlagUrlConfig) : that.countryFlagUrlConfig != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Must stay in step with equals, with the same fields in the same order. With every field null
    // or false, each of the 18 steps only multiplies by 31, so the result is super.hashCode()
    // times 31 to the 18th power, wrapping on int overflow. A field added to equals but not here
    // would let unequal states hash alike and slip past the added-state check.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (dateProvider != null ? dateProvider.hashCode() : 0);
    result = 31 * result + (promotionCodeCarousel != null ? promotionCodeCarousel.hashCode() : 0);
    result = 31 * result + (isGuestUser() ? 1 : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (promoCodeRelay != null ? promoCodeRelay.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (addToWishListRelay != null ? addToWishListRelay.hashCode() : 0);
    result = 31 * result + (trackingProductRelay != null ? trackingProductRelay.hashCode() : 0);
    result = 31 * result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but not the listeners, then appends the parent's own text.
    return "PromotionCodeCarouselModel_{" +
        "dateProvider=" + dateProvider +
        ", promotionCodeCarousel=" + promotionCodeCarousel +
        ", isGuestUser=" + isGuestUser() +
        ", viewAllRelay=" + viewAllRelay +
        ", promoCodeRelay=" + promoCodeRelay +
        ", productRelay=" + productRelay +
        ", addToCartRelay=" + addToCartRelay +
        ", addToWishListRelay=" + addToWishListRelay +
        ", trackingProductRelay=" + trackingProductRelay +
        ", topsCartCurrentInfo=" + topsCartCurrentInfo +
        ", timestamp=" + timestamp +
        ", epoxyVisibilityTracker=" + epoxyVisibilityTracker +
        ", imageBaseUrl=" + imageBaseUrl +
        ", countryFlagUrlConfig=" + countryFlagUrlConfig +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The parent unbinds the view first, so the listener sees a holder that has already been
    // released by the parent.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder dataBindingHolder,
      final int position) {
    // Before binding, only checks that the hashCode still equals the value recorded in addTo. A
    // setter called after adding is reported here with the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
    // Runs after the parent has bound the view. The second validation that follows also catches
    // changes made by this listener or by the bind itself.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Plain accessors that return the stored references as they are.
   */
  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return addToCartRelay;
  }

  public PublishRelay<AddToWishListRelay> addToWishListRelay() {
    return addToWishListRelay;
  }

  public CountryFlagUrlConfig countryFlagUrlConfig() {
    return countryFlagUrlConfig;
  }

  public DateProvider dateProvider() {
    return dateProvider;
  }

  public EpoxyVisibilityTracker epoxyVisibilityTracker() {
    return epoxyVisibilityTracker;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    // Unlike unbind, the listener runs before the parent's own visibility handling.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);        }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);    }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder dataBindingHolder) {
    if (visibilityStateChangedListener != null) {
      // The same order as onVisibilityChanged: listener first, then the parent.
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);        }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);    }

  public PublishRelay<HomeProductRelay> productRelay() {
    return productRelay;
  }

  public PublishRelay<HomePromoCodeRelay> promoCodeRelay() {
    return promoCodeRelay;
  }

  public PromotionCodeCarousel promotionCodeCarousel() {
    return promotionCodeCarousel;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return topsCartCurrentInfo;
  }

  public PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay() {
    return trackingProductRelay;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public PromotionCodeCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment so that a change made after addTo can be flagged at
    // the point of the call, not only at bind time.
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Stores the relay reference itself. Passing the same relay instance on every rebuild keeps
   * equals true and avoids needless rebinds.
   */
  @Override
  public PromotionCodeCarouselModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ addToWishListRelay(
      PublishRelay<AddToWishListRelay> addToWishListRelay) {
    onMutation();
    this.addToWishListRelay = addToWishListRelay;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ countryFlagUrlConfig(
      CountryFlagUrlConfig countryFlagUrlConfig) {
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ dateProvider(DateProvider dateProvider) {
    onMutation();
    this.dateProvider = dateProvider;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    onMutation();
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ onBind(
      OnModelBoundListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ onUnbind(
      OnModelUnboundListener<PromotionCodeCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ productRelay(PublishRelay<HomeProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ promoCodeRelay(
      PublishRelay<HomePromoCodeRelay> promoCodeRelay) {
    onMutation();
    this.promoCodeRelay = promoCodeRelay;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ promotionCodeCarousel(
      PromotionCodeCarousel promotionCodeCarousel) {
    onMutation();
    this.promotionCodeCarousel = promotionCodeCarousel;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo) {
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay) {
    onMutation();
    this.trackingProductRelay = trackingProductRelay;
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the parent. They
   * narrow the return type so chaining can continue with this class's setters.
   */
  @Override
  public PromotionCodeCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromotionCodeCarouselModel_ reset() {
    // Clears every listener and data field, including isGuestUser back to false, before the parent
    // resets its own state. The model is then back to its unconfigured form and equals another
    // fresh instance.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    dateProvider = null;
    promotionCodeCarousel = null;
    isGuestUser = false;
    viewAllRelay = null;
    promoCodeRelay = null;
    productRelay = null;
    addToCartRelay = null;
    addToWishListRelay = null;
    trackingProductRelay = null;
    topsCartCurrentInfo = null;
    timestamp = null;
    epoxyVisibilityTracker = null;
    imageBaseUrl = null;
    countryFlagUrlConfig = null;
    super.reset();
    return this;
  }
}
