/*
 * Wraps the checkout payment-section model with chainable setters and matching getters for each
 * piece of payment state. It also adds slots for bind, unbind and visibility listeners, so an
 * EpoxyController can build the row, add it and later have it bound. Every setter calls onMutation
 * before writing. This lets Epoxy's debug validation reject changes made after the model was
 * added, and addTo, handlePreBind and handlePostBind check the same state hash. equals and
 * hashCode cover every payment field and relay, but only whether each listener is set. As a
 * result, diffing rebinds the row when data changes but not when a listener lambda is swapped.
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
import tech.valteno.tops.checkout.model.TopsCCODItem;
import tech.valteno.tops.checkout.model.TopsCreditCard;
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.relay.CheckoutCvvRelay;
import tech.valteno.tops.checkout.relay.CheckoutHintCvvRelay;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

public class CheckoutPaymentSectionModel_ extends CheckoutPaymentSectionModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutPaymentSectionModelBuilder {
  /**
   * Listener slots kept only by this subclass; a null slot means that callback is skipped, and
   * reset clears all four.
   */
  private OnModelBoundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public CheckoutPaymentSectionModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records the state hash that
    // validateStateHasNotChangedSinceAdded compares against during binding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckoutPaymentSectionModel_)) {
      return false;
    }
    // The base comparison covers the model's own Epoxy state, such as its id, before any payment
    // field is looked at.
    if (!super.equals(o)) {
      return false;
    }
    CheckoutPaymentSectionModel_ that = (CheckoutPaymentSectionModel_) o;
    // Listeners are compared by presence only, so two models holding different lambdas still count
    // as equal when both slots are filled or both are empty.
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
    // Nullable object fields use a null-safe check: two nulls match, and a null against a non-null
    // value is a difference.
    if (getSelectedPaymentMethodType() != null ? !getSelectedPaymentMethodType().equals(that.getSelectedPaymentMethodType()) : that.getSelectedPaymentMethodType() != null) {
      return false;
    }
    if (getSelectedCreditCardInfo() != null ? !getSelectedCreditCardInfo().equals(that.getSelectedCreditCardInfo()) : that.getSelectedCreditCardInfo() != null) {
      return false;
    }
    if (getSelectedCCOD() != null ? !getSelectedCCOD().equals(that.getSelectedCCOD()) : that.getSelectedCCOD() != null) {
      return false;
    }
    // Boolean flags are compared directly because primitives cannot be null.
    if (requireCvv != that.requireCvv) {
      return false;
    }
    if (getCreditCardCvv() != null ? !getCreditCardCvv().equals(that.getCreditCardCvv()) : that.getCreditCardCvv() != null) {
      return false;
    }
    if (getPaymentCaption() != null ? !getPaymentCaption().equals(that.getPaymentCaption()) : that.getPaymentCaption() != null) {
      return false;
    }
    if (getCreditCardInfo() != null ? !getCreditCardInfo().equals(that.getCreditCardInfo()) : that.getCreditCardInfo() != null) {
      return false;
    }
    // Relays take part in the comparison through equals, so passing a different relay object can
    // make two otherwise identical models unequal and trigger a rebind.
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (creditCardCvvRelay != null ? !creditCardCvvRelay.equals(that.creditCardCvvRelay) : that.creditCardCvvRelay != null) {
      return false;
    }
    if (hintCvvRelay != null ? !hintCvvRelay.equals(that.hintCvvRelay) : that.hintCvvRelay != null) {
      return false;
    }
    if (isTopsPrimeItemInCart != that.isTopsPrimeItemInCart) {
      return false;
    }
    if (isFullPaymentMethod != that.isFullPaymentMethod) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual multiply-by-31 step, and int overflow simply wraps.
    // Listeners add 1 or 0 to stay consistent with equals. For example, with a base hash h and
    // only onBind set, the four listener steps give 31h+1, then 961h+31, then 29791h+961, then
    // 923521h+29791.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSelectedPaymentMethodType() != null ? getSelectedPaymentMethodType().hashCode() : 0);
    result = 31 * result + (getSelectedCreditCardInfo() != null ? getSelectedCreditCardInfo().hashCode() : 0);
    result = 31 * result + (getSelectedCCOD() != null ? getSelectedCCOD().hashCode() : 0);
    // A flag contributes 1 when true and 0 when false, mirroring the direct comparison in equals.
    result = 31 * result + (requireCvv ? 1 : 0);
    result = 31 * result + (getCreditCardCvv() != null ? getCreditCardCvv().hashCode() : 0);
    result = 31 * result + (getPaymentCaption() != null ? getPaymentCaption().hashCode() : 0);
    result = 31 * result + (getCreditCardInfo() != null ? getCreditCardInfo().hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    result = 31 * result + (creditCardCvvRelay != null ? creditCardCvvRelay.hashCode() : 0);
    result = 31 * result + (hintCvvRelay != null ? hintCvvRelay.hashCode() : 0);
    result = 31 * result + (isTopsPrimeItemInCart ? 1 : 0);
    result = 31 * result + (isFullPaymentMethod ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the payment fields and relays, leaves the listeners out, and appends the base model's
    // own string after the closing brace.
    return "CheckoutPaymentSectionModel_{" +
        "selectedPaymentMethodType=" + getSelectedPaymentMethodType() +
        ", selectedCreditCardInfo=" + getSelectedCreditCardInfo() +
        ", selectedCCOD=" + getSelectedCCOD() +
        ", requireCvv=" + requireCvv +
        ", creditCardCvv=" + getCreditCardCvv() +
        ", paymentCaption=" + getPaymentCaption() +
        ", creditCardInfo=" + getCreditCardInfo() +
        ", checkoutSectionRelay=" + checkoutSectionRelay +
        ", creditCardCvvRelay=" + creditCardCvvRelay +
        ", hintCvvRelay=" + hintCvvRelay +
        ", isTopsPrimeItemInCart=" + isTopsPrimeItemInCart +
        ", isFullPaymentMethod=" + isFullPaymentMethod +
        "}" + super.toString();
  }

  @Override
  public CheckoutPaymentSectionModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    // onMutation runs before the assignment, so a write to a model that is already added is
    // refused before any state changes.
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  /**
   * Getters read the value directly and skip the mutation check, so they are fine to call at any
   * time.
   */
  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return this.checkoutSectionRelay;
  }

  @Override
  public CheckoutPaymentSectionModel_ creditCardCvv(String creditCardCvv) {
    onMutation();
    // The CVV string lives in the base class behind its accessor, so it is written through the
    // base setter rather than a field here.
    super.setCreditCardCvv(creditCardCvv);
    return this;
  }

  public String creditCardCvv() {
    return super.getCreditCardCvv();
  }

  @Override
  public CheckoutPaymentSectionModel_ creditCardCvvRelay(
      Relay<CheckoutCvvRelay> creditCardCvvRelay) {
    onMutation();
    this.creditCardCvvRelay = creditCardCvvRelay;
    return this;
  }

  public Relay<CheckoutCvvRelay> creditCardCvvRelay() {
    return this.creditCardCvvRelay;
  }

  @Override
  public CheckoutPaymentSectionModel_ creditCardInfo(TopsCreditCard creditCardInfo) {
    onMutation();
    // Card details go through the base setter, just as the CVV does. This keeps the value in one
    // place for equals, hashCode and binding to read.
    super.setCreditCardInfo(creditCardInfo);
    return this;
  }

  public TopsCreditCard creditCardInfo() {
    return super.getCreditCardInfo();
  }

  @Override
  public CheckoutPaymentSectionModel_ hintCvvRelay(Relay<CheckoutHintCvvRelay> hintCvvRelay) {
    onMutation();
    this.hintCvvRelay = hintCvvRelay;
    return this;
  }

  public Relay<CheckoutHintCvvRelay> hintCvvRelay() {
    return this.hintCvvRelay;
  }

  @Override
  public CheckoutPaymentSectionModel_ isFullPaymentMethod(boolean isFullPaymentMethod) {
    // This flag is one of the values equals and hashCode compare, so flipping it makes the model
    // differ from its previous build.
    onMutation();
    this.isFullPaymentMethod = isFullPaymentMethod;
    return this;
  }

  public boolean isFullPaymentMethod() {
    return this.isFullPaymentMethod;
  }

  @Override
  public CheckoutPaymentSectionModel_ isTopsPrimeItemInCart(boolean isTopsPrimeItemInCart) {
    onMutation();
    this.isTopsPrimeItemInCart = isTopsPrimeItemInCart;
    return this;
  }

  public boolean isTopsPrimeItemInCart() {
    return this.isTopsPrimeItemInCart;
  }

  @Override
  public CheckoutPaymentSectionModel_ onBind(
      OnModelBoundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onBind) {
    // Replacing one listener with another changes neither equals nor hashCode; only turning it on
    // or off does.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ onUnbind(
      OnModelUnboundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ paymentCaption(TopsPaymentMethodCaptionItem paymentCaption) {
    onMutation();
    super.setPaymentCaption(paymentCaption);
    return this;
  }

  public TopsPaymentMethodCaptionItem paymentCaption() {
    return super.getPaymentCaption();
  }

  @Override
  public CheckoutPaymentSectionModel_ requireCvv(boolean requireCvv) {
    onMutation();
    this.requireCvv = requireCvv;
    return this;
  }

  public boolean requireCvv() {
    return this.requireCvv;
  }

  /**
   * Clears every listener and payment field back to null or false without calling onMutation, then
   * lets the base model reset its own state last.
   */
  @Override
  public CheckoutPaymentSectionModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setSelectedPaymentMethodType(null);
    super.setSelectedCreditCardInfo(null);
    super.setSelectedCCOD(null);
    this.requireCvv = false;
    super.setCreditCardCvv(null);
    super.setPaymentCaption(null);
    super.setCreditCardInfo(null);
    this.checkoutSectionRelay = null;
    this.creditCardCvvRelay = null;
    this.hintCvvRelay = null;
    this.isTopsPrimeItemInCart = false;
    this.isFullPaymentMethod = false;
    // The base reset comes after the fields are cleared, so the model is fully back to defaults
    // when it returns.
    super.reset();
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ selectedCCOD(TopsCCODItem selectedCCOD) {
    onMutation();
    super.setSelectedCCOD(selectedCCOD);
    return this;
  }

  public TopsCCODItem selectedCCOD() {
    return super.getSelectedCCOD();
  }

  @Override
  public CheckoutPaymentSectionModel_ selectedCreditCardInfo(
      TopsCreditCard selectedCreditCardInfo) {
    // Selected card, selected CCOD item and payment type are each stored in the base class and
    // read back through its getters.
    onMutation();
    super.setSelectedCreditCardInfo(selectedCreditCardInfo);
    return this;
  }

  public TopsCreditCard selectedCreditCardInfo() {
    return super.getSelectedCreditCardInfo();
  }

  @Override
  public CheckoutPaymentSectionModel_ selectedPaymentMethodType(
      TopsPaymentMethodType selectedPaymentMethodType) {
    onMutation();
    super.setSelectedPaymentMethodType(selectedPaymentMethodType);
    return this;
  }

  public TopsPaymentMethodType selectedPaymentMethodType() {
    return super.getSelectedPaymentMethodType();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_checkout_payment_section;
  }

  @Override
  public CheckoutPaymentSectionModel_ layout(@LayoutRes int layoutRes) {
    // Overridden only so that chaining keeps this subtype instead of the base return type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    // Like the bind listener, this slot counts only by presence in equals and hashCode.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    OnModelVisibilityChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> listener =
        this.onVisibilityChangedListener_epoxyGeneratedModel;
    // The caller's listener runs before the base class handles the same visibility event.
    if (listener != null)  {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public CheckoutPaymentSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    OnModelVisibilityStateChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> listener =
        this.onVisibilityStateChangedListener_epoxyGeneratedModel;
    // The state listener also runs before the base handling, matching the order used for
    // visibility changes.
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Each id overload hands off to the base implementation and returns this, so the builder chain
   * stays typed as this model.
   */
  @Override
  public CheckoutPaymentSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public CheckoutPaymentSectionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Span-size overrides are stored by the base model and are not part of this class's equals.
   */
  @Override
  public CheckoutPaymentSectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    // Runs just before binding and fails, naming the position, if the state hash differs from the
    // one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder, int position) {
    // The bind listener runs before the second check, so a change made either by binding or by the
    // listener itself is caught.
    OnModelBoundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> listener = this.onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // Unbinding happens in the reverse order to binding: the base class unbinds first, and the
    // listener is told afterwards.
    super.unbind(holder);
    OnModelUnboundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> listener = this.onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public CheckoutPaymentSectionModel_ hide() {
    super.hide();
    return this;
  }
}
