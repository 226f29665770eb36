/*
 * Epoxy model for a cart item row, layered on the base model. It adds optional lifecycle
 * listeners, a fluent API and equality over the cart total bundle, both relays, the section name
 * and the timestamp. A controller sets these through setters that call onMutation, then adds the
 * model. addTo records its state, and the pre-bind and post-bind hooks compare the hash with that
 * record to detect later changes. Bind, unbind and visibility events are passed on to whichever
 * listeners are set, and reset clears every field so the instance can be configured again.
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

import org.threeten.bp.ZonedDateTime;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

public class NewCartItemModel_ extends NewCartItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, NewCartItemModelBuilder {
  /**
   * Listeners count in equals and hashCode only as set or unset. A new lambda created on each
   * build therefore does not make an otherwise identical row look changed.
   */
  private OnModelBoundListener<NewCartItemModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<NewCartItemModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<NewCartItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<NewCartItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the attached model's state, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewCartItemModel_)) {
      return false;
    }
    // The base model's checks run first, so models whose id, layout or shown state differ are
    // unequal before the cart fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    NewCartItemModel_ that = (NewCartItemModel_) o;
    // Only presence is compared. A listener set on one side and missing on the other makes the
    // models unequal, while two different non-null listeners match.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Unlike the listeners, the data fields and both relays are compared with their own equals. A
    // different relay object or a changed total bundle makes the models unequal, and in each check
    // two nulls count as equal.
    if (topsCartTotalBundle != null ? !topsCartTotalBundle.equals(that.topsCartTotalBundle) : that.topsCartTotalBundle != null) {
      return false;
    }
    if (updateCartRelay != null ? !updateCartRelay.equals(that.updateCartRelay) : that.updateCartRelay != null) {
      return false;
    }
    if (productDetailRelay != null ? !productDetailRelay.equals(that.productDetailRelay) : that.productDetailRelay != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (timeStamp != null ? !timeStamp.equals(that.timeStamp) : that.timeStamp != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 per set listener, consistent with equals. For example, with base hash h, only onBind
    // set and every data field null, the result is (31h+1)*31^8, wrapping on int overflow.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // Each data field adds its own hash, or 0 when null, in the same order equals checks them, so
    // equal models always get equal hashes.
    result = 31 * result + (topsCartTotalBundle != null ? topsCartTotalBundle.hashCode() : 0);
    result = 31 * result + (updateCartRelay != null ? updateCartRelay.hashCode() : 0);
    result = 31 * result + (productDetailRelay != null ? productDetailRelay.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + (timeStamp != null ? timeStamp.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewCartItemModel_{"
        + "topsCartTotalBundle=" + topsCartTotalBundle
        + ", updateCartRelay=" + updateCartRelay
        + ", productDetailRelay=" + productDetailRelay
        + ", sectionName=" + sectionName
        + ", timeStamp=" + timeStamp
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The listener runs before the validation, so a change it makes to the model during the bind
    // is reported by the check below.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Checks that no setter ran between addTo and this bind by comparing the current hash with the
    // recorded one.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NewCartItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewCartItemModel_ onBind(OnModelBoundListener<NewCartItemModel_, EpoxyViewBindingHolder> onBindListener) {
    // Each setter calls onMutation before assigning, so Epoxy can reject the change if the model
    // is already part of a built controller.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public NewCartItemModel_ onUnbind(
      OnModelUnboundListener<NewCartItemModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public NewCartItemModel_ productDetailRelay(Relay<CartItemRelay> productDetailRelay) {
    onMutation();
    this.productDetailRelay = productDetailRelay;
    return this;
  }

  @Override
  public NewCartItemModel_ reset() {
    // Clears all listeners and data fields before the base reset, so nothing from an earlier
    // configuration remains when the instance is reused.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    topsCartTotalBundle = null;
    updateCartRelay = null;
    productDetailRelay = null;
    sectionName = null;
    timeStamp = null;
    super.reset();
    return this;
  }

  @Override
  public NewCartItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public NewCartItemModel_ timeStamp(ZonedDateTime timeStamp) {
    onMutation();
    this.timeStamp = timeStamp;
    return this;
  }

  @Override
  public NewCartItemModel_ topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle) {
    onMutation();
    this.topsCartTotalBundle = topsCartTotalBundle;
    return this;
  }

  @Override
  public NewCartItemModel_ updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay) {
    onMutation();
    this.updateCartRelay = updateCartRelay;
    return this;
  }

  @Override
  public NewCartItemModel_ layout(@LayoutRes int layoutRes) {
    // Delegates to the base and returns this with the concrete type, so a chain keeps access to
    // the cart setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewCartItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewCartItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The unbind listener is called only after the base unbind has finished.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (onVisibilityChangedListener != null) {
      // The listener hears the event before the base class handles it.
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * The getters only read the fields and call no onMutation, so they can be used after the model
   * is added.
   */
  public Relay<CartItemRelay> productDetailRelay() {
    return productDetailRelay;
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public NewCartItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ZonedDateTime timeStamp() {
    return timeStamp;
  }

  public TopsCartTotalBundle topsCartTotalBundle() {
    return topsCartTotalBundle;
  }

  public Relay<TopsUpdateCartItem> updateCartRelay() {
    return updateCartRelay;
  }

  @Override
  public NewCartItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewCartItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public NewCartItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewCartItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public NewCartItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewCartItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewCartItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewCartItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewCartItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewCartItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout() is called with another resource.
    return R.layout.list_new_item_cart;
  }
}
