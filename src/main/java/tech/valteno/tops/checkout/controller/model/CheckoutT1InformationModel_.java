/*
 * Concrete Epoxy model for the checkout T1 information row, adding fluent setters, getters and
 * optional lifecycle listeners on top of CheckoutT1InformationModel, whose fields it reads and
 * writes directly. Every setter calls onMutation before writing. handlePreBind and handlePostBind
 * then check that the model's state has not changed since addTo, so the model has to be fully
 * configured before it is added to a controller. equals and hashCode cover every data field, but
 * only whether each listener is set, and Epoxy's diffing uses them to decide whether a row
 * changed. reset returns every field to its default before the instance is built again.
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
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationEnableRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationFieldRelay;
import tech.valteno.tops.checkout.relay.CheckoutT1InformationReadMoreRelay;

public class CheckoutT1InformationModel_ extends CheckoutT1InformationModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CheckoutT1InformationModelBuilder {
  /**
   * Optional callback run after each bind in handlePostBind; null means no callback. Only whether
   * it is set, not which listener it is, affects equals and hashCode.
   */
  private OnModelBoundListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Optional callback run from unbind, after the parent's unbind has finished.
   */
  private OnModelUnboundListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Optional callback forwarded from onVisibilityStateChanged before the parent handles the state.
   */
  private OnModelVisibilityStateChangedListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> visibilityStateListener;

  /**
   * Optional callback forwarded from onVisibilityChanged with the visible percentages and pixel
   * sizes, before the parent handles them.
   */
  private OnModelVisibilityChangedListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent registers the model with the controller. addWithDebugValidation then sets up the
    // checks that validateStateHasNotChangedSinceAdded later uses to detect changes made after
    // adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) has set a different resource.
    return R.layout.list_new_item_checkout_t1_information;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CheckoutT1InformationModel_)) return false;
    // The parent's equals compares its own state first, so two rows with different ids never get
    // as far as the field checks below.
    if (!super.equals(o)) return false;
    CheckoutT1InformationModel_ that = (CheckoutT1InformationModel_) o;
    // Listeners count only as set or unset. Two models holding different lambdas are still equal,
    // so swapping one listener for another does not show up as a change in the diff.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (isT1Enable != that.isT1Enable) {
      return false;
    }
    if (isFieldValidate != that.isFieldValidate) {
      return false;
    }
    // Null-safe comparison: null matches only null, and any other value is compared with
    // String.equals by content.
    if (estimateT1Point != null ? !estimateT1Point.equals(that.estimateT1Point) : that.estimateT1Point != null) {
      return false;
    }
    if (t1InformationField != null ? !t1InformationField.equals(that.t1InformationField) : that.t1InformationField != null) {
      return false;
    }
    if (topsT1InformationMethodType != null ? !topsT1InformationMethodType.equals(that.topsT1InformationMethodType) : that.topsT1InformationMethodType != null) {
      return false;
    }
    // Relays are compared with the relay's own equals, so passing a new relay instance on each
    // rebuild can make an otherwise identical row count as changed.
    if (checkoutT1InformationEnableRelay != null ? !checkoutT1InformationEnableRelay.equals(that.checkoutT1InformationEnableRelay) : that.checkoutT1InformationEnableRelay != null) {
      return false;
    }
    if (checkoutT1InformationFieldRelay != null ? !checkoutT1InformationFieldRelay.equals(that.checkoutT1InformationFieldRelay) : that.checkoutT1InformationFieldRelay != null) {
      return false;
    }
    if (checkoutSectionRelay != null ? !checkoutSectionRelay.equals(that.checkoutSectionRelay) : that.checkoutSectionRelay != null) {
      return false;
    }
    if (t1ReadMoreRelay != null ? !t1ReadMoreRelay.equals(that.t1ReadMoreRelay) : that.t1ReadMoreRelay != null) {
      return false;
    }
    return topsDeliveryTimeSlotSelected == that.topsDeliveryTimeSlotSelected;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash and folds in each field in the same order as equals,
    // multiplying by 31 at each step. Listeners and booleans add only 1 or 0, which keeps equal
    // models at equal hashes. For example, if isT1Enable is true, that step adds 1 to 31 times the
    // running value.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (isT1Enable ? 1 : 0);
    _result = 31 * _result + (isFieldValidate ? 1 : 0);
    _result = 31 * _result + (estimateT1Point != null ? estimateT1Point.hashCode() : 0);
    _result = 31 * _result + (t1InformationField != null ? t1InformationField.hashCode() : 0);
    _result = 31 * _result + (topsT1InformationMethodType != null ? topsT1InformationMethodType.hashCode() : 0);
    _result = 31 * _result + (checkoutT1InformationEnableRelay != null ? checkoutT1InformationEnableRelay.hashCode() : 0);
    _result = 31 * _result + (checkoutT1InformationFieldRelay != null ? checkoutT1InformationFieldRelay.hashCode() : 0);
    _result = 31 * _result + (checkoutSectionRelay != null ? checkoutSectionRelay.hashCode() : 0);
    _result = 31 * _result + (t1ReadMoreRelay != null ? t1ReadMoreRelay.hashCode() : 0);
    _result = 31 * _result + (topsDeliveryTimeSlotSelected ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's toString is appended after the closing
    // brace.
    return "CheckoutT1InformationModel_{" +
        "isT1Enable=" + isT1Enable +
        ", isFieldValidate=" + isFieldValidate +
        ", estimateT1Point=" + estimateT1Point +
        ", t1InformationField=" + t1InformationField +
        ", topsT1InformationMethodType=" + topsT1InformationMethodType +
        ", checkoutT1InformationEnableRelay=" + checkoutT1InformationEnableRelay +
        ", checkoutT1InformationFieldRelay=" + checkoutT1InformationFieldRelay +
        ", checkoutSectionRelay=" + checkoutSectionRelay +
        ", t1ReadMoreRelay=" + t1ReadMoreRelay +
        ", topsDeliveryTimeSlotSelected=" + topsDeliveryTimeSlotSelected +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder dataBinding,
      final int position) {
    // Runs before binding and fails if any setter ran after addTo, because the model's state would
    // no longer match what was recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBinding, final int position) {
    // The listener runs before the validation, so a listener that mutates the model during bind is
    // caught by the check below.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder dataBinding) {
    // The parent's unbind runs first, so the unbound listener sees the holder after the parent has
    // finished with it.
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Each id overload passes its keys to the parent and returns this as the concrete type, so a
   * call chain keeps access to the field setters.
   */
  @Override
  public CheckoutT1InformationModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ isT1Enable(boolean isT1Enable) {
    // onMutation runs before the write. When Epoxy's debug validation is on, it throws once the
    // model has been added, and because it runs first, the field keeps its old value in that case.
    onMutation();
    this.isT1Enable = isT1Enable;
    return this;
  }

  /**
   * Getters skip onMutation, so reading is allowed at any point after the model is added.
   */
  public boolean isT1Enable() {
    return this.isT1Enable;
  }

  @Override
  public CheckoutT1InformationModel_ isFieldValidate(boolean isFieldValidate) {
    onMutation();
    this.isFieldValidate = isFieldValidate;
    return this;
  }

  public boolean isFieldValidate() {
    return this.isFieldValidate;
  }

  @Override
  public CheckoutT1InformationModel_ estimateT1Point(String estimateT1Point) {
    onMutation();
    this.estimateT1Point = estimateT1Point;
    return this;
  }

  public String estimateT1Point() {
    return this.estimateT1Point;
  }

  @Override
  public CheckoutT1InformationModel_ t1InformationField(String t1InformationField) {
    onMutation();
    this.t1InformationField = t1InformationField;
    return this;
  }

  public String t1InformationField() {
    return this.t1InformationField;
  }

  @Override
  public CheckoutT1InformationModel_ topsT1InformationMethodType(
      TopsT1InformationMethodType topsT1InformationMethodType) {
    onMutation();
    this.topsT1InformationMethodType = topsT1InformationMethodType;
    return this;
  }

  public TopsT1InformationMethodType topsT1InformationMethodType() {
    return this.topsT1InformationMethodType;
  }

  @Override
  public CheckoutT1InformationModel_ checkoutT1InformationEnableRelay(
      Relay<CheckoutT1InformationEnableRelay> checkoutT1InformationEnableRelay) {
    // The relay is stored, not subscribed to; it takes part in equals and hashCode like the data
    // fields.
    onMutation();
    this.checkoutT1InformationEnableRelay = checkoutT1InformationEnableRelay;
    return this;
  }

  public Relay<CheckoutT1InformationEnableRelay> checkoutT1InformationEnableRelay(
      ) {
    return this.checkoutT1InformationEnableRelay;
  }

  @Override
  public CheckoutT1InformationModel_ checkoutT1InformationFieldRelay(
      Relay<CheckoutT1InformationFieldRelay> checkoutT1InformationFieldRelay) {
    onMutation();
    this.checkoutT1InformationFieldRelay = checkoutT1InformationFieldRelay;
    return this;
  }

  public Relay<CheckoutT1InformationFieldRelay> checkoutT1InformationFieldRelay(
      ) {
    return this.checkoutT1InformationFieldRelay;
  }

  @Override
  public CheckoutT1InformationModel_ checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay) {
    onMutation();
    this.checkoutSectionRelay = checkoutSectionRelay;
    return this;
  }

  public Relay<CheckoutSectionRelay> checkoutSectionRelay() {
    return this.checkoutSectionRelay;
  }

  @Override
  public CheckoutT1InformationModel_ t1ReadMoreRelay(
      Relay<CheckoutT1InformationReadMoreRelay> t1ReadMoreRelay) {
    onMutation();
    this.t1ReadMoreRelay = t1ReadMoreRelay;
    return this;
  }

  public Relay<CheckoutT1InformationReadMoreRelay> t1ReadMoreRelay() {
    return this.t1ReadMoreRelay;
  }

  @Override
  public CheckoutT1InformationModel_ topsDeliveryTimeSlotSelected(
      boolean topsDeliveryTimeSlotSelected) {
    onMutation();
    this.topsDeliveryTimeSlotSelected = topsDeliveryTimeSlotSelected;
    return this;
  }

  public boolean topsDeliveryTimeSlotSelected() {
    return this.topsDeliveryTimeSlotSelected;
  }

  @Override
  public CheckoutT1InformationModel_ onBind(
      OnModelBoundListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener also goes through onMutation, since whether a listener is present is part
    // of equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ onUnbind(
      OnModelUnboundListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CheckoutT1InformationModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutT1InformationModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBinding) {
    // The listener sees the values before the parent's onVisibilityChanged handles them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder dataBinding) {
    // The state listener is called first, then the parent, in the same order as
    // onVisibilityChanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public CheckoutT1InformationModel_ reset() {
    // Clears listeners and fields to Java defaults (null and false) without calling onMutation.
    // super.reset then clears the parent's own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    isT1Enable = false;
    isFieldValidate = false;
    estimateT1Point = null;
    t1InformationField = null;
    topsT1InformationMethodType = null;
    checkoutT1InformationEnableRelay = null;
    checkoutT1InformationFieldRelay = null;
    checkoutSectionRelay = null;
    t1ReadMoreRelay = null;
    topsDeliveryTimeSlotSelected = false;
    super.reset();
    return this;
  }
}
