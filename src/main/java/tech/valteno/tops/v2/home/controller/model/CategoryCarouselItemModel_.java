/*
 * Epoxy list item for one carousel tile: it extends CategoryCarouselItemModel with optional bind,
 * unbind and visibility listeners, plus chainable setters for the tile, relay, index and
 * identifier fields. Each data and listener setter calls onMutation before writing, and the bind
 * hooks call validateStateHasNotChangedSinceAdded, so changes made after the model is added to a
 * controller are flagged. equals and hashCode cover the data fields but only whether each listener
 * is set. Epoxy compares models by these methods when it diffs one build against the next.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.model.Tiles;

public class CategoryCarouselItemModel_ extends CategoryCarouselItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CategoryCarouselItemModelBuilder {
  /**
   * Listener fields are optional. Only their null or non-null state takes part in equals and
   * hashCode, never the listener instance itself.
   */
  private OnModelBoundListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. addWithDebugValidation then lets Epoxy record its
    // state, and the later validateStateHasNotChangedSinceAdded calls compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({
    "unchecked",
    "PMD.UselessOverridingMethod",
    "PMD.UnnecessaryConstructor"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryCarouselItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryCarouselItemModel_ that = (CategoryCarouselItemModel_) o;
    // Listeners are compared by presence only. A fresh lambda passed on every build does not count
    // as a change, but adding or removing a listener does.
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
    // Each nullable field is equal when both sides are null or the left value's equals accepts the
    // right. A null on one side only makes the models unequal.
    if (categoryCarouselItem != null ? !categoryCarouselItem.equals(that.categoryCarouselItem) : that.categoryCarouselItem != null) {
      return false;
    }
    if (homeCircularIconRelay != null ? !homeCircularIconRelay.equals(that.homeCircularIconRelay) : that.homeCircularIconRelay != null) {
      return false;
    }
    // The index lives in the superclass, so it is read through getIndex on both models.
    if ((getIndex()) != that.getIndex()) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (componentType != null ? !componentType.equals(that.componentType) : that.componentType != null) {
      return false;
    }
    if (carouselType != null ? !carouselType.equals(that.carouselType) : that.carouselType != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models hash equally. For example, with a superclass
    // hash h and only boundListener set, the first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (categoryCarouselItem != null ? categoryCarouselItem.hashCode() : 0);
    result = 31 * result + (homeCircularIconRelay != null ? homeCircularIconRelay.hashCode() : 0);
    result = 31 * result + (getIndex());
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentType != null ? componentType.hashCode() : 0);
    result = 31 * result + (carouselType != null ? carouselType.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass string is appended after the closing brace. The listeners are left out.
    return "CategoryCarouselItemModel_{"
        + "categoryCarouselItem=" + categoryCarouselItem
        + ", homeCircularIconRelay=" + homeCircularIconRelay
        + ", index=" + getIndex()
        + ", componentId=" + componentId
        + ", componentType=" + componentType
        + ", carouselType=" + carouselType
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before the view is bound. It reports a model whose state differs from what was recorded
    // when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that alters the model during binding
    // is caught by the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds the holder before the listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CategoryCarouselItemModel_ carouselType(String carouselType) {
    // onMutation runs before the field is written, so Epoxy can reject a change to a model it
    // already holds before any state changes.
    onMutation();
    this.carouselType = carouselType;
    return this;
  }

  /**
   * A plain getter with no mutation check, safe to call at any time.
   */
  public String carouselType() {
    return carouselType;
  }

  @Override
  public CategoryCarouselItemModel_ categoryCarouselItem(
      Tiles categoryCarouselItem) {
    // The tile object is stored by reference. Its equals decides whether the model counts as
    // changed.
    onMutation();
    this.categoryCarouselItem = categoryCarouselItem;
    return this;
  }

  public Tiles categoryCarouselItem() {
    return categoryCarouselItem;
  }

  @Override
  public CategoryCarouselItemModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentId() {
    return componentId;
  }

  @Override
  public CategoryCarouselItemModel_ componentType(String componentType) {
    onMutation();
    this.componentType = componentType;
    return this;
  }

  public String componentType() {
    return componentType;
  }

  @Override
  public CategoryCarouselItemModel_ homeCircularIconRelay(
      Relay<HomeCircularIconRelay> homeCircularIconRelay) {
    // The relay is part of equals and hashCode, so passing a different relay instance makes the
    // model differ on the next diff.
    onMutation();
    this.homeCircularIconRelay = homeCircularIconRelay;
    return this;
  }

  public Relay<HomeCircularIconRelay> homeCircularIconRelay() {
    return homeCircularIconRelay;
  }

  @Override
  public CategoryCarouselItemModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public CategoryCarouselItemModel_ index(int index) {
    onMutation();
    // The index is kept by the superclass. The setter and getter both go through its accessors,
    // and equals, hashCode and toString read it the same way.
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public CategoryCarouselItemModel_ onBind(
      OnModelBoundListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener counts as a mutation, because its presence takes part in equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ onUnbind(
      OnModelUnboundListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeightPx, int visibleWidthPx, EpoxyViewBindingHolder holder) {
    // The registered listener sees the visibility numbers first. The superclass handler runs
    // afterwards either way.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeightPx, visibleWidthPx, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // Same order as onVisibilityChanged: the listener runs before the superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CategoryCarouselItemModel_ reset() {
    // Clears every listener and data field to null and the index to 0 without calling onMutation.
    // super.reset then restores the base model's own defaults.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    categoryCarouselItem = null;
    homeCircularIconRelay = null;
    super.setIndex(0);
    componentId = null;
    componentType = null;
    carouselType = null;
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // This and the show, hide, id and layout overrides only delegate to EpoxyModel. Each returns
    // this, typed as this class, so chained builder calls keep access to the setters above.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ show(boolean show) {
    // Passing false here has the same effect on visibility as calling hide.
    super.show(show);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryCarouselItemModel_ layout(@LayoutRes int layoutRes) {
    // The layout resource is stored by EpoxyModel. It is returned typed as this class for
    // chaining.
    super.layout(layoutRes);
    return this;
  }
}
