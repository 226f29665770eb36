/*
 * Describes one placeholder row for an Epoxy list. It inflates
 * list_new_item_delivery_to_placeholder through EpoxyViewBindingHolder and adds four optional
 * lifecycle listeners to DeliverLocationPlaceHolderModel. Every setter returns this instance, so
 * DeliverLocationPlaceHolderModelBuilder calls chain. Each listener setter calls onMutation before
 * it stores the value. handlePreBind and handlePostBind surround binding and check that the model
 * is unchanged since addTo. The unbind and visibility hooks call the stored listener, and equals
 * and hashCode count only which listeners are present.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class DeliverLocationPlaceHolderModel_ extends DeliverLocationPlaceHolderModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliverLocationPlaceHolderModelBuilder {
  /**
   * Called from handlePostBind with the model, holder and position; null skips the call.
   */
  private OnModelBoundListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the parent's unbind has finished; null skips the call.
   */
  private OnModelUnboundListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets the integer visibility state before the parent's onVisibilityStateChanged handles it.
   */
  private OnModelVisibilityStateChangedListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible percentages and the top and bottom edges before the parent's
   * onVisibilityChanged handles them.
   */
  private OnModelVisibilityChangedListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding through the parent comes first, then the debug validation captures the state that
    // later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeliverLocationPlaceHolderModel_)) {
      return false;
    }
    // Parent fields are compared before this class's listeners.
    if (!super.equals(o)) {
      return false;
    }
    DeliverLocationPlaceHolderModel_ that = (DeliverLocationPlaceHolderModel_) o;
    // A listener counts only as set or unset; two different non-null bound listeners still leave
    // the models equal, so replacing one callback with another is not itself a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, multiplied through by 31. For example, with
    // parent hash h and only the unbound listener set, the steps give 31h, then 961h + 1, then
    // 29791h + 31, then 923521h + 961, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No fields of this class are printed; the parent's text is appended after the empty braces.
    return "DeliverLocationPlaceHolderModel_{}"
        + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener runs before validation, so if it changes the model, the "changed during the
    // bind call" check fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      int position) {
    // Detects edits made between addTo and binding by comparing against the state captured on add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DeliverLocationPlaceHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ onBind(OnModelBoundListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the write, so the mutability check can fail while the listener field
    // is still unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ onUnbind(
      OnModelUnboundListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ reset() {
    // Drops all four listeners before the parent resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout(int) was given a different resource.
    return R.layout.list_new_item_delivery_to_placeholder;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder object) {
    // The listener runs first, with the model and holder leading its arguments; the parent
    // follows.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Mirrors the other visibility hook: listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliverLocationPlaceHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliverLocationPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ id(@Nullable CharSequence key) {
    // The id overloads forward to EpoxyModel and only narrow the return type, keeping chained
    // calls on this class.
    super.id(key);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliverLocationPlaceHolderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
