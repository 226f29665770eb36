/*
 * Defines the Epoxy list model for a proposition item row. It adds no data fields of its own to
 * HomePropositionItemModel and only wraps it with fluent setters for ids, layout, visibility and
 * span size plus four optional listeners. Setters that store a listener call onMutation first.
 * handlePreBind and handlePostBind then check that the model was not changed after it was added to
 * a controller. Equality depends on the superclass plus whether each listener is set.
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

public class HomePropositionItemModel_ extends HomePropositionItemModel implements GeneratedModel<EpoxyViewBindingHolder>, HomePropositionItemModelBuilder {
  /**
   * Called after binding when set. Only its presence, not its identity, affects equals and
   * hashCode.
   */
  private OnModelBoundListener<HomePropositionItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomePropositionItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomePropositionItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomePropositionItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the superclass has added the model, so the state used by later
    // validateStateHasNotChangedSinceAdded calls is captured after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomePropositionItemModel_)) {
      return false;
    }
    // Any difference in superclass state makes the models unequal before the listeners are looked
    // at.
    if (!super.equals(o)) {
      return false;
    }
    HomePropositionItemModel_ that = (HomePropositionItemModel_) o;
    // Two models with different non-null listeners still count as equal here.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    // The last listener test gives the result directly, since no data fields follow.
    return (visibilityListener == null) == (that.visibilityListener == null);
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 when set and 0 when null, matching the null-only comparison in equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints empty braces because this class has no data fields, followed by the superclass text.
    return "HomePropositionItemModel_{}" + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener fires first, so a model it changes is caught by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Reports a model changed after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomePropositionItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomePropositionItemModel_ onBind(
      OnModelBoundListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener) {
    // The change is announced before the field is written so a model already added is flagged
    // before it changes.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomePropositionItemModel_ onUnbind(
      OnModelUnboundListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomePropositionItemModel_ reset() {
    // Listeners are dropped before super.reset so the instance can be reused as if new.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public HomePropositionItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomePropositionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomePropositionItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener runs only after the superclass has finished unbinding the holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is given the raw percentages and pixel sizes before the superclass sees them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The visibility state integer is passed to the listener unchanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default row layout, used unless layout is called.
    return R.layout.list_item_home_proposition_item;
  }

  @Override
  public HomePropositionItemModel_ show(boolean show) {
    // Returns this so the typed chain continues after the superclass sets visibility.
    super.show(show);
    return this;
  }

  @Override
  public HomePropositionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HomePropositionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards its arguments to the superclass and returns this, so calls chain on
   * this class.
   */
  @Override
  public HomePropositionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomePropositionItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomePropositionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomePropositionItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomePropositionItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomePropositionItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
