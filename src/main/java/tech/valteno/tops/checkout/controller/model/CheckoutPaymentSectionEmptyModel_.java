/*
 * Epoxy model for the empty payment section of checkout: it inflates one fixed layout, holds a
 * section relay and four boolean flags set through chained setters, and forwards bind, unbind and
 * visibility events to optional listeners. Each setter calls onMutation before writing so Epoxy
 * can detect a change made after the model was added to a controller. addTo records the model's
 * state, and the pre-bind and post-bind hooks check that this state still matches. equals and
 * hashCode cover the relay, the flags and only whether each listener is set, and they are what the
 * controller's diffing compares to decide whether to rebind.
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

public class CheckoutPaymentSectionEmptyModel_ extends CheckoutPaymentSectionEmptyModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutPaymentSectionEmptyModelBuilder {
  /**
   * Optional callbacks; each stays null until its builder method is called and is cleared again by
   * reset.
   */
  private OnModelBoundListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_checkout_payment_section_empty;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records its hash so later
    // checks can see whether the model was mutated after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutPaymentSectionEmptyModel_)) {
      return false;
    }
    // Superclass state such as id, layout and shown state must also match before the fields
    // declared here are compared.
    if (!super.equals(o)) {
      return false;
    }
    CheckoutPaymentSectionEmptyModel_ that = (CheckoutPaymentSectionEmptyModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so a listener
    // recreated on every model build does not make two otherwise identical models unequal and
    // force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The relay is compared with its own equals, and two null relays count as equal.
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (topsDeliveryTimeSlotSelected != that.topsDeliveryTimeSlotSelected) {
      return false;
    }
    if (isTopsPrimeItemInCart != that.isTopsPrimeItemInCart) {
      return false;
    }
    if (isPopupErrorVisible != that.isPopupErrorVisible) {
      return false;
    }
    if (isFullPaymentMethod != that.isFullPaymentMethod) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term so equal models get equal hashes; for example, with a superclass
    // hash of 0, no listeners, a null relay and only isFullPaymentMethod true, every step yields 0
    // until the last gives 31 * 0 + 1 = 1.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    _result = 31 * _result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    _result = 31 * _result + (isTopsPrimeItemInCart ? 1 : 0);
    _result = 31 * _result + (isPopupErrorVisible ? 1 : 0);
    _result = 31 * _result + (isFullPaymentMethod ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the superclass text is appended after the closing brace.
    return "CheckoutPaymentSectionEmptyModel_{"
        + "checkoutSectionRelay=" + checkoutSectionRelay
        + ", topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected
        + ", isTopsPrimeItemInCart=" + isTopsPrimeItemInCart
        + ", isPopupErrorVisible=" + isPopupErrorVisible
        + ", isFullPaymentMethod=" + isFullPaymentMethod
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // Must come before the write so the mutation check sees the change while the old value is
    // still in place.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return topsDeliveryTimeSlotSelected;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    // Fails if the hash recorded in addTo no longer matches, meaning a setter was called between
    // adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
    // The bound listener runs after the view is bound; the check that follows catches a listener
    // that changes this model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    // Uses the same recorded hash as the pre-bind check, so any mutation made inside the bound
    // listener is reported here with a different message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected) {
    // Same pattern as the other setters: signal the mutation, store the value, return this so
    // calls can be chained.
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  public boolean isTopsPrimeItemInCart() {
    return isTopsPrimeItemInCart;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ isTopsPrimeItemInCart(boolean isTopsPrimeItemInCart) {
    onMutation();
    this.isTopsPrimeItemInCart = isTopsPrimeItemInCart;
    return this;
  }

  public boolean isPopupErrorVisible() {
    return isPopupErrorVisible;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ isPopupErrorVisible(boolean isPopupErrorVisible) {
    onMutation();
    this.isPopupErrorVisible = isPopupErrorVisible;
    return this;
  }

  public boolean isFullPaymentMethod() {
    return isFullPaymentMethod;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ isFullPaymentMethod(boolean isFullPaymentMethod) {
    onMutation();
    this.isFullPaymentMethod = isFullPaymentMethod;
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ onBind(
      OnModelBoundListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Setting a listener also counts as a mutation, since whether a listener is present takes part
    // in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ onUnbind(
      OnModelUnboundListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is told first, then the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Receives both the percentages and the raw visible height and width in pixels before the
    // superclass handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ id(long id) {
    // The id overloads only delegate and narrow the return type so chaining keeps this model's own
    // setters available.
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ id(@Nullable Number... _epoxyIdProperties) {
    // Each Number in the array becomes part of the id, so the same values in the same order give
    // the same id.
    super.id(_epoxyIdProperties);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ id(@Nullable CharSequence id1,
      @Nullable CharSequence... otherIds) {
    // Combines the first key with each of the extra keys into one id, which reads more clearly in
    // error logs than a bare number.
    super.id(id1, otherIds);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ id(@Nullable CharSequence id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ show() {
    // Visibility setters delegate unchanged and return this so they can sit in the same call chain
    // as the field setters.
    super.show();
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutPaymentSectionEmptyModel_ reset() {
    // Restores every field to its default so a reused instance does not carry listeners or flags
    // from its previous use; the booleans return to false and the relay to null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.checkoutSectionRelay = null;
    this.topsDeliveryTimeSlotSelected = false;
    this.isTopsPrimeItemInCart = false;
    this.isPopupErrorVisible = false;
    this.isFullPaymentMethod = false;
    // The superclass reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }
}
