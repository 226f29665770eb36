/*
 * Wraps AccountInfoModel as a chainable Epoxy model holding a prime provider, a customer, an
 * edit-info relay, a prime-detail relay and the boolean flagT1, with list_item_new_my_account_info
 * as its default layout. Each setter calls onMutation before writing its field and then returns
 * this, so a change made after the model was added to a controller is flagged before state moves.
 * equals and hashCode cover the data fields plus whether each of four optional lifecycle listeners
 * is set, and Epoxy uses them to decide what to rebind. The listeners are stored by onBind,
 * onUnbind and the two visibility setters, and are invoked from handlePostBind, unbind and the
 * visibility callbacks; reset returns every field to null or false.
 */
package tech.valteno.tops.account.controller.model;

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
import tech.valteno.tops.account.relay.EditAccountInfoRelay;
import tech.valteno.tops.account.relay.PrimeMembershipDetailRelay;
import tech.valteno.tops.authentication.model.TopsCustomer;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.prime.provider.TopsPrimeProvider;

public class AccountInfoModel_ extends AccountInfoModel implements GeneratedModel<EpoxyViewBindingHolder>, AccountInfoModelBuilder {
  /**
   * Called from handlePostBind after each bind; in equals and hashCode only whether it is set
   * counts, not which listener it is.
   */
  private OnModelBoundListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it joins the controller, which the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind later
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountInfoModel_)) return false;
    if (!super.equals(o)) return false;
    AccountInfoModel_ that = (AccountInfoModel_) o;
    // Listeners are compared only by null-ness, so two models whose listeners are different
    // non-null objects still count as equal, while adding or removing a listener does count as a
    // change.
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
    // Data fields compare with their own equals; a null field matches only another null field.
    if (topsPrimeProvider != null ? !topsPrimeProvider.equals(that.topsPrimeProvider) : that.topsPrimeProvider != null) {
      return false;
    }
    if (customer != null ? !customer.equals(that.customer) : that.customer != null) {
      return false;
    }
    if (editAccountInfoRelay != null ? !editAccountInfoRelay.equals(that.editAccountInfoRelay) : that.editAccountInfoRelay != null) {
      return false;
    }
    // The primitive flag compares by value, so true against false makes the models unequal.
    if (flagT1 != that.flagT1) {
      return false;
    }
    if (primeMembershipDetailRelay != null ? !primeMembershipDetailRelay.equals(that.primeMembershipDetailRelay) : that.primeMembershipDetailRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field for field so equal models hash alike: each listener adds 1 when set and
    // 0 when not, e.g. starting from base hash h with all four listeners null the result is h·31⁴
    // before any data field is mixed in.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsPrimeProvider != null ? topsPrimeProvider.hashCode() : 0);
    result = 31 * result + (customer != null ? customer.hashCode() : 0);
    result = 31 * result + (editAccountInfoRelay != null ? editAccountInfoRelay.hashCode() : 0);
    // flagT1 contributes 1 when true and 0 when false, matching the plain value comparison in
    // equals.
    result = 31 * result + (flagT1 ? 1 : 0);
    result = 31 * result + (primeMembershipDetailRelay != null ? primeMembershipDetailRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields, not the listeners, and appends the superclass text after the
    // closing brace.
    return "AccountInfoModel_{"
        + "topsPrimeProvider=" + topsPrimeProvider
        + ", customer=" + customer
        + ", editAccountInfoRelay=" + editAccountInfoRelay
        + ", flagT1=" + flagT1
        + ", primeMembershipDetailRelay=" + primeMembershipDetailRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder holder,
      final int position) {
    // Runs before binding; reports the message if the model's state differs from what was recorded
    // when addTo ran.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The bound listener fires before the second state check, so a listener that changes the model
    // during binding is caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountInfoModel_ topsPrimeProvider(TopsPrimeProvider topsPrimeProvider) {
    // onMutation comes before the assignment so a model already added to a controller is flagged
    // before its field changes.
    onMutation();
    this.topsPrimeProvider = topsPrimeProvider;
    return this;
  }

  /**
   * Plain read with no onMutation call, because reading does not change state.
   */
  public TopsPrimeProvider topsPrimeProvider() {
    return topsPrimeProvider;
  }

  @Override
  public AccountInfoModel_ customer(TopsCustomer customer) {
    onMutation();
    this.customer = customer;
    return this;
  }

  public TopsCustomer customer() {
    return customer;
  }

  @Override
  public AccountInfoModel_ editAccountInfoRelay(Relay<EditAccountInfoRelay> editAccountInfoRelay) {
    onMutation();
    this.editAccountInfoRelay = editAccountInfoRelay;
    return this;
  }

  public Relay<EditAccountInfoRelay> editAccountInfoRelay() {
    return editAccountInfoRelay;
  }

  /**
   * Stores a primitive, so unlike the other data setters it cannot hold null; reset puts it back
   * to false.
   */
  @Override
  public AccountInfoModel_ flagT1(boolean flagT1) {
    onMutation();
    this.flagT1 = flagT1;
    return this;
  }

  public boolean flagT1() {
    return flagT1;
  }

  @Override
  public AccountInfoModel_ primeMembershipDetailRelay(
      Relay<PrimeMembershipDetailRelay> primeMembershipDetailRelay) {
    onMutation();
    this.primeMembershipDetailRelay = primeMembershipDetailRelay;
    return this;
  }

  public Relay<PrimeMembershipDetailRelay> primeMembershipDetailRelay() {
    return primeMembershipDetailRelay;
  }

  @Override
  public AccountInfoModel_ onBind(
      OnModelBoundListener<AccountInfoModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener goes through onMutation too, because whether a listener is present takes
    // part in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountInfoModel_ onUnbind(
      OnModelUnboundListener<AccountInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The custom listener runs first, then the superclass handler receives the same state and
    // holder.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Forwards all four visibility measurements to the listener unchanged, then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountInfoModel_ id(long id) {
    // Delegates to the base id logic and only narrows the return type so the chain keeps
    // AccountInfoModel_'s own setters.
    super.id(id);
    return this;
  }

  @Override
  public AccountInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountInfoModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountInfoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountInfoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AccountInfoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountInfoModel_ reset() {
    // Clears listeners and data fields before super.reset so the whole model returns to its
    // default state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topsPrimeProvider = null;
    customer = null;
    editAccountInfoRelay = null;
    flagT1 = false;
    primeMembershipDetailRelay = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // Unbinding runs the superclass first and the listener after, the reverse of binding, where
    // the superclass bind precedes the bound listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever no layout was set through layout().
    return R.layout.list_item_new_my_account_info;
  }
}
