/*
 * Holds the data for one category carousel row in an Epoxy list and exposes it through chained
 * setters, each of which calls onMutation before writing a field and returns this so calls can be
 * strung together. After addTo places the model in a controller, handlePreBind and handlePostBind
 * check that the model has not changed since it was added, so every setter must run before the
 * model is added. Bind, unbind and visibility callbacks are passed on to optional listeners stored
 * here. equals and hashCode decide when two builds of the row count as the same.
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

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.Tiles;

public class CategoryCarouselModel_ extends CategoryCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, CategoryCarouselModelBuilder {
  /**
   * Each of these four listeners is optional, and a null one is simply skipped when its event
   * fires; they are set only through the matching onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged methods below.
   */
  private OnModelBoundListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The model is added first and only then registered for debug validation, so the later pre-bind
   * and post-bind checks compare against the state the model had at the moment it joined the
   * controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Listeners are compared only on whether each is set, not on identity, so replacing one non-null
   * onBind listener with a different lambda leaves two models equal; every data field is compared
   * with its own equals, null matching null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    CategoryCarouselModel_ that = (CategoryCarouselModel_) o;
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
    // Lists of Tiles are compared element by element through List.equals, so a rebuilt list with
    // equal tiles still counts as unchanged.
    if (categoryCarouselList != null ? !categoryCarouselList.equals(that.categoryCarouselList) : that.categoryCarouselList != null) {
      return false;
    }
    if (homeCircularIconRelay != null ? !homeCircularIconRelay.equals(that.homeCircularIconRelay) : that.homeCircularIconRelay != null) {
      return false;
    }
    if (trackingCategoryRelay != null ? !trackingCategoryRelay.equals(that.trackingCategoryRelay) : that.trackingCategoryRelay != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    // The view-all link lives in the superclass, so it is read through the getter on both sides
    // instead of a field.
    if ((getViewAllLink() != null ? !getViewAllLink().equals(that.getViewAllLink()) : that.getViewAllLink() != null)) {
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

  /**
   * Mirrors equals field for field so that equal models always hash alike; each listener adds only
   * 1 when set and 0 when null, so swapping one set listener for another does not change the hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (categoryCarouselList != null ? categoryCarouselList.hashCode() : 0);
    result = 31 * result + (homeCircularIconRelay != null ? homeCircularIconRelay.hashCode() : 0);
    result = 31 * result + (trackingCategoryRelay != null ? trackingCategoryRelay.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    // A null field adds 0 at its step, so a null link and an empty link still hash differently,
    // because the empty string adds its own hash.
    result = 31 * result + (getViewAllLink() != null ? getViewAllLink().hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentType != null ? componentType.hashCode() : 0);
    result = 31 * result + (carouselType != null ? carouselType.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields; the listeners are left out, and the superclass text is appended
    // after the closing brace.
    return "CategoryCarouselModel_{" +
        "categoryCarouselList=" + categoryCarouselList +
        ", homeCircularIconRelay=" + homeCircularIconRelay +
        ", trackingCategoryRelay=" + trackingCategoryRelay +
        ", viewAllRelay=" + viewAllRelay +
        ", viewAllLink=" + getViewAllLink() +
        ", componentId=" + componentId +
        ", componentType=" + componentType +
        ", carouselType=" + carouselType +
        ", imageBaseUrl=" + imageBaseUrl +
        "}" + super.toString();
  }

  /**
   * Like the other data setters, onMutation runs before the write so that a change made after the
   * model was added can be caught instead of going unseen.
   */
  @Override
  public CategoryCarouselModel_ carouselType(String carouselType) {
    onMutation();
    this.carouselType = carouselType;
    return this;
  }

  /**
   * Getters return the stored reference as is; the list and relays are not copied.
   */
  public String carouselType() {
    return carouselType;
  }

  @Override
  public CategoryCarouselModel_ categoryCarouselList(List<Tiles> categoryCarouselList) {
    onMutation();
    this.categoryCarouselList = categoryCarouselList;
    return this;
  }

  public List<Tiles> categoryCarouselList() {
    return categoryCarouselList;
  }

  @Override
  public CategoryCarouselModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentId() {
    return componentId;
  }

  @Override
  public CategoryCarouselModel_ componentType(String componentType) {
    onMutation();
    this.componentType = componentType;
    return this;
  }

  public String componentType() {
    return componentType;
  }

  /**
   * The bind listener runs before the check, so a listener that changes this model during binding
   * triggers the changed-during-bind error.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and fails if any setter was called between adding the model to the
   * controller and binding it.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryCarouselModel_ homeCircularIconRelay(
      Relay<HomeCircularIconRelay> homeCircularIconRelay) {
    onMutation();
    this.homeCircularIconRelay = homeCircularIconRelay;
    return this;
  }

  public Relay<HomeCircularIconRelay> homeCircularIconRelay() {
    return homeCircularIconRelay;
  }

  @Override
  public CategoryCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  /**
   * Setting a listener counts as a change like any data setter, because whether a listener is set
   * takes part in equals and hashCode.
   */
  @Override
  public CategoryCarouselModel_ onBind(
      OnModelBoundListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public CategoryCarouselModel_ onUnbind(
      OnModelUnboundListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  /**
   * Clears every listener and data field back to null, the link through the superclass setter, and
   * then lets the superclass reset its own state; onMutation is not called here.
   */
  @Override
  public CategoryCarouselModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.categoryCarouselList = null;
    this.homeCircularIconRelay = null;
    this.trackingCategoryRelay = null;
    this.viewAllRelay = null;
    super.setViewAllLink(null);
    this.componentId = null;
    this.componentType = null;
    this.carouselType = null;
    this.imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryCarouselModel_ trackingCategoryRelay(
      Relay<Map<String, List<HomeCircularIconRelay>>> trackingCategoryRelay) {
    onMutation();
    this.trackingCategoryRelay = trackingCategoryRelay;
    return this;
  }

  public Relay<Map<String, List<HomeCircularIconRelay>>> trackingCategoryRelay() {
    return trackingCategoryRelay;
  }

  @Override
  public CategoryCarouselModel_ viewAllLink(String viewAllLink) {
    onMutation();
    super.setViewAllLink(viewAllLink);
    return this;
  }

  public String viewAllLink() {
    return super.getViewAllLink();
  }

  @Override
  public CategoryCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public CategoryCarouselModel_ layout(@LayoutRes int res) {
    super.layout(res);
    return this;
  }

  @Override
  public CategoryCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged)
      {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public CategoryCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged)
      {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public CategoryCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryCarouselModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride)
      {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The superclass unbinds first and the listener is told afterwards, the reverse of the
   * visibility callbacks below.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener sees the visibility numbers before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as above: listener first, then the superclass.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The id overloads only pass the key to the superclass and return this so the chain keeps its
   * concrete type.
   */
  @Override
  public CategoryCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
