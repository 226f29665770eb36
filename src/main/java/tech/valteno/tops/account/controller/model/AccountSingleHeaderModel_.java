/*
 * Wraps AccountSingleHeaderModel as a chainable Epoxy model carrying a string resource label and
 * an AddNewAddressRelay relay. The label is kept through the superclass setLabelRes and
 * getLabelRes, while the relay is a field written directly. Every setter calls onMutation before
 * writing, and equals and hashCode combine the label, the relay and whether each of four lifecycle
 * listeners is set, which is how Epoxy decides whether to rebind. The listeners are stored by
 * onBind, onUnbind and the visibility setters and are invoked from handlePostBind, unbind and the
 * visibility callbacks; reset clears them along with the label and relay.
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

import tech.valteno.tops.account.relay.AddNewAddressRelay;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class AccountSingleHeaderModel_ extends AccountSingleHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, AccountSingleHeaderModelBuilder {
  /**
   * Invoked in handlePostBind after each bind; only its presence affects equality.
   */
  private OnModelBoundListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state at addition so the pre-bind and post-bind checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AccountSingleHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    AccountSingleHeaderModel_ that = (AccountSingleHeaderModel_) o;
    // Listeners count only by being set or not, so two models with different non-null listeners
    // still compare equal.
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
    // The label is read through getLabelRes rather than a field, and compares as a boxed Integer
    // by equals; null matches only null.
    if (getLabelRes() != null ? !getLabelRes().equals(that.getLabelRes()) : that.getLabelRes() != null) {
      return false;
    }
    if (relay != null ? !relay.equals(that.relay) : that.relay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Same order as equals: four listener bits of 1 or 0, then the label's hash, then the relay's,
    // each folded in as result·31 plus the value.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null label contributes 0, so a null label and any label whose Integer hash is 0 hash
    // alike, though equals still tells them apart.
    result = 31 * result + (getLabelRes() != null ? getLabelRes().hashCode() : 0);
    result = 31 * result + (relay != null ? relay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the label and relay only, followed by the superclass text.
    return "AccountSingleHeaderModel_{"
        + "labelRes=" + getLabelRes()
        + ", relay=" + relay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder holder,
      final int position) {
    // Reports the message when the state differs from what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The listener runs before the post-bind check, so any change it makes to the model is
    // flagged.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AccountSingleHeaderModel_ labelRes(@StringRes Integer labelRes) {
    // onMutation before the write, then the value goes to the superclass setter because the label
    // is held there.
    onMutation();
    super.setLabelRes(labelRes);
    return this;
  }

  @StringRes
  public Integer labelRes() {
    return super.getLabelRes();
  }

  @Override
  public AccountSingleHeaderModel_ relay(Relay<AddNewAddressRelay> relay) {
    onMutation();
    // The relay is compared by its own equals, so switching to a different relay instance makes
    // the model unequal to its previous form.
    this.relay = relay;
    return this;
  }

  public Relay<AddNewAddressRelay> relay() {
    return relay;
  }

  @Override
  public AccountSingleHeaderModel_ onBind(
      OnModelBoundListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener) {
    // Stored under onMutation because a listener's presence changes equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ onUnbind(
      OnModelUnboundListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountSingleHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener sees the new visibility state before the superclass handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Passes the percentages and pixel sizes through unchanged, listener first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AccountSingleHeaderModel_ id(long id) {
    // The id, show, hide, span and layout overrides delegate to the base class and return this as
    // AccountSingleHeaderModel_ so chaining keeps the label and relay setters.
    super.id(id);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountSingleHeaderModel_ reset() {
    // Clears the listeners, sets the label to null through the superclass and drops the relay
    // before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLabelRes(null);
    relay = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbinds first, then the unbound listener, if one is set, is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}
