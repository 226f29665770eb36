/*
 * Builds and describes one list row that holds a TopsDebugInfo and a Relay of DebugInfoDataRelay,
 * on top of DebugInfoModel, with four optional callbacks for bind, unbind, visibility and
 * visibility-state events. The data and callback setters call onMutation before writing, so the
 * base model can flag edits made after the row was added to a controller. addTo records the state,
 * and handlePreBind and handlePostBind check it has not changed since then. equals and hashCode
 * compare both data fields and only whether each callback is set, which drives how Epoxy decides
 * whether the row's content changed.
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
import tech.valteno.tops.debug_info.model.TopsDebugInfo;
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

public class DebugInfoModel_ extends DebugInfoModel implements GeneratedModel<EpoxyViewBindingHolder>, DebugInfoModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and only its presence counts in equals
   * and hashCode.
   */
  private OnModelBoundListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DebugInfoModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DebugInfoModel_)) return false;
    if (!super.equals(o)) return false;
    DebugInfoModel_ that = (DebugInfoModel_) o;
    // Listeners count only by presence, so passing a new listener instance on each build does not
    // make equal rows differ.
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
    // Null-safe comparison of the data: both null counts as equal, one null does not.
    if (topsDebugInfoData != null ? !topsDebugInfoData.equals(that.topsDebugInfoData) : that.topsDebugInfoData != null) {
      return false;
    }
    // The relay is compared with its own equals, so whether two rows match depends on that relay's
    // equality, not only on the displayed data.
    if (copyDataRelay != null ? !copyDataRelay.equals(that.copyDataRelay) : that.copyDataRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal rows always hash alike; each listener adds 1 if set and 0 if not,
    // and each null data field adds 0, matching the null rules in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The data hash feeds in through TopsDebugInfo.hashCode, so that class's hashing must agree
    // with its equals for change detection to hold.
    result = 31 * result + (topsDebugInfoData != null ? topsDebugInfoData.hashCode() : 0);
    result = 31 * result + (copyDataRelay != null ? copyDataRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DebugInfoModel_{"
        + "topsDebugInfoData=" + topsDebugInfoData
        + ", copyDataRelay=" + copyDataRelay
        + "}"
        + super.toString();
  }

  @Override
  public DebugInfoModel_ copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay) {
    onMutation();
    this.copyDataRelay = copyDataRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the state check, so an edit made by the listener during bind
    // is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches edits made between adding the row and binding it, using the state recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DebugInfoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DebugInfoModel_ onBind(
      OnModelBoundListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DebugInfoModel_ onUnbind(
      OnModelUnboundListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DebugInfoModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsDebugInfoData = null;
    this.copyDataRelay = null;
    super.reset();
    return this;
  }

  @Override
  public DebugInfoModel_ topsDebugInfoData(TopsDebugInfo topsDebugInfoData) {
    onMutation();
    this.topsDebugInfoData = topsDebugInfoData;
    return this;
  }

  @Override
  public DebugInfoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DebugInfoModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DebugInfoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Base unbind runs first, then the unbind listener if one is set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getter; returns null after reset or if never set.
   */
  public Relay<DebugInfoDataRelay> copyDataRelay() {
    return copyDataRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the visibility numbers before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Listener first, then base handling, as with the other visibility callback.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DebugInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Plain getter for the data; null after reset or if never set.
   */
  public TopsDebugInfo topsDebugInfoData() {
    return topsDebugInfoData;
  }

  @Override
  public DebugInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DebugInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DebugInfoModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DebugInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DebugInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DebugInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DebugInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DebugInfoModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public DebugInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_debug_info_background_item;
  }
}
