/*
 * An Epoxy list model for a product-grid placeholder row, built on
 * InstantSearchProductGridPlaceholderModel. It adds four optional lifecycle listeners and Epoxy's
 * debug change checks. Setters call onMutation before they store anything. addTo records the
 * model's state, and handlePreBind and handlePostBind check it again, so a model must not change
 * once it is added to a controller. equals and hashCode see each listener only as present or
 * absent. Bind, unbind and visibility callbacks pass through to the matching listener when one is
 * set.
 */
package tech.valteno.tops.instantsearch.controller.model;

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

public class InstantSearchProductGridPlaceholderModel_ extends InstantSearchProductGridPlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, InstantSearchProductGridPlaceholderModelBuilder {
  /**
   * Runs after every bind with the holder and the adapter position. When it is null,
   * handlePostBind skips the call.
   */
  private OnModelBoundListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> boundListener;

  /**
   * Runs only after super.unbind has finished with the holder. When it is null, nothing extra
   * happens.
   */
  private OnModelUnboundListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> unboundListener;

  /**
   * Gets Epoxy's visibility state code before the parent class handles it.
   */
  private OnModelVisibilityStateChangedListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> visibilityStateListener;

  /**
   * Gets the visible percentages and the top and bottom edges before the parent class handles
   * them.
   */
  private OnModelVisibilityChangedListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InstantSearchProductGridPlaceholderModel_)) {
      return false;
    }
    // The parent's fields, such as id and layout, must match before the listener fields are looked
    // at.
    if (!super.equals(o)) {
      return false;
    }
    InstantSearchProductGridPlaceholderModel_ that = (InstantSearchProductGridPlaceholderModel_) o;
    // Listeners count only as present or absent. Two models with different non-null bound
    // listeners are still equal, so passing a new lambda on each rebuild does not make Epoxy see a
    // change.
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
    // Each listener adds 1 if set and 0 if not. If super gives h and no listener is set, the
    // result is h*31^4 = 923521h. If only boundListener is set, it becomes 923521h + 29791.
    // Overflow wraps as in any int arithmetic.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no fields of its own to print, so the output is the class name with empty braces
    // followed by the parent's text.
    return "InstantSearchProductGridPlaceholderModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the state check, so a change made by the listener during bind is
    // reported for this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder bindingHolder,
      final int position) {
    // Catches changes made after addTo but before this bind starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ onBind(
      OnModelBoundListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // Runs first so that a model already added to a controller is flagged before the listener
    // field changes its hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ onUnbind(
      OnModelUnboundListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ reset() {
    // Listener fields are cleared before the parent reset, which leaves equals and hashCode as
    // they are for a new instance.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder only after that work is done.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was never called. Calling layout(int) replaces it.
    return R.layout.list_item_product_grid_placeholder;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder object) {
    // The listener sees the values before the parent class does.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ show(boolean show) {
    // show(false) has the same effect as hide(), and show(true) the same as show(). Each returns
    // this concrete type for chaining.
    super.show(show);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InstantSearchProductGridPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ id(long id) {
    // Each id overload calls the matching parent method and returns this type, so chained calls
    // keep access to the listener setters. Ids should differ between models in one build.
    super.id(id);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InstantSearchProductGridPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
