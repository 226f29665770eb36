/*
 * Carries the payment type and credit card relay for the add-new-credit-card list item, along with
 * up to four optional lifecycle and visibility listeners, and exposes them through chained
 * setters. Every setter runs onMutation first. addTo records the state at insertion, and
 * handlePreBind and handlePostBind check that it has not changed since, so the model must be fully
 * configured before it is added. Equality and hashing use both data fields plus the presence, not
 * the identity, of each listener.
 */
package tech.valteno.tops.payment.method.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.payment.method.relay.CreditCardRelay;

/**
 * Only the listeners are stored here; paymentMethodType and creditCardRelay belong to
 * NewCreditCardModel.
 */
public class NewCreditCardModel_ extends NewCreditCardModel implements GeneratedModel<EpoxyViewBindingHolder>, NewCreditCardModelBuilder {
  /**
   * Invoked after each bind with this model, the holder and the position, when set.
   */
  private OnModelBoundListener<NewCreditCardModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewCreditCardModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewCreditCardModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewCreditCardModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * addWithDebugValidation must follow super.addTo so that the recorded state is the one the
   * controller actually received.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Comparing listeners by presence alone keeps models equal across rebuilds that create new
   * listener instances, so only data changes make the diff see a different row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewCreditCardModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewCreditCardModel_ that = (NewCreditCardModel_) o;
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
    // Null-safe: both null is a match, one null is a mismatch, otherwise paymentMethodType's own
    // equals decides.
    if (paymentMethodType != null ? !paymentMethodType.equals(that.paymentMethodType) : that.paymentMethodType != null) {
      return false;
    }
    if (creditCardRelay != null ? !creditCardRelay.equals(that.creditCardRelay) : that.creditCardRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Each listener adds 1 or 0 and each data field adds its hash, matching equals. With a base hash
   * of 0, only the bind listener set and both data fields null, the result is 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (paymentMethodType != null ? paymentMethodType.hashCode() : 0);
    result = 31 * result + (creditCardRelay != null ? creditCardRelay.hashCode() : 0);
    return result;
  }

  /**
   * Lists the two data fields and then the base model's text; listeners are omitted.
   */
  @Override
  public String toString() {
    return "NewCreditCardModel_{"
        + "paymentMethodType=" + paymentMethodType
        + ", creditCardRelay=" + creditCardRelay
        + "}"
        + super.toString();
  }

  /**
   * The mutation call comes before the write, so a change after the model was added is noticed
   * before it takes effect.
   */
  @Override
  public NewCreditCardModel_ paymentMethodType(
      TopsPaymentMethodType.CreditCard paymentMethodType) {
    onMutation();
    this.paymentMethodType = paymentMethodType;
    return this;
  }

  public TopsPaymentMethodType.CreditCard paymentMethodType() {
    return paymentMethodType;
  }

  /**
   * Replacing the relay changes equals and hashCode through the relay's own equals and hash.
   */
  @Override
  public NewCreditCardModel_ creditCardRelay(Relay<CreditCardRelay> creditCardRelay) {
    onMutation();
    this.creditCardRelay = creditCardRelay;
    return this;
  }

  public Relay<CreditCardRelay> creditCardRelay() {
    return creditCardRelay;
  }

  /**
   * Validation comes after the listener, so a listener that changes the model while binding is
   * caught by the same check as other bind-time edits.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Catches changes made between addTo and the start of binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Setting one non-null listener in place of another does not alter equality; only switching
   * between null and non-null does.
   */
  @Override
  public NewCreditCardModel_ onBind(
      OnModelBoundListener<NewCreditCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewCreditCardModel_ onUnbind(
      OnModelUnboundListener<NewCreditCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewCreditCardModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewCreditCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewCreditCardModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewCreditCardModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is notified before the base model handles the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The listener is called only after the base unbind has run.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Clears both data fields and all listeners, then resets the base state, leaving the model ready
   * to be configured again.
   */
  @Override
  public NewCreditCardModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.paymentMethodType = null;
    this.creditCardRelay = null;
    super.reset();
    return this;
  }

  /**
   * The id, layout, show, hide and span-size overrides only forward to the base model and return
   * this class for chaining.
   */
  @Override
  public NewCreditCardModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewCreditCardModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewCreditCardModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewCreditCardModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewCreditCardModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public NewCreditCardModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewCreditCardModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewCreditCardModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NewCreditCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewCreditCardModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewCreditCardModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Used when layout(int) was not called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_new_item_add_credit_card;
  }
}
