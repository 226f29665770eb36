/*
 * Wraps MenuItemModel as an Epoxy model that shows the list_item_menu_item layout through an
 * EpoxyViewBindingHolder. It carries a Menu, a Relay of MenuRelay and up to four lifecycle
 * listeners. A controller chains the setters, each of which calls onMutation and returns this, and
 * then calls addTo. After that, handlePreBind and handlePostBind compare the model's state with
 * its state when it was added, so nothing may change it until it is bound. The listeners are
 * called from handlePostBind, unbind and the two visibility callbacks.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.home.model.constant.Menu;
import tech.valteno.tops.home.relay.MenuRelay;

/**
 * Generated Epoxy model for {@link MenuItemModel}.
 */
public class MenuItemModel_ extends MenuItemModel implements GeneratedModel<EpoxyViewBindingHolder>, MenuItemModelBuilder {
  /**
   * Called from handlePostBind. For this and the other three listeners, equals and hashCode look
   * only at whether the listener is set, never at which instance it is.
   */
  private OnModelBoundListener<MenuItemModel_, EpoxyViewBindingHolder> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MenuItemModel_, EpoxyViewBindingHolder> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MenuItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MenuItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The superclass adds the model, and addWithDebugValidation then lets Epoxy check the add and
   * record the state that the bind-time checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal only when the superclass state matches, each listener slot is set on both
   * or null on both, and menu and menuRelay are equal by their own equals. Swapping one non-null
   * listener for another therefore leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MenuItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuItemModel_ that = (MenuItemModel_) o;
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (menu != null ? !menu.equals(that.menu) : that.menu != null) {
      return false;
    }
    if (menuRelay != null ? !menuRelay.equals(that.menuRelay) : that.menuRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. A listener adds 1 if set and 0 if not, and a null menu or menuRelay adds 0.
   * With superclass hash h and only the bound listener set, the result is (h*31+1)*31^5, wrapping
   * on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (menu != null ? menu.hashCode() : 0);
    result = 31 * result + (menuRelay != null ? menuRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuItemModel_{" +
        "menu=" + menu +
        ", menuRelay=" + menuRelay +
        "}" + super.toString();
  }

  /**
   * The bound listener runs before the state check, so a change it makes to the model is caught by
   * the check.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Validates only, so a model changed after addTo is reported with this message before any
   * binding happens.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like layout, show, spanSizeOverride and the id overloads below, this only delegates and
   * narrows the return type so chained calls can still reach menu and menuRelay.
   */
  @Override
  public MenuItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the assignment so Epoxy can reject the change once the model belongs to
   * a controller. Because menu is part of equals, a new value changes the diff result.
   */
  @Override
  public MenuItemModel_ menu(Menu menu) {
    onMutation();
    this.menu = menu;
    return this;
  }

  public Menu menu() {
    return this.menu;
  }

  /**
   * Follows the same check-then-store order as menu. Because the relay is compared with equals,
   * passing the same relay instance keeps rebuilt models equal.
   */
  @Override
  public MenuItemModel_ menuRelay(Relay<MenuRelay> menuRelay) {
    onMutation();
    this.menuRelay = menuRelay;
    return this;
  }

  public Relay<MenuRelay> menuRelay() {
    return this.menuRelay;
  }

  /**
   * Passing null clears the callback and changes equality, because equals tests whether a listener
   * is set.
   */
  @Override
  public MenuItemModel_ onBind(OnModelBoundListener<MenuItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuItemModel_ onUnbind(OnModelUnboundListener<MenuItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Assigns the fields directly rather than through the setters, then lets the superclass reset
   * its own state.
   */
  @Override
  public MenuItemModel_ reset() {
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.menu = null;
    this.menuRelay = null;
    super.reset();
    return this;
  }

  @Override
  public MenuItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The superclass unbind finishes before the listener sees the holder.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MenuItemModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public MenuItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuItemModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Used when layout(int) is not given another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return tech.valteno.tops.R.layout.list_item_menu_item;
  }

  @Override
  public MenuItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MenuItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public MenuItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The listener receives the percentages and pixel sizes before the superclass does. The holder
   * is second in the listener call and last in the super call.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  /**
   * Uses the same order as above: the listener first, then the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
