/*
 * Extends CountryItemModel into a chainable model for one country filter row, holding three
 * PublishRelay outlets, the country filter, the sort/filter type and four optional bind, unbind
 * and visibility listeners. Every setter calls onMutation before writing its field. addTo
 * registers the model with debug validation, so the pre-bind and post-bind hooks can detect a
 * change made after the model was added. equals and hashCode compare the relays, filter and type
 * by value but the listeners only by presence, and this decides whether a rebuilt row counts as
 * changed.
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

public class CountryItemModel_ extends CountryItemModel implements GeneratedModel<EpoxyViewBindingHolder>, CountryItemModelBuilder {
  /**
   * Each listener field stays null until its setter below is called, and reset sets it back to
   * null; every hook checks for null before calling it.
   */
  private OnModelBoundListener<CountryItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CountryItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CountryItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CountryItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Read-side counterparts of the fluent setters; each returns the inherited field itself, so the
   * caller holds the same relay or filter object as the model.
   */
  public PublishRelay<TopsProductFilter> tapCountryChipRelay() {
    return tapCountryChipRelay;
  }

  public PublishRelay<FilterTracking> selectFilterCountryRelay() {
    return selectFilterCountryRelay;
  }

  public PublishRelay<TopsProductFilterItem> tapCountrySelectRelay() {
    return tapCountrySelectRelay;
  }

  public TopsProductFilter countryFilter() {
    return countryFilter;
  }

  public SortFilterType sortFilterType() {
    return sortFilterType;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after super.addTo and records the added state that
    // validateStateHasNotChangedSinceAdded later compares against; skipping it would disable that
    // check.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CountryItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CountryItemModel_ that = (CountryItemModel_) o;
    // Listeners count only by being set or not, so two models with different listener instances
    // but equal data and the same listener slots filled are equal.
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
    // Relays, filter and type use a null-safe equals: a null field matches only a null field on
    // the other model, otherwise the field's own equals decides.
    if (tapCountryChipRelay != null ? !tapCountryChipRelay.equals(that.tapCountryChipRelay) : that.tapCountryChipRelay != null) {
      return false;
    }
    if (selectFilterCountryRelay != null ? !selectFilterCountryRelay.equals(that.selectFilterCountryRelay) : that.selectFilterCountryRelay != null) {
      return false;
    }
    if (tapCountrySelectRelay != null ? !tapCountrySelectRelay.equals(that.tapCountrySelectRelay) : that.tapCountrySelectRelay != null) {
      return false;
    }
    if (countryFilter != null ? !countryFilter.equals(that.countryFilter) : that.countryFilter != null) {
      return false;
    }
    if (sortFilterType != null ? !sortFilterType.equals(that.sortFilterType) : that.sortFilterType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so each listener adds just 1 or 0 before the next multiply; for example a
    // super hash of 2 with only the bound listener set gives 31 * 2 + 1 = 63 at this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The same multiplier 31 continues here, now folding in the value hashes of the relays, filter
    // and type, with 0 for any null field.
    final int prime = 31;
    result = prime * result + (tapCountryChipRelay != null ? tapCountryChipRelay.hashCode() : 0);
    result = prime * result + (selectFilterCountryRelay != null ? selectFilterCountryRelay.hashCode() : 0);
    result = prime * result + (tapCountrySelectRelay != null ? tapCountrySelectRelay.hashCode() : 0);
    result = prime * result + (countryFilter != null ? countryFilter.hashCode() : 0);
    result = prime * result + (sortFilterType != null ? sortFilterType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CountryItemModel_{"
        + "tapCountryChipRelay=" + tapCountryChipRelay
        + ", selectFilterCountryRelay=" + selectFilterCountryRelay
        + ", tapCountrySelectRelay=" + tapCountrySelectRelay
        + ", countryFilter=" + countryFilter
        + ", sortFilterType=" + sortFilterType
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a change the listener makes to this model
    // during the bind call is caught by the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches setter calls made after addTo but before this bind, using the state saved when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs first and the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CountryItemModel_ tapCountryChipRelay(
      PublishRelay<TopsProductFilter> tapCountryChipRelay) {
    // onMutation runs before the write so the change is checked against the model's added state;
    // the same order is kept in every setter below.
    onMutation();
    this.tapCountryChipRelay = tapCountryChipRelay;
    return this;
  }

  @Override
  public CountryItemModel_ selectFilterCountryRelay(
      PublishRelay<FilterTracking> selectFilterCountryRelay) {
    onMutation();
    this.selectFilterCountryRelay = selectFilterCountryRelay;
    return this;
  }

  @Override
  public CountryItemModel_ tapCountrySelectRelay(
      PublishRelay<TopsProductFilterItem> tapCountrySelectRelay) {
    onMutation();
    this.tapCountrySelectRelay = tapCountrySelectRelay;
    return this;
  }

  @Override
  public CountryItemModel_ countryFilter(TopsProductFilter countryFilter) {
    onMutation();
    this.countryFilter = countryFilter;
    return this;
  }

  @Override
  public CountryItemModel_ sortFilterType(SortFilterType sortFilterType) {
    onMutation();
    this.sortFilterType = sortFilterType;
    return this;
  }

  @Override
  public CountryItemModel_ onBind(
      OnModelBoundListener<CountryItemModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CountryItemModel_ onUnbind(
      OnModelUnboundListener<CountryItemModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CountryItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountryItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CountryItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountryItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is told first, then the base class gets the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CountryItemModel_ show() {
    // Each override here and below only delegates to the base method and returns this typed as
    // CountryItemModel_, so a chain of builder calls keeps access to the country-specific setters.
    super.show();
    return this;
  }

  @Override
  public CountryItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountryItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CountryItemModel_ reset() {
    // Clears every field of this model, listeners included, before the base reset; unlike the
    // setters it does not call onMutation.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    tapCountryChipRelay = null;
    selectFilterCountryRelay = null;
    tapCountrySelectRelay = null;
    countryFilter = null;
    sortFilterType = null;
    super.reset();
    return this;
  }

  @Override
  public CountryItemModel_ spanSizeOverride(
      @Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CountryItemModel_ id(long id) {
    // The id overloads all delegate to the base id methods; only the returned type changes.
    super.id(id);
    return this;
  }

  @Override
  public CountryItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CountryItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountryItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountryItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CountryItemModel_ id(@Nullable CharSequence key1, long key2Id) {
    super.id(key1, key2Id);
    return this;
  }

  @Override
  public CountryItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout unless layout(int) sets another one.
    return R.layout.list_item_country_item;
  }
}
