/*
 * Concrete Epoxy model for the account address header row. It holds an icon resource and a label
 * resource in the parent model, plus four optional lifecycle listeners. Setters call onMutation
 * first so the base model can refuse changes once the model is in a controller, and the pre- and
 * post-bind hooks check that nothing changed since the model was added. equals and hashCode use
 * both resources and only whether each listener is set, which decides whether Epoxy rebinds the
 * row after a rebuild.
 */
package tech.valteno.tops.account.controller.model;

import androidx.annotation.DrawableRes;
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Generated file. Do not modify! 
 */
public class AccountAddressHeaderModel_ extends AccountAddressHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, AccountAddressHeaderModelBuilder {
  /**
   * Bound listener. This field and the three listener fields below are set through the builder,
   * cleared by reset, and seen by equals and hashCode only as null or not null.
   */
  private OnModelBoundListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first. addWithDebugValidation then lets the base
    // model keep its add-time state for the checks run at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AccountAddressHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AccountAddressHeaderModel_ that = (AccountAddressHeaderModel_) o;
    // Listener identity is ignored here, so a new lambda on each rebuild does not make an
    // otherwise equal header differ and trigger a rebind.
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
    // Each resource is compared null-safely: null matches only null, so a null icon against a set
    // icon marks the headers as different.
    if (this.getLabelRes() != null ? !this.getLabelRes().equals(that.getLabelRes()) : that.getLabelRes() != null) {
      return false;
    }
    if (this.getIconRes() != null ? !this.getIconRes().equals(that.getIconRes()) : that.getIconRes() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Uses the same fields as equals, in the same order, so equal headers hash alike. A listener
    // step gives 31 times the running value, plus 1 when the listener is set and plus 0 when it is
    // not.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getLabelRes() != null ? getLabelRes().hashCode() : 0);
    _result = 31 * _result + (getIconRes() != null ? getIconRes().hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Shows both resources, omits the listeners and appends the parent's description.
    return "AccountAddressHeaderModel_{" +
        "labelRes=" + getLabelRes() +
        ", iconRes=" + getIconRes() +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // Running the listener before the validation means a listener that mutates the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Reports a setter that was called after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AccountAddressHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ iconRes(@DrawableRes Integer iconRes) {
    // onMutation comes before the write so that a change after adding can be rejected. The value
    // is stored in the parent through setIconRes.
    onMutation();
    super.setIconRes(iconRes);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ labelRes(@StringRes Integer labelRes) {
    onMutation();
    super.setLabelRes(labelRes);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ onBind(
      OnModelBoundListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ onUnbind(
      OnModelUnboundListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ reset() {
    // Clears all four listeners and both resources without calling onMutation, then lets the
    // parent reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setLabelRes(null);
    super.setIconRes(null);
    super.reset();
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's cleanup runs before the unbound listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Getter forms of the builder setters, reading the values stored in the parent.
   */
  @DrawableRes
  public Integer iconRes() {
    return super.getIconRes();
  }

  @StringRes
  public Integer labelRes() {
    return super.getLabelRes();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The state listener is notified ahead of the parent's handling, matching the order used for
    // visibility changes.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AccountAddressHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation, so it must happen before the model is added.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AccountAddressHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ id(long id) {
    // Delegates to the parent's id handling and returns this type, so the id can be set mid-chain.
    super.id(id);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public AccountAddressHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layout, used unless layout() sets another.
    return R.layout.list_item_new_my_account_address_header;
  }
}
