/*
 * Describes one checkout row in an Epoxy list that shows a T1 points popup. It holds the row's
 * display state (estimate text, connect and user-type flags, redemption info, error and
 * delivery-slot flags) and the relays its views send events to. Each chainable setter calls
 * onMutation before storing its value, so all state is meant to be set before the model is added.
 * addTo records that state for the debug checks that run around binding. equals and hashCode cover
 * every state field but treat the four lifecycle listeners only as present or absent, and the
 * bind, unbind and visibility hooks call whichever listeners are set.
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

import tech.valteno.mmonetworking.model.T1PointRedemptionInfo;
import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.relay.CheckoutConnectT1AccountRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay;
import tech.valteno.tops.t1connect.model.TopsT1UserType;

public class CheckoutT1PopupModel_ extends CheckoutT1PopupModel implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutT1PopupModelBuilder {
  /**
   * Set through onBind and run from handlePostBind after each bind; reset clears it.
   */
  private OnModelBoundListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and run from unbind after the parent has unbound the holder.
   */
  private OnModelUnboundListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged and called before the parent's own visibility-state
   * handling.
   */
  private OnModelVisibilityStateChangedListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged and called before the parent's own visibility handling.
   */
  private OnModelVisibilityChangedListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first. This call then records the added state, so the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckoutT1PopupModel_)) {
      return false;
    }
    // Parent equality runs first, so a difference in inherited state such as id or layout rejects
    // the match before any local field is checked.
    if (!super.equals(o)) {
      return false;
    }
    CheckoutT1PopupModel_ that = (CheckoutT1PopupModel_) o;
    // Listeners are compared only by whether each one is set. Two models that differ only in which
    // listener instance they carry are equal, so replacing a lambda alone does not mark the row as
    // changed.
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
    // Reference fields use a null-safe check: both null counts as equal, exactly one null as
    // unequal, and otherwise the field's own equals decides. Relays are compared through whatever
    // equals their class provides.
    if (estimateT1Point != null ? !estimateT1Point.equals(that.estimateT1Point) : that.estimateT1Point != null) {
      return false;
    }
    if (checkoutT1InformationEnableRelay != null ? !checkoutT1InformationEnableRelay.equals(that.checkoutT1InformationEnableRelay) : that.checkoutT1InformationEnableRelay != null) {
      return false;
    }
    if (t1ReadMoreRelay != null ? !t1ReadMoreRelay.equals(that.t1ReadMoreRelay) : that.t1ReadMoreRelay != null) {
      return false;
    }
    if (checkoutConnectT1AccountRelay != null ? !checkoutConnectT1AccountRelay.equals(that.checkoutConnectT1AccountRelay) : that.checkoutConnectT1AccountRelay != null) {
      return false;
    }
    if (isT1Connect != that.isT1Connect) {
      return false;
    }
    if (t1UserType != null ? !t1UserType.equals(that.t1UserType) : that.t1UserType != null) {
      return false;
    }
    if (isPopupErrorVisible != that.isPopupErrorVisible) {
      return false;
    }
    if (topsDeliveryTimeSlotSelected != that.topsDeliveryTimeSlotSelected) {
      return false;
    }
    if (topT1CRedemptionEnabled != that.topT1CRedemptionEnabled) {
      return false;
    }
    if (t1PointRedemptionInfo != null ? !t1PointRedemptionInfo.equals(that.t1PointRedemptionInfo) : that.t1PointRedemptionInfo != null) {
      return false;
    }
    if (redeemRelay != null ? !redeemRelay.equals(that.redeemRelay) : that.redeemRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. Example: if super.hashCode() is 5
    // and only the bound listener is set, this step gives 31*5+1 = 156 and the next gives 31*156+0
    // = 4836.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each remaining field folds in with the same multiplier of 31, with null or false adding 0.
    // Every field that equals checks also feeds the hash, so equal models get equal hashes.
    result = 31 * result + (estimateT1Point != null ? estimateT1Point.hashCode() : 0);
    result = 31 * result + (checkoutT1InformationEnableRelay != null ? checkoutT1InformationEnableRelay.hashCode() : 0);
    result = 31 * result + (t1ReadMoreRelay != null ? t1ReadMoreRelay.hashCode() : 0);
    result = 31 * result + (checkoutConnectT1AccountRelay != null ? checkoutConnectT1AccountRelay.hashCode() : 0);
    result = 31 * result + (isT1Connect ? 1 : 0);
    result = 31 * result + (t1UserType != null ? t1UserType.hashCode() : 0);
    result = 31 * result + (isPopupErrorVisible ? 1 : 0);
    result = 31 * result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    result = 31 * result + (topT1CRedemptionEnabled ? 1 : 0);
    result = 31 * result + (t1PointRedemptionInfo != null ? t1PointRedemptionInfo.hashCode() : 0);
    result = 31 * result + (redeemRelay != null ? redeemRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the state fields but not the listeners, then appends the parent's text.
    return "CheckoutT1PopupModel_{"
        + "estimateT1Point=" + estimateT1Point
        + ", checkoutT1InformationEnableRelay=" + checkoutT1InformationEnableRelay
        + ", t1ReadMoreRelay=" + t1ReadMoreRelay
        + ", checkoutConnectT1AccountRelay=" + checkoutConnectT1AccountRelay
        + ", isT1Connect=" + isT1Connect
        + ", t1UserType=" + t1UserType
        + ", isPopupErrorVisible=" + isPopupErrorVisible
        + ", topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected
        + ", topT1CRedemptionEnabled=" + topT1CRedemptionEnabled
        + ", t1PointRedemptionInfo=" + t1PointRedemptionInfo
        + ", redeemRelay=" + redeemRelay
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is inflated unless another one is set through layout(int).
    return R.layout.list_new_item_checkout_t1_popup;
  }

  @Override
  public CheckoutT1PopupModel_ checkoutConnectT1AccountRelay(
      @Nullable Relay<CheckoutConnectT1AccountRelay> checkoutConnectT1AccountRelay) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // is rejected before the field is touched. Every setter below follows this pattern and returns
    // this for chaining.
    onMutation();
    this.checkoutConnectT1AccountRelay = checkoutConnectT1AccountRelay;
    return this;
  }

  @Nullable
  public Relay<CheckoutConnectT1AccountRelay> checkoutConnectT1AccountRelay() {
    return checkoutConnectT1AccountRelay;
  }

  @Override
  public CheckoutT1PopupModel_ checkoutT1InformationEnableRelay(
      @Nullable Relay<CheckoutT1InformationEnableRelay> checkoutT1InformationEnableRelay) {
    onMutation();
    this.checkoutT1InformationEnableRelay = checkoutT1InformationEnableRelay;
    return this;
  }

  @Nullable
  public Relay<CheckoutT1InformationEnableRelay> checkoutT1InformationEnableRelay(
      ) {
    return checkoutT1InformationEnableRelay;
  }

  @Override
  public CheckoutT1PopupModel_ estimateT1Point(@Nullable String estimateT1Point) {
    onMutation();
    this.estimateT1Point = estimateT1Point;
    return this;
  }

  @Nullable
  public String estimateT1Point() {
    return estimateT1Point;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the validation. If the listener changes any field, the
      // check that follows reports it for this position.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before the view is bound and catches any change made after addTo but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CheckoutT1PopupModel_ hide() {
    // Delegates to the parent only to narrow the return type, so chained calls stay on this class.
    super.hide();
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ isPopupErrorVisible(boolean isPopupErrorVisible) {
    onMutation();
    this.isPopupErrorVisible = isPopupErrorVisible;
    return this;
  }

  public boolean isPopupErrorVisible() {
    return isPopupErrorVisible;
  }

  @Override
  public CheckoutT1PopupModel_ isT1Connect(boolean isT1Connect) {
    onMutation();
    this.isT1Connect = isT1Connect;
    return this;
  }

  public boolean isT1Connect() {
    return isT1Connect;
  }

  @Override
  public CheckoutT1PopupModel_ onBind(
      OnModelBoundListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ onUnbind(
      OnModelUnboundListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ redeemRelay(@Nullable Relay<Boolean> redeemRelay) {
    onMutation();
    this.redeemRelay = redeemRelay;
    return this;
  }

  @Nullable
  public Relay<Boolean> redeemRelay() {
    return redeemRelay;
  }

  @Override
  public CheckoutT1PopupModel_ reset() {
    // Clears every local field, listeners included, without calling onMutation, then lets the
    // parent reset its own state. Booleans return to false and references to null, the values that
    // equals and hashCode treat as unset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    estimateT1Point = null;
    checkoutT1InformationEnableRelay = null;
    t1ReadMoreRelay = null;
    checkoutConnectT1AccountRelay = null;
    isT1Connect = false;
    t1UserType = null;
    isPopupErrorVisible = false;
    topsDeliveryTimeSlotSelected = false;
    topT1CRedemptionEnabled = false;
    t1PointRedemptionInfo = null;
    redeemRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ t1PointRedemptionInfo(
      @Nullable T1PointRedemptionInfo t1PointRedemptionInfo) {
    onMutation();
    this.t1PointRedemptionInfo = t1PointRedemptionInfo;
    return this;
  }

  @Nullable
  public T1PointRedemptionInfo t1PointRedemptionInfo() {
    return t1PointRedemptionInfo;
  }

  @Override
  public CheckoutT1PopupModel_ t1ReadMoreRelay(
      @Nullable Relay<CheckoutT1InformationReadMoreRelay> t1ReadMoreRelay) {
    onMutation();
    this.t1ReadMoreRelay = t1ReadMoreRelay;
    return this;
  }

  @Nullable
  public Relay<CheckoutT1InformationReadMoreRelay> t1ReadMoreRelay(
      ) {
    return t1ReadMoreRelay;
  }

  @Override
  public CheckoutT1PopupModel_ t1UserType(@Nullable TopsT1UserType t1UserType) {
    onMutation();
    this.t1UserType = t1UserType;
    return this;
  }

  @Nullable
  public TopsT1UserType t1UserType() {
    return t1UserType;
  }

  @Override
  public CheckoutT1PopupModel_ topT1CRedemptionEnabled(boolean topT1CRedemptionEnabled) {
    onMutation();
    this.topT1CRedemptionEnabled = topT1CRedemptionEnabled;
    return this;
  }

  public boolean topT1CRedemptionEnabled() {
    return topT1CRedemptionEnabled;
  }

  @Override
  public CheckoutT1PopupModel_ topsDeliveryTimeSlotSelected(boolean topsDeliveryTimeSlotSelected) {
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return topsDeliveryTimeSlotSelected;
  }

  @Override
  public CheckoutT1PopupModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Unlike unbind, the listener here is notified before the parent handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as onVisibilityChanged: the listener runs first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckoutT1PopupModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener goes through onMutation like any field, which fits equals treating a
    // listener's presence as part of the state.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutT1PopupModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ id(long id) {
    // The id overloads only forward to the parent and return this, so a builder chain keeps the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CheckoutT1PopupModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
