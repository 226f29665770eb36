/*
 * Epoxy model for a home-screen category row that adds chainable setters, four optional lifecycle
 * listeners and change checks on top of HomeCategoryModel. Callers fill it through the fluent
 * setters, each of which calls onMutation before writing, and then add it to an EpoxyController
 * through addTo. equals and hashCode cover every property these setters write, plus whether each
 * listener is set, so Epoxy's diffing sees any property change as a changed row. handlePreBind and
 * handlePostBind check that the state has not changed since the model was added. reset returns
 * every property to its default so the instance can be reused.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.model.Tiles;

public class HomeCategoryModel_ extends HomeCategoryModel
    implements GeneratedModel<EpoxyViewBindingHolder>,
        HomeCategoryModelBuilder {
  /**
   * Optional callbacks, one per lifecycle event. Each stays null until its setter runs, and while
   * it is null no callback is made for that event.
   */
  private OnModelBoundListener<HomeCategoryModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeCategoryModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeCategoryModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeCategoryModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. The debug-validation step then records the model's
    // state, which later lets the bind checks tell whether a setter ran after the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeCategoryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeCategoryModel_ that = (HomeCategoryModel_) o;
    // Listeners are compared only by whether they are set, not by identity. A model whose onBind
    // is one lambda equals an otherwise identical model with a different lambda, so swapping a
    // callback alone does not show up as a change.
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
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // This is a null-safe comparison: two nulls match, while null against non-null, or two unequal
    // values, ends the check with false.
    if (categoryCarousel != null ? !categoryCarousel.equals(that.categoryCarousel) : that.categoryCarousel != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (componentType != null ? !componentType.equals(that.componentType) : that.componentType != null) {
      return false;
    }
    if (homeCircularIconRelay != null ? !homeCircularIconRelay.equals(that.homeCircularIconRelay) : that.homeCircularIconRelay != null) {
      return false;
    }
    if (carouselType != null ? !carouselType.equals(that.carouselType) : that.carouselType != null) {
      return false;
    }
    if (getRenderAsTransparentItem() != that.getRenderAsTransparentItem()) {
      return false;
    }
    return (imageBaseUrl != null ? imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models always hash alike. Each listener adds 1 or
    // 0. With only onBind set, the four listener steps turn the super hash h into
    // 31*31*31*(31*h+1), and overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getIndex();
    result = 31 * result + (categoryCarousel != null ? categoryCarousel.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentType != null ? componentType.hashCode() : 0);
    result = 31 * result + (homeCircularIconRelay != null ? homeCircularIconRelay.hashCode() : 0);
    result = 31 * result + (carouselType != null ? carouselType.hashCode() : 0);
    result = 31 * result + (getRenderAsTransparentItem() ? 1 : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The own properties are printed first, then the superclass's string is appended after the
    // closing brace. The relay is printed through its own toString.
    return "HomeCategoryModel_{"
        + "index=" + getIndex()
        + ", categoryCarousel=" + categoryCarousel
        + ", componentId=" + componentId
        + ", componentType=" + componentType
        + ", homeCircularIconRelay=" + homeCircularIconRelay
        + ", carouselType=" + carouselType
        + ", renderAsTransparentItem=" + getRenderAsTransparentItem()
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used when layout() has not been called with another resource.
    return R.layout.item_list_home_category;
  }

  @Override
  public HomeCategoryModel_ carouselType(String carouselType) {
    // onMutation runs before the write, so a change made after the model was added to a controller
    // is caught before the field holds the new value.
    onMutation();
    this.carouselType = carouselType;
    return this;
  }

  /**
   * Getters skip onMutation, because reading is not a change.
   */
  public String carouselType() {
    return carouselType;
  }

  @Override
  public HomeCategoryModel_ categoryCarousel(Tiles categoryCarousel) {
    onMutation();
    this.categoryCarousel = categoryCarousel;
    return this;
  }

  public Tiles categoryCarousel() {
    return categoryCarousel;
  }

  @Override
  public HomeCategoryModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentId() {
    return componentId;
  }

  @Override
  public HomeCategoryModel_ componentType(String componentType) {
    onMutation();
    this.componentType = componentType;
    return this;
  }

  public String componentType() {
    return componentType;
  }

  @Override
  public HomeCategoryModel_ homeCircularIconRelay(Relay<HomeCircularIconRelay> homeCircularIconRelay) {
    onMutation();
    this.homeCircularIconRelay = homeCircularIconRelay;
    return this;
  }

  public Relay<HomeCircularIconRelay> homeCircularIconRelay() {
    return homeCircularIconRelay;
  }

  @Override
  public HomeCategoryModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public HomeCategoryModel_ index(int index) {
    onMutation();
    // Index and renderAsTransparentItem live in the superclass behind its setters, so they are
    // written and read back through them rather than through a field here.
    super.setIndex(index);
    return this;
  }

  public int index() {
    return super.getIndex();
  }

  @Override
  public HomeCategoryModel_ onBind(
      OnModelBoundListener<HomeCategoryModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener also counts as a mutation, because whether it is null takes part in
    // equals and hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryModel_ onUnbind(
      OnModelUnboundListener<HomeCategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryModel_ renderAsTransparentItem(boolean renderAsTransparentItem) {
    onMutation();
    super.setRenderAsTransparentItem(renderAsTransparentItem);
    return this;
  }

  public boolean renderAsTransparentItem() {
    return super.getRenderAsTransparentItem();
  }

  @Override
  public HomeCategoryModel_ reset() {
    // Clears every listener and property before super.reset; index returns to 0 and
    // renderAsTransparentItem to false. Any new setter needs a matching line here, or a reused
    // model would carry the old value.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(0);
    this.categoryCarousel = null;
    this.componentId = null;
    this.componentType = null;
    this.homeCircularIconRelay = null;
    this.carouselType = null;
    super.setRenderAsTransparentItem(false);
    this.imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public HomeCategoryModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards to EpoxyModel and returns this, so chained calls keep the concrete type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs after the view is bound and before the check. A listener that changes the
    // model therefore fails the check with the bind-call message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Runs before binding and fails if a setter changed the model between the add and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the base unbinding.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int newState, EpoxyViewBindingHolder object) {
    // The listener runs before the superclass here, the reverse of the order in unbind.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the visible percentages and pixel sizes on unchanged, with the model itself as the
      // first argument.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeCategoryModel_ id(long id) {
    // Each id overload forwards to EpoxyModel and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeCategoryModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeCategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCategoryModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCategoryModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeCategoryModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeCategoryModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeCategoryModel_ show() {
    // show, show(boolean) and hide only forward to EpoxyModel and narrow the return type.
    super.show();
    return this;
  }

  @Override
  public HomeCategoryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCategoryModel_ hide() {
    super.hide();
    return this;
  }
}
