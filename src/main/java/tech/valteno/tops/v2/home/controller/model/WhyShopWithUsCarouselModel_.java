/*
 * Wraps WhyShopWithUsCarouselModel as an Epoxy model with chainable setters, value equality and
 * optional lifecycle listeners. Each setter calls onMutation before writing, and addTo records the
 * state so the bind-time checks can detect changes through the hash code. equals and hashCode
 * cover the tiles, both relays, image base URL and component id, plus whether each listener is
 * set; Epoxy compares models with them to decide what to rebind. Bind, unbind and visibility
 * events go to the listeners around the parent's own handling.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.Tiles;

public class WhyShopWithUsCarouselModel_ extends WhyShopWithUsCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, WhyShopWithUsCarouselModelBuilder {
  /**
   * Optional callbacks; null means none. reset clears them along with every content field.
   */
  private OnModelBoundListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onBindListener;
  private OnModelUnboundListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Recording after the add captures the state the model had on entering the controller;
    // handlePreBind and handlePostBind check the hash code against it.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WhyShopWithUsCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WhyShopWithUsCarouselModel_ that = (WhyShopWithUsCarouselModel_) o;
    // Listeners compare only by whether they are set, so rebuilding with a new listener instance
    // does not make the model differ.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // The list is compared element by element through List.equals, so a fresh list holding equal
    // tiles keeps the model equal and avoids a rebind.
    if (tiles != null ? !tiles.equals(that.tiles) : that.tiles != null) {
      return false;
    }
    if (homeWhyShopWithUsRelay != null ? !homeWhyShopWithUsRelay.equals(that.homeWhyShopWithUsRelay) : that.homeWhyShopWithUsRelay != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    // All content fields are nullable: two nulls are equal, and a null never equals a value.
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0, matching the presence-only test in equals.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // The list's hash code depends on its elements, so adding or removing a tile after the model
    // was added changes this value and trips the bind-time check.
    result = 31 * result + (tiles != null ? tiles.hashCode() : 0);
    result = 31 * result + (homeWhyShopWithUsRelay != null ? homeWhyShopWithUsRelay.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    // Each step multiplies by 31 before adding, so the order of fields matters; for example, with
    // componentId null, the last step yields 31 times the result so far.
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this class's fields, then appends the parent's own description.
    return "WhyShopWithUsCarouselModel_{"
        + "tiles=" + tiles
        + ", homeWhyShopWithUsRelay=" + homeWhyShopWithUsRelay
        + ", viewAllRelay=" + viewAllRelay
        + ", imageBaseUrl=" + imageBaseUrl
        + ", componentId=" + componentId
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, and only then is the listener told.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public WhyShopWithUsCarouselModel_ tiles(List<Tiles> tiles) {
    // onMutation comes before the assignment so a change to a model already added can be refused
    // before the field changes.
    onMutation();
    this.tiles = tiles;
    return this;
  }

  public List<Tiles> tiles() {
    return tiles;
  }

  @Override
  public WhyShopWithUsCarouselModel_ homeWhyShopWithUsRelay(
      Relay<HomeWhyShopWithUsRelay> homeWhyShopWithUsRelay) {
    onMutation();
    this.homeWhyShopWithUsRelay = homeWhyShopWithUsRelay;
    return this;
  }

  public Relay<HomeWhyShopWithUsRelay> homeWhyShopWithUsRelay() {
    return homeWhyShopWithUsRelay;
  }

  @Override
  public WhyShopWithUsCarouselModel_ viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public WhyShopWithUsCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public WhyShopWithUsCarouselModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentId() {
    return componentId;
  }

  @Override
  public WhyShopWithUsCarouselModel_ onBind(
      OnModelBoundListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ onUnbind(
      OnModelUnboundListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WhyShopWithUsCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ reset() {
    // Every field here goes back to null before super.reset clears the parent state, so a reused
    // model carries nothing over.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    tiles = null;
    homeWhyShopWithUsRelay = null;
    viewAllRelay = null;
    imageBaseUrl = null;
    componentId = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Fails if the hash code no longer matches the value recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // Because the listener runs before the check, a listener that changes the model during binding
    // is reported with the second message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // The listener receives the new state before the parent handles it.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public WhyShopWithUsCarouselModel_ layout(@LayoutRes int layoutRes) {
    // These overrides only delegate and return this class, so chains keep access to the setters
    // above.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ id(long id) {
    // The id lets Epoxy match this model with its counterpart from the previous build; every
    // overload below just delegates and returns this.
    super.id(id);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public WhyShopWithUsCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
