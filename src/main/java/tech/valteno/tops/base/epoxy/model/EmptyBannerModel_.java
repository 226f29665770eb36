/*
 * Describes an empty-banner list item whose view is inflated from the list_new_item_empty_banner
 * layout and held in an EpoxyViewBindingHolder, adding bind, unbind and visibility callbacks on
 * top of EmptyBannerModel. Each listener setter calls onMutation before storing, and every builder
 * method returns this so calls can be chained. equals and hashCode look only at whether each
 * listener is set, so two models differ only if the base model differs or a listener is present on
 * one and not the other. handlePreBind and handlePostBind both compare the model against the state
 * recorded in addTo, so a change made after adding is caught.
 */
package tech.valteno.tops.base.epoxy.model;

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

public class EmptyBannerModel_
    extends EmptyBannerModel
    implements GeneratedModel<EpoxyViewBindingHolder>, EmptyBannerModelBuilder {
  /**
   * Called with the model, holder and position after each bind; null means no callback, and only
   * whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener<EmptyBannerModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<EmptyBannerModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EmptyBannerModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EmptyBannerModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EmptyBannerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptyBannerModel_ that = (EmptyBannerModel_) o;
    // Listeners are matched only on being set or not, so swapping one callback for another keeps
    // the models equal and does not by itself change the diff.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not. Example: with a base hash of 0 and only
    // boundListener set, the result goes 1, 31, 961, 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no props of its own, so the braces stay empty and the base model's text follows.
    return "EmptyBannerModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes this model during bind fails the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches a change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmptyBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EmptyBannerModel_ onBind(
      OnModelBoundListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the store so Epoxy's validation can flag a change made after the
    // model was added to a controller; the other listener setters use the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public EmptyBannerModel_ onUnbind(
      OnModelUnboundListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public EmptyBannerModel_ reset() {
    // Listeners are cleared before the base reset, leaving no callbacks on the model.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public EmptyBannerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptyBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptyBannerModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener here, while the visibility callbacks below notify
    // their listener before the base handler.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptyBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptyBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public EmptyBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public EmptyBannerModel_ id(long id) {
    // Each id overload passes through to the base model and returns this so it can be chained.
    super.id(id);
    return this;
  }

  @Override
  public EmptyBannerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptyBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptyBannerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EmptyBannerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public EmptyBannerModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when layout() has not set another.
    return R.layout.list_new_item_empty_banner;
  }
}
