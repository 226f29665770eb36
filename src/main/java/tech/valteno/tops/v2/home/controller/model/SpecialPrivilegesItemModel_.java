/*
 * Epoxy model for a single special-privileges item, holding a SpecialPrivilegesUIModel and a
 * PublishRelay for taps on top of SpecialPrivilegesItemModel. It adds chained setters, optional
 * bind, unbind and visibility listeners, and value-based equality. Each setter calls onMutation
 * before storing its value and returns this, so calls can be chained while Epoxy can still refuse
 * changes once the model belongs to a controller. addTo records the model for debug validation,
 * and handlePreBind and handlePostBind then compare its current state against that record. equals
 * and hashCode compare item and the relay by value but each listener only by whether it is set.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.SpecialPrivilegesUIModel;

public class SpecialPrivilegesItemModel_ extends SpecialPrivilegesItemModel implements GeneratedModel<EpoxyViewBindingHolder>, SpecialPrivilegesItemModelBuilder {
  /**
   * Bind callback invoked from handlePostBind; null means no callback. It is cleared by reset.
   */
  private OnModelBoundListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  /**
   * Unbind callback invoked at the end of unbind.
   */
  private OnModelUnboundListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Visibility-state callback, run ahead of the superclass handler in onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Visible-percentage callback, run ahead of the superclass handler in onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Registration with the controller comes first, then the debug-validation record; handlePreBind
   * relies on that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Equality needs the same concrete class and equal superclass state. Item and the relay must be
   * equal or both null, while each listener only needs to be set on both or absent on both.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SpecialPrivilegesItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SpecialPrivilegesItemModel_ that = (SpecialPrivilegesItemModel_) o;
    // Checking presence rather than identity keeps a freshly created listener lambda from marking
    // the model as changed.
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
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if (onTapPrivilegesRelay != null ? !onTapPrivilegesRelay.equals(that.onTapPrivilegesRelay) : that.onTapPrivilegesRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the superclass hash with six terms in the same order as equals. For example, a
   * superclass hash of 0, no listeners, an item hash of 5 and a null relay give 0 after the four
   * listener steps, 5 after the item step, and 31*5 = 155 at the end.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onTapPrivilegesRelay != null ? onTapPrivilegesRelay.hashCode() : 0);
    return result;
  }

  /**
   * Shows item and the relay but not the listeners, followed by the superclass's text.
   */
  @Override
  public String toString() {
    return "SpecialPrivilegesItemModel_{"
        + "item=" + item
        + ", onTapPrivilegesRelay=" + onTapPrivilegesRelay
        + "}"
        + super.toString();
  }

  /**
   * Check before binding that fails if a setter changed this model after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * If the bind listener changes the model, the check that follows fails with the during-bind
   * message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SpecialPrivilegesItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A null item is stored as it is, and equals treats two null items as equal.
   */
  @Override
  public SpecialPrivilegesItemModel_ item(SpecialPrivilegesUIModel item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ onBind(
      OnModelBoundListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ onTapPrivilegesRelay(
      PublishRelay<SpecialPrivilegesUIModel> onTapPrivilegesRelay) {
    onMutation();
    this.onTapPrivilegesRelay = onTapPrivilegesRelay;
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ onUnbind(
      OnModelUnboundListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Nulls the listeners, item and relay declared here, then lets the superclass reset the rest. It
   * skips onMutation.
   */
  @Override
  public SpecialPrivilegesItemModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.item = null;
    this.onTapPrivilegesRelay = null;
    super.reset();
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The listener runs only after the superclass's unbind has finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * These getters read the fields without any mutation check.
   */
  public SpecialPrivilegesUIModel item() {
    return item;
  }

  public PublishRelay<SpecialPrivilegesUIModel> onTapPrivilegesRelay() {
    return onTapPrivilegesRelay;
  }

  /**
   * The listener gets the model, holder and sizes first, and the superclass handling follows.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder dataBindingHolder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public SpecialPrivilegesItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SpecialPrivilegesItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpecialPrivilegesItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * @param id The long id of this model.
   */
  @Override
  public SpecialPrivilegesItemModel_ id(long id) {
    // Each id overload forwards to the superclass unchanged and returns this as
    // SpecialPrivilegesItemModel_, so a chain can continue into item or the relay setter.
    super.id(id);
    return this;
  }

  /**
   * @param ids The numbers to build an id for this model.
   */
  @Override
  public SpecialPrivilegesItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * @param id1 The first of 2 longs for the id of this model.
   * @param id2 The second of 2 longs for the id of this model.
   */
  @Override
  public SpecialPrivilegesItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * @param id The string for the id of this model.
   */
  @Override
  public SpecialPrivilegesItemModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * @param id1 The first of multiple strings to build an id for this model.
   * @param id2 The remaining strings to build an id for this model.
   */
  @Override
  public SpecialPrivilegesItemModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * @param id The string for the id of this model.
   */
  @Override
  public SpecialPrivilegesItemModel_ id(@Nullable CharSequence id, long hash1) {
    super.id(id, hash1);
    return this;
  }
}
