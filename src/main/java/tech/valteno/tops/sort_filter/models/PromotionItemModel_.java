/*
 * Extends PromotionItemModel with a chainable Epoxy model for the promotion row of the sort and
 * filter screen. Each setter calls onMutation() before it stores its value, so a model that has
 * already been added to a controller can refuse the change. The three relays, promotionsFilter and
 * sortFilterType are inherited fields. This class adds four optional listeners and passes bind,
 * unbind and visibility callbacks on to them. The usual order is to create the model, set an id
 * and its properties, then call addTo. equals and hashCode decide when Epoxy's diff rebinds the
 * row, and the debug checks use them to spot later changes.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.productlist.model.TopsProductFilter;
import tech.valteno.tops.productlist.model.TopsProductFilterItem;
import tech.valteno.tops.sort_filter.constants.SortFilterType;
import tech.valteno.tops.sort_filter.event.FilterTracking;

public class PromotionItemModel_ extends PromotionItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, PromotionItemModelBuilder {
  /**
   * These are optional callbacks, and null means nothing is told. In equals and hashCode they
   * count only as set or unset, so replacing one listener with another does not make two models
   * differ.
   */
  private OnModelBoundListener<PromotionItemModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<PromotionItemModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<PromotionItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PromotionItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The base addTo registers the model first. addWithDebugValidation then records its state,
    // which the validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind
    // compare against.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PromotionItemModel_)) return false;
    // The superclass check runs first, so base state such as the id and layout must already match
    // before this class's own fields are compared.
    if (!super.equals(o)) return false;
    PromotionItemModel_ that = (PromotionItemModel_) o;
    // Listeners are compared only by whether they are present, not by identity. Two models with
    // different listener instances but the same data still compare equal.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    // Relays and data are compared null-safely with their own equals. A null field matches only
    // another null.
    if (tapPromotionChipRelay != null ? !tapPromotionChipRelay.equals(that.tapPromotionChipRelay) : that.tapPromotionChipRelay != null) return false;
    if (selectFilterPromotionRelay != null ? !selectFilterPromotionRelay.equals(that.selectFilterPromotionRelay) : that.selectFilterPromotionRelay != null) return false;
    if (tapPromotionSelectRelay != null ? !tapPromotionSelectRelay.equals(that.tapPromotionSelectRelay) : that.tapPromotionSelectRelay != null) return false;
    if (promotionsFilter != null ? !promotionsFilter.equals(that.promotionsFilter) : that.promotionsFilter != null) return false;
    if (sortFilterType != null ? !sortFilterType.equals(that.sortFilterType) : that.sortFilterType != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field for field. Each listener adds 1 if set and 0 if not, which keeps the
    // hash consistent with the presence-only comparison. For example, with all nine fields null
    // the result is super.hashCode() times 31^9.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (tapPromotionChipRelay != null ? tapPromotionChipRelay.hashCode() : 0);
    result = 31 * result + (selectFilterPromotionRelay != null ? selectFilterPromotionRelay.hashCode() : 0);
    result = 31 * result + (tapPromotionSelectRelay != null ? tapPromotionSelectRelay.hashCode() : 0);
    result = 31 * result + (promotionsFilter != null ? promotionsFilter.hashCode() : 0);
    result = 31 * result + (sortFilterType != null ? sortFilterType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text. The base description comes after the closing brace.
    return "PromotionItemModel_{" +
        "tapPromotionChipRelay=" + tapPromotionChipRelay +
        ", selectFilterPromotionRelay=" + selectFilterPromotionRelay +
        ", tapPromotionSelectRelay=" + tapPromotionSelectRelay +
        ", promotionsFilter=" + promotionsFilter +
        ", sortFilterType=" + sortFilterType +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener fires before validation, so a listener that changes the model during
    // binding is caught by the check below.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches a setter called after addTo and before binding, when the view would show values that
    // differ from what Epoxy diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromotionItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromotionItemModel_ onBind(
      OnModelBoundListener<PromotionItemModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a model that is already added can refuse the
    // change before any field is altered. Every setter below follows the same pattern.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public PromotionItemModel_ onUnbind(
      OnModelUnboundListener<PromotionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public PromotionItemModel_ promotionsFilter(TopsProductFilter promotionsFilter) {
    onMutation();
    this.promotionsFilter = promotionsFilter;
    return this;
  }

  @Override
  public PromotionItemModel_ reset() {
    // Clears all nine fields this class touches, then lets the base reset clear its own state.
    // Unlike the setters, it does not call onMutation.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.tapPromotionChipRelay = null;
    this.selectFilterPromotionRelay = null;
    this.tapPromotionSelectRelay = null;
    this.promotionsFilter = null;
    this.sortFilterType = null;
    super.reset();
    return this;
  }

  @Override
  public PromotionItemModel_ selectFilterPromotionRelay(
      PublishRelay<FilterTracking> selectFilterPromotionRelay) {
    onMutation();
    this.selectFilterPromotionRelay = selectFilterPromotionRelay;
    return this;
  }

  @Override
  public PromotionItemModel_ sortFilterType(SortFilterType sortFilterType) {
    onMutation();
    this.sortFilterType = sortFilterType;
    return this;
  }

  @Override
  public PromotionItemModel_ tapPromotionChipRelay(PublishRelay<TopsProductFilter> tapPromotionChipRelay) {
    onMutation();
    this.tapPromotionChipRelay = tapPromotionChipRelay;
    return this;
  }

  @Override
  public PromotionItemModel_ tapPromotionSelectRelay(
      PublishRelay<TopsProductFilterItem> tapPromotionSelectRelay) {
    onMutation();
    this.tapPromotionSelectRelay = tapPromotionSelectRelay;
    return this;
  }

  @Override
  public PromotionItemModel_ layout(@LayoutRes int layoutRes) {
    // layout, show, hide and spanSizeOverride only delegate, and return this typed as
    // PromotionItemModel_ so chains keep the concrete type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromotionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromotionItemModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first and the listener is told afterwards. This is the reverse of the
    // visibility callbacks below.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener sees the change before the base class handles it.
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

  /**
   * Getters skip onMutation, so reading stays allowed after the model has been added.
   */
  public TopsProductFilter promotionsFilter() {
    return this.promotionsFilter;
  }

  public PublishRelay<FilterTracking> selectFilterPromotionRelay() {
    return this.selectFilterPromotionRelay;
  }

  @Override
  public PromotionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SortFilterType sortFilterType() {
    return this.sortFilterType;
  }

  public PublishRelay<TopsProductFilter> tapPromotionChipRelay() {
    return this.tapPromotionChipRelay;
  }

  public PublishRelay<TopsProductFilterItem> tapPromotionSelectRelay() {
    return this.tapPromotionSelectRelay;
  }

  @Override
  public PromotionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PromotionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PromotionItemModel_ id(long id) {
    // Each id overload passes its arguments to the base id and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PromotionItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromotionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromotionItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PromotionItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The base class uses this layout unless layout() has set another one.
    return R.layout.list_item_promotion_item;
  }
}
