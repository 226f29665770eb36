/*
 * Concrete Epoxy model for one pickup-store row, extending PickupStoreModel with chained setters,
 * four optional lifecycle listeners and value equality. Each data or listener setter calls
 * onMutation before writing, and the pre-bind and post-bind hooks check that state has not changed
 * since the model was added to a controller. equals and hashCode combine the superclass result
 * with the four data fields and only the presence of each listener. The rules for equality are
 * what Epoxy uses to decide which rows to rebind.
 */
package tech.valteno.tops.checkout.section.pickup_store.controller.model;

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
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay;

public class PickupStoreModel_ extends PickupStoreModel implements GeneratedModel<EpoxyViewBindingHolder>, PickupStoreModelBuilder {
  /**
   * Each listener field is null when no callback is set; equality and hashing look only at null
   * versus non-null.
   */
  private OnModelBoundListener<PickupStoreModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickupStoreModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration runs first; addWithDebugValidation then lets later
    // validateStateHasNotChangedSinceAdded calls compare against the state at the time of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PickupStoreModel_)) {
      return false;
    }
    // Superclass equality is checked before any field declared here, so a difference there ends
    // the comparison early.
    if (!super.equals(o)) {
      return false;
    }
    PickupStoreModel_ that = (PickupStoreModel_) o;
    // Listeners are compared by presence only, because a fresh lambda on each build would
    // otherwise always differ. For example, two models that each hold a different onBind listener
    // still count as equal here.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe: two null store infos count as equal, a null and a non-null differ, and otherwise
    // TopsStorePickupInfo.equals decides.
    if (storePickupInfo != null ? !storePickupInfo.equals(that.storePickupInfo) : that.storePickupInfo != null) {
      return false;
    }
    if (isDefault != that.isDefault) {
      return false;
    }
    if (shouldShowDistance != that.shouldShowDistance) {
      return false;
    }
    // The relay is compared the same null-safe way, using its own equals.
    if (pickupStoreRelay != null ? !pickupStoreRelay.equals(that.pickupStoreRelay) : that.pickupStoreRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field in the same order, folding each with 31 using int arithmetic
    // that wraps on overflow. Each listener adds 1 if set or 0 if not. For example, with a super
    // hash h and only onBind set, the first two steps give (31*h+1)*31+0.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (storePickupInfo != null ? storePickupInfo.hashCode() : 0);
    _result = 31 * _result + (isDefault ? 1 : 0);
    _result = 31 * _result + (shouldShowDistance ? 1 : 0);
    _result = 31 * _result + (pickupStoreRelay != null ? pickupStoreRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the four data fields and the superclass text appear.
    return "PickupStoreModel_{"
        + "storePickupInfo=" + storePickupInfo
        + ", isDefault=" + isDefault
        + ", shouldShowDistance=" + shouldShowDistance
        + ", pickupStoreRelay=" + pickupStoreRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the check, so a change it makes to the model is reported right
    // after as a change during the bind call.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder object, final EpoxyViewBindingHolder binding,
      final int position) {
    // Runs before the view is bound, and catches any setter called after the model was added to
    // the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Like layout, show and spanSizeOverride, this only narrows the return type to PickupStoreModel_
   * so that chained calls keep the full setter set.
   */
  @Override
  public PickupStoreModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickupStoreModel_ isDefault(boolean isDefault) {
    // onMutation comes before every write so EpoxyModel can check whether changing the model is
    // still allowed at this point.
    onMutation();
    this.isDefault = isDefault;
    return this;
  }

  @Override
  public PickupStoreModel_ onBind(
      OnModelBoundListener<PickupStoreModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public PickupStoreModel_ onUnbind(
      OnModelUnboundListener<PickupStoreModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public PickupStoreModel_ pickupStoreRelay(Relay<PickupStoreRelay> pickupStoreRelay) {
    onMutation();
    this.pickupStoreRelay = pickupStoreRelay;
    return this;
  }

  @Override
  public PickupStoreModel_ reset() {
    // Sets every field declared here back to null or false before super.reset clears inherited
    // state, so a reused model starts blank. No onMutation call is made first.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    storePickupInfo = null;
    isDefault = false;
    shouldShowDistance = false;
    pickupStoreRelay = null;
    super.reset();
    return this;
  }

  @Override
  public PickupStoreModel_ shouldShowDistance(boolean shouldShowDistance) {
    onMutation();
    this.shouldShowDistance = shouldShowDistance;
    return this;
  }

  @Override
  public PickupStoreModel_ storePickupInfo(TopsStorePickupInfo storePickupInfo) {
    onMutation();
    this.storePickupInfo = storePickupInfo;
    return this;
  }

  @Override
  public PickupStoreModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupStoreModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupStoreModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first, so the unbind listener sees the holder after the base model has
    // released it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() is never called on this model.
    return tech.valteno.tops.R.layout.list_new_item_pickup_store;
  }

  /**
   * Plain getters; unlike the setters, they do not call onMutation.
   */
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the base model, with this model and the holder passed along
    // with the sizes.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public Relay<PickupStoreRelay> pickupStoreRelay() {
    return pickupStoreRelay;
  }

  public boolean shouldShowDistance() {
    return shouldShowDistance;
  }

  @Override
  public PickupStoreModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsStorePickupInfo storePickupInfo() {
    return storePickupInfo;
  }

  @Override
  public PickupStoreModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public PickupStoreModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each stable-id overload delegates to EpoxyModel and returns this. None calls onMutation
   * directly in this class.
   */
  @Override
  public PickupStoreModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupStoreModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickupStoreModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupStoreModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PickupStoreModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PickupStoreModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
