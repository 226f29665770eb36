/*
 * Epoxy list model for a cart bundle row, built on CartItemBundleModel, that holds a bundle total,
 * a list of cart total items and two RxRelay relays. Setters call onMutation before they write and
 * return this. equals and hashCode compare the bundle, the list and the relays by equals, but each
 * of the four listeners only by whether it is set. Binding runs a pre-bind state check, then the
 * superclass bind, then the bound listener and a post-bind check. reset clears everything so the
 * instance can be reused.
 */
package tech.valteno.tops.cart.controller.model;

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

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsCartTotalItem;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

/**
 * Generated file. Do not modify! 
 */
public class CartItemBundleModel_ extends CartItemBundleModel implements GeneratedModel<EpoxyViewBindingHolder>, CartItemBundleModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the view is bound; null means no
   * callback.
   */
  private OnModelBoundListener<CartItemBundleModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CartItemBundleModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartItemBundleModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CartItemBundleModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the superclass adds the model, addWithDebugValidation records its state so that later
    // pre-bind and post-bind checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CartItemBundleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartItemBundleModel_ that = (CartItemBundleModel_) o;
    // A listener counts only by whether one is set, so a fresh lambda on each build does not make
    // two otherwise equal models unequal.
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
    if (topsCartTotalBundle != null ? !topsCartTotalBundle.equals(that.topsCartTotalBundle) : that.topsCartTotalBundle != null) {
      return false;
    }
    // The list lives in the superclass behind getListTopsCartTotalItem. List.equals compares it
    // element by element, so two distinct lists holding equal items in the same order match.
    if (getListTopsCartTotalItem() != null ? !getListTopsCartTotalItem().equals(that.getListTopsCartTotalItem()) : that.getListTopsCartTotalItem() != null) {
      return false;
    }
    // Unlike the listeners, the relays are compared through their own equals, so passing in a
    // different relay can make two models unequal.
    if (productDetailRelay != null ? !productDetailRelay.equals(that.productDetailRelay) : that.productDetailRelay != null) {
      return false;
    }
    if (updateCartRelay != null ? !updateCartRelay.equals(that.updateCartRelay) : that.updateCartRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which mirrors equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsCartTotalBundle != null ? topsCartTotalBundle.hashCode() : 0);
    // A list's hash is built from its elements, so changing the contents of the held list after
    // adding changes this value and can be reported by the pre-bind or post-bind checks.
    result = 31 * result + (getListTopsCartTotalItem() != null ? getListTopsCartTotalItem().hashCode() : 0);
    result = 31 * result + (productDetailRelay != null ? productDetailRelay.hashCode() : 0);
    result = 31 * result + (updateCartRelay != null ? updateCartRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the string, and the superclass string follows the closing brace.
    return "CartItemBundleModel_{" +
        "topsCartTotalBundle=" + topsCartTotalBundle +
        ", listTopsCartTotalItem=" + getListTopsCartTotalItem() +
        ", productDetailRelay=" + productDetailRelay +
        ", updateCartRelay=" + updateCartRelay +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbinds first, so the listener sees the holder after that work is done.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // The listener runs before the superclass handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) set a different one.
    return R.layout.list_new_item_cart_bundle;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The bound listener fires before the post-bind check, so a listener that changes the model
      // is reported by that check as well.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding and fails if the model changed between being added to the controller and
    // this point.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartItemBundleModel_ id(long id) {
    // Each id overload only forwards to the superclass and narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CartItemBundleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartItemBundleModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartItemBundleModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartItemBundleModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartItemBundleModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CartItemBundleModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartItemBundleModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getters read state directly and skip onMutation, so they can be called after the model has
   * been added.
   */
  public TopsCartTotalBundle topsCartTotalBundle() {
    return topsCartTotalBundle;
  }

  @Override
  public CartItemBundleModel_ topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle) {
    // onMutation comes before the write, so a change to a model that was already added is caught
    // before its state moves.
    onMutation();
    this.topsCartTotalBundle = topsCartTotalBundle;
    return this;
  }

  public List<TopsCartTotalItem> listTopsCartTotalItem() {
    // The list is held by the superclass, so both list accessors go through its getter and setter.
    return super.getListTopsCartTotalItem();
  }

  @Override
  public CartItemBundleModel_ listTopsCartTotalItem(List<TopsCartTotalItem> listTopsCartTotalItem) {
    onMutation();
    super.setListTopsCartTotalItem(listTopsCartTotalItem);
    return this;
  }

  public Relay<CartItemRelay> productDetailRelay() {
    return productDetailRelay;
  }

  @Override
  public CartItemBundleModel_ productDetailRelay(Relay<CartItemRelay> productDetailRelay) {
    // Replacing a relay is a mutation because relays are part of equals and hashCode.
    onMutation();
    this.productDetailRelay = productDetailRelay;
    return this;
  }

  public Relay<TopsUpdateCartItem> updateCartRelay() {
    return updateCartRelay;
  }

  @Override
  public CartItemBundleModel_ updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay) {
    onMutation();
    this.updateCartRelay = updateCartRelay;
    return this;
  }

  @Override
  public CartItemBundleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartItemBundleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartItemBundleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartItemBundleModel_ onBind(
      OnModelBoundListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener also counts as a mutation, because whether one is present is part of
    // equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CartItemBundleModel_ onUnbind(
      OnModelUnboundListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CartItemBundleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CartItemBundleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartItemBundleModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CartItemBundleModel_ reset() {
    // Listeners, the bundle, the superclass-held list and both relays are all set to null before
    // the superclass resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    topsCartTotalBundle = null;
    super.setListTopsCartTotalItem(null);
    productDetailRelay = null;
    updateCartRelay = null;
    super.reset();
    return this;
  }
}
