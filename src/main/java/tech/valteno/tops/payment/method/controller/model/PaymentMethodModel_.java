/*
 * Describes one Epoxy list row for a payment method. It holds the method type, saved cards,
 * caption, CCOD data, a seasonal flag and the relays the row uses, all set through chained builder
 * calls. Every setter calls onMutation before writing, and handlePreBind and handlePostBind call
 * validateStateHasNotChangedSinceAdded, so the base class can detect edits made after addTo.
 * Optional bind, unbind and visibility listeners are held here and invoked around the base class's
 * own lifecycle calls. equals and hashCode cover every property but only whether each listener is
 * set, so swapping one listener for another does not change equality.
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

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsCCOD;
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.model.TopsSavedCard;
import tech.valteno.tops.payment.method.relay.CCODRelay;
import tech.valteno.tops.payment.method.relay.CreditCardRelay;
import tech.valteno.tops.payment.method.relay.PaymentMethodRelay;

public class PaymentMethodModel_ extends PaymentMethodModel implements GeneratedModel<EpoxyViewBindingHolder>, PaymentMethodModelBuilder {
  /**
   * Called from handlePostBind after each bind; only its presence, not its identity, takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<PaymentMethodModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<PaymentMethodModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called before the base onVisibilityStateChanged with the same state value.
   */
  private OnModelVisibilityStateChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Called before the base onVisibilityChanged with the same percentages and pixel sizes.
   */
  private OnModelVisibilityChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller first, so that the debug validation that follows
    // sees the model as added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PaymentMethodModel_)) {
      return false;
    }
    // Base class fields such as the id and layout are compared first, so two rows with equal
    // payment data but different ids are still unequal.
    if (!super.equals(o)) {
      return false;
    }
    PaymentMethodModel_ that = (PaymentMethodModel_) o;
    // Listeners are compared only by whether they are set; a new lambda instance on each build
    // therefore does not make the model look changed.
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
    if (topsPaymentMethodType != null ? !topsPaymentMethodType.equals(that.topsPaymentMethodType) : that.topsPaymentMethodType != null) {
      return false;
    }
    if (paymentMethodRelay != null ? !paymentMethodRelay.equals(that.paymentMethodRelay) : that.paymentMethodRelay != null) {
      return false;
    }
    if (creditCardRelay != null ? !creditCardRelay.equals(that.creditCardRelay) : that.creditCardRelay != null) {
      return false;
    }
    if (removeCreditCardRelay != null ? !removeCreditCardRelay.equals(that.removeCreditCardRelay) : that.removeCreditCardRelay != null) {
      return false;
    }
    if (creditCards != null ? !creditCards.equals(that.creditCards) : that.creditCards != null) {
      return false;
    }
    // The caption is stored in the base class and reached through its getter, unlike the other
    // properties, which are read as fields.
    if (getTopsPaymentCaption() != null ? !getTopsPaymentCaption().equals(that.getTopsPaymentCaption()) : that.getTopsPaymentCaption() != null) {
      return false;
    }
    if (topsCCOD != null ? !topsCCOD.equals(that.topsCCOD) : that.topsCCOD != null) {
      return false;
    }
    if (ccodRelay != null ? !ccodRelay.equals(that.ccodRelay) : that.ccodRelay != null) {
      return false;
    }
    // A row that differs only in the seasonal flag is a different model, so toggling it causes a
    // rebind.
    if (isSeasonal != that.isSeasonal) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same properties as equals in the same order, with 31 as the multiplier, so equal
    // models hash alike. With no listeners, all references null and isSeasonal false, each of the
    // 13 steps adds 0 and the result is super.hashCode() multiplied by 31 thirteen times, wrapping
    // on int overflow.
    int result = super.hashCode();
    // A set listener adds 1 and an absent one adds 0, which matches the null-only check in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsPaymentMethodType != null ? topsPaymentMethodType.hashCode() : 0);
    result = 31 * result + (paymentMethodRelay != null ? paymentMethodRelay.hashCode() : 0);
    result = 31 * result + (creditCardRelay != null ? creditCardRelay.hashCode() : 0);
    result = 31 * result + (removeCreditCardRelay != null ? removeCreditCardRelay.hashCode() : 0);
    result = 31 * result + (creditCards != null ? creditCards.hashCode() : 0);
    result = 31 * result + (getTopsPaymentCaption() != null ? getTopsPaymentCaption().hashCode() : 0);
    result = 31 * result + (topsCCOD != null ? topsCCOD.hashCode() : 0);
    result = 31 * result + (ccodRelay != null ? ccodRelay.hashCode() : 0);
    result = 31 * result + (isSeasonal ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the base class's own string is appended after the closing brace.
    return "PaymentMethodModel_{"
        + "topsPaymentMethodType=" + topsPaymentMethodType
        + ", paymentMethodRelay=" + paymentMethodRelay
        + ", creditCardRelay=" + creditCardRelay
        + ", removeCreditCardRelay=" + removeCreditCardRelay
        + ", creditCards=" + creditCards
        + ", topsPaymentCaption=" + getTopsPaymentCaption()
        + ", topsCCOD=" + topsCCOD
        + ", ccodRelay=" + ccodRelay
        + ", isSeasonal=" + isSeasonal
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder dataBinding,
      final int position) {
    // Runs before the row is bound and checks that no setter has changed the model since it was
    // added; position is passed for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another resource.
    return tech.valteno.tops.R.layout.list_new_item_payment_method;
  }

  @Override
  public PaymentMethodModel_ topsPaymentMethodType(TopsPaymentMethodType topsPaymentMethodType) {
    // onMutation runs before the field is written, so a change made after the model was added is
    // caught before it takes effect.
    onMutation();
    this.topsPaymentMethodType = topsPaymentMethodType;
    return this;
  }

  @Override
  public PaymentMethodModel_ paymentMethodRelay(Relay<PaymentMethodRelay> paymentMethodRelay) {
    onMutation();
    this.paymentMethodRelay = paymentMethodRelay;
    return this;
  }

  @Override
  public PaymentMethodModel_ creditCardRelay(Relay<CreditCardRelay> creditCardRelay) {
    onMutation();
    this.creditCardRelay = creditCardRelay;
    return this;
  }

  @Override
  public PaymentMethodModel_ removeCreditCardRelay(Relay<CreditCardRelay> removeCreditCardRelay) {
    onMutation();
    this.removeCreditCardRelay = removeCreditCardRelay;
    return this;
  }

  @Override
  public PaymentMethodModel_ creditCards(List<TopsSavedCard> creditCards) {
    onMutation();
    this.creditCards = creditCards;
    return this;
  }

  @Override
  public PaymentMethodModel_ topsPaymentCaption(TopsPaymentMethodCaptionItem topsPaymentCaption) {
    onMutation();
    // The value is stored through the base class setter, so topsPaymentCaption() and the equality
    // checks read it back through the getter.
    super.setTopsPaymentCaption(topsPaymentCaption);
    return this;
  }

  @Override
  public PaymentMethodModel_ topsCCOD(TopsCCOD topsCCOD) {
    onMutation();
    this.topsCCOD = topsCCOD;
    return this;
  }

  @Override
  public PaymentMethodModel_ ccodRelay(Relay<CCODRelay> ccodRelay) {
    onMutation();
    this.ccodRelay = ccodRelay;
    return this;
  }

  @Override
  public PaymentMethodModel_ isSeasonal(boolean isSeasonal) {
    onMutation();
    this.isSeasonal = isSeasonal;
    return this;
  }

  public TopsPaymentMethodType topsPaymentMethodType() {
    return topsPaymentMethodType;
  }

  public Relay<PaymentMethodRelay> paymentMethodRelay() {
    return paymentMethodRelay;
  }

  public Relay<CreditCardRelay> creditCardRelay() {
    return creditCardRelay;
  }

  public Relay<CreditCardRelay> removeCreditCardRelay() {
    return removeCreditCardRelay;
  }

  public List<TopsSavedCard> creditCards() {
    return creditCards;
  }

  /**
   * Reads from the base class, because the setter above stores the caption there.
   */
  public TopsPaymentMethodCaptionItem topsPaymentCaption() {
    return super.getTopsPaymentCaption();
  }

  public TopsCCOD topsCCOD() {
    return topsCCOD;
  }

  public Relay<CCODRelay> ccodRelay() {
    return ccodRelay;
  }

  public boolean isSeasonal() {
    return isSeasonal;
  }

  @Override
  public PaymentMethodModel_ onBind(
      OnModelBoundListener<PaymentMethodModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation like any other property, since it can change the
    // result of equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentMethodModel_ onUnbind(
      OnModelUnboundListener<PaymentMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentMethodModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentMethodModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder view) {
    // The field is copied to a local before the null check, and the listener runs before the base
    // class handles the same event.
    OnModelVisibilityChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    // Same order as onVisibilityChanged: the registered listener first, then the base class.
    OnModelVisibilityStateChangedListener<PaymentMethodModel_, EpoxyViewBindingHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public PaymentMethodModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topsPaymentMethodType = null;
    paymentMethodRelay = null;
    creditCardRelay = null;
    removeCreditCardRelay = null;
    creditCards = null;
    // The caption is cleared through the base class setter because it is stored there.
    super.setTopsPaymentCaption(null);
    topsCCOD = null;
    ccodRelay = null;
    isSeasonal = false;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base class unbinds the holder first, so the listener sees a row that has already been
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
    // The listener runs before the validation below, so any change it makes to the model is
    // reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentMethodModel_ id(long id) {
    // Each id overload passes its keys to the base class and returns this class's type, so chains
    // of builder calls keep their concrete type.
    super.id(id);
    return this;
  }

  @Override
  public PaymentMethodModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentMethodModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PaymentMethodModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentMethodModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PaymentMethodModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PaymentMethodModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the default from getDefaultLayout and returns this type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PaymentMethodModel_ show() {
    // show, show(boolean) and hide pass visibility to the base class and return this type for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public PaymentMethodModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentMethodModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentMethodModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
