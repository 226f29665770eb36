/*
 * Wraps the home product grid card model with chainable setters, same-name getters and listener
 * hooks, so an Epoxy controller can build, diff and bind it with list_new_item_product_grid_home
 * as its default layout. Each setter calls onMutation before writing and returns the same
 * instance, so a chain such as product(p).qty(2).index(3) configures one model before addTo hands
 * it over. equals and hashCode cover every attribute. The hash recorded at add time is checked
 * again before and after binding, so the model must not change once added. Bind, unbind and
 * visibility callbacks are stored here and run alongside the base class's own handling.
 */
package tech.valteno.tops.home.controller.model;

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

import org.threeten.bp.LocalTime;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

/**
 * Serves both as the model Epoxy binds and as the HomeProductGridModelBuilder that callers
 * configure, because every builder method returns this same instance.
 */
public class HomeProductGridModel_ extends HomeProductGridModel
        implements GeneratedModel<EpoxyViewBindingHolder>, HomeProductGridModelBuilder {
  /**
   * Set through onBind and run from handlePostBind; equals and hashCode look only at whether it is
   * null.
   */
  private OnModelBoundListener<HomeProductGridModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and run from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<HomeProductGridModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Run from onVisibilityStateChanged before the base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<HomeProductGridModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Run from onVisibilityChanged with the visible percentages and pixel sizes, before the base
   * class sees them.
   */
  private OnModelVisibilityChangedListener<HomeProductGridModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public HomeProductGridModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must register the model first; addWithDebugValidation then records the current
    // hash, which handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeProductGridModel_)) return false;
    // Base state must match before any attribute of this class is compared.
    if (!super.equals(o)) return false;
    HomeProductGridModel_ that = (HomeProductGridModel_) o;
    // Listeners are compared only by presence: two models holding different non-null bind
    // listeners still count as equal, so replacing one listener with another does not by itself
    // show up as a change.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Object attributes use a null-safe compare: both null counts as equal, only one null does
    // not.
    if (product != null ? !product.equals(that.product) : that.product != null) {
      return false;
    }
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (clickAddToCartRelay != null ? !clickAddToCartRelay.equals(that.clickAddToCartRelay) : that.clickAddToCartRelay != null) {
      return false;
    }
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
      return false;
    }
    if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
      return false;
    }
    if (qty != that.qty) {
      return false;
    }
    // These values live in the base class, so they are read through its getters rather than as
    // fields.
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (getItemListName() != null ? !getItemListName().equals(that.getItemListName()) : that.getItemListName() != null) {
      return false;
    }
    if (getContentGroup() != null ? !getContentGroup().equals(that.getContentGroup()) : that.getContentGroup() != null) {
      return false;
    }
    // Both flags are primitive booleans and are compared directly.
    if (getShouldHighlightDiscountedPrice() != that.getShouldHighlightDiscountedPrice()) {
      return false;
    }
    if (getFlagCroPlpProductCardSavingPriceEnable() != that.getFlagCroPlpProductCardSavingPriceEnable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each attribute in with a factor of 31, in the same order equals checks them, so equal
    // models hash alike; int overflow simply wraps. Example: with a base hash of 0 and only a bind
    // listener set, the four listener steps give 1, 31, 961 and 29791, and the index step then
    // gives 923521 plus the index.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not, matching the presence-only check in equals.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (clickAddToCartRelay != null ? clickAddToCartRelay.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
    result = 31 * result + qty;
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + (getItemListName() != null ? getItemListName().hashCode() : 0);
    result = 31 * result + (getContentGroup() != null ? getContentGroup().hashCode() : 0);
    // Booleans add 1 for true and 0 for false.
    result = 31 * result + (getShouldHighlightDiscountedPrice() ? 1 : 0);
    result = 31 * result + (getFlagCroPlpProductCardSavingPriceEnable() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute except the listeners, then appends the base class's text.
    return "HomeProductGridModel_{"
        + "index=" + getIndex()
        + ", product=" + product
        + ", productRelay=" + productRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", clickAddToCartRelay=" + clickAddToCartRelay
        + ", timestamp=" + timestamp
        + ", userProfileProvider=" + userProfileProvider
        + ", qty=" + qty
        + ", sectionName=" + getSectionName()
        + ", itemListName=" + getItemListName()
        + ", contentGroup=" + getContentGroup()
        + ", shouldHighlightDiscountedPrice=" + getShouldHighlightDiscountedPrice()
        + ", FlagCroPlpProductCardSavingPriceEnable=" + getFlagCroPlpProductCardSavingPriceEnable()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base class unbinds the holder first, so the listener runs after that cleanup.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public HomeProductGridModel_ FlagCroPlpProductCardSavingPriceEnable(
      boolean FlagCroPlpProductCardSavingPriceEnable) {
    // onMutation comes before the write, so a change made after the model was added can be
    // reported before any state changes.
    onMutation();
    super.setFlagCroPlpProductCardSavingPriceEnable(FlagCroPlpProductCardSavingPriceEnable);
    return this;
  }

  /**
   * Shares its name with the setter but takes no argument and reads the value through the base
   * getter.
   */
  public boolean FlagCroPlpProductCardSavingPriceEnable() {
    return super.getFlagCroPlpProductCardSavingPriceEnable();
  }

  @Override
  public HomeProductGridModel_ addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay) {
    onMutation();
    // The field belongs to the base class and is written directly; no null check is made.
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public HomeProductGridModel_ clickAddToCartRelay(
      Relay<TopsUpdateCartItem> clickAddToCartRelay) {
    onMutation();
    this.clickAddToCartRelay = clickAddToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> clickAddToCartRelay() {
    return clickAddToCartRelay;
  }

  @Override
  public HomeProductGridModel_ contentGroup(String contentGroup) {
    onMutation();
    super.setContentGroup(contentGroup);
    return this;
  }

  public String contentGroup() {
    return super.getContentGroup();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    // The listener runs before the state check, so a listener that changes the model is caught by
    // the check that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int index) {
    // Only verifies that nothing changed between addTo and this bind; it calls no listener.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public HomeProductGridModel_ hide() {
    // Delegates to the base class and returns this class's type, so the chain can go on.
    super.hide();
    return this;
  }

  @Override
  public HomeProductGridModel_ index(int index) {
    // Accepts any int with no range check.
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public HomeProductGridModel_ itemListName(String itemListName) {
    onMutation();
    super.setItemListName(itemListName);
    return this;
  }

  public String itemListName() {
    return super.getItemListName();
  }

  @Override
  public HomeProductGridModel_ onBind(
      OnModelBoundListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    // Storing a listener also calls onMutation, because listener presence takes part in equals and
    // hashCode.
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridModel_ onUnbind(
      OnModelUnboundListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener sees the values before the base class does.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeProductGridModel_ product(TopsCoreProduct product) {
    onMutation();
    this.product = product;
    return this;
  }

  public TopsCoreProduct product() {
    return product;
  }

  @Override
  public HomeProductGridModel_ productRelay(Relay<ProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public Relay<ProductRelay> productRelay() {
    return productRelay;
  }

  @Override
  public HomeProductGridModel_ qty(int qty) {
    // Any int is stored as given; no range check is made.
    onMutation();
    this.qty = qty;
    return this;
  }

  public int qty() {
    return qty;
  }

  @Override
  public HomeProductGridModel_ reset() {
    // Returns every attribute to its default: listeners and object fields to null, index and qty
    // to 0, text through the base setters to null and both flags to false.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    product = null;
    productRelay = null;
    addToCartRelay = null;
    clickAddToCartRelay = null;
    timestamp = null;
    userProfileProvider = null;
    qty = 0;
    super.setSectionName(null);
    super.setItemListName(null);
    super.setContentGroup(null);
    super.setShouldHighlightDiscountedPrice(false);
    super.setFlagCroPlpProductCardSavingPriceEnable(false);
    // The base class resets its own state last and the same instance is returned.
    super.reset();
    return this;
  }

  @Override
  public HomeProductGridModel_ sectionName(String sectionName) {
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  public String sectionName() {
    return super.getSectionName();
  }

  @Override
  public HomeProductGridModel_ shouldHighlightDiscountedPrice(
      boolean shouldHighlightDiscountedPrice) {
    onMutation();
    super.setShouldHighlightDiscountedPrice(shouldHighlightDiscountedPrice);
    return this;
  }

  public boolean shouldHighlightDiscountedPrice() {
    return super.getShouldHighlightDiscountedPrice();
  }

  @Override
  public HomeProductGridModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeProductGridModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  @Override
  public HomeProductGridModel_ userProfileProvider(UserProfileProvider userProfileProvider) {
    onMutation();
    this.userProfileProvider = userProfileProvider;
    return this;
  }

  public UserProfileProvider userProfileProvider() {
    return userProfileProvider;
  }

  @Override
  public HomeProductGridModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout that getDefaultLayout supplies.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeProductGridModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeProductGridModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout has not been called.
    return tech.valteno.tops.R.layout.list_new_item_product_grid_home;
  }

  @Override
  public HomeProductGridModel_ id(long id) {
    // Each id overload passes its arguments to the base id of the same shape and only narrows the
    // return type.
    super.id(id);
    return this;
  }

  @Override
  public HomeProductGridModel_ id(@Nullable Number... ids) {
    // The ids arrive as a nullable varargs array and are passed on unchanged.
    super.id(ids);
    return this;
  }

  @Override
  public HomeProductGridModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeProductGridModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeProductGridModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeProductGridModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
