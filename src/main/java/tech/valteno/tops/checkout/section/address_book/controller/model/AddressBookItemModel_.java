/*
 * Describes one address book row as an Epoxy model that holds the address book mode, the express
 * and default flags, the address and three relays. Each setter calls onMutation before it assigns,
 * and handlePreBind and handlePostBind check that the model's state has not changed since it was
 * added, so rows must be fully configured before addTo. equals and hashCode decide whether the
 * controller treats a row as changed between builds. reset returns every field to its default so
 * the instance can be reused.
 */
package tech.valteno.tops.checkout.section.address_book.controller.model;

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
import tech.valteno.tops.address.model.constant.AddressBookMode;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookEditRelay;
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookRelay;

public class AddressBookItemModel_ extends AddressBookItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, AddressBookItemModelBuilder {
  /**
   * The four listener fields take part in equals and hashCode only by whether they are null, so
   * replacing one non-null listener with another does not make the row count as changed.
   */
  private OnModelBoundListener<AddressBookItemModel_, EpoxyViewBindingHolder> modelBoundListener;

  private OnModelUnboundListener<AddressBookItemModel_, EpoxyViewBindingHolder> modelUnboundListener;

  private OnModelVisibilityStateChangedListener<AddressBookItemModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<AddressBookItemModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  /**
   * Registers the model with the controller through the base class, then records its state so
   * later binds can detect changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddressBookItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddressBookItemModel_ that = (AddressBookItemModel_) o;
    // Listeners are compared by presence only: two models with different lambdas but the same data
    // are equal, so new callbacks alone never cause a rebind.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (addressBookMode != null ? !addressBookMode.equals(that.addressBookMode) : that.addressBookMode != null) {
      return false;
    }
    if (isExpress != that.isExpress) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (isDefault != that.isDefault) {
      return false;
    }
    // Relays are compared with their own equals, so passing a different relay instance marks the
    // row as changed.
    if (addressBookEditRelay != null ? !addressBookEditRelay.equals(that.addressBookEditRelay) : that.addressBookEditRelay != null) {
      return false;
    }
    if (addressBookRelay != null ? !addressBookRelay.equals(that.addressBookRelay) : that.addressBookRelay != null) {
      return false;
    }
    if (addressBookPinInfoRelay != null ? !addressBookPinInfoRelay.equals(that.addressBookPinInfoRelay) : that.addressBookPinInfoRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models hash alike; each listener adds only 1 or
    // 0. For example, with a base hash h and only modelBoundListener set, the first two steps give
    // 31*h+1 and then 31*(31*h+1)+0.
    int result = super.hashCode();
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (addressBookMode != null ? addressBookMode.hashCode() : 0);
    result = 31 * result + (isExpress ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (isDefault ? 1 : 0);
    result = 31 * result + (addressBookEditRelay != null ? addressBookEditRelay.hashCode() : 0);
    result = 31 * result + (addressBookRelay != null ? addressBookRelay.hashCode() : 0);
    result = 31 * result + (addressBookPinInfoRelay != null ? addressBookPinInfoRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the base model's text, but no listeners.
    return "AddressBookItemModel_{"
        + "addressBookMode=" + addressBookMode
        + ", isExpress=" + isExpress
        + ", address=" + address
        + ", isDefault=" + isDefault
        + ", addressBookEditRelay=" + addressBookEditRelay
        + ", addressBookRelay=" + addressBookRelay
        + ", addressBookPinInfoRelay=" + addressBookPinInfoRelay
        + "}"
        + super.toString();
  }

  @Override
  public AddressBookItemModel_ address(TopsAddress address) {
    // onMutation runs before the assignment so the base model can detect a change made after the
    // model was added to a controller.
    onMutation();
    this.address = address;
    return this;
  }

  public TopsAddress address() {
    return address;
  }

  @Override
  public AddressBookItemModel_ addressBookEditRelay(
      Relay<AddressBookEditRelay> addressBookEditRelay) {
    onMutation();
    this.addressBookEditRelay = addressBookEditRelay;
    return this;
  }

  public Relay<AddressBookEditRelay> addressBookEditRelay() {
    return addressBookEditRelay;
  }

  @Override
  public AddressBookItemModel_ addressBookMode(AddressBookMode addressBookMode) {
    onMutation();
    this.addressBookMode = addressBookMode;
    return this;
  }

  public AddressBookMode addressBookMode() {
    return addressBookMode;
  }

  @Override
  public AddressBookItemModel_ addressBookPinInfoRelay(
      Relay<AddressBookEditRelay> addressBookPinInfoRelay) {
    onMutation();
    this.addressBookPinInfoRelay = addressBookPinInfoRelay;
    return this;
  }

  public Relay<AddressBookEditRelay> addressBookPinInfoRelay() {
    return addressBookPinInfoRelay;
  }

  @Override
  public AddressBookItemModel_ addressBookRelay(Relay<AddressBookRelay> addressBookRelay) {
    onMutation();
    this.addressBookRelay = addressBookRelay;
    return this;
  }

  public Relay<AddressBookRelay> addressBookRelay() {
    return addressBookRelay;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before the view is bound and catches changes made between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AddressBookItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AddressBookItemModel_ isDefault(boolean isDefault) {
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public AddressBookItemModel_ isExpress(boolean isExpress) {
    onMutation();
    this.isExpress = isExpress;
    return this;
  }

  public boolean isExpress() {
    return isExpress;
  }

  @Override
  public AddressBookItemModel_ onBind(
      OnModelBoundListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public AddressBookItemModel_ onUnbind(
      OnModelUnboundListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  @Override
  public AddressBookItemModel_ reset() {
    modelBoundListener = null;
    modelUnboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    addressBookMode = null;
    isExpress = false;
    address = null;
    isDefault = false;
    addressBookEditRelay = null;
    addressBookRelay = null;
    addressBookPinInfoRelay = null;
    super.reset();
    return this;
  }

  @Override
  public AddressBookItemModel_ layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public AddressBookItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressBookItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first and the listener is told afterwards, the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the visibility values before the base model handles them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AddressBookItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressBookItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation because its presence feeds equals and hashCode.
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public AddressBookItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressBookItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public AddressBookItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressBookItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressBookItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AddressBookItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressBookItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public AddressBookItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
