/*
 * Describes the T1 profile row of the menu list. A caller sets two strings, userT1Points and
 * userT1PNo, and two relays, readMoreRelay and removeAccountRelay, through chained setters and
 * adds the model, which then binds to view_menu_profile_t1 through an EpoxyViewBindingHolder.
 * Every setter calls onMutation before writing, and addTo records the state that handlePreBind and
 * handlePostBind later check, so values must all be set before the model is added. equals and
 * hashCode compare the four fields by value but the four optional listeners only by whether they
 * are set. Bind, unbind and visibility events go to those listeners, when present, as well as to
 * the base class.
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
import tech.valteno.tops.menu.relay.ReadMoreRelay;
import tech.valteno.tops.menu.relay.RemoveAccountRelay;

public class MenuProfileT1Model_ extends MenuProfileT1Model implements GeneratedModel<EpoxyViewBindingHolder>, MenuProfileT1ModelBuilder {
  /**
   * Optional callbacks, each null until its listener setter is called and nulled again by reset;
   * only whether they are set takes part in equality.
   */
  private OnModelBoundListener<MenuProfileT1Model_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MenuProfileT1Model_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MenuProfileT1Model_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MenuProfileT1Model_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MenuProfileT1Model_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo inserts the model first, and addWithDebugValidation then records its state at
    // that point as the baseline for the checks made when it is bound.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MenuProfileT1Model_)) return false;
    // The base class's fields decide first; only models equal there go on to the field checks
    // below.
    if (!super.equals(o)) return false;
    MenuProfileT1Model_ that = (MenuProfileT1Model_) o;
    // A listener counts only as present or absent, so passing a new lambda on every rebuild does
    // not make the model unequal to the previous one.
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
    // Relays compare with their own equals, and the two strings by content: "100" and a separately
    // built "100" are equal, so the row is not treated as changed.
    if (readMoreRelay != null ? !readMoreRelay.equals(that.readMoreRelay) : that.readMoreRelay != null) {
      return false;
    }
    if (removeAccountRelay != null ? !removeAccountRelay.equals(that.removeAccountRelay) : that.removeAccountRelay != null) {
      return false;
    }
    if (userT1Points != null ? !userT1Points.equals(that.userT1Points) : that.userT1Points != null) {
      return false;
    }
    if (userT1PNo != null ? !userT1PNo.equals(that.userT1PNo) : that.userT1PNo != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals term for term so equal models hash alike. A set listener adds 1; with only
    // the visibility-changed listener set, that 1 is multiplied by 31 four more times, adding 31^4
    // = 923,521 to the all-null value. Int overflow wraps without error.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (readMoreRelay != null ? readMoreRelay.hashCode() : 0);
    result = 31 * result + (removeAccountRelay != null ? removeAccountRelay.hashCode() : 0);
    result = 31 * result + (userT1Points != null ? userT1Points.hashCode() : 0);
    result = 31 * result + (userT1PNo != null ? userT1PNo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the four model fields but leaves the listeners out, followed by the base description.
    return "MenuProfileT1Model_{" +
        "readMoreRelay=" + readMoreRelay +
        ", removeAccountRelay=" + removeAccountRelay +
        ", userT1Points=" + userT1Points +
        ", userT1PNo=" + userT1PNo +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) replaces it.
    return R.layout.view_menu_profile_t1;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Listener first, check second, so a listener that changes the model while it is being bound
    // also trips the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
                            final EpoxyViewBindingHolder object, final int position) {
    // Fails with this message if the model's state no longer matches what was recorded in addTo,
    // which means a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public MenuProfileT1Model_ hide() {
    // Like the layout, span and id methods further down, this only delegates to the base and
    // returns this class, so a chain can still reach userT1Points and the relay setters.
    super.hide();
    return this;
  }

  @Override
  public MenuProfileT1Model_ onBind(
      OnModelBoundListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the write so the base class can refuse the change while the model
    // still holds its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuProfileT1Model_ onUnbind(
      OnModelUnboundListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuProfileT1Model_ readMoreRelay(Relay<ReadMoreRelay> readMoreRelay) {
    // Replaces the relay reference; any relay held before is simply dropped, and a null clears it.
    onMutation();
    this.readMoreRelay = readMoreRelay;
    return this;
  }

  @Override
  public MenuProfileT1Model_ removeAccountRelay(Relay<RemoveAccountRelay> removeAccountRelay) {
    onMutation();
    this.removeAccountRelay = removeAccountRelay;
    return this;
  }

  @Override
  public MenuProfileT1Model_ reset() {
    // Nulls every listener and model field, then resets the base, so the instance can be refilled;
    // unlike the setters it does not call onMutation.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.readMoreRelay = null;
    this.removeAccountRelay = null;
    this.userT1Points = null;
    this.userT1PNo = null;
    super.reset();
    return this;
  }

  @Override
  public MenuProfileT1Model_ userT1PNo(String userT1PNo) {
    onMutation();
    this.userT1PNo = userT1PNo;
    return this;
  }

  @Override
  public MenuProfileT1Model_ userT1Points(String userT1Points) {
    // The string is stored as given; null is allowed and compares equal only to another null.
    onMutation();
    this.userT1Points = userT1Points;
    return this;
  }

  @Override
  public MenuProfileT1Model_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuProfileT1Model_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuProfileT1Model_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The model's own unbind work finishes before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      EpoxyViewBindingHolder object) {
    // The visibility listener receives this model, the holder and the four measurements before the
    // base handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,  percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The state listener is notified first and the base handler runs after it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Getters return the held references with no mutation check, so a caller gets the same relay
   * instance the model keeps.
   */
  public Relay<ReadMoreRelay> readMoreRelay() {
    return readMoreRelay;
  }

  public Relay<RemoveAccountRelay> removeAccountRelay() {
    return removeAccountRelay;
  }

  @Override
  public MenuProfileT1Model_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String userT1PNo() {
    return userT1PNo;
  }

  public String userT1Points() {
    return userT1Points;
  }

  @Override
  public MenuProfileT1Model_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener) {
    onMutation();
    // Replacing a set listener with another non-null one keeps equals and hashCode the same, since
    // only presence counts.
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuProfileT1Model_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MenuProfileT1Model_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MenuProfileT1Model_ id(long id) {
    // Each id overload hands its arguments unchanged to the base and returns this class so the
    // chain continues.
    super.id(id);
    return this;
  }

  @Override
  public MenuProfileT1Model_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuProfileT1Model_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MenuProfileT1Model_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuProfileT1Model_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MenuProfileT1Model_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
