/*
 * List model for customer debug info that adds listener slots, value equality and chaining setters
 * on top of CustomerInfoModel. Each property setter calls onMutation before writing, so the base
 * model can flag changes made after the model was added to a controller. handlePreBind and
 * handlePostBind recheck that the state is unchanged since the model was added. equals and
 * hashCode compare the data and relay by value but listeners only by whether they are set, so
 * replacing one lambda with another does not make the model look changed.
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

public class CustomerInfoModel_ extends CustomerInfoModel implements GeneratedModel<EpoxyViewBindingHolder>, CustomerInfoModelBuilder {
  /**
   * All four listener slots start null, stay null until set and are cleared by reset.
   */
  private OnModelBoundListener<CustomerInfoModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CustomerInfoModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CustomerInfoModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CustomerInfoModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public CustomerInfoModel_() {
    super();
  }

  /**
   * Records the added state through addWithDebugValidation after the base add, so later bind
   * checks have a baseline to compare against.
   */
  @Override
  @SuppressWarnings("NoOp")
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CustomerInfoModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomerInfoModel_ that = (CustomerInfoModel_) o;
    // Listeners count only as present or absent, so two models that differ only in listener
    // instances still compare equal.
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
    // Null-safe value comparison: two null values match, and a null against a non-null value does
    // not.
    if (topsDebugInfoData != null ? !topsDebugInfoData.equals(that.topsDebugInfoData) : that.topsDebugInfoData != null) {
      return false;
    }
    if (copyDataRelay != null ? !copyDataRelay.equals(that.copyDataRelay) : that.copyDataRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: each listener adds 1 if set or 0 if not. With a base hash h and only onBind
   * set, the first two steps give 31*h+1 and then 31*(31*h+1)+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsDebugInfoData != null ? topsDebugInfoData.hashCode() : 0);
    result = 31 * result + (copyDataRelay != null ? copyDataRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CustomerInfoModel_{"
        + "topsDebugInfoData=" + topsDebugInfoData
        + ", copyDataRelay=" + copyDataRelay
        + "}"
        + super.toString();
  }

  @Override
  public CustomerInfoModel_ copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay) {
    onMutation();
    this.copyDataRelay = copyDataRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches changes made between adding and binding, such as a setter called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CustomerInfoModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CustomerInfoModel_ onBind(
      OnModelBoundListener<CustomerInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CustomerInfoModel_ onUnbind(
      OnModelUnboundListener<CustomerInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears this class's fields before the base reset, leaving the model as if it were newly built.
   */
  @Override
  public CustomerInfoModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsDebugInfoData = null;
    this.copyDataRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CustomerInfoModel_ topsDebugInfoData(TopsDebugInfo topsDebugInfoData) {
    onMutation();
    this.topsDebugInfoData = topsDebugInfoData;
    return this;
  }

  @Override
  public CustomerInfoModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CustomerInfoModel_ show() {
    super.show();
    return this;
  }

  /**
   * Set a {@link EpoxyModel.SpanSizeOverrideCallback} for this model that determines how many
   * spans in a grid this model will take up.
   *
   * @param spanSizeCallback A callback that will return the number of spans this model takes up.
   */
  @Override
  public CustomerInfoModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Get the current copyDataRelay for this model, or null if none is set.
   */
  public Relay<DebugInfoDataRelay> copyDataRelay() {
    return copyDataRelay;
  }

  /**
   * The listener gets the percentages and pixel sizes before the base handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as onVisibilityChanged: the listener is called first, then the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CustomerInfoModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Get the current topsDebugInfoData for this model, or null if none is set.
   */
  public TopsDebugInfo topsDebugInfoData() {
    return topsDebugInfoData;
  }

  @Override
  public CustomerInfoModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomerInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CustomerInfoModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomerInfoModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CustomerInfoModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomerInfoModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomerInfoModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomerInfoModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomerInfoModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CustomerInfoModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_debug_info_background_item;
  }
}
