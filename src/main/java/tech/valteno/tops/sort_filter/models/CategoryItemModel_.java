/*
 * Epoxy model subclass that adds chainable setters and getters for a category row's filter data,
 * event relays, sort/filter type, parent level and parent id, plus optional bind, unbind and
 * visibility listeners. Each setter calls onMutation before writing. equals and hashCode cover all
 * of these values, so Epoxy's diffing and its change validation see them. A model is configured
 * through the setters, added to a controller, then bound to an EpoxyViewBindingHolder. The pre-
 * and post-bind hooks check that the model has not changed since it was added.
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
import java.util.Map;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductFilter;
import tech.valteno.tops.productlist.model.TopsProductFilterItem;
import tech.valteno.tops.sort_filter.constants.SortFilterType;
import tech.valteno.tops.sort_filter.event.FilterTracking;

/**
 * Generated file. Do not modify! 
 */
public class CategoryItemModel_ extends CategoryItemModel implements GeneratedModel<EpoxyViewBindingHolder>, CategoryItemModelBuilder {
  /**
   * Optional callbacks held per model. Each is null until set through its builder method, and only
   * its presence, not its identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<CategoryItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation lets Epoxy check this model
    // against the controller and record its state for the later change checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once and a different class fails. The parent's comparison must then
    // pass before this model's own values are compared.
    if (this == o) return true;
    if (!(o instanceof CategoryItemModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryItemModel_ that = (CategoryItemModel_) o;
    // Listeners count only as set or unset. Two models whose bound listeners are different
    // non-null objects still compare equal, so swapping one listener for another does not by
    // itself make Epoxy see a changed model.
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
    // Each reference field is compared null-safely: two nulls match, one null against a value
    // fails, and otherwise the field's own equals decides.
    if (mapOfCategoryFilters != null ? !mapOfCategoryFilters.equals(that.mapOfCategoryFilters) : that.mapOfCategoryFilters != null) {
      return false;
    }
    if (tapCategoryCheckboxRelay != null ? !tapCategoryCheckboxRelay.equals(that.tapCategoryCheckboxRelay) : that.tapCategoryCheckboxRelay != null) {
      return false;
    }
    if (tapCategoryRelay != null ? !tapCategoryRelay.equals(that.tapCategoryRelay) : that.tapCategoryRelay != null) {
      return false;
    }
    if (selectFilterCategoryRelay != null ? !selectFilterCategoryRelay.equals(that.selectFilterCategoryRelay) : that.selectFilterCategoryRelay != null) {
      return false;
    }
    if (categoryFilter != null ? !categoryFilter.equals(that.categoryFilter) : that.categoryFilter != null) {
      return false;
    }
    if (sortFilterType != null ? !sortFilterType.equals(that.sortFilterType) : that.sortFilterType != null) {
      return false;
    }
    // parentLevel is a primitive int and is compared directly. parentId goes through its getter,
    // using the same null-safe rule as the fields above.
    if (getParentLevel() != that.getParentLevel()) {
      return false;
    }
    if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, so equal models hash alike. This is also the value Epoxy's
   * change validation compares with the hash taken when the model was added.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0. For example, with a parent hash of 7 and only the bound listener
    // set, these four lines give 7*31+1 = 218, then 6758, 209498 and 6494438.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mapOfCategoryFilters != null ? mapOfCategoryFilters.hashCode() : 0);
    result = 31 * result + (tapCategoryCheckboxRelay != null ? tapCategoryCheckboxRelay.hashCode() : 0);
    result = 31 * result + (tapCategoryRelay != null ? tapCategoryRelay.hashCode() : 0);
    result = 31 * result + (selectFilterCategoryRelay != null ? selectFilterCategoryRelay.hashCode() : 0);
    result = 31 * result + (categoryFilter != null ? categoryFilter.hashCode() : 0);
    result = 31 * result + (sortFilterType != null ? sortFilterType.hashCode() : 0);
    // The int is folded in as is, so parentLevel 0, the value after reset, adds nothing beyond the
    // multiply.
    result = 31 * result + getParentLevel();
    result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's string is appended after the closing
    // brace.
    return "CategoryItemModel_{" +
        "mapOfCategoryFilters=" + mapOfCategoryFilters +
        ", tapCategoryCheckboxRelay=" + tapCategoryCheckboxRelay +
        ", tapCategoryRelay=" + tapCategoryRelay +
        ", selectFilterCategoryRelay=" + selectFilterCategoryRelay +
        ", categoryFilter=" + categoryFilter +
        ", sortFilterType=" + sortFilterType +
        ", parentLevel=" + getParentLevel() +
        ", parentId=" + getParentId() +
        "}" + super.toString();
  }

  /**
   * Every setter follows one pattern: onMutation first, then the write, then return this so that
   * calls chain. The matching no-argument overload reads the value back.
   */
  @Override
  public CategoryItemModel_ mapOfCategoryFilters(
      Map<TopsProductFilterItem,? extends List<TopsProductFilterItem>> mapOfCategoryFilters) {
    // Runs before the assignment so that, with Epoxy's debug validation on, a change to a model
    // already added to a controller is rejected.
    onMutation();
    this.mapOfCategoryFilters = mapOfCategoryFilters;
    return this;
  }

  public Map<TopsProductFilterItem,? extends List<TopsProductFilterItem>> mapOfCategoryFilters(
      ) {
    return this.mapOfCategoryFilters;
  }

  @Override
  public CategoryItemModel_ tapCategoryCheckboxRelay(PublishRelay<TopsProductFilter> tapCategoryCheckboxRelay) {
    onMutation();
    this.tapCategoryCheckboxRelay = tapCategoryCheckboxRelay;
    return this;
  }

  public PublishRelay<TopsProductFilter> tapCategoryCheckboxRelay() {
    return this.tapCategoryCheckboxRelay;
  }

  @Override
  public CategoryItemModel_ tapCategoryRelay(PublishRelay<TopsProductFilterItem> tapCategoryRelay) {
    onMutation();
    this.tapCategoryRelay = tapCategoryRelay;
    return this;
  }

  public PublishRelay<TopsProductFilterItem> tapCategoryRelay() {
    return this.tapCategoryRelay;
  }

  @Override
  public CategoryItemModel_ selectFilterCategoryRelay(
      PublishRelay<List<FilterTracking>> selectFilterCategoryRelay) {
    onMutation();
    this.selectFilterCategoryRelay = selectFilterCategoryRelay;
    return this;
  }

  public PublishRelay<List<FilterTracking>> selectFilterCategoryRelay() {
    return this.selectFilterCategoryRelay;
  }

  @Override
  public CategoryItemModel_ categoryFilter(TopsProductFilter categoryFilter) {
    onMutation();
    this.categoryFilter = categoryFilter;
    return this;
  }

  public TopsProductFilter categoryFilter() {
    return this.categoryFilter;
  }

  @Override
  public CategoryItemModel_ sortFilterType(SortFilterType sortFilterType) {
    onMutation();
    this.sortFilterType = sortFilterType;
    return this;
  }

  public SortFilterType sortFilterType() {
    return this.sortFilterType;
  }

  /**
   * parentLevel and parentId are stored in the parent class, so these methods go through its
   * setters and getters rather than a field here.
   */
  @Override
  public CategoryItemModel_ parentLevel(int parentLevel) {
    onMutation();
    super.setParentLevel(parentLevel);
    return this;
  }

  public int parentLevel() {
    return super.getParentLevel();
  }

  @Override
  public CategoryItemModel_ parentId(String parentId) {
    onMutation();
    super.setParentId(parentId);
    return this;
  }

  public String parentId() {
    return super.getParentId();
  }

  /**
   * Listener setters also call onMutation, because a listener's presence is part of equals and
   * hashCode.
   */
  @Override
  public CategoryItemModel_ onBind(
      OnModelBoundListener<CategoryItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryItemModel_ onUnbind(
      OnModelUnboundListener<CategoryItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent's unbind work finishes before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Returns the model to its unconfigured state. Every field here is cleared, parentLevel becomes
   * 0 and parentId null, and then the parent resets its own state.
   */
  @Override
  public CategoryItemModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    mapOfCategoryFilters = null;
    tapCategoryCheckboxRelay = null;
    tapCategoryRelay = null;
    selectFilterCategoryRelay = null;
    categoryFilter = null;
    sortFilterType = null;
    super.setParentLevel(0);
    super.setParentId(null);
    super.reset();
    return this;
  }

  @Override
  public CategoryItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is notified before the parent's handler runs, the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Layout used when layout(int) has not set another one.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_category_item;
  }

  /**
   * These overloads only forward to the parent and return this typed as CategoryItemModel_, which
   * keeps builder chains on this type.
   */
  @Override
  public CategoryItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryItemModel_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public CategoryItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Before binding, compares the current state with the state recorded when the model was added,
    // and fails with this message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs first and the check follows, so a listener that changes the model
    // during the bind is caught with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
