/*
 * Epoxy model subclass that adds fluent setters, listener hooks and change checks around
 * AddressBookButton, writing its inherited relay and text resource fields directly. A controller
 * configures it through the setters, where the field and listener setters call onMutation before
 * writing, then adds it with addTo, which also records its state for later validation. Epoxy calls
 * handlePreBind before binding and handlePostBind after, and both hooks verify the state has not
 * changed since the model was added. equals and hashCode cover the relay, the text resource and
 * whether each listener is set, and reset returns all of these to empty values.
 */
package tech.valteno.tops.checkout.section.address_book.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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
import tech.valteno.tops.checkout.section.address_book.relay.AddressBookAddRelay;

/**
 * Generated file. Do not modify! Edit {@link tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookButton} instead.
 */
public class AddressBookButton_ extends tech.valteno.tops.checkout.section.address_book.controller.model.AddressBookButton implements GeneratedModel<EpoxyViewBindingHolder>, AddressBookButtonBuilder {
  /**
   * Optional callbacks set through the builder methods. Each stays null until set, and reset
   * clears it again.
   */
  private OnModelBoundListener<AddressBookButton_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressBookButton_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressBookButton_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressBookButton_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public AddressBookButton_() {
    super();
  }

  /**
   * super.addTo places the model in the controller, and addWithDebugValidation records its current
   * hashCode. Later validation compares against that recorded value, so both steps must stay in
   * this order.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only by whether they are set, not by identity. Two models with the same
   * relay and text resource, each holding a different onBind lambda, are therefore equal, and
   * passing a fresh lambda on every build does not make the item look changed.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AddressBookButton_)) return false;
    if (!super.equals(o)) return false;
    AddressBookButton_ that = (AddressBookButton_) o;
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
    if (addressBookAddRelay != null ? !addressBookAddRelay.equals(that.addressBookAddRelay) : that.addressBookAddRelay != null) {
      return false;
    }
    if (textButtonResource != that.textButtonResource) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals by adding 1 or 0 per listener instead of the listener's own hash. If every
   * listener and the relay are null and the base hash is h, the six steps give 31^6*h +
   * textButtonResource, with int overflow wrapping silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (addressBookAddRelay != null ? addressBookAddRelay.hashCode() : 0);
    result = 31 * result + textButtonResource;
    return result;
  }

  @Override
  public String toString() {
    return "AddressBookButton_{" +
        "addressBookAddRelay=" + addressBookAddRelay +
        ", textButtonResource=" + textButtonResource +
        "}" + super.toString();
  }

  /**
   * The base unbind runs first, and the unbind listener is then told which holder was released.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * 
   * <p>
   * Note: If you set multiple listeners for the same model, they may be called in any order.
   */
  @Override
  public AddressBookButton_ onBind(
      OnModelBoundListener<AddressBookButton_, EpoxyViewBindingHolder> listener) {
    // onMutation guards against editing the model after it has been added to a controller, so it
    // must run before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   * 
   * <p>
   * Note: If you set multiple listeners for the same model, they may be called in any order.
   */
  @Override
  public AddressBookButton_ onUnbind(
      OnModelUnboundListener<AddressBookButton_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddressBookButton_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AddressBookButton_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AddressBookButton_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AddressBookButton_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder view) {
    // The user's listener sees the visibility change before the base class handles it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    // Same ordering as above: the registered listener runs first, then the base implementation.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only delegate to the base class and
   * return this typed as AddressBookButton_, so calls can be chained.
   */
  @Override
  public AddressBookButton_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressBookButton_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressBookButton_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public AddressBookButton_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AddressBookButton_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressBookButton_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Stores the relay the button uses. A null relay is allowed, and equals and hashCode treat it as
   * an empty value.
   */
  @Override
  public AddressBookButton_ addressBookAddRelay(Relay<AddressBookAddRelay> addressBookAddRelay) {
    onMutation();
    this.addressBookAddRelay = addressBookAddRelay;
    return this;
  }

  /**
   * Plain getter. Unlike the setter, it does not call onMutation.
   */
  public Relay<AddressBookAddRelay> addressBookAddRelay() {
    return addressBookAddRelay;
  }

  /**
   * Any int is accepted, and 0 is the value reset leaves behind.
   */
  @Override
  public AddressBookButton_ textButtonResource(@StringRes int textButtonResource) {
    onMutation();
    this.textButtonResource = textButtonResource;
    return this;
  }

  @StringRes
  public int textButtonResource() {
    return textButtonResource;
  }

  @Override
  public AddressBookButton_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AddressBookButton_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddressBookButton_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressBookButton_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressBookButton_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the generated fields and every listener first, then lets the base class reset its own
   * state. A reused model therefore starts out with no relay, text resource 0 and no callbacks.
   */
  @Override
  public AddressBookButton_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.addressBookAddRelay = null;
    this.textButtonResource = 0;
    super.reset();
    return this;
  }

  /**
   * Fails if the model changed between being added and being bound, by comparing its state with
   * the one recorded in addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      EpoxyViewBindingHolder extraData, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so any change the listener makes to the model is
   * caught by the validation that follows.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder,position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
