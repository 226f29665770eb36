/*
 * Concrete Epoxy model for the account address footer row. It stores the add-new-address relay,
 * the label resource held in the parent model, and four optional lifecycle listeners, and it
 * forwards bind, unbind and visibility callbacks to those listeners around the parent's own
 * handling. Each setter calls onMutation before writing, so the base model can refuse changes once
 * the model is in a controller. equals and hashCode cover the label, the relay and only whether
 * each listener is set, and Epoxy diffing uses them to decide whether to rebind the row.
 */
package tech.valteno.tops.account.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.account.relay.AddNewAddressRelay;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Generated file. Do not modify! 
 */
public class AccountAddressFooterModel_ extends AccountAddressFooterModel implements GeneratedModel<EpoxyViewBindingHolder>, AccountAddressFooterModelBuilder {
  /**
   * Called after the row is bound. Like the other three listener fields, it is set through the
   * builder, cleared by reset, and counted in equals and hashCode only by whether it is null.
   */
  private OnModelBoundListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo hands the model to the controller. addWithDebugValidation then lets the base model
   * keep its add-time state, which the validate calls in handlePreBind and handlePostBind compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccountAddressFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountAddressFooterModel_ that = (AccountAddressFooterModel_) o;
    // Listeners are compared only as set or unset. Two models holding different lambda instances
    // still count as equal, so rebuilding the list with fresh listeners does not by itself force a
    // rebind.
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
    // Null-safe comparison: a null label matches only another null label, so labelRes 5 against
    // null makes the models unequal.
    if (this.getLabelRes() != null ? !this.getLabelRes().equals(that.getLabelRes()) : that.getLabelRes() != null) {
      return false;
    }
    // The relay goes through its own equals, so whether a relay created anew on each build matches
    // depends on that type; reusing the same relay instance matches.
    if (addNewAddressRelay != null ? !addNewAddressRelay.equals(that.addNewAddressRelay) : that.addNewAddressRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener step multiplies by 31 and adds
    // 1 if the listener is set or 0 if not; for example, a running value of 2 with the bound
    // listener set becomes 63.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getLabelRes() != null ? getLabelRes().hashCode() : 0);
    _result = 31 * _result + (addNewAddressRelay != null ? addNewAddressRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists only the label and relay, leaves out the listeners, and appends the parent's
    // description after the closing brace.
    return "AccountAddressFooterModel_{" +
        "labelRes=" + getLabelRes() +
        ", addNewAddressRelay=" + addNewAddressRelay +
        "}" + super.toString();
  }

  @Override
  public AccountAddressFooterModel_ addNewAddressRelay(Relay<AddNewAddressRelay> addNewAddressRelay) {
    // onMutation runs before the write so the base model can reject the change if the model was
    // already added to a controller; set the relay before adding.
    onMutation();
    this.addNewAddressRelay = addNewAddressRelay;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bound listener runs first, so the validation that follows also catches a listener that
    // changes the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Checks that no setter changed the model between add and bind, before any binding work
    // starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AccountAddressFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountAddressFooterModel_ labelRes(@StringRes Integer labelRes) {
    onMutation();
    super.setLabelRes(labelRes);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ onBind(
      OnModelBoundListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressFooterModel_ onUnbind(
      OnModelUnboundListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressFooterModel_ reset() {
    // Clears every value this class adds, without calling onMutation, then lets the parent reset
    // its own state, leaving the model unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLabelRes(null);
    addNewAddressRelay = null;
    super.reset();
    return this;
  }

  @Override
  public AccountAddressFooterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountAddressFooterModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds the view first, and only then is the unbound listener told, so the
    // listener sees the holder after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public Relay<AddNewAddressRelay> addNewAddressRelay() {
    return addNewAddressRelay;
  }

  @StringRes
  public Integer labelRes() {
    return super.getLabelRes();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener hears the visibility change before the parent's own handler runs; the
    // state-change method below keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountAddressFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener) {
    // Like every listener setter, this calls onMutation, so it must come before the model is
    // added.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountAddressFooterModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressFooterModel_ id(long id) {
    // Each id overload delegates to the parent and only narrows the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public AccountAddressFooterModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used when layout() is not called with another resource.
    return R.layout.list_item_new_my_account_address_footer;
  }
}
