/*
 * Holds a sort-list row for Epoxy. The sort options and tap relay live on the parent
 * SortItemModel, and this class adds optional bind, unbind and visibility listeners, all set
 * through chained setters. Each setter calls onMutation before it writes. addTo registers the
 * model with debug validation, so the state recorded when the model joins a controller is checked
 * again before and after each bind. Equality decides whether Epoxy rebinds a row: the list and
 * relay count by value, and the four listeners count only by whether they are set.
 */
package tech.valteno.tops.sort_filter.models;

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

import java.util.List;

import org.jetbrains.annotations.NotNull;

import tech.valteno.tops.R;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductSort;

public class SortItemModel_ extends SortItemModel implements GeneratedModel<EpoxyViewBindingHolder>, SortItemModelBuilder {
  /**
   * Optional callbacks, each called only when non-null; reset sets all four back to null.
   */
  private OnModelBoundListener<SortItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SortItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SortItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SortItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The schedulers go straight to SortItemModel; this class keeps no field for them.
   */
  public SortItemModel_(@NotNull SchedulersFacade schedulers) {
    super(schedulers);
  }

  /**
   * The parent adds the model first, then the model is recorded for debug validation, which lets
   * handlePreBind and handlePostBind detect later state changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners count only by presence, so two models with different non-null bound listeners are
   * equal when list and relay match, and swapping a lambda alone causes no rebind. Example: if a
   * has onBind set and b has none, the first check sees false != true and returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SortItemModel_)) return false;
    if (!super.equals(o)) return false;
    SortItemModel_ that = (SortItemModel_) o;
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
    // Null-safe: both null matches, one null mismatches, and otherwise List.equals compares the
    // options in order.
    if (listOfTopsProductSort != null ? !listOfTopsProductSort.equals(that.listOfTopsProductSort) : that.listOfTopsProductSort != null) {
      return false;
    }
    if (tapSortButtonRelay != null ? !tapSortButtonRelay.equals(that.tapSortButtonRelay) : that.tapSortButtonRelay != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike: each listener adds 1 or 0, and list and relay add
   * their hash or 0; with only onBind set, the first step gives 31 * base + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listOfTopsProductSort != null ? listOfTopsProductSort.hashCode() : 0);
    result = 31 * result + (tapSortButtonRelay != null ? tapSortButtonRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SortItemModel_{" +
        "listOfTopsProductSort=" + listOfTopsProductSort +
        ", tapSortButtonRelay=" + tapSortButtonRelay +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() was not called.
    return R.layout.list_item_sort_item;
  }

  /**
   * The bound listener runs after binding, then the state is checked again, so a listener that
   * changes this model's fields is reported with this message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, checks that the model still matches the state recorded when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder object, final EpoxyViewBindingHolder viewBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Wrappers like this one only narrow the return type, so chaining keeps the SortItemModel_ type.
   */
  @Override
  public SortItemModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation runs before the assignment, so Epoxy can reject the change on a model already added
   * to a controller without the field having changed.
   */
  @Override
  public SortItemModel_ listOfTopsProductSort(List<TopsProductSort> listOfTopsProductSort) {
    onMutation();
    this.listOfTopsProductSort = listOfTopsProductSort;
    return this;
  }

  /**
   * Plain getter with no mutation check; it returns the stored list reference.
   */
  public List<TopsProductSort> listOfTopsProductSort() {
    return this.listOfTopsProductSort;
  }

  @Override
  public SortItemModel_ onBind(
      OnModelBoundListener<SortItemModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SortItemModel_ onUnbind(
      OnModelUnboundListener<SortItemModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Nulls the list, the relay and all four listeners, then lets the parent reset its own state.
   */
  @Override
  public SortItemModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listOfTopsProductSort = null;
    this.tapSortButtonRelay = null;
    super.reset();
    return this;
  }

  @Override
  public SortItemModel_ tapSortButtonRelay(PublishRelay<TopsProductSort> tapSortButtonRelay) {
    onMutation();
    this.tapSortButtonRelay = tapSortButtonRelay;
    return this;
  }

  public PublishRelay<TopsProductSort> tapSortButtonRelay() {
    return this.tapSortButtonRelay;
  }

  @Override
  public SortItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SortItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SortItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SortItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The parent unbinds first, so the unbound listener runs after the parent's unbind has finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Here the listener runs before the parent's handler, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order: the listener runs first and gets the percentages and pixel sizes unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SortItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SortItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SortItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SortItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * The id overloads delegate to EpoxyModel, which turns the keys into the single long id used to
   * match rows.
   */
  @Override
  public SortItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SortItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SortItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SortItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SortItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SortItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
