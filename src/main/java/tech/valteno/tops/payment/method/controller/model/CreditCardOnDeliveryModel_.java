/*
 * Holds the data and optional listeners for the credit-card-on-delivery list item and hands it to
 * an EpoxyController through chained setters. Each setter calls onMutation before it writes. addTo
 * records the state the model was added with, and the pre-bind and post-bind hooks check through
 * validateStateHasNotChangedSinceAdded that this state still holds, so every field must be set
 * before the model is added. equals and hashCode cover the three data fields but only whether each
 * listener is present. reset clears all of them before the base model resets its own state.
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
import tech.valteno.tops.checkout.model.TopsCCODItem;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.payment.method.relay.CCODRelay;

/**
 * The three data fields live in CreditCardOnDeliveryModel and only the four optional listeners are
 * stored here. Implementing CreditCardOnDeliveryModelBuilder gives builder-style callers the same
 * chained setters, each narrowed to return this class.
 */
public class CreditCardOnDeliveryModel_ extends CreditCardOnDeliveryModel implements GeneratedModel<EpoxyViewBindingHolder>, CreditCardOnDeliveryModelBuilder {
  /**
   * Called after each bind with this model, the view-binding holder and the adapter position; null
   * means no callback.
   */
  private OnModelBoundListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Called after the base unbind; null means no callback.
   */
  private OnModelUnboundListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added first and addWithDebugValidation runs second, so the base model captures
   * the state it was added with, which later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by presence. Two models holding different listener objects still compare
   * equal, so passing a fresh lambda on each rebuild does not by itself make the diff treat the
   * row as changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreditCardOnDeliveryModel_)) {
      return false;
    }
    // Base fields such as the id and layout are compared first, and a mismatch there ends the
    // check before any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    CreditCardOnDeliveryModel_ that = (CreditCardOnDeliveryModel_) o;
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
    // Null-safe comparison: two nulls match, null against a value does not, and otherwise the
    // value's own equals decides.
    if (topsPaymentMethodType != null ? !topsPaymentMethodType.equals(that.topsPaymentMethodType) : that.topsPaymentMethodType != null) {
      return false;
    }
    if (topsCCODItem != null ? !topsCCODItem.equals(that.topsCCODItem) : that.topsCCODItem != null) {
      return false;
    }
    if (ccodRelay != null ? !ccodRelay.equals(that.ccodRelay) : that.ccodRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field so equal models hash alike. Example: if the base hash were 0,
   * only the bind listener were set and all data were null, the result would be 31^6 = 887503681.
   * Leaving every field null gives 31^7 times the base hash, wrapped by int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsPaymentMethodType != null ? topsPaymentMethodType.hashCode() : 0);
    result = 31 * result + (topsCCODItem != null ? topsCCODItem.hashCode() : 0);
    result = 31 * result + (ccodRelay != null ? ccodRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the three data fields and then appends the base model's text; listeners are left
    // out.
    return "CreditCardOnDeliveryModel_{"
        + "topsPaymentMethodType=" + topsPaymentMethodType
        + ", topsCCODItem=" + topsCCODItem
        + ", ccodRelay=" + ccodRelay
        + "}"
        + super.toString();
  }

  /**
   * onMutation runs before the write, so the base model can react to a change made after the model
   * was added to a controller.
   */
  @Override
  public CreditCardOnDeliveryModel_ topsPaymentMethodType(
      TopsPaymentMethodType.CCOD topsPaymentMethodType) {
    onMutation();
    this.topsPaymentMethodType = topsPaymentMethodType;
    return this;
  }

  /**
   * A plain read; unlike the setter it makes no mutation call.
   */
  public TopsPaymentMethodType.CCOD topsPaymentMethodType() {
    return topsPaymentMethodType;
  }

  @Override
  public CreditCardOnDeliveryModel_ topsCCODItem(TopsCCODItem topsCCODItem) {
    onMutation();
    this.topsCCODItem = topsCCODItem;
    return this;
  }

  public TopsCCODItem topsCCODItem() {
    return topsCCODItem;
  }

  @Override
  public CreditCardOnDeliveryModel_ ccodRelay(Relay<CCODRelay> ccodRelay) {
    onMutation();
    this.ccodRelay = ccodRelay;
    return this;
  }

  public Relay<CCODRelay> ccodRelay() {
    return ccodRelay;
  }

  /**
   * The bound listener runs first and the state check second. This means an edit that the listener
   * makes during bind is caught like any other change made in bind.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks before binding that nothing changed between addTo and this bind; the message tells
   * which phase the change happened in.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Swapping one non-null listener for another leaves equals and hashCode unchanged; only
   * switching between null and non-null affects them.
   */
  @Override
  public CreditCardOnDeliveryModel_ onBind(
      OnModelBoundListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ onUnbind(
      OnModelUnboundListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener runs before the base model's own handling of the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener first, then to the base
   * model, in the same order as the state callback.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The base unbind work runs first, so the listener is notified only after it finishes.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Listeners and data are cleared before super.reset handles the base state, so the model can be
   * configured again from empty; it returns this for chaining.
   */
  @Override
  public CreditCardOnDeliveryModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsPaymentMethodType = null;
    this.topsCCODItem = null;
    this.ccodRelay = null;
    super.reset();
    return this;
  }

  /**
   * Each id overload only forwards to the base model and narrows the return type, so a chain of
   * calls keeps this class.
   */
  @Override
  public CreditCardOnDeliveryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout set here takes precedence over getDefaultLayout.
   */
  @Override
  public CreditCardOnDeliveryModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show, show(boolean) and hide only forward to the base model and return this for chaining.
   */
  @Override
  public CreditCardOnDeliveryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreditCardOnDeliveryModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Used as the item's layout only when no layout was set through layout(int).
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_new_item_credit_card_on_delivery;
  }
}
