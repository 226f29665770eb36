/*
 * Concrete list-row model for the empty billing-address section; it holds three flags, three
 * relays and four optional listeners and ties them into the Epoxy model lifecycle. Setters call
 * onMutation and return this for chaining. addTo registers the model with the controller and
 * captures its state, and the bind hooks check that the state was not altered afterwards. equals
 * and hashCode decide whether the list treats the row as changed. Listeners fire around the base
 * class's unbind and visibility callbacks, and reset returns every field here to its default so
 * the instance can be reused.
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
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay;

public class CheckoutBillingAddressSectionEmptyModel_ extends CheckoutBillingAddressSectionEmptyModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutBillingAddressSectionEmptyModelBuilder {
  /**
   * The four listener fields stay null until set, and each callback checks for null before firing.
   */
  private OnModelBoundListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and captures the model's state, so handlePreBind and handlePostBind
    // can detect any later change.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckoutBillingAddressSectionEmptyModel_)) return false;
    // Base-class fields are compared first, and a mismatch there returns before any field declared
    // here is checked.
    if (!super.equals(o)) return false;
    CheckoutBillingAddressSectionEmptyModel_ that = (CheckoutBillingAddressSectionEmptyModel_) o;
    // Listeners are compared only by whether they are set, not by identity. Swapping one non-null
    // listener for another therefore leaves the model equal and does not by itself mark the row as
    // changed.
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
    if (isBillingEnabled != that.isBillingEnabled) {
      return false;
    }
    if (isBillingAvailable != that.isBillingAvailable) {
      return false;
    }
    // Relays use their own equals, and a null relay equals only null, so a new relay instance on a
    // rebuild makes the model unequal.
    if (checkoutBillingEnableRelay != null ? !checkoutBillingEnableRelay.equals(that.checkoutBillingEnableRelay) : that.checkoutBillingEnableRelay != null) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (checkoutTaxInvoiceReadMoreRelay != null ? !checkoutTaxInvoiceReadMoreRelay.equals(that.checkoutTaxInvoiceReadMoreRelay) : that.checkoutTaxInvoiceReadMoreRelay != null) {
      return false;
    }
    if (topsDeliveryTimeSlotSelected != that.topsDeliveryTimeSlotSelected) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so listeners add 1 or 0 by presence only. For example, if result is r after
    // the four listeners, isBillingEnabled true and isBillingAvailable false give 31*(31*r+1)+0 =
    // 961r+31 before the relays are folded in; int overflow simply wraps.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isBillingEnabled ? 1 : 0);
    result = 31 * result + (isBillingAvailable ? 1 : 0);
    result = 31 * result + (checkoutBillingEnableRelay != null ? checkoutBillingEnableRelay.hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    result = 31 * result + (checkoutTaxInvoiceReadMoreRelay != null ? checkoutTaxInvoiceReadMoreRelay.hashCode() : 0);
    result = 31 * result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and super.toString appends the base-class part.
    return "CheckoutBillingAddressSectionEmptyModel_{" +
        "isBillingEnabled=" + isBillingEnabled +
        ", isBillingAvailable=" + isBillingAvailable +
        ", checkoutBillingEnableRelay=" + checkoutBillingEnableRelay +
        ", checkoutSectionRelay=" + checkoutSectionRelay +
        ", checkoutTaxInvoiceReadMoreRelay=" + checkoutTaxInvoiceReadMoreRelay +
        ", topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs before the listener, so the listener is called after the base model's
    // own unbind logic.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public CheckoutBillingAddressSectionEmptyModel_ isBillingEnabled(boolean isBillingEnabled) {
    // onMutation comes before the write so the base model can reject a change made after the model
    // was added to a controller.
    onMutation();
    this.isBillingEnabled = isBillingEnabled;
    return this;
  }

  /**
   * Each getter shares its setter's name and differs only in taking no argument.
   */
  public boolean isBillingEnabled() {
    return isBillingEnabled;
  }

  public CheckoutBillingAddressSectionEmptyModel_ isBillingAvailable(boolean isBillingAvailable) {
    onMutation();
    this.isBillingAvailable = isBillingAvailable;
    return this;
  }

  public boolean isBillingAvailable() {
    return isBillingAvailable;
  }

  public CheckoutBillingAddressSectionEmptyModel_ checkoutBillingEnableRelay(
      Relay<CheckoutBillingEnableRelay> checkoutBillingEnableRelay) {
    onMutation();
    this.checkoutBillingEnableRelay = checkoutBillingEnableRelay;
    return this;
  }

  public Relay<CheckoutBillingEnableRelay> checkoutBillingEnableRelay() {
    return checkoutBillingEnableRelay;
  }

  public CheckoutBillingAddressSectionEmptyModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  public CheckoutBillingAddressSectionEmptyModel_ checkoutTaxInvoiceReadMoreRelay(
      Relay<CheckoutTaxInvoiceReadMoreRelay> checkoutTaxInvoiceReadMoreRelay) {
    onMutation();
    this.checkoutTaxInvoiceReadMoreRelay = checkoutTaxInvoiceReadMoreRelay;
    return this;
  }

  public Relay<CheckoutTaxInvoiceReadMoreRelay> checkoutTaxInvoiceReadMoreRelay() {
    return checkoutTaxInvoiceReadMoreRelay;
  }

  public CheckoutBillingAddressSectionEmptyModel_ topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected) {
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return topsDeliveryTimeSlotSelected;
  }

  /**
   * Setting a listener also counts as a mutation, so it must happen before the model is added.
   */
  @Override
  public CheckoutBillingAddressSectionEmptyModel_ onBind(
      OnModelBoundListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ onUnbind(
      OnModelUnboundListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutBillingAddressSectionEmptyModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener fires before the base class handles the visibility change, which is the reverse
    // of unbind's order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // Same order as onVisibilityChanged: the listener runs first, then the base handling.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ reset() {
    // Every field this class sets goes back to its default, null for references and false for
    // flags, before super.reset clears the base state. A reset instance thus carries nothing from
    // its earlier use into the next build.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    isBillingEnabled = false;
    isBillingAvailable = false;
    checkoutBillingEnableRelay = null;
    checkoutSectionRelay = null;
    checkoutTaxInvoiceReadMoreRelay = null;
    topsDeliveryTimeSlotSelected = false;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the fallback when no layout(int) override has been given.
    return R.layout.list_new_item_checkout_billing_address_section_empty;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding, and if any field changed since addTo captured the state, validation
    // fails with this stage's message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs first, so a listener that alters the model is caught by the check
    // that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ show() {
    // The show, hide, span-size, id and layout overrides only narrow the return type to this
    // class, so chained calls keep access to the setters here.
    super.show();
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // A null callback is passed through to the base class unchanged.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionEmptyModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }
}
