/*
 * Describes one Epoxy list row for the store-config debug entry. It holds three data fields
 * inherited from StoreConfigModel and up to four optional lifecycle listeners. Callers build it
 * fluently: each setter calls onMutation before writing and returns this, so changes are checked
 * against Epoxy's rule that a model is not altered after being added. addTo records the model's
 * state, and handlePreBind and handlePostBind compare against that record through hashCode, which
 * is why equals and hashCode cover every data field. Listeners count only by whether they are set,
 * and reset clears everything so the model can be reused.
 */
package tech.valteno.tops.debug_info.controller.model;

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
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.debug_info.model.TopsDebugInfo;
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

public class StoreConfigModel_ extends StoreConfigModel implements GeneratedModel<EpoxyViewBindingHolder>, StoreConfigModelBuilder {
  /**
   * Called after binding, from handlePostBind. Like the other three listeners, only whether it is
   * set affects equality and hashing.
   */
  private OnModelBoundListener<StoreConfigModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<StoreConfigModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<StoreConfigModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<StoreConfigModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * Used as the row layout unless layout(int) sets another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_debug_info_background_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already attached when its current state is recorded.
    // The validation calls in the bind hooks compare against this snapshot.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof StoreConfigModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    StoreConfigModel_ that = (StoreConfigModel_) o;
    // Listeners are compared only by being null or not. Two models whose bound listeners are
    // different non-null objects still count as equal when their data matches, so swapping one
    // listener for another does not make the row rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Each data field is compared with its own equals, and two nulls count as equal.
    if (topsDebugInfoData != null ? !topsDebugInfoData.equals(that.topsDebugInfoData) : that.topsDebugInfoData != null) {
      return false;
    }
    if (copyDataRelay != null ? !copyDataRelay.equals(that.copyDataRelay) : that.copyDataRelay != null) {
      return false;
    }
    if (mStoreConfigProvider != null ? !mStoreConfigProvider.equals(that.mStoreConfigProvider) : that.mStoreConfigProvider != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener adds 1 if set and 0 otherwise,
    // and each data field adds its own hashCode, or 0 for null. This value is also what the
    // validation calls compare against the snapshot taken in addTo.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsDebugInfoData != null ? topsDebugInfoData.hashCode() : 0);
    result = 31 * result + (copyDataRelay != null ? copyDataRelay.hashCode() : 0);
    result = 31 * result + (mStoreConfigProvider != null ? mStoreConfigProvider.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three data fields and leaves the listeners out.
    return "StoreConfigModel_{"
        + "topsDebugInfoData=" + topsDebugInfoData
        + ", copyDataRelay=" + copyDataRelay
        + ", mStoreConfigProvider=" + mStoreConfigProvider
        + "}"
        + super.toString();
  }

  @Override
  public StoreConfigModel_ topsDebugInfoData(TopsDebugInfo topsDebugInfoData) {
    // Comes before the assignment, so a change that is not allowed is rejected while the field
    // still holds its old value.
    onMutation();
    this.topsDebugInfoData = topsDebugInfoData;
    return this;
  }

  @Override
  public StoreConfigModel_ copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay) {
    onMutation();
    this.copyDataRelay = copyDataRelay;
    return this;
  }

  @Override
  public StoreConfigModel_ mStoreConfigProvider(StoreConfigProvider mStoreConfigProvider) {
    onMutation();
    this.mStoreConfigProvider = mStoreConfigProvider;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    // Fails if the model's hash now differs from the one recorded in addTo, which means the model
    // changed after being added. The position is included in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
    // The listener runs before the check below, so a listener that changes the model during
    // binding is caught.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StoreConfigModel_ onBind(
      OnModelBoundListener<StoreConfigModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation like any data change, because whether a listener is
    // set takes part in equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public StoreConfigModel_ onUnbind(
      OnModelUnboundListener<StoreConfigModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public StoreConfigModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StoreConfigModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public StoreConfigModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StoreConfigModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbinds first, and the listener is told afterwards with the same holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Notifies the registered visibility state listener, if any, before the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Notifies the registered visibility listener, if any, before the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * These getters return the raw fields and do not call onMutation, since reading changes no
   * state.
   */
  public TopsDebugInfo topsDebugInfoData() {
    return topsDebugInfoData;
  }

  public Relay<DebugInfoDataRelay> copyDataRelay() {
    return copyDataRelay;
  }

  public StoreConfigProvider mStoreConfigProvider() {
    return mStoreConfigProvider;
  }

  @Override
  public StoreConfigModel_ reset() {
    // Clears the listeners and data before super.reset handles the state kept by the superclass,
    // which leaves the model as if newly created.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    topsDebugInfoData = null;
    copyDataRelay = null;
    mStoreConfigProvider = null;
    super.reset();
    return this;
  }

  @Override
  public StoreConfigModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public StoreConfigModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StoreConfigModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StoreConfigModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StoreConfigModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StoreConfigModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StoreConfigModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StoreConfigModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StoreConfigModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StoreConfigModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StoreConfigModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
