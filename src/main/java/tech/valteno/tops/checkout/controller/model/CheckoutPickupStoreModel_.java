/*
 * Configures one checkout row for a pickup store as a chainable model, inflated from
 * list_new_item_checkout_delivery_pickup_store by default. The model holds a TopsStorePickupInfo,
 * a relay of CheckoutSectionRelay values and optional bind, unbind and visibility listeners.
 * Setters call onMutation before writing, and addTo records the model's hash code, so changes made
 * after adding are caught before and after binding. equals and hashCode cover the pickup info, the
 * relay and only the presence of each listener. A new pickup info therefore makes the row look
 * changed to the controller, while swapping one listener for another does not.
 */
package tech.valteno.tops.checkout.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

public class CheckoutPickupStoreModel_ extends CheckoutPickupStoreModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutPickupStoreModelBuilder {
  /**
   * A null listener means its callback is skipped. Only whether a listener is set, not which one,
   * affects equality and hashing.
   */
  private OnModelBoundListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation follows the parent's addTo and records this model's hash code at that
    // moment for the later validation checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutPickupStoreModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutPickupStoreModel_ that = (CheckoutPickupStoreModel_) o;
    // Listener fields are compared by null-ness alone, so two models with different non-null
    // listeners of the same kind still match.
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
    // The pickup info is compared with its own equals, so the row counts as changed whenever the
    // info differs by value, even with the same relay. null matches only null.
    if (storePickupInfo != null ? !storePickupInfo.equals(that.storePickupInfo) : that.storePickupInfo != null) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with parent hash h, no listeners, info hash p and a null relay, the listener steps
    // give h*31^4. The info step then gives h*31^5+p, and the relay step gives (h*31^5+p)*31. Int
    // overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (storePickupInfo != null ? storePickupInfo.hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the pickup info and relay, then appends the parent's description; listeners are left
    // out.
    return "CheckoutPickupStoreModel_{"
        + "storePickupInfo=" + storePickupInfo
        + ", checkoutSectionRelay=" + checkoutSectionRelay
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.list_new_item_checkout_delivery_pickup_store;
  }

  @Override
  public CheckoutPickupStoreModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // Calling onMutation first lets the library reject the change once this model is already in a
    // controller.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    // The bind listener fires before this check, so any change it makes to the model during
    // binding is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Fails if a setter ran between adding this model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutPickupStoreModel_ hide() {
    // Returns this typed as the subclass so chained calls keep access to storePickupInfo and
    // checkoutSectionRelay. The other delegating overrides below do the same.
    super.hide();
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ onBind(
      OnModelBoundListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ onUnbind(
      OnModelUnboundListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ reset() {
    // Nulls the pickup info, relay and all listeners before the parent resets, leaving the
    // instance as if never configured.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.storePickupInfo = null;
    this.checkoutSectionRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ storePickupInfo(TopsStorePickupInfo storePickupInfo) {
    // Goes through onMutation like every setter. Passing null leaves the info unset, as reset
    // does.
    onMutation();
    this.storePickupInfo = storePickupInfo;
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind completes before the unbind listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * @return A previously set value, or null if none has been set.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener is called ahead of the parent's handler; onVisibilityStateChanged
    // keeps that order too.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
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
  public CheckoutPickupStoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * @return A previously set value, or null if none has been set.
   */
  public TopsStorePickupInfo storePickupInfo() {
    return storePickupInfo;
  }

  @Override
  public CheckoutPickupStoreModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPickupStoreModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckoutPickupStoreModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
