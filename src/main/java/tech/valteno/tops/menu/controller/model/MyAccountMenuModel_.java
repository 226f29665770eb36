/*
 * Wraps MyAccountMenuModel as a list row that carries a MyAccount menu entry and a menu relay into
 * the list_new_item_menu_my_account layout. Fields are filled through chained setters from
 * MyAccountMenuModelBuilder, and each one calls onMutation before storing. addTo snapshots the
 * model's state, and the checks before and after bind compare against that snapshot to catch later
 * edits. Equality and hashing use the menu entry, the relay and the presence of each listener, so
 * they govern when the list rebinds this row. reset returns the instance to an empty state.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsMenu;
import tech.valteno.tops.menu.relay.MenuRelay;

/**
 * Same contract as the builder, but every base-model method stays exposed too.
 */
public class MyAccountMenuModel_ extends MyAccountMenuModel
    implements GeneratedModel<EpoxyViewBindingHolder>, MyAccountMenuModelBuilder {
  /**
   * Callback for after bind; the other three fields hold the unbind and visibility callbacks. All
   * four are null until set and are cleared by reset.
   */
  private OnModelBoundListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelBound_epoxyGeneratedModel;

  private OnModelUnboundListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelUnbound_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The snapshot is taken once the superclass has added the model, so it matches what the
    // controller holds.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MyAccountMenuModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyAccountMenuModel_ that = (MyAccountMenuModel_) o;
    // Checks presence only: a fresh listener instance on each rebuild does not make the row look
    // changed, but removing one does.
    if ((onModelBound_epoxyGeneratedModel == null) != (that.onModelBound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnbound_epoxyGeneratedModel == null) != (that.onModelUnbound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // Menu entries compare with equals. Null matches only null, and the relay is handled the same
    // way on the next check.
    if (topsMenu != null ? !topsMenu.equals(that.topsMenu) : that.topsMenu != null) {
      return false;
    }
    if (menuRelay != null ? !menuRelay.equals(that.menuRelay) : that.menuRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash, then folds in six terms with 31 as the multiplier. Example: base
    // 0 with no listeners and null fields stays 0 through every step.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (topsMenu != null ? topsMenu.hashCode() : 0);
    _result = 31 * _result + (menuRelay != null ? menuRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The output has the two data fields and the base model's text, without listeners.
    return "MyAccountMenuModel_{"
        + "topsMenu=" + topsMenu
        + ", menuRelay=" + menuRelay
        + "}"
        + super.toString();
  }

  @Override
  public MyAccountMenuModel_ topsMenu(TopsMenu.MyAccount topsMenu) {
    // The check runs first, so a rejected edit leaves topsMenu untouched.
    onMutation();
    this.topsMenu = topsMenu;
    return this;
  }

  @Override
  public MyAccountMenuModel_ menuRelay(Relay<MenuRelay> menuRelay) {
    // Storing a different relay object alters equality, so the list treats the row as changed.
    onMutation();
    this.menuRelay = menuRelay;
    return this;
  }

  @Override
  public MyAccountMenuModel_ layout(@LayoutRes int layoutRes) {
    // Pure delegation. The override exists only so that chained calls keep the MyAccountMenuModel_
    // type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyAccountMenuModel_ id(@Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public MyAccountMenuModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyAccountMenuModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyAccountMenuModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyAccountMenuModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyAccountMenuModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyAccountMenuModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyAccountMenuModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyAccountMenuModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyAccountMenuModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MyAccountMenuModel_ onBind(
      OnModelBoundListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Setting any listener passes through onMutation just like the data fields, because listener
    // presence feeds equals.
    onMutation();
    this.onModelBound_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MyAccountMenuModel_ onUnbind(
      OnModelUnboundListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MyAccountMenuModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MyAccountMenuModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAccountMenuModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChanged_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Calling the listener first means any change it makes to the model is caught by the following
    // check and reported with this position.
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and rejects edits made after addTo took its snapshot.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The caller's listener is notified ahead of the superclass handling, both here and for the
    // percentage callback below.
    if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
      onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
      onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Unbinding in the superclass completes before the listener is told.
    super.unbind(object);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyAccountMenuModel_ reset() {
    // Everything this class owns is nulled first; the superclass reset then clears the base state.
    onModelBound_epoxyGeneratedModel = null;
    onModelUnbound_epoxyGeneratedModel = null;
    onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    onModelVisibilityChanged_epoxyGeneratedModel = null;
    this.topsMenu = null;
    this.menuRelay = null;
    super.reset();
    return this;
  }

  /**
   * Plain getters with no check; they return null when the field is unset.
   */
  public TopsMenu.MyAccount topsMenu() {
    return topsMenu;
  }

  public Relay<MenuRelay> menuRelay() {
    return menuRelay;
  }

  @Override
  protected int getDefaultLayout() {
    // Resource used when no explicit layout was given.
    return R.layout.list_new_item_menu_my_account;
  }
}
