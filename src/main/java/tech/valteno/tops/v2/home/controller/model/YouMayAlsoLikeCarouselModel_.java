/*
 * Holds the data for the "you may also like" product carousel and exposes it to an Epoxy
 * controller as a model that can be built with chained calls. Each data setter calls onMutation
 * before storing its value and returns this, so a controller can write
 * productsCarousel(...).sectionName(...) in one expression. equals and hashCode cover every data
 * field and only the presence of each listener, which is the state Epoxy diffs to decide whether a
 * row must be rebound. addTo, handlePreBind and handlePostBind work together: the model is
 * registered with debug validation when added, and the bind hooks then check that its state has
 * not changed since. reset clears every field so an instance can be reused.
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
 * Extends the hand-written carousel model, whose fields this class reads and writes directly, and
 * implements the builder interface so every setter returns this concrete type.
 */
public class YouMayAlsoLikeCarouselModel_ extends YouMayAlsoLikeCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, YouMayAlsoLikeCarouselModelBuilder {
  /**
   * Optional callback run after each bind; equals and hashCode look only at whether it is set, so
   * a fresh lambda on each build does not make the model look changed.
   */
  private OnModelBoundListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Optional callback run after unbind; compared only by presence, like the other listeners.
   */
  private OnModelUnboundListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Optional callback for visibility state changes; it is called before the base class handles the
   * change.
   */
  private OnModelVisibilityStateChangedListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  /**
   * Optional callback for visibility percentage changes, called before the base class handler.
   */
  private OnModelVisibilityChangedListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model to the controller first; the debug validation call then
    // lets the later bind checks compare the state against the state at the time it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof YouMayAlsoLikeCarouselModel_)) {
      return false;
    }
    // Base state held by the superclass must match before any field of this class is compared.
    if (!super.equals(o)) {
      return false;
    }
    YouMayAlsoLikeCarouselModel_ that = (YouMayAlsoLikeCarouselModel_) o;
    // Listeners only need to be both set or both unset; two different listener instances still
    // count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null carousels are equal, and a null against a non-null carousel
    // is unequal, without calling equals on null.
    if (productsCarousel != null ? !productsCarousel.equals(that.productsCarousel) : that.productsCarousel != null) {
      return false;
    }
    // Primitive flag, compared directly.
    if (isGuestUser != that.isGuestUser) {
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
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (addToWishListRelay != null ? !addToWishListRelay.equals(that.addToWishListRelay) : that.addToWishListRelay != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (topsCartCurrentInfo != null ? !topsCartCurrentInfo.equals(that.topsCartCurrentInfo) : that.topsCartCurrentInfo != null) {
      return false;
    }
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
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
    // Must stay consistent with equals: every compared field is folded in with the same null
    // handling, and each listener adds only 1 or 0. Example: if the base hash were 0 and only
    // boundListener were set, the result after the four listener lines is 1, 31, 961, then 29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (productsCarousel != null ? productsCarousel.hashCode() : 0);
    // The guest flag maps to 1 or 0, matching the direct comparison in equals.
    result = 31 * result + (isGuestUser ? 1 : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (trackingProductRelay != null ? trackingProductRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (addToWishListRelay != null ? addToWishListRelay.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + (topsCartCurrentInfo != null ? topsCartCurrentInfo.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data fields; the four listeners are left out, and the base model's own
    // description is appended after the closing brace.
    return "YouMayAlsoLikeCarouselModel_{" +
        "productsCarousel=" + productsCarousel +
        ", isGuestUser=" + isGuestUser +
        ", viewAllRelay=" + viewAllRelay +
        ", productRelay=" + productRelay +
        ", trackingProductRelay=" + trackingProductRelay +
        ", addToCartRelay=" + addToCartRelay +
        ", addToWishListRelay=" + addToWishListRelay +
        ", sectionName=" + sectionName +
        ", topsCartCurrentInfo=" + topsCartCurrentInfo +
        ", timestamp=" + timestamp +
        ", imageBaseUrl=" + imageBaseUrl +
        ", countryFlagUrlConfig=" + countryFlagUrlConfig +
        "}" + super.toString();
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    // onMutation runs before the assignment so the change is reported while the old state is still
    // in place; every setter below follows the same order.
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  /**
   * Plain accessor with no side effects, unlike the setter of the same name.
   */
  public PublishRelay<AddToCartRelay> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ addToWishListRelay(PublishRelay<AddToWishListRelay> addToWishListRelay) {
    onMutation();
    this.addToWishListRelay = addToWishListRelay;
    return this;
  }

  public PublishRelay<AddToWishListRelay> addToWishListRelay() {
    return addToWishListRelay;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig) {
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  public CountryFlagUrlConfig countryFlagUrlConfig() {
    return countryFlagUrlConfig;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ isGuestUser(boolean isGuestUser) {
    // Stored as a primitive, so reset returns it to false rather than null.
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ onBind(
      OnModelBoundListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ onUnbind(
      OnModelUnboundListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The user listener sees the new percentages and pixel sizes before the base class handler
    // runs.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The same order applies as in onVisibilityChanged: the listener first, then the base class.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ productRelay(PublishRelay<HomeProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public PublishRelay<HomeProductRelay> productRelay() {
    return productRelay;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ productsCarousel(ProductsCarousel productsCarousel) {
    onMutation();
    this.productsCarousel = productsCarousel;
    return this;
  }

  public ProductsCarousel productsCarousel() {
    return productsCarousel;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ reset() {
    // Clears the listeners and every data field of this class before the base class resets its own
    // state, returning the instance to the same state as a new one for reuse.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    productsCarousel = null;
    isGuestUser = false;
    viewAllRelay = null;
    productRelay = null;
    trackingProductRelay = null;
    addToCartRelay = null;
    addToWishListRelay = null;
    sectionName = null;
    topsCartCurrentInfo = null;
    timestamp = null;
    imageBaseUrl = null;
    countryFlagUrlConfig = null;
    // The base class resets last, after the fields that equals and hashCode read have been
    // cleared.
    super.reset();
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ sectionName(String sectionName) {
    // The section name is part of equals, so renaming the section causes a rebind.
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ timestamp(LocalTime timestamp) {
    // The time value takes part in equality, so a new timestamp alone makes the model differ from
    // the previous build.
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ topsCartCurrentInfo(TopsCartCurrentInfo topsCartCurrentInfo) {
    // Cart details are compared by value; a change in cart state will rebind the carousel.
    onMutation();
    this.topsCartCurrentInfo = topsCartCurrentInfo;
    return this;
  }

  public TopsCartCurrentInfo topsCartCurrentInfo() {
    return topsCartCurrentInfo;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ trackingProductRelay(
      PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay) {
    // The relay emits maps from a string key to lists of product entries. It is stored and
    // compared like the other relays.
    onMutation();
    this.trackingProductRelay = trackingProductRelay;
    return this;
  }

  public PublishRelay<Map<String, List<HomeProductRelay>>> trackingProductRelay() {
    return trackingProductRelay;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Forwards the layout resource to the base model and only narrows the return type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener) {
    // Registering a visibility listener is recorded as a mutation, like the data setters.
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YouMayAlsoLikeCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ show(boolean show) {
    // A false argument hides the model and true shows it; the base class decides which.
    super.show(show);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // A null callback is accepted, as the annotation allows, and is passed on unchanged.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener, the reverse of bind, where the listener runs after
    // binding.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ id(long id) {
    // Each id overload forwards to the base model and returns this class; the base decides how the
    // values become the single id.
    super.id(id);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ id(@Nullable Number... ids) {
    // Accepts any number of Number values, any of them null, and forwards them as one array.
    super.id(ids);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ id(@Nullable CharSequence key) {
    // A single nullable text key is forwarded for the base class to turn into the id.
    super.id(key);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    // One key followed by any number of further keys, all forwarded together.
    super.id(key1, keys);
    return this;
  }

  @Override
  public YouMayAlsoLikeCarouselModel_ id(@Nullable CharSequence key, long id) {
    // Combines a text key with a number, so the same key can be used for several rows with
    // different numbers.
    super.id(key, id);
    return this;
  }
}
