/*
 * Describes one product-carousel-with-cover-image row for an Epoxy list: it holds the row's inputs
 * and exposes each through a chainable setter and a plain getter. Every setter calls onMutation
 * before it assigns. addTo records the model's state, so handlePreBind and handlePostBind can
 * report a change made after the model was added or during binding. equals and hashCode cover
 * every field, which lets Epoxy's diffing decide whether a row must be rebound. The optional
 * bound, unbound and visibility listeners fire around the base class's own lifecycle calls.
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
import tech.valteno.tops.cart.model.TopsCartCurrentInfo;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.ProductsCarousel;

/**
 * Adds listener slots and chainable setters that return the concrete type on top of
 * ProductCarouselWithCoverImageModel, and implements ProductCarouselWithCoverImageModelBuilder so
 * callers can configure it through that interface.
 */
public class ProductCarouselWithCoverImageModel_ extends ProductCarouselWithCoverImageModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductCarouselWithCoverImageModelBuilder {
  /**
   * The four listener fields stay null until onBind, onUnbind, onVisibilityStateChanged or
   * onVisibilityChanged sets them, and a null one is skipped when its event fires.
   */
  private OnModelBoundListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first so the model is attached to the controller; addWithDebugValidation
    // then records the current state that the later validateStateHasNotChangedSinceAdded checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ProductCarouselWithCoverImageModel_ data(ProductsCarousel data) {
    // onMutation runs before the assignment, so a change made after the model was added to a
    // controller is reported before the field is altered; every setter below, including the
    // listener setters, keeps this order and returns this for chaining.
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * A separate field from productsCarousel even though both hold a ProductsCarousel; each is set,
   * compared, hashed and reset on its own.
   */
  public ProductsCarousel data() {
    return data;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ productRelay(PublishRelay<HomeProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public PublishRelay<HomeProductRelay> productRelay() {
    return productRelay;
  }

  /**
   * The relay's events are maps from a string key to a list of product entries; the relay itself
   * is compared with equals like the other relays.
   */
  @Override
  public ProductCarouselWithCoverImageModel_ trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay) {
    onMutation();
    this.trackingProductRelay = trackingProductRelay;
    return this;
  }

  public PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay() {
    return trackingProductRelay;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ addToWishListRelay(
      PublishRelay<AddToWishListRelay> addToWishListRelay) {
    onMutation();
    this.addToWishListRelay = addToWishListRelay;
    return this;
  }

  public PublishRelay<AddToWishListRelay> addToWishListRelay() {
    return addToWishListRelay;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ topsCartCurrentInfo(
      TopsCartCurrentInfo topsCartCurrentInfo) {
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return topsCartCurrentInfo;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ productsCarousel(ProductsCarousel productsCarousel) {
    onMutation();
    this.productsCarousel = productsCarousel;
    return this;
  }

  public ProductsCarousel productsCarousel() {
    return productsCarousel;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ countryFlagUrlConfig(
      CountryFlagUrlConfig countryFlagUrlConfig) {
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  public CountryFlagUrlConfig countryFlagUrlConfig() {
    return countryFlagUrlConfig;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    onMutation();
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    return this;
  }

  public EpoxyVisibilityTracker epoxyVisibilityTracker() {
    return epoxyVisibilityTracker;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before the base bind; if any setter changed the model after addTo, its state no longer
    // matches what was recorded, and the library reports it with this message and the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, final int position) {
    // The bound listener fires after binding but before the second check, so a change to the model
    // made by bind or by the listener itself is caught there.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductCarouselWithCoverImageModel_ onBind(
      OnModelBoundListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation too, because equals and hashCode include whether
    // each listener is present.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ onUnbind(
      OnModelUnboundListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductCarouselWithCoverImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base cleanup runs first, then the unbound listener, which receives the same holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductCarouselWithCoverImageModel_ show() {
    // The overrides in this group only narrow the return type, so a chain of calls keeps the
    // concrete model type; the behaviour is the base class's.
    super.show();
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener sees each change before the base class handles it; the state
    // callback below uses the same order.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductCarouselWithCoverImageModel_ layout(@LayoutRes int layoutRes) {
    // Selects the layout resource for the row and forwards it to the base unchanged.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload forwards to the base and returns this; the id takes part in super.equals, so
   * models with different ids never compare equal.
   */
  @Override
  public ProductCarouselWithCoverImageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductCarouselWithCoverImageModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether each is set, not by identity, so rebuilding a model
    // with a fresh lambda does not count as a change, while adding or removing a listener does.
    // Every other field is compared null-safely with equals, after super.equals has checked the
    // base model's state.
    if (o == this) return true;
    if (!(o instanceof ProductCarouselWithCoverImageModel_)) return false;
    if (!super.equals(o)) return false;
    ProductCarouselWithCoverImageModel_ that = (ProductCarouselWithCoverImageModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (data != null ? !data.equals(that.data) : that.data != null) return false;
    if (isGuestUser != that.isGuestUser) return false;
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) return false;
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) return false;
    if (trackingProductRelay != null ? !trackingProductRelay.equals(that.trackingProductRelay) : that.trackingProductRelay != null) return false;
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) return false;
    if (addToWishListRelay != null ? !addToWishListRelay.equals(that.addToWishListRelay) : that.addToWishListRelay != null) return false;
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) return false;
    if (topsCartCurrentInfo != null ? !topsCartCurrentInfo.equals(that.topsCartCurrentInfo) : that.topsCartCurrentInfo != null) return false;
    if (productsCarousel != null ? !productsCarousel.equals(that.productsCarousel) : that.productsCarousel != null) return false;
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    if (countryFlagUrlConfig != null ? !countryFlagUrlConfig.equals(that.countryFlagUrlConfig) : that.countryFlagUrlConfig != null) return false;
    return epoxyVisibilityTracker != null ? epoxyVisibilityTracker.equals(that.epoxyVisibilityTracker) : that.epoxyVisibilityTracker == null;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener adds 1 if set and 0 if not,
    // and every other field adds its own hash, or 0 for null, through the usual multiply-by-31
    // step. For example, with a running value r, a set bound listener gives 31*r + 1 where an
    // unset one gives 31*r, so the two models hash differently.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (isGuestUser ? 1 : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (trackingProductRelay != null ? trackingProductRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (addToWishListRelay != null ? addToWishListRelay.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    result = 31 * result + (productsCarousel != null ? productsCarousel.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    result = 31 * result + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every data field but none of the four listeners, followed by the base class's own
    // text.
    return "ProductCarouselWithCoverImageModel_{"
        + "data=" + data
        + ", isGuestUser=" + isGuestUser
        + ", viewAllRelay=" + viewAllRelay
        + ", productRelay=" + productRelay
        + ", trackingProductRelay=" + trackingProductRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", addToWishListRelay=" + addToWishListRelay
        + ", sectionName=" + sectionName
        + ", topsCartCurrentInfo=" + topsCartCurrentInfo
        + ", productsCarousel=" + productsCarousel
        + ", timestamp=" + timestamp
        + ", imageBaseUrl=" + imageBaseUrl
        + ", countryFlagUrlConfig=" + countryFlagUrlConfig
        + ", epoxyVisibilityTracker=" + epoxyVisibilityTracker
        + "}"
        + super.toString();
  }

  @Override
  public ProductCarouselWithCoverImageModel_ reset() {
    // Clears every field to its default, false for isGuestUser and null elsewhere, then lets the
    // base reset its own state, so a reused instance keeps no leftover data or listeners.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    data = null;
    isGuestUser = false;
    viewAllRelay = null;
    productRelay = null;
    trackingProductRelay = null;
    addToCartRelay = null;
    addToWishListRelay = null;
    sectionName = null;
    topsCartCurrentInfo = null;
    productsCarousel = null;
    timestamp = null;
    imageBaseUrl = null;
    countryFlagUrlConfig = null;
    epoxyVisibilityTracker = null;
    super.reset();
    return this;
  }
}
