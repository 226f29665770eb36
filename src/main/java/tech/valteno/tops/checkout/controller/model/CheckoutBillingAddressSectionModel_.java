/*
 * Generated Epoxy model for the checkout billing-address section, adding fluent setters, equality
 * and lifecycle hooks on top of CheckoutBillingAddressSectionModel. A controller fills the model
 * through the chained setters and then adds it. Once the model is added, the setters' onMutation
 * calls and the bind-time checks guard against further changes. Optional bound, unbound and
 * visibility listeners are stored here and called around the matching superclass callbacks. The
 * default layout is the billing address section item unless layout() is given another resource.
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
import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutBillingEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.checkout.relay.CheckoutTaxInvoiceReadMoreRelay;

public class CheckoutBillingAddressSectionModel_ extends CheckoutBillingAddressSectionModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutBillingAddressSectionModelBuilder {
  private OnModelBoundListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> modelBoundListener;
  private OnModelUnboundListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> modelUnboundListener;
  private OnModelVisibilityStateChangedListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * The superclass adds the model first, and the debug-validation step then records its state.
   * Later bind checks compare against that recorded state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Epoxy uses equality to decide whether a row must be rebound. Two models are equal only when
   * the superclass data and every bound field below match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckoutBillingAddressSectionModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckoutBillingAddressSectionModel_ that = (CheckoutBillingAddressSectionModel_) o;
    // Listeners are compared only by whether they are set, not by identity. A freshly created
    // lambda with the same role therefore does not make an otherwise identical model count as
    // changed.
    if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
      return false;
    }
    if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (isBillingEnabled != that.isBillingEnabled) {
      return false;
    }
    // Null-safe comparison: two null addresses are equal, and a null address never equals a
    // non-null one.
    if (selectedBillingAddress != null ? !selectedBillingAddress.equals(that.selectedBillingAddress) : that.selectedBillingAddress != null) {
      return false;
    }
    if (checkoutBillingEnableRelay != null ? !checkoutBillingEnableRelay.equals(that.checkoutBillingEnableRelay) : that.checkoutBillingEnableRelay != null) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (checkoutTaxInvoiceReadMoreRelay != null ? !checkoutTaxInvoiceReadMoreRelay.equals(that.checkoutTaxInvoiceReadMoreRelay) : that.checkoutTaxInvoiceReadMoreRelay != null) {
      return false;
    }
    return topsDeliveryTimeSlotSelected == that.topsDeliveryTimeSlotSelected;
  }

  /**
   * Mirrors equals field by field, so equal models always share a hash. Each term multiplies the
   * running value by 31 before adding. topsDeliveryTimeSlotSelected is added last with weight 1.
   * So two models that differ only in that flag have hashes exactly 1 apart.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // As in equals, only the presence of a listener counts, contributing 1 or 0.
    result = 31 * result + (modelBoundListener != null ? 1 : 0);
    result = 31 * result + (modelUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isBillingEnabled ? 1 : 0);
    result = 31 * result + (selectedBillingAddress != null ? selectedBillingAddress.hashCode() : 0);
    result = 31 * result + (checkoutBillingEnableRelay != null ? checkoutBillingEnableRelay.hashCode() : 0);
    result = 31 * result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    result = 31 * result + (checkoutTaxInvoiceReadMoreRelay != null ? checkoutTaxInvoiceReadMoreRelay.hashCode() : 0);
    result = 31 * result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out. Only the data fields appear, followed by the superclass description.
   */
  @Override
  public String toString() {
    return "CheckoutBillingAddressSectionModel_{"
        + "isBillingEnabled=" + isBillingEnabled
        + ", " + "selectedBillingAddress=" + selectedBillingAddress
        + ", " + "checkoutBillingEnableRelay=" + checkoutBillingEnableRelay
        + ", " + "checkoutSectionRelay=" + checkoutSectionRelay
        + ", " + "checkoutTaxInvoiceReadMoreRelay=" + checkoutTaxInvoiceReadMoreRelay
        + ", " + "topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected
        + "}"
        + super.toString();
  }

  /**
   * onMutation runs before the field is written. A model that has already been added is then
   * rejected before it can change. The same order is used in every data and listener setter here.
   */
  @Override
  public CheckoutBillingAddressSectionModel_ checkoutBillingEnableRelay(
      Relay<CheckoutBillingEnableRelay> checkoutBillingEnableRelay) {
    onMutation();
    this.checkoutBillingEnableRelay = checkoutBillingEnableRelay;
    return this;
  }

  public Relay<CheckoutBillingEnableRelay> checkoutBillingEnableRelay() {
    return checkoutBillingEnableRelay;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return checkoutSectionRelay;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ checkoutTaxInvoiceReadMoreRelay(
      Relay<CheckoutTaxInvoiceReadMoreRelay> checkoutTaxInvoiceReadMoreRelay) {
    onMutation();
    this.checkoutTaxInvoiceReadMoreRelay = checkoutTaxInvoiceReadMoreRelay;
    return this;
  }

  public Relay<CheckoutTaxInvoiceReadMoreRelay> checkoutTaxInvoiceReadMoreRelay() {
    return checkoutTaxInvoiceReadMoreRelay;
  }

  /**
   * The bound listener runs before the check. If the listener changes the model, the mismatch is
   * reported with this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (modelBoundListener != null) {
      modelBoundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the view is bound. It catches changes made after addTo but before binding, such as
   * a setter called on a stored reference.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this class's type, so chained calls keep access to the subclass setters. The same
   * applies to show, id, layout and spanSizeOverride below.
   */
  @Override
  public CheckoutBillingAddressSectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ isBillingEnabled(boolean isBillingEnabled) {
    onMutation();
    this.isBillingEnabled = isBillingEnabled;
    return this;
  }

  public boolean isBillingEnabled() {
    return isBillingEnabled;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ onBind(
      OnModelBoundListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.modelBoundListener = listener;
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ onUnbind(
      OnModelUnboundListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.modelUnboundListener = listener;
    return this;
  }

  /**
   * Clears every field this class owns to its Java default. Booleans become false and references
   * become null. It then lets the superclass reset its own state.
   */
  @Override
  public CheckoutBillingAddressSectionModel_ reset() {
    this.modelBoundListener = null;
    this.modelUnboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.isBillingEnabled = false;
    this.selectedBillingAddress = null;
    this.checkoutBillingEnableRelay = null;
    this.checkoutSectionRelay = null;
    this.checkoutTaxInvoiceReadMoreRelay = null;
    this.topsDeliveryTimeSlotSelected = false;
    super.reset();
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ selectedBillingAddress(TopsAddress selectedBillingAddress) {
    onMutation();
    this.selectedBillingAddress = selectedBillingAddress;
    return this;
  }

  public TopsAddress selectedBillingAddress() {
    return selectedBillingAddress;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected) {
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return topsDeliveryTimeSlotSelected;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutBillingAddressSectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The caller-supplied listener is notified first, then the superclass handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutBillingAddressSectionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Overloads forward to the superclass, which owns how the given numbers or keys become the
   * model's id.
   */
  @Override
  public CheckoutBillingAddressSectionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A non-default layout resource set here takes the place of getDefaultLayout.
   */
  @Override
  public CheckoutBillingAddressSectionModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutBillingAddressSectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The superclass unbinds first. The listener is only told once that work is done.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (modelUnboundListener != null) {
      modelUnboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Used when no layout was set through layout().
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_checkout_billing_address_section;
  }
}
