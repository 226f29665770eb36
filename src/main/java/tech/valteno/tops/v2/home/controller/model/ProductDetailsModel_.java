/*
 * Wraps ProductDetailsModel as an Epoxy model that a controller can add, diff and bind as the
 * product details carousel item. Each fluent data setter calls onMutation before writing and
 * returns this, so chained calls keep the concrete type. equals and hashCode cover every data
 * field plus whether each listener is set. The controller relies on them for diffing, and also,
 * through addWithDebugValidation and the two bind hooks, to detect changes made after the model
 * was added. The four optional listeners are stored here and invoked from the post-bind, unbind
 * and visibility callbacks.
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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.CountryFlagUrlConfig;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.AddToCartRelay;
import tech.valteno.tops.v2.home.controller.relay.AddToWishListRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeProductRelay;
import tech.valteno.tops.v2.home.model.ProductDetails;

public class ProductDetailsModel_ extends ProductDetailsModel
    implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailsModelBuilder {
  /**
   * Optional callback fired from handlePostBind once the view is bound; null means no callback.
   */
  private OnModelBoundListener<ProductDetailsModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Optional callback fired from unbind after the parent has unbound the holder.
   */
  private OnModelUnboundListener<ProductDetailsModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * These two visibility callbacks run before the parent's own visibility handling; each stays
   * null unless set through its setter.
   */
  private OnModelVisibilityStateChangedListener<ProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. The debug validation step then records
    // its state, so later changes can be caught by validateStateHasNotChangedSinceAdded.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProductDetailsModel_)) return false;
    if (!super.equals(o)) return false;
    ProductDetailsModel_ that = (ProductDetailsModel_) o;
    // Listeners are compared only by whether they are set, not by instance, so rebuilding with a
    // fresh lambda does not make models unequal or force a rebind. For example, two models that
    // are identical except for holding different non-null onBind listeners compare equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // Values kept in the parent are read through getters and the rest directly; each reference
    // comparison is null-safe and treats two nulls as equal.
    if (getHomeHeaderType() != null ? !getHomeHeaderType().equals(that.getHomeHeaderType()) : that.getHomeHeaderType() != null) {
      return false;
    }
    if (productDetails != null ? !productDetails.equals(that.productDetails) : that.productDetails != null) {
      return false;
    }
    // Primitive values are compared with != rather than equals.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (isGuestUser != that.isGuestUser) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (addToWishListRelay != null ? !addToWishListRelay.equals(that.addToWishListRelay) : that.addToWishListRelay != null) {
      return false;
    }
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) {
      return false;
    }
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (getQty() != that.getQty()) {
      return false;
    }
    if (getProductLabelOverlay() != null ? !getProductLabelOverlay().equals(that.getProductLabelOverlay()) : that.getProductLabelOverlay() != null) {
      return false;
    }
    if (getPromotionLabel() != null ? !getPromotionLabel().equals(that.getPromotionLabel()) : that.getPromotionLabel() != null) {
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
    int result = super.hashCode();
    // Mirrors equals: a set listener adds 1 and an unset one adds 0, so equal models hash alike.
    // With parent hash h and only onBind set, the four steps give 31^4*h + 31^3 = 923521h + 29791,
    // wrapping on int overflow.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHomeHeaderType() != null ? getHomeHeaderType().hashCode() : 0);
    result = 31 * result + (productDetails != null ? productDetails.hashCode() : 0);
    // Ints are added as they are and the boolean contributes 1 or 0, matching the direct
    // comparisons in equals.
    result = 31 * result + getPosition();
    result = 31 * result + (isGuestUser ? 1 : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (addToWishListRelay != null ? addToWishListRelay.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + getQty();
    result = 31 * result + (getProductLabelOverlay() != null ? getProductLabelOverlay().hashCode() : 0);
    result = 31 * result + (getPromotionLabel() != null ? getPromotionLabel().hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (countryFlagUrlConfig != null ? countryFlagUrlConfig.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this model unless a different one is supplied through layout(int).
    return tech.valteno.tops.R.layout.list_item_products_details_carousel;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's own description is appended after the
    // closing brace.
    return "ProductDetailsModel_{"
        + "homeHeaderType=" + getHomeHeaderType()
        + ", productDetails=" + productDetails
        + ", position=" + getPosition()
        + ", isGuestUser=" + isGuestUser
        + ", addToCartRelay=" + addToCartRelay
        + ", addToWishListRelay=" + addToWishListRelay
        + ", productRelay=" + productRelay
        + ", sectionName=" + getSectionName()
        + ", qty=" + getQty()
        + ", productLabelOverlay=" + getProductLabelOverlay()
        + ", promotionLabel=" + getPromotionLabel()
        + ", timestamp=" + timestamp
        + ", imageBaseUrl=" + imageBaseUrl
        + ", countryFlagUrlConfig=" + countryFlagUrlConfig
        + "}"
        + super.toString();
  }

  @Override
  public ProductDetailsModel_ addToCartRelay(PublishRelay<AddToCartRelay> addToCartRelay) {
    // onMutation runs before the write, so Epoxy can report a change made after the model was
    // added to a controller instead of silently altering a model already in use.
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  @Override
  public ProductDetailsModel_ addToWishListRelay(PublishRelay<AddToWishListRelay> addToWishListRelay) {
    onMutation();
    this.addToWishListRelay = addToWishListRelay;
    return this;
  }

  @Override
  public ProductDetailsModel_ countryFlagUrlConfig(CountryFlagUrlConfig countryFlagUrlConfig) {
    onMutation();
    this.countryFlagUrlConfig = countryFlagUrlConfig;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that mutates the model fails validation
    // with the during-bind message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      int position) {
    // Catches changes made between being added to the controller and this bind, before any view
    // work happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDetailsModel_ hide() {
    // Only delegates to the parent and narrows the return type for chaining; no onMutation call is
    // made here.
    super.hide();
    return this;
  }

  @Override
  public ProductDetailsModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    onMutation();
    // Properties held by the parent go through its setters, while the others are fields of the
    // parent written directly.
    super.setHomeHeaderType(homeHeaderType);
    return this;
  }

  @Override
  public ProductDetailsModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public ProductDetailsModel_ isGuestUser(boolean isGuestUser) {
    onMutation();
    this.isGuestUser = isGuestUser;
    return this;
  }

  @Override
  public ProductDetailsModel_ onBind(
      OnModelBoundListener<ProductDetailsModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    // The listener's identity does not affect equals or hashCode; only whether it is null does.
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public ProductDetailsModel_ onUnbind(
      OnModelUnboundListener<ProductDetailsModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public ProductDetailsModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  @Override
  public ProductDetailsModel_ productDetails(ProductDetails productDetails) {
    onMutation();
    this.productDetails = productDetails;
    return this;
  }

  @Override
  public ProductDetailsModel_ productLabelOverlay(String productLabelOverlay) {
    onMutation();
    super.setProductLabelOverlay(productLabelOverlay);
    return this;
  }

  @Override
  public ProductDetailsModel_ productRelay(PublishRelay<HomeProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  @Override
  public ProductDetailsModel_ promotionLabel(String promotionLabel) {
    onMutation();
    super.setPromotionLabel(promotionLabel);
    return this;
  }

  @Override
  public ProductDetailsModel_ qty(int qty) {
    onMutation();
    super.setQty(qty);
    return this;
  }

  @Override
  public ProductDetailsModel_ reset() {
    // Returns every property to its default: references to null, position and qty to 0,
    // isGuestUser to false, and all listeners cleared. super.reset then clears the base model's
    // own state, and no onMutation call is made.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChanged_epoxyGeneratedModel = null;
    this.onVisibilityChanged_epoxyGeneratedModel = null;
    super.setHomeHeaderType(null);
    this.productDetails = null;
    super.setPosition(0);
    this.isGuestUser = false;
    this.addToCartRelay = null;
    this.addToWishListRelay = null;
    this.productRelay = null;
    super.setSectionName(null);
    super.setQty(0);
    super.setProductLabelOverlay(null);
    super.setPromotionLabel(null);
    this.timestamp = null;
    this.imageBaseUrl = null;
    this.countryFlagUrlConfig = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailsModel_ sectionName(String sectionName) {
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  @Override
  public ProductDetailsModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public ProductDetailsModel_ layout(@LayoutRes int layoutRes) {
    // Overrides getDefaultLayout for this instance; it delegates only, for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailsModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain accessors for the builder properties; unlike the setters they do not call onMutation and
   * have no side effects.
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

  /**
   * Properties stored in the parent are read back through its getters.
   */
  public HomeHeaderType homeHeaderType() {
    return super.getHomeHeaderType();
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  public boolean isGuestUser() {
    return isGuestUser;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the parent's handling, receiving the same four measurements.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as above: listener first, then the parent.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public int position() {
    return super.getPosition();
  }

  public ProductDetails productDetails() {
    return productDetails;
  }

  public String productLabelOverlay() {
    return super.getProductLabelOverlay();
  }

  public PublishRelay<HomeProductRelay> productRelay() {
    return productRelay;
  }

  public String promotionLabel() {
    return super.getPromotionLabel();
  }

  public int qty() {
    return super.getQty();
  }

  public String sectionName() {
    return super.getSectionName();
  }

  @Override
  public ProductDetailsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  @Override
  public ProductDetailsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    // Stored only; it is invoked from the onVisibilityChanged override above.
    this.onVisibilityChanged_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public ProductDetailsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailsModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public ProductDetailsModel_ id(long id) {
    // The id overloads forward to the parent, which derives one long id from the given values;
    // each returns this typed as the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailsModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailsModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailsModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    // The first key is required and any further keys are combined with it into the id.
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductDetailsModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
