/*
 * Configures one seasonal home header list item for an Epoxy RecyclerView. Chained setters store a
 * header type, a String relay and a SeasonalStyle on the HomeHeaderSeasonalModel base, and each
 * setter first calls onMutation. addTo records the model's hash, and the pre-bind and post-bind
 * hooks check that it is unchanged. equals and hashCode cover these three fields plus listener
 * presence for diffing, and optional listeners are forwarded around the base bind, unbind and
 * visibility callbacks.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.SeasonalStyle;
import tech.valteno.tops.home.model.constant.HomeHeaderType;

public class HomeHeaderSeasonalModel_ extends HomeHeaderSeasonalModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeHeaderSeasonalModelBuilder {
  /**
   * The listeners are optional and matter to equality only by being set or not.
   */
  private OnModelBoundListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeHeaderSeasonalModel_)) return false;
    if (!super.equals(o)) return false;
    HomeHeaderSeasonalModel_ that = (HomeHeaderSeasonalModel_) o;
    // Two models with different non-null listeners of the same kind still compare equal, so
    // changing a listener alone is not seen as a content change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (homeHeaderType != null ? !homeHeaderType.equals(that.homeHeaderType) : that.homeHeaderType != null) return false;
    if (seasonalRelay != null ? !seasonalRelay.equals(that.seasonalRelay) : that.seasonalRelay != null) return false;
    // The style compares through its own equals, so a SeasonalStyle without value equality makes
    // each new instance count as a change.
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same 31-multiplier fold as equals' field order. For example, a super hash of 0 with
    // no listeners and only style set ends as the style's own hash. This must be kept in step with
    // equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (homeHeaderType != null ? homeHeaderType.hashCode() : 0);
    result = 31 * result + (seasonalRelay != null ? seasonalRelay.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeHeaderSeasonalModel_{" +
        "homeHeaderType=" + homeHeaderType +
        ", seasonalRelay=" + seasonalRelay +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Calling the listener before validation means a listener that edits the model fails the
    // during-bind check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      int position) {
    // Fails if any setter ran after addTo, since the hash would differ from the one stored when
    // the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeHeaderSeasonalModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    onMutation();
    this.homeHeaderType = homeHeaderType;
    return this;
  }

  public HomeHeaderType homeHeaderType() {
    return homeHeaderType;
  }

  @Override
  public HomeHeaderSeasonalModel_ onBind(
      OnModelBoundListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> listener) {
    // Listener setters are mutations because they change listener presence in equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ onUnbind(
      OnModelUnboundListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Notifies the listener before the base class sees the visibility change.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeHeaderSeasonalModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> listener
      ) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeHeaderSeasonalModel_, EpoxyViewBindingHolder> listener
      ) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ seasonalRelay(Relay<String> seasonalRelay) {
    // Replacing the relay with another instance changes equality and so marks the model as
    // changed.
    onMutation();
    this.seasonalRelay = seasonalRelay;
    return this;
  }

  public Relay<String> seasonalRelay() {
    return seasonalRelay;
  }

  @Override
  public HomeHeaderSeasonalModel_ style(SeasonalStyle style) {
    onMutation();
    this.style = style;
    return this;
  }

  public SeasonalStyle style() {
    return style;
  }

  @Override
  public HomeHeaderSeasonalModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    homeHeaderType = null;
    seasonalRelay = null;
    style = null;
    super.reset();
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeHeaderSeasonalModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ id(@Nullable Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeHeaderSeasonalModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_home_seasonal_header;
  }
}
