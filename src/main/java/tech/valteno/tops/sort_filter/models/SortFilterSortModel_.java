/*
 * Extends SortFilterSortModel with a chainable Epoxy model for the row that lists the sort
 * options. It works like the promotion model above, except that construction needs a
 * SchedulersFacade, which it passes to the superclass. Setters call onMutation before they write,
 * so changes made after addTo are refused. Four optional listeners receive bind, unbind and
 * visibility events. equals and hashCode cover the list, the relay and the title, plus whether
 * each listener is set, and they drive Epoxy's diffing and the debug checks.
 */
package tech.valteno.tops.sort_filter.models;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import tech.valteno.tops.R;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductSort;

public class SortFilterSortModel_ extends SortFilterSortModel
    implements GeneratedModel<EpoxyViewBindingHolder>, SortFilterSortModelBuilder {
  /**
   * These are optional callbacks, and null means nothing is told. Models compare them only by
   * whether they are set.
   */
  private OnModelBoundListener<SortFilterSortModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<SortFilterSortModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<SortFilterSortModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SortFilterSortModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  public SortFilterSortModel_(@NotNull(exception = Exception.class) SchedulersFacade schedulersFacade) {
    // The facade goes to the superclass unchanged, and this class keeps no reference of its own.
    super(schedulersFacade);
  }

  @Override
  public void addTo(EpoxyController epoxyController) {
    // Registers the model first, then records its state so the checks in handlePreBind and
    // handlePostBind can detect later changes.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SortFilterSortModel_)) return false;
    if (!super.equals(o)) return false;
    SortFilterSortModel_ that = (SortFilterSortModel_) o;
    // Listener fields count only as set or unset, so recreating a listener does not cause a
    // rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    // Uses List.equals, which compares element by element in order. A new list with equal sorts in
    // the same order matches, but a reordered one does not.
    if (listOfTopsProductSort != null ? !listOfTopsProductSort.equals(that.listOfTopsProductSort) : that.listOfTopsProductSort != null) return false;
    if (tapSortByButtonRelay != null ? !tapSortByButtonRelay.equals(that.tapSortByButtonRelay) : that.tapSortByButtonRelay != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches the presence-only rule in equals.
    // For example, with no listeners and all three properties null, the result is super.hashCode()
    // times 31^7.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (listOfTopsProductSort != null ? listOfTopsProductSort.hashCode() : 0);
    result = 31 * result + (tapSortByButtonRelay != null ? tapSortByButtonRelay.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base description follows the closing brace.
    return "SortFilterSortModel_{" +
        "listOfTopsProductSort=" + listOfTopsProductSort +
        ", tapSortByButtonRelay=" + tapSortByButtonRelay +
        ", title=" + title +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener fires before validation, so a change made inside it is still caught.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches a setter called after addTo and before the row is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SortFilterSortModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SortFilterSortModel_ listOfTopsProductSort(List<TopsProductSort> listOfTopsProductSort) {
    // onMutation runs before the assignment, so an already added model can refuse the change. The
    // other setters follow the same pattern.
    onMutation();
    this.listOfTopsProductSort = listOfTopsProductSort;
    return this;
  }

  @Override
  public SortFilterSortModel_ onBind(
      OnModelBoundListener<SortFilterSortModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public SortFilterSortModel_ onUnbind(
      OnModelUnboundListener<SortFilterSortModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public SortFilterSortModel_ reset() {
    // Nulls the seven fields this class manages, then resets the base state, without calling
    // onMutation.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.listOfTopsProductSort = null;
    this.tapSortByButtonRelay = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public SortFilterSortModel_ tapSortByButtonRelay(
      PublishRelay<TopsProductSort> tapSortByButtonRelay) {
    onMutation();
    this.tapSortByButtonRelay = tapSortByButtonRelay;
    return this;
  }

  @Override
  public SortFilterSortModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public SortFilterSortModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SortFilterSortModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SortFilterSortModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Getters skip onMutation, so they can be read at any time.
   */
  public List<TopsProductSort> listOfTopsProductSort() {
    return this.listOfTopsProductSort;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told before the base class handles the visibility change.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SortFilterSortModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public PublishRelay<TopsProductSort> tapSortByButtonRelay() {
    return this.tapSortByButtonRelay;
  }

  public String title() {
    return this.title;
  }

  @Override
  public SortFilterSortModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortFilterSortModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SortFilterSortModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortFilterSortModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public SortFilterSortModel_ id(long id) {
    // Each id overload delegates to the base id and returns this typed as SortFilterSortModel_.
    super.id(id);
    return this;
  }

  @Override
  public SortFilterSortModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SortFilterSortModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SortFilterSortModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SortFilterSortModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SortFilterSortModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The base class uses this layout unless layout() has set another one.
    return R.layout.list_item_sort_filter_sort;
  }
}
