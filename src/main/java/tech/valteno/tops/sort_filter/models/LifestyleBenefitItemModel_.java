/*
 * Epoxy model for a lifestyle-benefit filter row. It holds the three relays, the filter and the
 * sort-filter type it inherits from LifestyleBenefitItemModel, plus optional bind, unbind and
 * visibility listeners, and gives each one a chainable setter and a getter. Each setter that
 * writes a field here calls onMutation before the write. handlePreBind and handlePostBind call
 * validateStateHasNotChangedSinceAdded, so Epoxy reports a change made after addTo put the model
 * in a controller. equals and hashCode drive Epoxy's diffing: listeners count only by whether they
 * are set, while relays, filter and type count by value.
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

public class LifestyleBenefitItemModel_ extends LifestyleBenefitItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, LifestyleBenefitItemModelBuilder {
  /**
   * Optional callbacks, where null means none. Only whether each one is set takes part in equals
   * and hashCode, never which instance it is.
   */
  private OnModelBoundListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo registers the model, addWithDebugValidation ties it to this controller,
    // which gives the later validateStateHasNotChangedSinceAdded calls a baseline to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LifestyleBenefitItemModel_)) return false;
    if (!super.equals(o)) return false;
    LifestyleBenefitItemModel_ that = (LifestyleBenefitItemModel_) o;
    // Listeners compare by null-ness only. Two models that differ only in their listener lambdas
    // count as equal, so a new lambda on each build does not force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Relays, filter and type compare with their own equals, and a null field equals only another
    // null.
    if (tapLifestyleBenefitChipRelay != null ? !tapLifestyleBenefitChipRelay.equals(that.tapLifestyleBenefitChipRelay) : that.tapLifestyleBenefitChipRelay != null) return false;
    if (selectFilterLifestyleBenefitRelay != null ? !selectFilterLifestyleBenefitRelay.equals(that.selectFilterLifestyleBenefitRelay) : that.selectFilterLifestyleBenefitRelay != null) return false;
    if (tapLifestyleBenefitSelectRelay != null ? !tapLifestyleBenefitSelectRelay.equals(that.tapLifestyleBenefitSelectRelay) : that.tapLifestyleBenefitSelectRelay != null) return false;
    if (lifestyleBenefitFilter != null ? !lifestyleBenefitFilter.equals(that.lifestyleBenefitFilter) : that.lifestyleBenefitFilter != null) return false;
    if (sortFilterType != null ? !sortFilterType.equals(that.sortFilterType) : that.sortFilterType != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener step adds 1 if set and 0 if not. With a parent hash h and only
    // boundListener set, the result after this line is 31*h+1, and each later step multiplies by
    // 31 again before adding.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (tapLifestyleBenefitChipRelay != null ? tapLifestyleBenefitChipRelay.hashCode() : 0);
    _result = 31 * _result + (selectFilterLifestyleBenefitRelay != null ? selectFilterLifestyleBenefitRelay.hashCode() : 0);
    _result = 31 * _result + (tapLifestyleBenefitSelectRelay != null ? tapLifestyleBenefitSelectRelay.hashCode() : 0);
    _result = 31 * _result + (lifestyleBenefitFilter != null ? lifestyleBenefitFilter.hashCode() : 0);
    _result = 31 * _result + (sortFilterType != null ? sortFilterType.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the five model fields but no listeners, then appends the parent's string.
    return "LifestyleBenefitItemModel_{" +
        "tapLifestyleBenefitChipRelay=" + tapLifestyleBenefitChipRelay +
        ", selectFilterLifestyleBenefitRelay=" + selectFilterLifestyleBenefitRelay +
        ", tapLifestyleBenefitSelectRelay=" + tapLifestyleBenefitSelectRelay +
        ", lifestyleBenefitFilter=" + lifestyleBenefitFilter +
        ", sortFilterType=" + sortFilterType +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes this model during
    // bind is reported with the position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before the view is bound, catching a setter called on the model after addTo and before
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * This override, like layout, show, spanSizeOverride and the id overloads, only narrows the
   * return type so chained calls stay on this class.
   */
  @Override
  public LifestyleBenefitItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ lifestyleBenefitFilter(
      TopsProductFilter lifestyleBenefitFilter) {
    // onMutation runs before the write so Epoxy can flag a change made after this model was added
    // to a controller.
    onMutation();
    this.lifestyleBenefitFilter = lifestyleBenefitFilter;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ onBind(
      OnModelBoundListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ onUnbind(
      OnModelUnboundListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ reset() {
    // Nulls the four listeners and the five model fields, then lets super.reset clear the base
    // model's state. Unlike the setters, reset makes no onMutation call.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.tapLifestyleBenefitChipRelay = null;
    this.selectFilterLifestyleBenefitRelay = null;
    this.tapLifestyleBenefitSelectRelay = null;
    this.lifestyleBenefitFilter = null;
    this.sortFilterType = null;
    super.reset();
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ selectFilterLifestyleBenefitRelay(
      PublishRelay<FilterTracking> selectFilterLifestyleBenefitRelay) {
    onMutation();
    this.selectFilterLifestyleBenefitRelay = selectFilterLifestyleBenefitRelay;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ sortFilterType(SortFilterType sortFilterType) {
    onMutation();
    this.sortFilterType = sortFilterType;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ tapLifestyleBenefitChipRelay(
      PublishRelay<TopsProductFilter> tapLifestyleBenefitChipRelay) {
    onMutation();
    this.tapLifestyleBenefitChipRelay = tapLifestyleBenefitChipRelay;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ tapLifestyleBenefitSelectRelay(
      PublishRelay<TopsProductFilterItem> tapLifestyleBenefitSelectRelay) {
    onMutation();
    this.tapLifestyleBenefitSelectRelay = tapLifestyleBenefitSelectRelay;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used as the layout unless layout(int) sets another one.
    return R.layout.list_item_lifestyle_benefit_item;
  }

  @Override
  public LifestyleBenefitItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The unbound listener is called only after super.unbind has finished its own work, and
    // receives this model and the same holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Getters return the stored reference as it is, null if the matching setter was never called or
   * reset ran.
   */
  public TopsProductFilter lifestyleBenefitFilter() {
    return lifestyleBenefitFilter;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The visibility listener is called before the parent's handler and gets this model, the
    // holder and the four sizes. The parameter order differs from this method's own.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // As above, the state listener is notified first and the parent handler runs after it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PublishRelay<FilterTracking> selectFilterLifestyleBenefitRelay() {
    return selectFilterLifestyleBenefitRelay;
  }

  @Override
  public LifestyleBenefitItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SortFilterType sortFilterType() {
    return sortFilterType;
  }

  public PublishRelay<TopsProductFilter> tapLifestyleBenefitChipRelay() {
    return tapLifestyleBenefitChipRelay;
  }

  public PublishRelay<TopsProductFilterItem> tapLifestyleBenefitSelectRelay() {
    return tapLifestyleBenefitSelectRelay;
  }

  @Override
  public LifestyleBenefitItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LifestyleBenefitItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public LifestyleBenefitItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
