/*
 * Builds one row of the barcode-scan result list for an Epoxy controller, on top of
 * ScanProductItemModel, using the layout list_item_scan_product_result. Callers chain the fluent
 * setters to fill in the product, quantity, wish-list flag, section name and the relays the row
 * reports to. Every data and listener setter calls onMutation() before storing its value, so Epoxy
 * can catch a change made after the model was added to a controller. Equality and hashCode combine
 * the superclass result, which listeners are present, the index and each data field. Epoxy uses
 * them to diff rows and to check that a model was not changed between being added and being bound;
 * reset() returns all of this state to defaults.
 */
package tech.valteno.tops.scan_barcode.controller.model;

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
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;
import tech.valteno.tops.productlist.relay.ProductRelay;
import tech.valteno.tops.wishlist.model.request.AddWishListRequest;
import tech.valteno.tops.wishlist.model.request.RemoveWishListRequest;

public class ScanProductItemModel_ extends ScanProductItemModel implements GeneratedModel<EpoxyViewBindingHolder>, ScanProductItemModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Only whether it is set takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<ScanProductItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScanProductItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScanProductItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScanProductItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated for this row unless a caller sets another one through layout(int).
    return tech.valteno.tops.R.layout.list_item_scan_product_result;
  }

  @Override
  public void addTo(EpoxyController controllerEpoxyGeneratedModel) {
    // The superclass registers the model with the controller first. addWithDebugValidation then
    // records its state, which the later pre-bind and post-bind checks compare against.
    super.addTo(controllerEpoxyGeneratedModel);
    addWithDebugValidation(controllerEpoxyGeneratedModel);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check below, so a listener that changes the model makes
    // that check fail with the "changed during the bind call" message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding to catch a change to the model made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds the holder first, and only then is the unbind listener told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScanProductItemModel_ addToCartRelay(
      Relay<TopsUpdateCartItem> addToCartRelay) {
    // Must come before the assignment so that a change to a model already handed to a controller
    // is reported instead of silently breaking diffing.
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> addToCartRelay() {
    return this.addToCartRelay;
  }

  @Override
  public ScanProductItemModel_ addToWishListRelay(
      Relay<AddWishListRequest> addToWishListRelay) {
    onMutation();
    this.addToWishListRelay = addToWishListRelay;
    return this;
  }

  public Relay<AddWishListRequest> addToWishListRelay() {
    return this.addToWishListRelay;
  }

  /**
   * Reads the position stored in the superclass; index(int) further down writes it through
   * setIndex.
   */
  public int index() {
    return super.getIndex();
  }

  @Override
  public ScanProductItemModel_ isProductInWishList(boolean isProductInWishList) {
    onMutation();
    this.isProductInWishList = isProductInWishList;
    return this;
  }

  public boolean isProductInWishList() {
    return this.isProductInWishList;
  }

  @Override
  public ScanProductItemModel_ onBind(
      OnModelBoundListener<ScanProductItemModel_, EpoxyViewBindingHolder> onBindListener) {
    // Listener setters also mark a mutation, because whether a listener is set affects equals and
    // hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public ScanProductItemModel_ onUnbind(
      OnModelUnboundListener<ScanProductItemModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public ScanProductItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScanProductItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public ScanProductItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScanProductItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The caller's listener sees the visibility change before the superclass handler runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // As with onVisibilityChanged, the listener is notified first and then the superclass handles
    // the state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScanProductItemModel_ index(int index) {
    onMutation();
    // The index lives in the superclass, so it is set there; reset() puts it back to 0.
    super.setIndex(index);
    return this;
  }

  @Override
  public ScanProductItemModel_ productDetailRelay(
      Relay<ProductRelay> productDetailRelay) {
    onMutation();
    this.productDetailRelay = productDetailRelay;
    return this;
  }

  public Relay<ProductRelay> productDetailRelay() {
    return this.productDetailRelay;
  }

  @Override
  public ScanProductItemModel_ quantity(int quantity) {
    onMutation();
    this.quantity = quantity;
    return this;
  }

  public int quantity() {
    return this.quantity;
  }

  @Override
  public ScanProductItemModel_ removeFromWishListRelay(
      Relay<RemoveWishListRequest> removeFromWishListRelay) {
    onMutation();
    this.removeFromWishListRelay = removeFromWishListRelay;
    return this;
  }

  public Relay<RemoveWishListRequest> removeFromWishListRelay() {
    return this.removeFromWishListRelay;
  }

  @Override
  public ScanProductItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  public String sectionName() {
    return this.sectionName;
  }

  @Override
  public ScanProductItemModel_ topCoreProduct(TopsCoreProduct topCoreProduct) {
    onMutation();
    this.topCoreProduct = topCoreProduct;
    return this;
  }

  public TopsCoreProduct topCoreProduct() {
    return this.topCoreProduct;
  }

  @Override
  public ScanProductItemModel_ userProfileProvider(
      UserProfileProvider userProfileProvider) {
    onMutation();
    this.userProfileProvider = userProfileProvider;
    return this;
  }

  public UserProfileProvider userProfileProvider() {
    return this.userProfileProvider;
  }

  @Override
  public ScanProductItemModel_ layout(@LayoutRes int layoutRes) {
    // The layout, show/hide, span-size and id setters only hand off to the superclass. They
    // re-declare the return type so a chain keeps access to this class's setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScanProductItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScanProductItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ScanProductItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScanProductItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScanProductItemModel_ id(long id) {
    // Each id overload passes its arguments unchanged to the matching EpoxyModel.id method, which
    // works out the model id used when diffing.
    super.id(id);
    return this;
  }

  @Override
  public ScanProductItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScanProductItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScanProductItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScanProductItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScanProductItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScanProductItemModel_ reset() {
    // Clears every listener and data field to its default (null, false or 0), so an instance
    // reused for another product keeps nothing from its last configuration.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    this.topCoreProduct = null;
    this.addToCartRelay = null;
    this.removeFromWishListRelay = null;
    this.addToWishListRelay = null;
    this.productDetailRelay = null;
    this.userProfileProvider = null;
    this.sectionName = null;
    this.isProductInWishList = false;
    this.quantity = 0;
    // The superclass reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScanProductItemModel_)) {
      return false;
    }
    // The superclass compares its own state first; a difference there ends the comparison early.
    if (!super.equals(o)) {
      return false;
    }
    ScanProductItemModel_ that = (ScanProductItemModel_) o;
    // Listeners are compared by presence only. Two models holding different non-null bind
    // listeners are still equal, so swapping in a new lambda alone does not mark the row as
    // changed.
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
    // Null-safe comparison: two nulls are equal, and null against non-null is not. Relays and the
    // profile provider below are compared with their own equals.
    if (topCoreProduct != null ? !topCoreProduct.equals(that.topCoreProduct) : that.topCoreProduct != null) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (removeFromWishListRelay != null ? !removeFromWishListRelay.equals(that.removeFromWishListRelay) : that.removeFromWishListRelay != null) {
      return false;
    }
    if (addToWishListRelay != null ? !addToWishListRelay.equals(that.addToWishListRelay) : that.addToWishListRelay != null) {
      return false;
    }
    if (productDetailRelay != null ? !productDetailRelay.equals(that.productDetailRelay) : that.productDetailRelay != null) {
      return false;
    }
    if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (isProductInWishList != that.isProductInWishList) {
      return false;
    }
    // Quantity is checked last. For example, two otherwise identical rows with quantities 1 and 2
    // are unequal, so the row is rebound when the count changes.
    return quantity == that.quantity;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash alike. Each listener adds only 1 or 0.
    // For example, a superclass hash h with only the bind listener set gives 31*h+1 after the
    // first step.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + getIndex();
    _result = 31 * _result + (topCoreProduct != null ? topCoreProduct.hashCode() : 0);
    _result = 31 * _result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    _result = 31 * _result + (removeFromWishListRelay != null ? removeFromWishListRelay.hashCode() : 0);
    _result = 31 * _result + (addToWishListRelay != null ? addToWishListRelay.hashCode() : 0);
    _result = 31 * _result + (productDetailRelay != null ? productDetailRelay.hashCode() : 0);
    _result = 31 * _result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
    _result = 31 * _result + (sectionName != null ? sectionName.hashCode() : 0);
    // The wish-list flag adds 1 when true and 0 when false. The quantity is then added as its raw
    // int value.
    _result = 31 * _result + (isProductInWishList ? 1 : 0);
    _result = 31 * _result + quantity;
    return _result;
  }

  @Override
  public String toString() {
    // Lists the index and data fields but not the listeners, then appends the superclass
    // description.
    return "ScanProductItemModel_{" +
        "index=" + getIndex() +
        ", topCoreProduct=" + topCoreProduct +
        ", addToCartRelay=" + addToCartRelay +
        ", removeFromWishListRelay=" + removeFromWishListRelay +
        ", addToWishListRelay=" + addToWishListRelay +
        ", productDetailRelay=" + productDetailRelay +
        ", userProfileProvider=" + userProfileProvider +
        ", sectionName=" + sectionName +
        ", isProductInWishList=" + isProductInWishList +
        ", quantity=" + quantity +
        "}" + super.toString();
  }
}
