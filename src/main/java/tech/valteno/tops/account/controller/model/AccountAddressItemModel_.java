/*
 * Implements the address row model: it stores the row's inputs and lifecycle listeners and returns
 * itself from every setter. Each attribute setter and listener setter calls onMutation before
 * writing. equals and hashCode compare the data fields but only check whether each listener is
 * set, so they decide when a changed row must be rebound. During binding, handlePreBind and
 * handlePostBind check that the model's state still matches what it was when added, and
 * handlePostBind first runs the bind listener. reset returns every field to its default before the
 * base reset.
 */
package tech.valteno.tops.account.controller.model;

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

import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay;

public class AccountAddressItemModel_ extends AccountAddressItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, AccountAddressItemModelBuilder {
  /**
   * These four listeners are optional and stay null until set; each callback below checks for null
   * before calling them.
   */
  private OnModelBoundListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AccountAddressItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public AccountAddressItemModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The validation step comes after the normal add, so the state checked later in handlePreBind
    // and handlePostBind is the state the model had once it was in the controller.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountAddressItemModel_)) return false;
    // Base model attributes are compared first, so two rows with different ids are never equal,
    // even with identical addresses.
    if (!super.equals(o)) return false;
    AccountAddressItemModel_ that = (AccountAddressItemModel_) o;
    // Listeners count only by whether they are set, not by identity, so replacing one lambda with
    // a fresh one does not make the row differ and trigger a rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Address and relays use their own equals, so passing a new relay instance that does not
    // compare equal to the old one marks the row as changed.
    if (address != null ? !address.equals(that.address) : that.address != null) return false;
    if (isDefault != that.isDefault) return false;
    if (addressBookEditRelay != null ? !addressBookEditRelay.equals(that.addressBookEditRelay) : that.addressBookEditRelay != null) return false;
    if (addressBookRelay != null ? !addressBookRelay.equals(that.addressBookRelay) : that.addressBookRelay != null) return false;
    if (addressBookPinInfoRelay != null ? !addressBookPinInfoRelay.equals(that.addressBookPinInfoRelay) : that.addressBookPinInfoRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Must agree with equals: each listener adds 1 or 0, so two rows with the same address,
    // isDefault true, and different but non-null onBind lambdas hash the same, as equals requires.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (isDefault ? 1 : 0);
    result = 31 * result + (addressBookEditRelay != null ? addressBookEditRelay.hashCode() : 0);
    result = 31 * result + (addressBookRelay != null ? addressBookRelay.hashCode() : 0);
    result = 31 * result + (addressBookPinInfoRelay != null ? addressBookPinInfoRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the base model's text is appended after the closing
    // brace.
    return "AccountAddressItemModel_{" +
        "address=" + address +
        ", isDefault=" + isDefault +
        ", addressBookEditRelay=" + addressBookEditRelay +
        ", addressBookRelay=" + addressBookRelay +
        ", addressBookPinInfoRelay=" + addressBookPinInfoRelay +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs first, and the listener sees the holder only after that.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AccountAddressItemModel_ address(TopsAddress address) {
    // onMutation runs before each attribute write, so the base model can check the change before
    // the field is overwritten.
    onMutation();
    this.address = address;
    return this;
  }

  /**
   * Plain getters like this one do not call onMutation because they change nothing.
   */
  public TopsAddress address() {
    return address;
  }

  @Override
  public AccountAddressItemModel_ addressBookEditRelay(Relay<AddressBookEditRelay> addressBookEditRelay) {
    onMutation();
    this.addressBookEditRelay = addressBookEditRelay;
    return this;
  }

  public Relay<AddressBookEditRelay> addressBookEditRelay() {
    return addressBookEditRelay;
  }

  @Override
  public AccountAddressItemModel_ addressBookPinInfoRelay(Relay<AddressBookEditRelay> addressBookPinInfoRelay) {
    onMutation();
    // Stored separately from addressBookEditRelay although both carry AddressBookEditRelay values;
    // equals and hashCode treat them as separate fields.
    this.addressBookPinInfoRelay = addressBookPinInfoRelay;
    return this;
  }

  public Relay<AddressBookEditRelay> addressBookPinInfoRelay() {
    return addressBookPinInfoRelay;
  }

  @Override
  public AccountAddressItemModel_ addressBookRelay(Relay<AddressBookRelay> addressBookRelay) {
    onMutation();
    this.addressBookRelay = addressBookRelay;
    return this;
  }

  public Relay<AddressBookRelay> addressBookRelay() {
    return addressBookRelay;
  }

  @Override
  public AccountAddressItemModel_ isDefault(boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public AccountAddressItemModel_ onBind(
      OnModelBoundListener<AccountAddressItemModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener is a mutation too, because its presence takes part in equals and
    // hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressItemModel_ onUnbind(
      OnModelUnboundListener<AccountAddressItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountAddressItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountAddressItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener is told before the base model handles the change; with no listener set, only
    // the base handling runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityChanged: listener first, then the base handling of the new
      // visibility state.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AccountAddressItemModel_ layout(@LayoutRes int layoutRes) {
    // These overrides only narrow the return type to AccountAddressItemModel_ so chained calls
    // keep the concrete type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountAddressItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountAddressItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountAddressItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountAddressItemModel_ reset() {
    // Listeners are cleared along with data, so a reused model cannot fire callbacks from its
    // previous use.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    address = null;
    // false is the primitive default, matching a freshly built model where isDefault was never
    // set.
    isDefault = false;
    addressBookEditRelay = null;
    addressBookRelay = null;
    addressBookPinInfoRelay = null;
    // The base reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public AccountAddressItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AccountAddressItemModel_ id(long id) {
    // Each id overload passes its arguments to the base model unchanged and returns this for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public AccountAddressItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountAddressItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountAddressItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountAddressItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountAddressItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // The check runs before any binding, so a change made after adding but before display is
    // reported with its adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the second check, so a listener that mutates the model during
    // bind is reported by that check.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
