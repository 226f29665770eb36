/*
 * Describes the checkout row shown when no delivery address exists, adding Epoxy list plumbing to
 * a base model that owns isShippingAvailable and checkoutSectionRelay. Its setters, including the
 * isShippingAvailable setter, call onMutation before writing and return this model for chaining.
 * After addTo records the model's hash, handlePreBind and handlePostBind compare against it, so
 * edits made after adding are reported. Equality ignores listener identity but not the flag or the
 * relay, which decides when Epoxy rebinds the row.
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
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

public class CheckoutDeliveryAddressEmptyModel_ extends CheckoutDeliveryAddressEmptyModel
    implements GeneratedModel<EpoxyViewBindingHolder>,
        CheckoutDeliveryAddressEmptyModelBuilder {
  /**
   * The four listener fields stay null unless a caller sets them, and a null listener is simply
   * skipped.
   */
  private OnModelBoundListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  /**
   * The hash is recorded only after super.addTo, so later mutations can be measured against the
   * state the controller first saw.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by presence; the boolean must match exactly, and the relay uses
   * its own equals with null matching null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckoutDeliveryAddressEmptyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutDeliveryAddressEmptyModel_ that = (CheckoutDeliveryAddressEmptyModel_) o;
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
    if (isShippingAvailable != that.isShippingAvailable) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals: the flag adds 1 when true and 0 when false. For example, a base hash
   * of 2 with no listeners gives 62, 1922, 59582 and 1847042 after the four listener steps, then
   * 31*1847042+1 = 57258303 once the flag is true.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (isShippingAvailable ? 1 : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    return result;
  }

  /**
   * The text leaves out the listeners and appends the base model's own description.
   */
  @Override
  public String toString() {
    return "CheckoutDeliveryAddressEmptyModel_{"
        + "isShippingAvailable=" + isShippingAvailable
        + ", checkoutSectionRelay=" + checkoutSectionRelay
        + "}"
        + super.toString();
  }

  /**
   * The mutation check comes before the write so that a rejected change leaves the field
   * untouched.
   */
  @Override
  public CheckoutDeliveryAddressEmptyModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  /**
   * The bound listener may itself change the model, and the check that follows reports such a
   * change.
   */
  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails when the hash differs from the one stored at addTo, for example when isShippingAvailable
   * was flipped in between.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Like the other setters, this one goes through onMutation even though it only stores a
   * primitive.
   */
  @Override
  public CheckoutDeliveryAddressEmptyModel_ isShippingAvailable(boolean isShippingAvailable) {
    onMutation();
    this.isShippingAvailable = isShippingAvailable;
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ onBind(
      OnModelBoundListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ onUnbind(
      OnModelUnboundListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * The flag returns to false and every other local field to null before the base resets its own
   * state.
   */
  @Override
  public CheckoutDeliveryAddressEmptyModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.isShippingAvailable = false;
    this.checkoutSectionRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The listener is told after the base has finished unbinding the holder.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Read-only access, so no mutation check is needed.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  public boolean isShippingAvailable() {
    return isShippingAvailable;
  }

  /**
   * The listener is called first, then the base handler with the same measurements.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliveryAddressEmptyModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The id overloads forward to the base and keep the concrete return type, so a chain can
   * continue with this model's setters.
   */
  @Override
  public CheckoutDeliveryAddressEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ id(@Nullable Number... arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ id(@Nullable CharSequence arg) {
    super.id(arg);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ id(@Nullable CharSequence arg,
      @Nullable CharSequence... arg1) {
    super.id(arg, arg1);
    return this;
  }

  @Override
  public CheckoutDeliveryAddressEmptyModel_ id(@Nullable CharSequence arg, long id) {
    super.id(arg, id);
    return this;
  }

  /**
   * Used as the row's view unless a caller supplies another layout resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_checkout_delivery_address_empty;
  }
}
