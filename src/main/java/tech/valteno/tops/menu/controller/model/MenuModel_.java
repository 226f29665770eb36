/*
 * Describes one menu row for an Epoxy list. A controller fills in a TopsMenu and two relays
 * through chained setters, adds the model, and the list binds it to list_new_item_menu through an
 * EpoxyViewBindingHolder. Each setter calls onMutation first, and addTo records the model's state,
 * so the bind hooks can check that nothing changed between adding and binding. equals and hashCode
 * cover the three model fields, but for each of the four optional listeners they look only at
 * whether it is set. Bind, unbind and visibility callbacks are passed to those listeners when
 * present.
 */
package tech.valteno.tops.menu.controller.model;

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
import tech.valteno.tops.base.model.TopsMenu;
import tech.valteno.tops.menu.relay.DebugInfoRelay;
import tech.valteno.tops.menu.relay.MenuRelay;

public class MenuModel_ extends MenuModel implements GeneratedModel<EpoxyViewBindingHolder>, MenuModelBuilder {
  /**
   * Optional callbacks, set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<MenuModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MenuModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MenuModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MenuModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MenuModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model into the controller first; addWithDebugValidation then records
    // the model's state at that moment as the baseline that handlePreBind and handlePostBind check
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MenuModel_)) return false;
    // The base class's own state is compared before any field here, so models that differ there
    // are unequal without reading the fields below.
    if (!super.equals(o)) return false;
    MenuModel_ that = (MenuModel_) o;
    // Listeners count only by presence: two models holding different lambdas are still equal, so
    // rebuilding the list with fresh listener objects does not look like a change, while setting
    // or clearing one does.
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
    // Model fields use their own equals, with two nulls counted as equal; a different TopsMenu or
    // a different relay instance makes the models differ.
    if (topsMenu != null ? !topsMenu.equals(that.topsMenu) : that.topsMenu != null) {
      return false;
    }
    if (menuRelay != null ? !menuRelay.equals(that.menuRelay) : that.menuRelay != null) {
      return false;
    }
    if (debugInfoRelay != null ? !debugInfoRelay.equals(that.debugInfoRelay) : that.debugInfoRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term for term, so equal models hash alike. Each listener adds 1 if set and 0
    // if not; with only the bound listener set, its 1 is multiplied by 31 six more times and adds
    // 31^6 = 887,503,681 over the all-null result. Int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsMenu != null ? topsMenu.hashCode() : 0);
    result = 31 * result + (menuRelay != null ? menuRelay.hashCode() : 0);
    result = 31 * result + (debugInfoRelay != null ? debugInfoRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three model fields but no listeners, then appends the base description.
    return "MenuModel_{" +
        "topsMenu=" + topsMenu +
        ", menuRelay=" + menuRelay +
        ", debugInfoRelay=" + debugInfoRelay +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated unless layout(int) has been called to replace it.
    return tech.valteno.tops.R.layout.list_new_item_menu;
  }

  @Override
  public MenuModel_ debugInfoRelay(Relay<DebugInfoRelay> debugInfoRelay) {
    // onMutation runs before the assignment so that, once the model sits in a controller, the base
    // class can reject the change before the field is altered.
    onMutation();
    this.debugInfoRelay = debugInfoRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is caught too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding and fails with this message if the model's state no longer matches what
    // addTo recorded, meaning a setter was called after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public MenuModel_ hide() {
    // Visibility, layout, span and id calls delegate to the base and only narrow the return type,
    // so a chain such as show().topsMenu(menu) keeps this class's setters in reach.
    super.hide();
    return this;
  }

  @Override
  public MenuModel_ menuRelay(Relay<MenuRelay> menuRelay) {
    onMutation();
    this.menuRelay = menuRelay;
    return this;
  }

  @Override
  public MenuModel_ onBind(
      OnModelBoundListener<MenuModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuModel_ onUnbind(
      OnModelUnboundListener<MenuModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuModel_ reset() {
    // Clears every listener and model field this class holds, then the base state, so one instance
    // can be filled in again from scratch; unlike the setters it does not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsMenu = null;
    this.menuRelay = null;
    this.debugInfoRelay = null;
    super.reset();
    return this;
  }

  @Override
  public MenuModel_ topsMenu(TopsMenu topsMenu) {
    onMutation();
    this.topsMenu = topsMenu;
    return this;
  }

  @Override
  public MenuModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The model's own unbind work finishes before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain getters with no mutation check; they hand back the held references, so the caller shares
   * the same relay instances.
   */
  public Relay<DebugInfoRelay> debugInfoRelay() {
    return debugInfoRelay;
  }

  public Relay<MenuRelay> menuRelay() {
    return menuRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the change before the base handler and gets this model, the holder
      // and the four measurements in its own argument order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // As above, the state listener is told first and the base handler runs after it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsMenu topsMenu() {
    return topsMenu;
  }

  @Override
  public MenuModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    // Swapping one non-null listener for another leaves equals and hashCode unchanged, since only
    // presence is compared.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MenuModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MenuModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
