/*
 * Describes one list row that shows a total count and its title. A chainable builder sets the two
 * strings and optional bound, unbound and visibility listeners; each setter calls onMutation first
 * and returns this. After addTo the model's state is recorded, and handlePreBind and
 * handlePostBind check it again through hashCode, so equals and hashCode must cover every field.
 * The row inflates view_total_count unless layout() picks another resource, and reset returns
 * every field to null.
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

public class TotalCountItemModel_ extends TotalCountItemModel implements GeneratedModel<EpoxyViewBindingHolder>, TotalCountItemModelBuilder {
  /**
   * Listener fields take part in equals and hashCode only through whether they are null, so
   * replacing one set listener with another leaves the model equal.
   */
  private OnModelBoundListener<TotalCountItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<TotalCountItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<TotalCountItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<TotalCountItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the model is already attached when its state is recorded for
    // the later checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}

    if (!(o instanceof TotalCountItemModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    TotalCountItemModel_ that = (TotalCountItemModel_) o;
    // Listeners are compared only by presence: two models that each have any bound listener match
    // here, while one with a listener and one without do not.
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
    // This is a null-safe comparison: two null counts are equal, but a null count and a non-null
    // count are not.
    if (getTotalCount() != null ? !getTotalCount().equals(that.getTotalCount()) : that.getTotalCount() != null) {
      return false;
    }
    if (getTotalCountTitle() != null ? !getTotalCountTitle().equals(that.getTotalCountTitle()) : that.getTotalCountTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, which matches equals. For example, with a
    // parent hash of 7 and only a bound listener set, this step gives 31*7+1 = 218.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The bind-time checks compare this value with the one recorded at add time, so a field left
    // out of it could change without being noticed.
    result = 31 * result + (getTotalCount() != null ? getTotalCount().hashCode() : 0);
    result = 31 * result + (getTotalCountTitle() != null ? getTotalCountTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two text values are printed, not the listeners, and the parent's description is
    // appended after the closing brace.
    return "TotalCountItemModel_{"
        + "totalCount=" + getTotalCount()
        + ", totalCountTitle=" + getTotalCountTitle()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is caught by the validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // This catches edits made between addTo and binding, before the holder is used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TotalCountItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TotalCountItemModel_ onBind(
      OnModelBoundListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment so the library can flag a change to a model that was
    // already added to a controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TotalCountItemModel_ onUnbind(
      OnModelUnboundListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TotalCountItemModel_ reset() {
    // The four listeners and both strings are cleared, the strings through the parent setters, and
    // then the parent resets its own state, so a reused instance starts empty.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.setTotalCount(null);
    super.setTotalCountTitle(null);
    super.reset();
    return this;
  }

  @Override
  public TotalCountItemModel_ totalCount(String totalCount) {
    onMutation();
    super.setTotalCount(totalCount);
    return this;
  }

  public String totalCount() {
    return super.getTotalCount();
  }

  @Override
  public TotalCountItemModel_ totalCountTitle(String totalCountTitle) {
    onMutation();
    super.setTotalCountTitle(totalCountTitle);
    return this;
  }

  public String totalCountTitle() {
    return super.getTotalCountTitle();
  }

  @Override
  public TotalCountItemModel_ id(long id) {
    // Each id overload forwards to the parent and returns this so calls can be chained; the id is
    // how the controller tells rows apart across rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public TotalCountItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TotalCountItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TotalCountItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TotalCountItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TotalCountItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The controller uses this layout when layout() has not been called with another resource.
    return R.layout.view_total_count;
  }

  @Override
  public TotalCountItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TotalCountItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TotalCountItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TotalCountItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the unbound listener runs after the parent's own unbind
    // handling.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TotalCountItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TotalCountItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TotalCountItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (visibilityListener != null) {
      // The custom listener fires before the parent's own handling of the same visibility event.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // As with visibility changes, the listener is told of the new state before the parent handles
    // it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
