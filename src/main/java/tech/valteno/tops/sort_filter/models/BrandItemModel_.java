/*
 * Epoxy model for one brand row, built on BrandItemModel. It adds chainable setters for the row's
 * filter, sort/filter type, three PublishRelays and four lifecycle listeners, and uses
 * list_item_brand_item as the default layout. Every setter calls onMutation before writing, and
 * handlePreBind and handlePostBind check the state around binding, so Epoxy's debug validation can
 * report changes made after the model was added. equals and hashCode compare the data and relays
 * by value but the listeners only by whether they are set; Epoxy's diffing relies on this to
 * decide whether a row must rebind.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductFilter;
import tech.valteno.tops.productlist.model.TopsProductFilterItem;
import tech.valteno.tops.sort_filter.constants.SortFilterType;
import tech.valteno.tops.sort_filter.event.FilterTracking;

/**
 * A convenience class to create and configure an Epoxy model in one line.
 */
public class BrandItemModel_ extends BrandItemModel implements GeneratedModel<EpoxyViewBindingHolder>,
    BrandItemModelBuilder {
  /**
   * The four listeners live here rather than in the parent; each matching hook below calls its
   * listener and skips it when null.
   */
  private OnModelBoundListener<BrandItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BrandItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BrandItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BrandItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public BrandItemModel_() {
    super();
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation lets Epoxy record the model's
    // state at add time for the later validateStateHasNotChangedSinceAdded checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a BrandItemModel_, including a plain BrandItemModel, is never equal.
    if (!(o instanceof BrandItemModel_)) {
      return false;
    }
    // The parent's equals settles the inherited state before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    BrandItemModel_ that = (BrandItemModel_) o;
    // Listeners count only by presence: two models with different non-null onBind listeners still
    // compare equal, so swapping a lambda alone does not make the row differ.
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
    // Relays, filter and type use their own equals; two nulls match, while one null against a
    // value does not.
    if (tapBrandRelay != null ? !tapBrandRelay.equals(that.tapBrandRelay) : that.tapBrandRelay != null) {
      return false;
    }
    if (tapBrandSelectRelay != null ? !tapBrandSelectRelay.equals(that.tapBrandSelectRelay) : that.tapBrandSelectRelay != null) {
      return false;
    }
    if (selectFilterBrandRelay != null ? !selectFilterBrandRelay.equals(that.selectFilterBrandRelay) : that.selectFilterBrandRelay != null) {
      return false;
    }
    if (brandFilter != null ? !brandFilter.equals(that.brandFilter) : that.brandFilter != null) {
      return false;
    }
    if (sortFilterType != null ? !sortFilterType.equals(that.sortFilterType) : that.sortFilterType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, the other fields add their hash or 0 for null,
    // folded in with the multiply-by-31 step. For example, with only onBind set, the four listener
    // steps take a parent hash h to 923521h + 29791 before the data fields are added. The int
    // arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tapBrandRelay != null ? tapBrandRelay.hashCode() : 0);
    result = 31 * result + (tapBrandSelectRelay != null ? tapBrandSelectRelay.hashCode() : 0);
    result = 31 * result + (selectFilterBrandRelay != null ? selectFilterBrandRelay.hashCode() : 0);
    result = 31 * result + (brandFilter != null ? brandFilter.hashCode() : 0);
    result = 31 * result + (sortFilterType != null ? sortFilterType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the parent's text follows the closing brace.
    return "BrandItemModel_{" +
        "tapBrandRelay=" + tapBrandRelay +
        ", tapBrandSelectRelay=" + tapBrandSelectRelay +
        ", selectFilterBrandRelay=" + selectFilterBrandRelay +
        ", brandFilter=" + brandFilter +
        ", sortFilterType=" + sortFilterType +
        "}" + super.toString();
  }

  @Override
  public BrandItemModel_ brandFilter(TopsProductFilter brandFilter) {
    // onMutation runs before the write, here and in every setter below, so if validation rejects
    // the change the field keeps its old value.
    onMutation();
    this.brandFilter = brandFilter;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding, with the message Epoxy reports when the state differs from what was
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener fires first, then the state check runs again, so a change made by the
    // listener or during bind is caught.
    OnModelBoundListener<BrandItemModel_, EpoxyViewBindingHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandItemModel_ onBind(
      OnModelBoundListener<BrandItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandItemModel_ onUnbind(
      OnModelUnboundListener<BrandItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ reset() {
    // Clears every field this class adds, listeners included, before the parent resets its own
    // state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    tapBrandRelay = null;
    tapBrandSelectRelay = null;
    selectFilterBrandRelay = null;
    brandFilter = null;
    sortFilterType = null;
    super.reset();
    return this;
  }

  @Override
  public BrandItemModel_ selectFilterBrandRelay(PublishRelay<FilterTracking> selectFilterBrandRelay) {
    onMutation();
    this.selectFilterBrandRelay = selectFilterBrandRelay;
    return this;
  }

  @Override
  public BrandItemModel_ sortFilterType(SortFilterType sortFilterType) {
    onMutation();
    this.sortFilterType = sortFilterType;
    return this;
  }

  @Override
  public BrandItemModel_ tapBrandRelay(PublishRelay<TopsProductFilter> tapRelay) {
    onMutation();
    this.tapBrandRelay = tapRelay;
    return this;
  }

  @Override
  public BrandItemModel_ tapBrandSelectRelay(PublishRelay<TopsProductFilterItem> tapItemRelay) {
    onMutation();
    this.tapBrandSelectRelay = tapItemRelay;
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds before the listener fires, the reverse of handlePostBind, where the
    // listener follows the bind.
    super.unbind(object);
    OnModelUnboundListener<BrandItemModel_, EpoxyViewBindingHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @SuppressWarnings({
      "unchecked"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // The listener is told first, then the parent. The listener takes its arguments as model,
    // view, state, so the order differs from this method's.
    OnModelVisibilityStateChangedListener<BrandItemModel_, EpoxyViewBindingHolder> listener = onVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings({
      "unchecked"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Same order as the state hook: the listener gets the model and view followed by the four
    // measurements, then the parent is called.
    OnModelVisibilityChangedListener<BrandItemModel_, EpoxyViewBindingHolder> listener = onVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to the parent and returns this typed as BrandItemModel_, so the
   * chain keeps the brand setters available; hide, show, layout and spanSizeOverride above do the
   * same.
   */
  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ id(@Nullable CharSequence key1, long id) {
    super.id(key1, id);
    return this;
  }

  @Override
  @SuppressWarnings({
      "unchecked"
  })
  public BrandItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Epoxy uses this layout when none has been set through layout(int).
    return R.layout.list_item_brand_item;
  }

  /**
   * Plain getters that skip onMutation; each field is null until its setter is called and again
   * after reset.
   */
  public TopsProductFilter brandFilter() {
    return brandFilter;
  }

  public PublishRelay<TopsProductFilter> tapBrandRelay() {
    return tapBrandRelay;
  }

  public PublishRelay<TopsProductFilterItem> tapBrandSelectRelay() {
    return tapBrandSelectRelay;
  }

  public PublishRelay<FilterTracking> selectFilterBrandRelay() {
    return selectFilterBrandRelay;
  }

  public SortFilterType sortFilterType() {
    return sortFilterType;
  }
}
