/*
 * Holds the state of a category carousel in an Epoxy list. Its chained setters store the relays,
 * tile list, component identifiers, expanded flag, carousel type and image base URL on fields
 * inherited from CategoryCarouselStateModel, and each setter calls onMutation before writing.
 * equals and hashCode over those same fields decide whether Epoxy treats a rebuilt model as
 * changed and rebinds it. The bind, unbind and visibility callbacks pass through to optional
 * listeners, and the pre- and post-bind hooks check that no field changed after the model was
 * added to a controller.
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

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCircularIconRelay;
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * Extends the hand-written model with the listeners, setters, getters, equality and validation
 * hooks that Epoxy needs, and implements the builder interface so controller code can configure it
 * by chaining.
 */
public class CategoryCarouselStateModel_ extends CategoryCarouselStateModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CategoryCarouselStateModelBuilder {
  /**
   * Optional callback run after each bind; equals only looks at whether it is set, not which
   * instance it is.
   */
  private OnModelBoundListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model to the controller first, then addWithDebugValidation
    // records the model's state so the later bind checks can detect edits made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryCarouselStateModel_)) {
      return false;
    }
    // Base-class equality runs first, so any mismatch there ends the check before the fields
    // declared below are compared.
    if (!super.equals(o)) {
      return false;
    }
    CategoryCarouselStateModel_ that = (CategoryCarouselStateModel_) o;
    // Listeners are compared only by presence, so two builds that each pass a new lambda to onBind
    // still compare equal and do not force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, one null against a non-null value does not, otherwise
    // the field's own equals decides; the reference fields below follow the same pattern.
    if (categoryRelay != null ? !categoryRelay.equals(that.categoryRelay) : that.categoryRelay != null) {
      return false;
    }
    if (homePageCategoryRelay != null ? !homePageCategoryRelay.equals(that.homePageCategoryRelay) : that.homePageCategoryRelay != null) {
      return false;
    }
    if (trackingCategoryRelay != null ? !trackingCategoryRelay.equals(that.trackingCategoryRelay) : that.trackingCategoryRelay != null) {
      return false;
    }
    if (categoryCarouselList != null ? !categoryCarouselList.equals(that.categoryCarouselList) : that.categoryCarouselList != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (componentType != null ? !componentType.equals(that.componentType) : that.componentType != null) {
      return false;
    }
    if (isExpanded != that.isExpanded) {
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
    int result = super.hashCode();
    // Mirrors equals so equal models hash equal: a set listener adds 1 and an unset one adds 0,
    // e.g. with only boundListener set and base hash h the first four steps give
    // ((h*31+1)*31+0)*31*31+0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (categoryRelay != null ? categoryRelay.hashCode() : 0);
    result = 31 * result + (homePageCategoryRelay != null ? homePageCategoryRelay.hashCode() : 0);
    result = 31 * result + (trackingCategoryRelay != null ? trackingCategoryRelay.hashCode() : 0);
    result = 31 * result + (categoryCarouselList != null ? categoryCarouselList.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentType != null ? componentType.hashCode() : 0);
    // The flag adds 1 when true and 0 when false, matching the primitive != check in equals.
    result = 31 * result + (isExpanded ? 1 : 0);
    result = 31 * result + (carouselType != null ? carouselType.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text and the base class's description is appended after the
    // closing brace.
    return "CategoryCarouselStateModel_{"
        + "categoryRelay=" + categoryRelay
        + ", homePageCategoryRelay=" + homePageCategoryRelay
        + ", trackingCategoryRelay=" + trackingCategoryRelay
        + ", categoryCarouselList=" + categoryCarouselList
        + ", componentId=" + componentId
        + ", componentType=" + componentType
        + ", isExpanded=" + isExpanded
        + ", carouselType=" + carouselType
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  @Override
  public CategoryCarouselStateModel_ carouselType(String carouselType) {
    // onMutation runs before the write so Epoxy can report a change made after the model was
    // added, before the field actually changes.
    onMutation();
    this.carouselType = carouselType;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ categoryCarouselList(List<Tiles> categoryCarouselList) {
    onMutation();
    this.categoryCarouselList = categoryCarouselList;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ categoryRelay(Relay<HomeCircularIconRelay> categoryRelay) {
    onMutation();
    this.categoryRelay = categoryRelay;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ componentType(String componentType) {
    onMutation();
    this.componentType = componentType;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so if the listener changes the model, the check that
    // follows reports it against this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Catches any setter called between addTo and binding, which would make the state Epoxy diffed
    // differ from the state shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryCarouselStateModel_ hide() {
    // Visibility, layout and span changes are handled by the base class; these overrides only
    // narrow the return type so chaining keeps this builder's setters.
    super.hide();
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ homePageCategoryRelay(
      Relay<HomePageCategoryRelay> homePageCategoryRelay) {
    onMutation();
    this.homePageCategoryRelay = homePageCategoryRelay;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ isExpanded(boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ onBind(
      OnModelBoundListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ onUnbind(
      OnModelUnboundListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ reset() {
    // Puts every field, including listeners, back to its default (null or false) before the base
    // class resets its own state, so a reused model carries nothing from an earlier build.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.categoryRelay = null;
    this.homePageCategoryRelay = null;
    this.trackingCategoryRelay = null;
    this.categoryCarouselList = null;
    this.componentId = null;
    this.componentType = null;
    this.isExpanded = false;
    this.carouselType = null;
    this.imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ trackingCategoryRelay(
      Relay<Map<String, List<HomeCircularIconRelay>>> trackingCategoryRelay) {
    onMutation();
    this.trackingCategoryRelay = trackingCategoryRelay;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base class unbinds first, so the listener sees the holder only after the default unbind
    // work is done.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  public String carouselType() {
    return carouselType;
  }

  public List<Tiles> categoryCarouselList() {
    return categoryCarouselList;
  }

  public Relay<HomeCircularIconRelay> categoryRelay() {
    return categoryRelay;
  }

  public String componentId() {
    return componentId;
  }

  public String componentType() {
    return componentType;
  }

  public Relay<HomePageCategoryRelay> homePageCategoryRelay() {
    return homePageCategoryRelay;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told before the base class handles the change; with no listener set, only
    // the base class runs.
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
  public CategoryCarouselStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<Map<String, List<HomeCircularIconRelay>>> trackingCategoryRelay() {
    return trackingCategoryRelay;
  }

  @Override
  public CategoryCarouselStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener) {
    // Setting a listener also calls onMutation because whether a listener is set is part of equals
    // and hashCode.
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCarouselStateModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ id(long id) {
    // Each id overload delegates to the base class, which derives the model id from the given
    // numbers or strings, and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ id(@Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ id(@Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CategoryCarouselStateModel_ id(@Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }
}
