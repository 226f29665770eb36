/*
 * Describes one wish-list product cell for an Epoxy list, using the wish-list grid layout by
 * default. It holds the item, three relays for product, add-to-cart and favorite events, a
 * timestamp, a user profile provider, a discount-highlight flag and a quantity. Each field setter
 * calls onMutation before writing and returns this model, so calls can be chained. addTo records
 * the model's state when it is added, and handlePreBind and handlePostBind check that state again.
 * equals and hashCode decide whether Epoxy sees the model as changed, and reset returns every
 * field to its empty value.
 */
package tech.valteno.tops.wishlist.controller.model;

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
import tech.valteno.tops.base.model.TopsWishListItem;
import tech.valteno.tops.base.provider.UserProfileProvider;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.productlist.model.TopsCoreProduct;

public class WishListProductGridModel_ extends WishListProductGridModel implements GeneratedModel<EpoxyViewBindingHolder>, WishListProductGridModelBuilder {
  /**
   * Optional callback run after each bind; like the three listeners below it, it counts in equals
   * and hashCode only by whether it is set, never by which callback it holds.
   */
  private OnModelBoundListener<WishListProductGridModel_, EpoxyViewBindingHolder> onBindListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<WishListProductGridModel_, EpoxyViewBindingHolder> onUnbindListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<WishListProductGridModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<WishListProductGridModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation records the controller this model was added to and its hashCode at
    // that moment; the later validate calls compare against that stored hash.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test rejects null and any other model type before the cast below.
    if (!(o instanceof WishListProductGridModel_)) return false;
    // The base model's own state is compared first, so a mismatch there ends the check before any
    // field below is read.
    if (!super.equals(o)) return false;
    WishListProductGridModel_ that = (WishListProductGridModel_) o;
    // Listeners are compared only by presence. Swapping one non-null callback for another leaves
    // two models equal, so a fresh lambda on each rebuild does not by itself mark the model as
    // changed.
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Reference fields use null-safe equals: two nulls match, and a null never matches a non-null
    // value.
    if (wishListItem != null ? !wishListItem.equals(that.wishListItem) : that.wishListItem != null) {
      return false;
    }
    if (productRelay != null ? !productRelay.equals(that.productRelay) : that.productRelay != null) {
      return false;
    }
    if (addToCartRelay != null ? !addToCartRelay.equals(that.addToCartRelay) : that.addToCartRelay != null) {
      return false;
    }
    if (favoriteRelay != null ? !favoriteRelay.equals(that.favoriteRelay) : that.favoriteRelay != null) {
      return false;
    }
    if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null) {
      return false;
    }
    if (userProfileProvider != null ? !userProfileProvider.equals(that.userProfileProvider) : that.userProfileProvider != null) {
      return false;
    }
    // The highlight flag is stored in the superclass, so it is read through its getter rather than
    // a field of this class.
    if (getHighlightDiscountedPrice() != that.getHighlightDiscountedPrice()) {
      return false;
    }
    if (qty != that.qty) {
      return false;
    }
    // Reaching here means every listener presence and every field matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, so equal models hash alike. For example, a model whose only
    // listener is the bind listener adds 1 at that step, whatever callback it holds. Because the
    // validation compares hashes, any setter call after adding shows up as a changed value.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (wishListItem != null ? wishListItem.hashCode() : 0);
    result = 31 * result + (productRelay != null ? productRelay.hashCode() : 0);
    result = 31 * result + (addToCartRelay != null ? addToCartRelay.hashCode() : 0);
    result = 31 * result + (favoriteRelay != null ? favoriteRelay.hashCode() : 0);
    result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
    result = 31 * result + (userProfileProvider != null ? userProfileProvider.hashCode() : 0);
    result = 31 * result + (getHighlightDiscountedPrice() ? 1 : 0);
    // qty enters as its raw int; the repeated multiply by 31 wraps on int overflow, which still
    // gives a usable hash.
    result = 31 * result + qty;
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass string is appended after the closing brace.
    return "WishListProductGridModel_{"
        + "wishListItem=" + wishListItem
        + ", productRelay=" + productRelay
        + ", addToCartRelay=" + addToCartRelay
        + ", favoriteRelay=" + favoriteRelay
        + ", timestamp=" + timestamp
        + ", userProfileProvider=" + userProfileProvider
        + ", highlightDiscountedPrice=" + getHighlightDiscountedPrice()
        + ", qty=" + qty
        + "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever no layout(...) call sets another resource.
    return tech.valteno.tops.R.layout.list_new_item_product_grid_wish_list;
  }

  @Override
  public WishListProductGridModel_ onBind(
      OnModelBoundListener<WishListProductGridModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the write so Epoxy's debug validation can reject changing a model
    // after it was added to a controller; every field setter below follows the same order.
    onMutation();
    this.onBindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public WishListProductGridModel_ onUnbind(
      OnModelUnboundListener<WishListProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public WishListProductGridModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WishListProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public WishListProductGridModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WishListProductGridModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first; the listener, if one is set, is then called with the same
    // holder.
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // When debug validation is on, this throws if the hashCode differs from the value recorded at
    // add time, meaning a setter ran between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a listener that mutates the model is caught by
    // the validation right after it.
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WishListProductGridModel_ reset() {
    // Listeners and fields go back to null, false or 0, and super.reset runs last to clear the
    // base model's own state.
    onBindListener_Epoxy_GeneratedModel = null;
    onUnbindListener_Epoxy_GeneratedModel = null;
    onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    this.wishListItem = null;
    this.productRelay = null;
    this.addToCartRelay = null;
    this.favoriteRelay = null;
    this.timestamp = null;
    this.userProfileProvider = null;
    // The flag is cleared through the superclass setter because its storage lives there.
    super.setHighlightDiscountedPrice(false);
    this.qty = 0;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener runs before the superclass handler here, the reverse of the order in unbind.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      // Same order as above: listener first, then the superclass receives the percentages and
      // pixel sizes unchanged.
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WishListProductGridModel_ wishListItem(TopsWishListItem wishListItem) {
    onMutation();
    this.wishListItem = wishListItem;
    return this;
  }

  /**
   * The getters return the stored value as is; null means it was never set or was reset.
   */
  public TopsWishListItem wishListItem() {
    return wishListItem;
  }

  @Override
  public WishListProductGridModel_ productRelay(Relay<TopsCoreProduct> productRelay) {
    onMutation();
    this.productRelay = productRelay;
    return this;
  }

  public Relay<TopsCoreProduct> productRelay() {
    return productRelay;
  }

  @Override
  public WishListProductGridModel_ addToCartRelay(Relay<TopsUpdateCartItem> addToCartRelay) {
    onMutation();
    this.addToCartRelay = addToCartRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> addToCartRelay() {
    return addToCartRelay;
  }

  @Override
  public WishListProductGridModel_ favoriteRelay(Relay<TopsCoreProduct> favoriteRelay) {
    onMutation();
    this.favoriteRelay = favoriteRelay;
    return this;
  }

  public Relay<TopsCoreProduct> favoriteRelay() {
    return favoriteRelay;
  }

  @Override
  public WishListProductGridModel_ timestamp(LocalTime timestamp) {
    onMutation();
    this.timestamp = timestamp;
    return this;
  }

  public LocalTime timestamp() {
    return timestamp;
  }

  @Override
  public WishListProductGridModel_ userProfileProvider(UserProfileProvider userProfileProvider) {
    onMutation();
    this.userProfileProvider = userProfileProvider;
    return this;
  }

  public UserProfileProvider userProfileProvider() {
    return userProfileProvider;
  }

  @Override
  public WishListProductGridModel_ highlightDiscountedPrice(boolean highlightDiscountedPrice) {
    onMutation();
    // Written through the superclass setter, but still guarded by onMutation like the other
    // fields.
    super.setHighlightDiscountedPrice(highlightDiscountedPrice);
    return this;
  }

  public boolean highlightDiscountedPrice() {
    return super.getHighlightDiscountedPrice();
  }

  @Override
  public WishListProductGridModel_ qty(int qty) {
    // No range check is applied; 0 is also the value reset restores.
    onMutation();
    this.qty = qty;
    return this;
  }

  public int qty() {
    return qty;
  }

  @Override
  public WishListProductGridModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // From here down the overrides only narrow the return type to this class, so chained builder
    // calls keep access to the setters above; the superclass does the work.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WishListProductGridModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WishListProductGridModel_ id(@androidx.annotation.Nullable Number... ids) {
    // Nullable varargs ids are passed unchanged for the superclass to combine into a single id.
    super.id(ids);
    return this;
  }

  @Override
  public WishListProductGridModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WishListProductGridModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WishListProductGridModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public WishListProductGridModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WishListProductGridModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WishListProductGridModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WishListProductGridModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WishListProductGridModel_ show(boolean show) {
    super.show(show);
    return this;
  }
}
