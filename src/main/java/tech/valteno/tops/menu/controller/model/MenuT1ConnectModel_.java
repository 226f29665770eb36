/*
 * Wraps MenuT1ConnectModel as a list row that carries a connect-account relay and a user type into
 * the view_menu_t1_connect layout, and lets a controller set them through chained calls. Each data
 * or listener setter calls onMutation before it writes. addTo records the model's state so that
 * the pre-bind and post-bind checks can catch edits made after the model joined a controller.
 * equals and hashCode use both data fields but only whether each of the four listeners is set, so
 * they decide when the list treats this row as changed. reset clears everything so the instance
 * can be filled again.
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
import tech.valteno.tops.menu.relay.ConnectT1AccountRelay;
import tech.valteno.tops.t1connect.model.TopsT1UserType;

/**
 * Implementing the builder interface makes each setter return this concrete type for chaining. The
 * GeneratedModel hooks handlePreBind and handlePostBind run around every bind.
 */
public class MenuT1ConnectModel_ extends MenuT1ConnectModel
    implements GeneratedModel<EpoxyViewBindingHolder>, MenuT1ConnectModelBuilder {
  /**
   * Optional callback run after each bind; null means none. This field and the three below it
   * count in equality only as set or unset.
   */
  private OnModelBoundListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelBound_epoxyGeneratedModel;

  private OnModelUnboundListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelUnbound_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelVisibilityStateChanged_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass add so that the recorded snapshot reflects the model as it was
    // added; both bind-time checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MenuT1ConnectModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuT1ConnectModel_ that = (MenuT1ConnectModel_) o;
    // Listeners are compared by presence, not identity: passing a new lambda on each rebuild keeps
    // two models equal, while adding or removing a listener makes them differ.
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
    // Two null relays match and a null against a non-null one differs; otherwise the relay's own
    // equals decides.
    if (connectT1AccountRelay != null ? !connectT1AccountRelay.equals(that.connectT1AccountRelay) : that.connectT1AccountRelay != null) {
      return false;
    }
    if (topsT1UserType != null ? !topsT1UserType.equals(that.topsT1UserType) : that.topsT1UserType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term, wrapping on int overflow. Example: with a
    // super hash of 0 and only the bound listener set, the result goes 1, 31, 961, 29791, 923521,
    // 28629151.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (connectT1AccountRelay != null ? connectT1AccountRelay.hashCode() : 0);
    _result = 31 * _result + (topsT1UserType != null ? topsT1UserType.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the two data fields are printed, followed by the superclass text; listeners are left
    // out.
    return "MenuT1ConnectModel_{"
        + "connectT1AccountRelay=" + connectT1AccountRelay
        + ", topsT1UserType=" + topsT1UserType
        + "}"
        + super.toString();
  }

  @Override
  public MenuT1ConnectModel_ connectT1AccountRelay(
      Relay<ConnectT1AccountRelay> connectT1AccountRelay) {
    // onMutation comes before the write so that the base class can check the model is still open
    // to edits before the field changes.
    onMutation();
    this.connectT1AccountRelay = connectT1AccountRelay;
    return this;
  }

  @Override
  public MenuT1ConnectModel_ layout(@LayoutRes int layoutRes) {
    // Layout, id, show, hide and span setters only delegate to the base class and narrow the
    // return type for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ id(@Nullable Number... _epoxyIDArray) {
    super.id(_epoxyIDArray);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuT1ConnectModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MenuT1ConnectModel_ topsT1UserType(TopsT1UserType topsT1UserType) {
    // Same pattern as the relay setter: check first, then store. A different user type changes
    // equals and hashCode, so the row counts as changed.
    onMutation();
    this.topsT1UserType = topsT1UserType;
    return this;
  }

  @Override
  public MenuT1ConnectModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MenuT1ConnectModel_ onBind(
      OnModelBoundListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Replacing one non-null listener with another leaves equality unchanged; only switching
    // between null and non-null affects it.
    onMutation();
    this.onModelBound_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MenuT1ConnectModel_ onUnbind(
      OnModelUnboundListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MenuT1ConnectModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public MenuT1ConnectModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuT1ConnectModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChanged_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that edits the model during bind is
    // reported with the message for changes made during the bind call at this position.
    if (onModelBound_epoxyGeneratedModel != null) {
      onModelBound_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Compares the current state with the snapshot taken in addTo, which catches edits made
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The registered listener hears the new state before the superclass handles it; the same order
    // holds for percentage visibility below.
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
    // The unbound listener is called only after the superclass unbind has run.
    super.unbind(object);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MenuT1ConnectModel_ reset() {
    // Listeners and both data fields are cleared before the superclass reset. After that the
    // fields compare equal to those of any other cleared instance.
    onModelBound_epoxyGeneratedModel = null;
    onModelUnbound_epoxyGeneratedModel = null;
    onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    onModelVisibilityChanged_epoxyGeneratedModel = null;
    this.connectT1AccountRelay = null;
    this.topsT1UserType = null;
    super.reset();
    return this;
  }

  /**
   * Read-only accessors; they do not call onMutation and may return null after reset or if the
   * field was never set.
   */
  public Relay<ConnectT1AccountRelay> connectT1AccountRelay() {
    return connectT1AccountRelay;
  }

  public TopsT1UserType topsT1UserType() {
    return topsT1UserType;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was never called on this model.
    return R.layout.view_menu_t1_connect;
  }
}
