/*
 * Builds the row for trending searches. Its chainable setters assign the term list, a PublishRelay
 * of strings and optional bound, unbound and visibility listeners straight into fields, each after
 * onMutation. Once addTo has run, handlePreBind and handlePostBind compare the current hashCode
 * with the one recorded at add time, so equals and hashCode must track every field. The row uses
 * list_item_trending_search unless layout() supplies another resource, and reset nulls every field
 * before the parent resets its own.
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
import com.jakewharton.rxrelay3.PublishRelay;

import java.util.List;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class TrendingSearchModel_ extends TrendingSearchModel implements GeneratedModel<EpoxyViewBindingHolder>, TrendingSearchModelBuilder {
  /**
   * Listeners count toward equality only by being present, so swapping one set listener for
   * another keeps the model equal.
   */
  private OnModelBoundListener<TrendingSearchModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<TrendingSearchModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<TrendingSearchModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<TrendingSearchModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the state recorded for the bind-time checks is taken once
    // the model is on the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}

    if (!(o instanceof TrendingSearchModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    TrendingSearchModel_ that = (TrendingSearchModel_) o;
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
    // List equality compares elements in order, so a new list holding the same terms keeps the
    // model equal and lets the diff treat it as unchanged.
    if (listTrendingSearch != null ? !listTrendingSearch.equals(that.listTrendingSearch) : that.listTrendingSearch != null) {
      return false;
    }
    // The relay takes part in equality through its own equals method, and the check is null-safe,
    // as it is for the list.
    if (trendingSearchRelay != null ? !trendingSearchRelay.equals(that.trendingSearchRelay) : that.trendingSearchRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // The list hash follows its contents. For example, a list holding only "a" contributes 31 +
    // "a".hashCode(), and a null list contributes 0.
    result = 31 * result + (listTrendingSearch != null ? listTrendingSearch.hashCode() : 0);
    result = 31 * result + (trendingSearchRelay != null ? trendingSearchRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The list and the relay print through their own toString, followed by the parent's
    // description.
    return "TrendingSearchModel_{"
        + "listTrendingSearch=" + listTrendingSearch
        + ", trendingSearchRelay=" + trendingSearchRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before validation, so a listener that mutates the model during bind
    // triggers the "changed during the bind call" check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // This catches edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TrendingSearchModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TrendingSearchModel_ listTrendingSearch(List<java.lang.String> listTrendingSearch) {
    onMutation();
    // The list is stored by reference, not copied. Changing its contents after the model is added
    // changes hashCode and makes the bind-time checks report a change.
    this.listTrendingSearch = listTrendingSearch;
    return this;
  }

  public List<java.lang.String> listTrendingSearch() {
    return this.listTrendingSearch;
  }

  @Override
  public TrendingSearchModel_ onBind(
      OnModelBoundListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TrendingSearchModel_ onUnbind(
      OnModelUnboundListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TrendingSearchModel_ reset() {
    // Every listener and both data fields are nulled before the parent resets, so a reused
    // instance carries nothing from its last use.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.listTrendingSearch = null;
    this.trendingSearchRelay = null;
    super.reset();
    return this;
  }

  @Override
  public TrendingSearchModel_ trendingSearchRelay(PublishRelay<String> trendingSearchRelay) {
    onMutation();
    // Like the list, the relay is kept by reference; this setter only stores it.
    this.trendingSearchRelay = trendingSearchRelay;
    return this;
  }

  public PublishRelay<String> trendingSearchRelay() {
    return this.trendingSearchRelay;
  }

  @Override
  public TrendingSearchModel_ id(long id) {
    // Each id overload forwards to the parent and returns this for chaining; the id lets the
    // controller match this row across rebuilds.
    super.id(id);
    return this;
  }

  @Override
  public TrendingSearchModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TrendingSearchModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TrendingSearchModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrendingSearchModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TrendingSearchModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The controller falls back to this layout when layout() has not set another resource.
    return R.layout.list_item_trending_search;
  }

  @Override
  public TrendingSearchModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TrendingSearchModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TrendingSearchModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TrendingSearchModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, and then the optional unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TrendingSearchModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TrendingSearchModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrendingSearchModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (visibilityListener != null) {
      // The custom listener fires before the parent's own visibility handling; the state-change
      // override below follows the same order.
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }
}
