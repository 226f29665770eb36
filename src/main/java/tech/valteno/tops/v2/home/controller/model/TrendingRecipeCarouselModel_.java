/*
 * Completes TrendingRecipeCarouselModel as a chainable Epoxy model for the trending recipe
 * carousel, filling in the builder setters, lifecycle hooks and equality. Each setter calls
 * onMutation before writing, so Epoxy can refuse changes once the model has been added to a
 * controller. addTo records the model's state, and handlePreBind and handlePostBind check that
 * this state has not changed by bind time. equals and hashCode drive Epoxy's diffing: data fields
 * compare by value and listeners only by presence. reset clears everything so an instance can be
 * reused.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.StoryTiles;

public class TrendingRecipeCarouselModel_ extends TrendingRecipeCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, TrendingRecipeCarouselModelBuilder {
  /**
   * These four optional callbacks are invoked by the hooks below, with null meaning no callback.
   * They count toward equality only as set or unset.
   */
  private OnModelBoundListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public TrendingRecipeCarouselModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. The debug validation then records its state, which the bind
    // checks compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Epoxy relies on this to decide whether a bound row needs rebinding, so any field that affects
   * the view must be compared here.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrendingRecipeCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    TrendingRecipeCarouselModel_ that = (TrendingRecipeCarouselModel_) o;
    // Listeners are checked only for presence. Two models holding different non-null onBind
    // lambdas are still equal, so swapping a listener alone never triggers a rebind.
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
    // Each value field uses a null-safe equals: both null counts as equal, and exactly one null
    // counts as unequal.
    if (trendingRecipeCarouselList != null ? !trendingRecipeCarouselList.equals(that.trendingRecipeCarouselList) : that.trendingRecipeCarouselList != null) {
      return false;
    }
    if (trendingRecipeRelay != null ? !trendingRecipeRelay.equals(that.trendingRecipeRelay) : that.trendingRecipeRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    return contentType != null ? contentType.equals(that.contentType) : that.contentType == null;
  }

  /**
   * Mirrors equals field by field, in the same order, so equal models always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener contributes only 1 or 0. Models that differ only in which non-null listener they
    // hold therefore hash the same, matching equals.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (trendingRecipeCarouselList != null ? trendingRecipeCarouselList.hashCode() : 0);
    result = 31 * result + (trendingRecipeRelay != null ? trendingRecipeRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields and leaves out the listeners, then appends the parent's
    // description.
    return "TrendingRecipeCarouselModel_{" +
        "trendingRecipeCarouselList=" + trendingRecipeCarouselList +
        ", trendingRecipeRelay=" + trendingRecipeRelay +
        ", imageBaseUrl=" + imageBaseUrl +
        ", viewAllRelay=" + viewAllRelay +
        ", contentType=" + contentType +
        "}" + super.toString();
  }

  /**
   * Runs before the view is bound. It fails if a setter changed the model after addTo, because the
   * diff was computed from the earlier state.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, final int position) {
    // The bound listener sees the fully bound holder. The check after it catches changes made
    // either by bind or by this listener.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener sees the holder after it has been cleared.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TrendingRecipeCarouselModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as the concrete model, so
    // chaining keeps access to the carousel setters.
    super.id(id);
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout(...) was never called on this model.
    return R.layout.list_item_layout_products;
  }

  @Override
  public TrendingRecipeCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain getters that read the fields without an onMutation check.
   */
  public StoryTiles trendingRecipeCarouselList() {
    return trendingRecipeCarouselList;
  }

  public TrendingRecipeCarouselModel_ trendingRecipeCarouselList(StoryTiles trendingRecipeCarouselList) {
    // The check runs before the write. If the model is already in a controller, the change is
    // rejected and the field keeps its old value.
    onMutation();
    this.trendingRecipeCarouselList = trendingRecipeCarouselList;
    return this;
  }

  public Relay<StoryTileRelay> trendingRecipeRelay() {
    return trendingRecipeRelay;
  }

  public TrendingRecipeCarouselModel_ trendingRecipeRelay(Relay<StoryTileRelay> trendingRecipeRelay) {
    onMutation();
    this.trendingRecipeRelay = trendingRecipeRelay;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  public TrendingRecipeCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  public TrendingRecipeCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public String contentType() {
    return contentType;
  }

  public TrendingRecipeCarouselModel_ contentType(String contentType) {
    onMutation();
    this.contentType = contentType;
    return this;
  }

  /**
   * The listener setters also call onMutation, because a listener's presence is part of equals.
   */
  @Override
  public TrendingRecipeCarouselModel_ onBind(
      OnModelBoundListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onBind) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBind;
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ onUnbind(
      OnModelUnboundListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onUnbind) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbind;
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TrendingRecipeCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder view) {
    // The listener runs before the parent's handling, so it sees the new state first.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Clears every listener and data field, and then lets the parent reset its own state such as the
   * id and layout. Afterwards the model is as if newly built.
   */
  @Override
  public TrendingRecipeCarouselModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.trendingRecipeCarouselList = null;
    this.trendingRecipeRelay = null;
    this.imageBaseUrl = null;
    this.viewAllRelay = null;
    this.contentType = null;
    super.reset();
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ hide() {
    // The visibility toggles delegate to EpoxyModel and only narrow the return type for chaining.
    super.hide();
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TrendingRecipeCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }
}
