/*
 * Holds the state of one checkout delivery section for an Epoxy list: shipping method type,
 * shipping address, delivery and pickup time slots, store pickup info, collector info, a section
 * relay, a popup-error flag and a delivery-method UI state. Callers set it through chained
 * setters, each of which calls onMutation before writing so Epoxy can catch edits made after the
 * model was added to a controller. equals and hashCode fold in every one of these values plus
 * whether each listener is set, which is what Epoxy compares when deciding if the section needs
 * rebinding. During binding, handlePreBind and handlePostBind check the hash recorded at add time,
 * and the bound, unbound and visibility listeners fire around the superclass calls.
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
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsCollectorInfo;
import tech.valteno.tops.checkout.model.TopsShippingMethodType;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfoItem;

/**
 * Some values live in fields read directly here (isShippingAvailable, collectorInfo,
 * checkoutSectionRelay, isPopupErrorVisible), while the rest go only through the superclass
 * getters and setters, so any change to where a value is stored must be mirrored in equals,
 * hashCode, toString and reset.
 */
public class CheckoutDeliverySectionModel_ extends CheckoutDeliverySectionModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutDeliverySectionModelBuilder {
  /**
   * None of the four listener fields is passed to the superclass; equals and hashCode see only
   * whether each is null, so replacing one non-null listener with another leaves the model equal
   * and does not cause a rebind.
   */
  private OnModelBoundListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the current hashCode, which the two
    // validateStateHasNotChangedSinceAdded calls later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An instance of a further subclass also passes this check; the superclass equals then applies
    // its own comparison.
    if (!(o instanceof CheckoutDeliverySectionModel_)) return false;
    if (!super.equals(o)) return false;
    CheckoutDeliverySectionModel_ that = (CheckoutDeliverySectionModel_) o;
    // Only presence is compared: a model with a bound listener and one without are unequal, but
    // two models with different non-null listeners are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Null-safe pattern used for every object value below: both null counts as equal, exactly one
    // null as unequal, otherwise the value's own equals decides.
    if (getSelectedTopsShippingMethodType() != null ? !getSelectedTopsShippingMethodType().equals(that.getSelectedTopsShippingMethodType()) : that.getSelectedTopsShippingMethodType() != null) return false;
    if (getSelectedShippingAddress() != null ? !getSelectedShippingAddress().equals(that.getSelectedShippingAddress()) : that.getSelectedShippingAddress() != null) return false;
    // Primitive booleans are compared with != because they have no equals.
    if (isShippingAvailable != that.isShippingAvailable) return false;
    if (getSelectedTopsDeliveryTimeSlotInfoItem() != null ? !getSelectedTopsDeliveryTimeSlotInfoItem().equals(that.getSelectedTopsDeliveryTimeSlotInfoItem()) : that.getSelectedTopsDeliveryTimeSlotInfoItem() != null) return false;
    if (getSelectedTopsStorePickupInfo() != null ? !getSelectedTopsStorePickupInfo().equals(that.getSelectedTopsStorePickupInfo()) : that.getSelectedTopsStorePickupInfo() != null) return false;
    if (getSelectedPickupTimeSlotInfoItem() != null ? !getSelectedPickupTimeSlotInfoItem().equals(that.getSelectedPickupTimeSlotInfoItem()) : that.getSelectedPickupTimeSlotInfoItem() != null) return false;
    if (collectorInfo != null ? !collectorInfo.equals(that.collectorInfo) : that.collectorInfo != null) return false;
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) return false;
    if (isPopupErrorVisible != that.isPopupErrorVisible) return false;
    if (getUiState() != null ? !getUiState().equals(that.getUiState()) : that.getUiState() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds each value in with a multiplier of 31, wrapping
    // silently on int overflow. Example: if super.hashCode() is 7 and only the bound listener is
    // set, the first step gives 31 * 7 + 1 = 218, and each following null or false value
    // multiplies by 31 and adds 0.
    int _result = super.hashCode();
    // Listeners add 1 or 0 for presence only, which keeps hashCode consistent with equals, where
    // only null-ness is compared.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getSelectedTopsShippingMethodType() != null ? getSelectedTopsShippingMethodType().hashCode() : 0);
    _result = 31 * _result + (getSelectedShippingAddress() != null ? getSelectedShippingAddress().hashCode() : 0);
    _result = 31 * _result + (isShippingAvailable ? 1 : 0);
    _result = 31 * _result + (getSelectedTopsDeliveryTimeSlotInfoItem() != null ? getSelectedTopsDeliveryTimeSlotInfoItem().hashCode() : 0);
    _result = 31 * _result + (getSelectedTopsStorePickupInfo() != null ? getSelectedTopsStorePickupInfo().hashCode() : 0);
    _result = 31 * _result + (getSelectedPickupTimeSlotInfoItem() != null ? getSelectedPickupTimeSlotInfoItem().hashCode() : 0);
    _result = 31 * _result + (collectorInfo != null ? collectorInfo.hashCode() : 0);
    _result = 31 * _result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    _result = 31 * _result + (isPopupErrorVisible ? 1 : 0);
    _result = 31 * _result + (getUiState() != null ? getUiState().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the data values but no listeners, and appends the superclass string after the closing
    // brace.
    return "CheckoutDeliverySectionModel_{"
        + "selectedTopsShippingMethodType=" + getSelectedTopsShippingMethodType()
        + ", selectedShippingAddress=" + getSelectedShippingAddress()
        + ", isShippingAvailable=" + isShippingAvailable
        + ", selectedTopsDeliveryTimeSlotInfoItem=" + getSelectedTopsDeliveryTimeSlotInfoItem()
        + ", selectedTopsStorePickupInfo=" + getSelectedTopsStorePickupInfo()
        + ", selectedPickupTimeSlotInfoItem=" + getSelectedPickupTimeSlotInfoItem()
        + ", collectorInfo=" + collectorInfo
        + ", checkoutSectionRelay=" + checkoutSectionRelay
        + ", isPopupErrorVisible=" + isPopupErrorVisible
        + ", uiState=" + getUiState()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbind runs first, so the unbound listener sees the holder after that work is
    // done.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final EpoxyViewBindingHolder viewBindingHolder, final int position) {
    // Compares the current hashCode with the one recorded when the model was added; a setter
    // called in between makes Epoxy report this message instead of binding stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutDeliverySectionModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // Called before the write so Epoxy can reject the change if the model has already been added;
    // every setter below follows the same order.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  /**
   * Plain getter with no side effects; unlike the setter, it does not call onMutation.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return this.checkoutSectionRelay;
  }

  @Override
  public CheckoutDeliverySectionModel_ collectorInfo(TopsCollectorInfo collectorInfo) {
    onMutation();
    this.collectorInfo = collectorInfo;
    return this;
  }

  public TopsCollectorInfo collectorInfo() {
    return this.collectorInfo;
  }

  @Override
  public CheckoutDeliverySectionModel_ isPopupErrorVisible(boolean isPopupErrorVisible) {
    onMutation();
    this.isPopupErrorVisible = isPopupErrorVisible;
    return this;
  }

  public boolean isPopupErrorVisible() {
    return this.isPopupErrorVisible;
  }

  @Override
  public CheckoutDeliverySectionModel_ isShippingAvailable(boolean isShippingAvailable) {
    // The flag is written straight into the inherited field, while the object-valued selections go
    // through superclass setters.
    onMutation();
    this.isShippingAvailable = isShippingAvailable;
    return this;
  }

  public boolean isShippingAvailable() {
    return this.isShippingAvailable;
  }

  @Override
  public CheckoutDeliverySectionModel_ onBind(
      OnModelBoundListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Listener setters also call onMutation because a listener's presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ onUnbind(
      OnModelUnboundListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Unlike the setters, this does not call onMutation. It returns every value to null or false and
   * clears all four listeners before super.reset, so a reset model equals a freshly created one as
   * far as these values go.
   */
  @Override
  public CheckoutDeliverySectionModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Cleared through the superclass setter, matching how the builder method stores this value;
    // the directly held fields are cleared by assignment instead.
    super.setSelectedTopsShippingMethodType(null);
    super.setSelectedShippingAddress(null);
    this.isShippingAvailable = false;
    super.setSelectedTopsDeliveryTimeSlotInfoItem(null);
    super.setSelectedTopsStorePickupInfo(null);
    super.setSelectedPickupTimeSlotInfoItem(null);
    this.collectorInfo = null;
    this.checkoutSectionRelay = null;
    this.isPopupErrorVisible = false;
    super.setUiState(null);
    super.reset();
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ selectedPickupTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedPickupTimeSlotInfoItem) {
    onMutation();
    // Stored through the superclass setter rather than a field here, and read back in
    // selectedPickupTimeSlotInfoItem through the matching getter.
    super.setSelectedPickupTimeSlotInfoItem(selectedPickupTimeSlotInfoItem);
    return this;
  }

  public TopsDeliveryTimeSlotInfoItem selectedPickupTimeSlotInfoItem() {
    return super.getSelectedPickupTimeSlotInfoItem();
  }

  @Override
  public CheckoutDeliverySectionModel_ selectedShippingAddress(
      TopsAddress selectedShippingAddress) {
    onMutation();
    super.setSelectedShippingAddress(selectedShippingAddress);
    return this;
  }

  public TopsAddress selectedShippingAddress() {
    return super.getSelectedShippingAddress();
  }

  @Override
  public CheckoutDeliverySectionModel_ selectedTopsDeliveryTimeSlotInfoItem(
      TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem) {
    onMutation();
    super.setSelectedTopsDeliveryTimeSlotInfoItem(selectedTopsDeliveryTimeSlotInfoItem);
    return this;
  }

  public TopsDeliveryTimeSlotInfoItem selectedTopsDeliveryTimeSlotInfoItem() {
    return super.getSelectedTopsDeliveryTimeSlotInfoItem();
  }

  @Override
  public CheckoutDeliverySectionModel_ selectedTopsShippingMethodType(
      TopsShippingMethodType selectedTopsShippingMethodType) {
    onMutation();
    super.setSelectedTopsShippingMethodType(selectedTopsShippingMethodType);
    return this;
  }

  public TopsShippingMethodType selectedTopsShippingMethodType() {
    return super.getSelectedTopsShippingMethodType();
  }

  @Override
  public CheckoutDeliverySectionModel_ selectedTopsStorePickupInfo(
      TopsStorePickupInfo selectedTopsStorePickupInfo) {
    onMutation();
    super.setSelectedTopsStorePickupInfo(selectedTopsStorePickupInfo);
    return this;
  }

  public TopsStorePickupInfo selectedTopsStorePickupInfo() {
    return super.getSelectedTopsStorePickupInfo();
  }

  @Override
  public CheckoutDeliverySectionModel_ uiState(DeliveryMethodUiState uiState) {
    onMutation();
    super.setUiState(uiState);
    return this;
  }

  public DeliveryMethodUiState uiState() {
    return super.getUiState();
  }

  /**
   * This and the show, hide, spanSizeOverride and id overrides only forward to the superclass and
   * narrow the return type so a chain of calls keeps returning this model type.
   */
  @Override
  public CheckoutDeliverySectionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ show(boolean show) {
    // Passing false here matches hide(), and true matches show().
    super.show(show);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    // Only the listener is stored here; it is invoked from the four-argument onVisibilityChanged
    // callback below.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final EpoxyViewBindingHolder holder) {
    // The field is read once into a local, so the null check and the call see the same listener.
    OnModelVisibilityChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
    // The listener runs before the superclass callback, so it observes the visibility change
    // first.
    listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CheckoutDeliverySectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    // Stores the listener used by the state-change callback below; a null argument turns it off.
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final EpoxyViewBindingHolder holder) {
    // Same read-once pattern as onVisibilityChanged, and again the listener runs before the
    // superclass callback.
    OnModelVisibilityStateChangedListener<CheckoutDeliverySectionModel_, EpoxyViewBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
    listener.onVisibilityStateChanged(this, holder, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CheckoutDeliverySectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ id(@Nullable Number... ids) {
    // Varargs form accepts a null array or null elements, as annotated; interpreting them is left
    // to the superclass.
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Others) {
    // Forwards the first key and the remaining keys unchanged to the superclass, which combines
    // them into the id.
    super.id(key1, key2Others);
    return this;
  }

  @Override
  public CheckoutDeliverySectionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The bound listener runs before the validation below, so a listener that changes this model
    // during binding makes the check fail with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Uses the hash recorded by addWithDebugValidation; with no mutation since then, both this and
    // handlePreBind pass.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
