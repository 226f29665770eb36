/*
 * Describes one product cell for an Epoxy grid list. It holds the product, the cart and product
 * relays, the profile and config providers, analytics labels, quantity and display flags, and it
 * inflates list_new_item_product_grid. Every chained setter calls onMutation before writing, then
 * returns the same instance so calls can be chained. equals and hashCode cover every bound value
 * plus whether each listener is present. Epoxy records the hash when addTo runs and checks it
 * again before and after bind, so any change made after adding is reported there. The optional
 * listeners wrap the superclass's bind, unbind and visibility hooks.
 */
package tech.valteno.tops.productlist.controller.model;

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
import tech.valteno.tops.base.provider.RemoteConfigProvider;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;

public class NewProductGridItemModel_ extends NewProductGridItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, NewProductGridItemModelBuilder {
  /**
   * Each of the four listener fields is optional, and null means no callback. Only whether a
   * listener is present counts in equals, hashCode and reset, never which listener it is.
   */
  private OnModelBoundListener<NewProductGridItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<NewProductGridItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<NewProductGridItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<NewProductGridItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Epoxy falls back to this layout when layout(int) has not set one.
    return tech.valteno.tops.R.layout.list_new_item_product_grid;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first; addWithDebugValidation then records its current
    // state, which handlePreBind and handlePostBind compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewProductGridItemModel_)) return false;
    if (!super.equals(o)) return false;
    NewProductGridItemModel_ that = (NewProductGridItemModel_) o;
    // Listeners are compared only by presence. Supplying a fresh lambda on each build therefore
    // keeps two models equal, and diffing does not rebind them just for that.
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
    // Index counts by value, so the same product at position 2 and at position 3 gives two unequal
    // models.
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // This null-safe pattern treats two values as equal when both are null, or when the left one's
    // equals accepts the right one. It repeats for every reference field below.
    if (topsProduct != null ? !topsProduct.equals(that.topsProduct) : that.topsProduct != null) {
      return false;
    }
    if (isCROFreshnessGuaranteeFlagEnable != that.isCROFreshnessGuaranteeFlagEnable) {
      return false;
    }
    // Relays and providers take part in equality through their own equals, so passing a different
    // relay or provider instance can make the model differ and trigger a rebind.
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
    // sectionName, itemListName, contentGroup and the two price flags are read through superclass
    // getters. The other values are read as fields directly.
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
      return false;
    }
    if (remoteConfigProvider != null ? !remoteConfigProvider.equals(that.remoteConfigProvider) : that.remoteConfigProvider != null) {
      return false;
    }
    if (shopBySectionName != null ? !shopBySectionName.equals(that.shopBySectionName) : that.shopBySectionName != null) {
      return false;
    }
    if (productTypeName != null ? !productTypeName.equals(that.productTypeName) : that.productTypeName != null) {
      return false;
    }
    if (getItemListName() != null ? !getItemListName().equals(that.getItemListName()) : that.getItemListName() != null) {
      return false;
    }
    if (getContentGroup() != null ? !getContentGroup().equals(that.getContentGroup()) : that.getContentGroup() != null) {
      return false;
    }
    if (getHighlightDiscountedPrice() != that.getHighlightDiscountedPrice()) {
      return false;
    }
    if (getCroPlpProductCardSavingPriceEnable() != that.getCroPlpProductCardSavingPriceEnable()) {
      return false;
    }
    if (qty != that.qty) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field and in the same order, folding each part in as 31 * result +
    // part. For example, if super.hashCode() is 7 and only boundListener is set, the first two
    // steps give 31 * 7 + 1 = 218, then 31 * 218 + 0 = 6758.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (topsProduct != null ? topsProduct.hashCode() : 0);
    result = 31 * result + (isCROFreshnessGuaranteeFlagEnable ? 1 : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (clickAddToCartRelay != null ? clickAddToCartRelay.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
    result = 31 * result + (remoteConfigProvider != null ? remoteConfigProvider.hashCode() : 0);
    result = 31 * result + (shopBySectionName != null ? shopBySectionName.hashCode() : 0);
    result = 31 * result + (productTypeName != null ? productTypeName.hashCode() : 0);
    result = 31 * result + (getItemListName() != null ? getItemListName().hashCode() : 0);
    result = 31 * result + (getContentGroup() != null ? getContentGroup().hashCode() : 0);
    result = 31 * result + (getHighlightDiscountedPrice() ? 1 : 0);
    result = 31 * result + (getCroPlpProductCardSavingPriceEnable() ? 1 : 0);
    result = 31 * result + qty;
    return result;
  }

  @Override
  public String toString() {
    // Lists the data values but not the listeners, then appends the superclass's own text.
    return "NewProductGridItemModel_{"
        + "index=" + getIndex()
        + ", topsProduct=" + topsProduct
        + ", isCROFreshnessGuaranteeFlagEnable=" + isCROFreshnessGuaranteeFlagEnable
        + ", productRelay=" + productRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", clickAddToCartRelay=" + clickAddToCartRelay
        + ", timestamp=" + timestamp
        + ", sectionName=" + getSectionName()
        + ", userProfileProvider=" + userProfileProvider
        + ", remoteConfigProvider=" + remoteConfigProvider
        + ", shopBySectionName=" + shopBySectionName
        + ", productTypeName=" + productTypeName
        + ", itemListName=" + getItemListName()
        + ", contentGroup=" + getContentGroup()
        + ", highlightDiscountedPrice=" + getHighlightDiscountedPrice()
        + ", CroPlpProductCardSavingPriceEnable=" + getCroPlpProductCardSavingPriceEnable()
        + ", qty=" + qty
        + "}"
        + super.toString();
  }

  @Override
  public NewProductGridItemModel_ CroPlpProductCardSavingPriceEnable(
      boolean CroPlpProductCardSavingPriceEnable) {
    // onMutation runs before the write so that Epoxy can reject a change to a model that is
    // already added to a controller.
    onMutation();
    super.setCroPlpProductCardSavingPriceEnable(CroPlpProductCardSavingPriceEnable);
    return this;
  }

  /**
   * This getter has no get prefix and delegates to the superclass getter, as the setter above
   * delegates to its setter.
   */
  public boolean CroPlpProductCardSavingPriceEnable() {
    return super.getCroPlpProductCardSavingPriceEnable();
  }

  @Override
  public NewProductGridItemModel_ addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay) {
    onMutation();
    // Unlike the superclass-backed values, this one is a field assigned directly. That is why
    // equals and hashCode read it without a getter.
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public NewProductGridItemModel_ clickAddToCartRelay(
      Relay<TopsUpdateCartItem> clickAddToCartRelay) {
    onMutation();
    this.clickAddToCartRelay = clickAddToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> clickAddToCartRelay() {
    return clickAddToCartRelay;
  }

  @Override
  public NewProductGridItemModel_ contentGroup(String contentGroup) {
    onMutation();
    super.setContentGroup(contentGroup);
    return this;
  }

  public String contentGroup() {
    return super.getContentGroup();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs after the superclass bind. The check that follows then catches a
    // listener or bind step that changed any value, since the hash would no longer match the one
    // recorded in addTo.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // This check fails if any setter changed the model between addTo and this bind, because the
    // hash taken when it was added would differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NewProductGridItemModel_ hide() {
    // Overridden only so the chain keeps this concrete type; hide, show and the other overrides
    // without onMutation just forward to the superclass.
    super.hide();
    return this;
  }

  @Override
  public NewProductGridItemModel_ highlightDiscountedPrice(boolean highlightDiscountedPrice) {
    onMutation();
    super.setHighlightDiscountedPrice(highlightDiscountedPrice);
    return this;
  }

  public boolean highlightDiscountedPrice() {
    return super.getHighlightDiscountedPrice();
  }

  @Override
  public NewProductGridItemModel_ index(int index) {
    // The index is stored in the superclass through setIndex and is read back through getIndex in
    // equals, hashCode and toString.
    onMutation();
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public NewProductGridItemModel_ isCROFreshnessGuaranteeFlagEnable(
      boolean isCROFreshnessGuaranteeFlagEnable) {
    onMutation();
    this.isCROFreshnessGuaranteeFlagEnable = isCROFreshnessGuaranteeFlagEnable;
    return this;
  }

  public boolean isCROFreshnessGuaranteeFlagEnable() {
    return isCROFreshnessGuaranteeFlagEnable;
  }

  @Override
  public NewProductGridItemModel_ itemListName(String itemListName) {
    onMutation();
    super.setItemListName(itemListName);
    return this;
  }

  public String itemListName() {
    return super.getItemListName();
  }

  @Override
  public NewProductGridItemModel_ onBind(
      OnModelBoundListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModel_ onUnbind(
      OnModelUnboundListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      // The custom listener is called before the superclass handler, so it sees the visibility
      // values before the superclass reacts to them.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      // As with visibility changes, the listener is notified before the superclass handles the new
      // state.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewProductGridItemModel_ productRelay(Relay<ProductRelay> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public Relay<ProductRelay> productRelay() {
    return productRelay;
  }

  @Override
  public NewProductGridItemModel_ productTypeName(String productTypeName) {
    onMutation();
    this.productTypeName = productTypeName;
    return this;
  }

  public String productTypeName() {
    return productTypeName;
  }

  @Override
  public NewProductGridItemModel_ qty(int qty) {
    onMutation();
    // qty is a plain int. reset sets it to 0, and it is compared by value in equals.
    this.qty = qty;
    return this;
  }

  public int qty() {
    return qty;
  }

  @Override
  public NewProductGridItemModel_ remoteConfigProvider(
      RemoteConfigProvider remoteConfigProvider) {
    onMutation();
    this.remoteConfigProvider = remoteConfigProvider;
    return this;
  }

  public RemoteConfigProvider remoteConfigProvider() {
    return remoteConfigProvider;
  }

  @Override
  public NewProductGridItemModel_ reset() {
    // Returns the model to its defaults: null for references and listeners, false for flags, and 0
    // for index and qty. super.reset() runs last so the base model's own state is cleared too.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.setIndex(0);
    topsProduct = null;
    isCROFreshnessGuaranteeFlagEnable = false;
    productRelay = null;
    addToCartRelay = null;
    clickAddToCartRelay = null;
    timestamp = null;
    // The cast fixes the argument's type as String when passing null to the setter.
    super.setSectionName((String) null);
    userProfileProvider = null;
    remoteConfigProvider = null;
    shopBySectionName = null;
    productTypeName = null;
    super.setItemListName((String) null);
    super.setContentGroup((String) null);
    super.setHighlightDiscountedPrice(false);
    super.setCroPlpProductCardSavingPriceEnable(false);
    qty = 0;
    super.reset();
    return this;
  }

  @Override
  public NewProductGridItemModel_ sectionName(String sectionName) {
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  public String sectionName() {
    return super.getSectionName();
  }

  @Override
  public NewProductGridItemModel_ shopBySectionName(String shopBySectionName) {
    onMutation();
    this.shopBySectionName = shopBySectionName;
    return this;
  }

  public String shopBySectionName() {
    return shopBySectionName;
  }

  @Override
  public NewProductGridItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewProductGridItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewProductGridItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs first, so the unbound listener is called after the view has been
    // released.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public NewProductGridItemModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  @Override
  public NewProductGridItemModel_ topsProduct(TopsCoreProduct topsProduct) {
    onMutation();
    this.topsProduct = topsProduct;
    return this;
  }

  public TopsCoreProduct topsProduct() {
    return topsProduct;
  }

  @Override
  public NewProductGridItemModel_ userProfileProvider(
      UserProfileProvider userProfileProvider) {
    onMutation();
    this.userProfileProvider = userProfileProvider;
    return this;
  }

  public UserProfileProvider userProfileProvider() {
    return userProfileProvider;
  }

  @Override
  public NewProductGridItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewProductGridItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public NewProductGridItemModel_ layout(@LayoutRes int layoutRes) {
    // Forwards the layout id to EpoxyModel, where it overrides getDefaultLayout for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewProductGridItemModel_ id(long id) {
    // Each id overload forwards to EpoxyModel, which turns the numbers or keys into the model's
    // single long id and then returns this typed as the subclass.
    super.id(id);
    return this;
  }

  @Override
  public NewProductGridItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewProductGridItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewProductGridItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewProductGridItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewProductGridItemModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }
}
