/*
 * Extends MenuHeaderGuestModel as a chainable Epoxy model that carries a login relay and a
 * register relay and inflates the guest header layout. Each setter calls onMutation() before
 * writing a field. addTo records the model with debug validation so the two bind hooks can later
 * check that its state has not changed since it was added. Optional bound, unbound and visibility
 * listeners are kept in fields and called from the matching lifecycle overrides. equals and
 * hashCode look at the relays but only at whether each listener is set, so diffing reacts to relay
 * changes and to adding or removing a listener, not to swapping one listener for another.
 */
package tech.valteno.tops.menu.controller.model;

import androidx.annotation.LayoutRes;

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
import tech.valteno.tops.menu.relay.LoginRelay;
import tech.valteno.tops.menu.relay.RegisterRelay;

/**
 * Generated file. Do not modify!
 */
public class MenuHeaderGuestModel_ extends MenuHeaderGuestModel implements GeneratedModel<EpoxyViewBindingHolder>, MenuHeaderGuestModelBuilder {
  /**
   * Called from handlePostBind after binding; null means no callback, and only its null-ness
   * counts in equals and hashCode.
   */
  private OnModelBoundListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the superclass has finished unbinding the holder; null skips it.
   */
  private OnModelUnboundListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Called in onVisibilityStateChanged before the superclass handles the new state; null skips it.
   */
  private OnModelVisibilityStateChangedListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes from onVisibilityChanged before the
   * superclass does; null skips it.
   */
  private OnModelVisibilityChangedListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first, then its current state is recorded so handlePreBind and
    // handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  public MenuHeaderGuestModel_ loginRelay(Relay<LoginRelay> loginRelay) {
    // onMutation() runs before the write so that a change to a model already added to a controller
    // can be caught; the relay then takes part in equals, so storing a relay not equal to the old
    // one makes the row count as changed.
    onMutation();
    this.loginRelay = loginRelay;
    return this;
  }

  public MenuHeaderGuestModel_ registerRelay(Relay<RegisterRelay> registerRelay) {
    // Same pattern as loginRelay; a null relay is accepted and counts as unset in equals and
    // hashCode.
    onMutation();
    this.registerRelay = registerRelay;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.list_new_item_menu_header_guest;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position_epoxyGeneratedModel) {
    // Fails with this message when the state differs from what addTo recorded, which catches a
    // setter called after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object,
      final int position_epoxyGeneratedModel) {
    // The listener runs before the second check, so a listener that changes this model trips the
    // "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_epoxyGeneratedModel);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_epoxyGeneratedModel);
  }

  @Override
  public MenuHeaderGuestModel_ onBind(
      OnModelBoundListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Replacing one non-null listener with another leaves equals and hashCode unchanged, so that
    // alone does not mark the row as changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ onUnbind(
      OnModelUnboundListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbind completes before the listener is called.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public MenuHeaderGuestModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public MenuHeaderGuestModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuHeaderGuestModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder view) {
    // Values pass through unchanged: the percentages as floats, the visible height and width as
    // ints.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public MenuHeaderGuestModel_ reset() {
    // This class's fields go back to null before super.reset() clears the base state, so a reused
    // instance starts with no relays and no listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    loginRelay = null;
    registerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ hide() {
    // hide, show and the id, layout and spanSizeOverride overrides below only delegate to the
    // superclass and narrow the return type, so chained calls keep access to the relay setters.
    super.hide();
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuHeaderGuestModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns null when the relay was never set or after reset.
   */
  public Relay<LoginRelay> loginRelay() {
    return loginRelay;
  }

  public Relay<RegisterRelay> registerRelay() {
    return registerRelay;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits; other model types and anything the superclass finds different are
    // rejected before this class's fields are compared.
    if (this == o) return true;
    if (!(o instanceof MenuHeaderGuestModel_)) return false;
    if (!super.equals(o)) return false;
    MenuHeaderGuestModel_ that = (MenuHeaderGuestModel_) o;
    // Listeners are compared only by whether each is set: two models with different non-null
    // onBind listeners still pass these checks.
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
    // Null-safe check: two nulls match, null against non-null does not, otherwise Relay.equals
    // decides.
    if (loginRelay != null ? !loginRelay.equals(that.loginRelay) : that.loginRelay != null) {
      return false;
    }
    if (registerRelay != null ? !registerRelay.equals(that.registerRelay) : that.registerRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. Example: with only the bound
    // listener set, that 1 is multiplied by 31 five more times, adding 31^5 = 28629151 (with int
    // wrap-around) compared with the same model without it.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (loginRelay != null ? loginRelay.hashCode() : 0);
    result = 31 * result + (registerRelay != null ? registerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the two relays, then appends the superclass string; listeners are left out.
    return "MenuHeaderGuestModel_{"
        + "loginRelay=" + loginRelay
        + ", registerRelay=" + registerRelay
        + "}"
        + super.toString();
  }
}
