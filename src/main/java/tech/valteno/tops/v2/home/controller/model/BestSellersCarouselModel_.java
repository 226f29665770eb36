/*
 * Wraps a BestSellersCarouselModel as an Epoxy model with chainable setters, optional lifecycle
 * listeners and value-based equality. A controller fills the fields through the builder setters,
 * each of which calls onMutation before writing, and then addTo registers the model and records
 * its state for debug validation. When the view binds, handlePreBind and handlePostBind re-check
 * that this state has not changed since the model was added. Bind, unbind and visibility events
 * are passed on to whichever listeners are set. equals and hashCode let Epoxy's diffing decide
 * whether the carousel must rebind, so a field left out of both would not cause a rebind when it
 * changes.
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
 * Adds four listener slots to the base model and overrides the carousel setters so every write
 * goes through onMutation. Each setter returns this same instance, so calls can be chained in a
 * builder block.
 */
public class BestSellersCarouselModel_ extends BestSellersCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, BestSellersCarouselModelBuilder {
  /**
   * Like the other three listener fields, this one is optional and only its null-ness takes part
   * in equals and hashCode. Replacing one non-null listener with another therefore does not make
   * the model differ or trigger a rebind.
   */
  private OnModelBoundListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first. addWithDebugValidation then
    // records the state so that later mutations, or changes made during bind, can be reported.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BestSellersCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BestSellersCarouselModel_ that = (BestSellersCarouselModel_) o;
    // Listeners are compared only by presence. A model with listener A equals one with listener B,
    // but not one whose listener is null.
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
    // Each reference field uses this null-safe pattern: two nulls are equal, exactly one null is
    // unequal, and otherwise the field's own equals decides.
    if (productsCarousel != null ? !productsCarousel.equals(that.productsCarousel) : that.productsCarousel != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) {
      return false;
    }
    if (trackingProductRelay != null ? !trackingProductRelay.equals(that.trackingProductRelay) : that.trackingProductRelay != null) {
      return false;
    }
    // isGuestUser is a primitive and is compared directly, so there is no null case.
    if (isGuestUser != that.isGuestUser) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (addToWishListRelay != null ? !addToWishListRelay.equals(that.addToWishListRelay) : that.addToWishListRelay != null) {
      return false;
    }
    if (topsCartCurrentInfo != null ? !topsCartCurrentInfo.equals(that.topsCartCurrentInfo) : that.topsCartCurrentInfo != null) {
      return false;
    }
    // Because the timestamp takes part in equality, giving a new time to otherwise identical data
    // makes the model differ, and Epoxy rebinds the carousel.
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (countryFlagUrlConfig != null ? !countryFlagUrlConfig.equals(that.countryFlagUrlConfig) : that.countryFlagUrlConfig != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result mixes the same fields as equals, in the same order, so equal models always hash
    // equally. Listeners add only 1 or 0. For example, with a super hash of 7 and only
    // boundListener set, the first step gives 31*7+1 = 218 and the next gives 31*218+0 = 6758.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (productsCarousel != null ? productsCarousel.hashCode() : 0);
    _result = 31 * _result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    _result = 31 * _result + (productRelay != null ? productRelay.hashCode() : 0);
    _result = 31 * _result + (trackingProductRelay != null ? trackingProductRelay.hashCode() : 0);
    _result = 31 * _result + (isGuestUser ? 1 : 0);
    _result = 31 * _result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    _result = 31 * _result + (addToWishListRelay != null ? addToWishListRelay.hashCode() : 0);
    _result = 31 * _result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    _result = 31 * _result + (timestamp != null ? timestamp.hashCode() : 0);
    _result = 31 * _result + (sectionName != null ? sectionName.hashCode() : 0);
    _result = 31 * _result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    _result = 31 * _result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four listeners are left out of this text. The base model's toString is appended after
    // the closing brace.
    return "BestSellersCarouselModel_{"
        + "productsCarousel=" + productsCarousel
        + ", viewAllRelay=" + viewAllRelay
        + ", productRelay=" + productRelay
        + ", trackingProductRelay=" + trackingProductRelay
        + ", isGuestUser=" + isGuestUser
        + ", addToCartRelay=" + addToCartRelay
        + ", addToWishListRelay=" + addToWishListRelay
        + ", topsCartCurrentInfo=" + topsCartCurrentInfo
        + ", timestamp=" + timestamp
        + ", sectionName=" + sectionName
        + ", imageBaseUrl=" + imageBaseUrl
        + ", countryFlagUrlConfig=" + countryFlagUrlConfig
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // The check runs before the base class binds the view, so a change made between add and bind
    // is reported here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so a change it makes to the model is
    // caught by that check as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, and the listener is told only afterwards.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BestSellersCarouselModel_ onBind(
      OnModelBoundListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> boundListener) {
    // onMutation runs before the field is written. This lets the base class reject a change to a
    // model that has already been added to a controller, while the old value is still in place.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public BestSellersCarouselModel_ onUnbind(
      OnModelUnboundListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public BestSellersCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the base class handles the visibility change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BestSellersCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BestSellersCarouselModel_, EpoxyViewBindingHolder> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // As with the visibility callback, the listener runs first and the base handler second.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BestSellersCarouselModel_ productsCarousel(ProductsCarousel productsCarousel) {
    // This is the pattern every data setter follows: run the mutation check, assign the field,
    // then return this so calls can be chained.
    onMutation();
    this.productsCarousel = productsCarousel;
    return this;
  }

  /**
   * The getters take no lock and do no validation; they return the field exactly as stored.
   */
  public ProductsCarousel productsCarousel() {
    return this.productsCarousel;
  }

  @Override
  public BestSellersCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return this.viewAllRelay;
  }

  @Override
  public BestSellersCarouselModel_ productRelay(PublishRelay<HomeProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public PublishRelay<HomeProductRelay> productRelay() {
    return this.productRelay;
  }

  @Override
  public BestSellersCarouselModel_ trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay) {
    onMutation();
    this.trackingProductRelay = trackingProductRelay;
    return this;
  }

  public PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay() {
    return this.trackingProductRelay;
  }

  /**
   * The default for this flag is false, which is also the value reset restores.
   */
  @Override
  public BestSellersCarouselModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  public boolean isGuestUser() {
    return this.isGuestUser;
  }

  @Override
  public BestSellersCarouselModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return this.addToCartRelay;
  }

  @Override
  public BestSellersCarouselModel_ addToWishListRelay(
      PublishRelay<AddToWishListRelay> addToWishListRelay) {
    onMutation();
    this.addToWishListRelay = addToWishListRelay;
    return this;
  }

  public PublishRelay<AddToWishListRelay> addToWishListRelay() {
    return this.addToWishListRelay;
  }

  @Override
  public BestSellersCarouselModel_ topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo) {
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return this.topsCartCurrentInfo;
  }

  @Override
  public BestSellersCarouselModel_ timestamp(LocalTime timestamp) {
    // Setting a different LocalTime is enough to make the model unequal to its previous version.
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return this.timestamp;
  }

  @Override
  public BestSellersCarouselModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  public String sectionName() {
    return this.sectionName;
  }

  @Override
  public BestSellersCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public BestSellersCarouselModel_ countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig) {
    // This is the last setter. Like the others, it affects equals, hashCode and toString.
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  public CountryFlagUrlConfig countryFlagUrlConfig() {
    return this.countryFlagUrlConfig;
  }

  @Override
  public BestSellersCarouselModel_ reset() {
    // Every field returns to its default, listeners included, and isGuestUser becomes false.
    // Unlike the setters, reset does not call onMutation, and it leaves the final cleanup to
    // super.reset.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.productsCarousel = null;
    this.viewAllRelay = null;
    this.productRelay = null;
    this.trackingProductRelay = null;
    this.isGuestUser = false;
    this.addToCartRelay = null;
    this.addToWishListRelay = null;
    this.topsCartCurrentInfo = null;
    this.timestamp = null;
    this.sectionName = null;
    this.imageBaseUrl = null;
    this.countryFlagUrlConfig = null;
    super.reset();
    return this;
  }

  /**
   * This override and the ones below for show, hide, id, layout and spanSizeOverride delegate
   * straight to the base class. They only narrow the return type so a chain keeps this class's
   * setters in reach.
   */
  @Override
  public BestSellersCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BestSellersCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BestSellersCarouselModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The id overloads pass their arguments unchanged to the base, which turns them into the model
   * id used for diffing.
   */
  @Override
  public BestSellersCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BestSellersCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BestSellersCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BestSellersCarouselModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BestSellersCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BestSellersCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The layout resource is stored by the base class, and this override only keeps the chain going.
   */
  @Override
  public BestSellersCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * A null callback is accepted here and is handed to the base unchanged.
   */
  @Override
  public BestSellersCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
