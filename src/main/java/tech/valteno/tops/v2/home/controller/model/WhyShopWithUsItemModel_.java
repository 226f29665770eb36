/*
 * Concrete Epoxy model for the "why shop with us" row: it extends WhyShopWithUsItemModel with four
 * listener slots and implements the builder with setters that return this. Every data and listener
 * setter calls onMutation before writing. equals and hashCode cover the data fields but only
 * whether each listener is set, which decides when Epoxy's diff rebinds the row. Binding runs
 * handlePreBind, then the superclass bind, then handlePostBind. On unbind, the superclass cleanup
 * runs before the unbound listener.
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
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.HomeWhyShopWithUsRelay;
import tech.valteno.tops.v2.home.model.Tiles;

public class WhyShopWithUsItemModel_ extends WhyShopWithUsItemModel implements GeneratedModel<EpoxyViewBindingHolder>, WhyShopWithUsItemModelBuilder {
  /**
   * The four listeners are held here rather than in the superclass, and only their presence, not
   * their identity, affects equality.
   */
  private OnModelBoundListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state at the moment it is added, which the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WhyShopWithUsItemModel_)) return false;
    // The base comparison covers the EpoxyModel state, and the lines below add this row's own
    // fields.
    if (!super.equals(o)) return false;
    WhyShopWithUsItemModel_ that = (WhyShopWithUsItemModel_) o;
    // Listeners are compared by nullness only, so replacing one non-null lambda with another does
    // not make the two models differ and does not by itself cause a rebind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // homeHeaderType is read through the getter because it lives behind an accessor in the
    // superclass, while the other fields are accessed directly.
    if (getHomeHeaderType() != null ? !getHomeHeaderType().equals(that.getHomeHeaderType()) : that.getHomeHeaderType() != null) return false;
    if (tiles != null ? !tiles.equals(that.tiles) : that.tiles != null) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) return false;
    if (titlesRelay != null ? !titlesRelay.equals(that.titlesRelay) : that.titlesRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the nullness test in equals, so equal models hash alike;
    // for example, a base hash h with only boundListener set gives 31*h+1 after this step.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getHomeHeaderType() != null ? getHomeHeaderType().hashCode() : 0);
    result = 31 * result + (tiles != null ? tiles.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (titlesRelay != null ? titlesRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass part is appended last.
    return "WhyShopWithUsItemModel_{"
        + "homeHeaderType=" + getHomeHeaderType()
        + ", tiles=" + tiles
        + ", imageBaseUrl=" + imageBaseUrl
        + ", componentId=" + componentId
        + ", titlesRelay=" + titlesRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before validation, so a listener that changes the model is reported as a
    // change during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // This catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each id, layout, show, hide and spanSizeOverride override only narrows the return type to
   * WhyShopWithUsItemModel_, so chained calls keep the concrete type.
   */
  @Override
  public WhyShopWithUsItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ id(@Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ onBind(
      OnModelBoundListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written in every setter here, so the base model's change
    // tracking sees each change while the old value is still in place.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ onUnbind(
      OnModelUnboundListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<WhyShopWithUsItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass cleanup runs first, so the unbound listener sees the holder after that
    // cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public WhyShopWithUsItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    onMutation();
    super.setHomeHeaderType(homeHeaderType);
    return this;
  }

  /**
   * The no-argument overloads are getters and do not call onMutation, so reading never counts as a
   * change.
   */
  public HomeHeaderType homeHeaderType() {
    return super.getHomeHeaderType();
  }

  @Override
  public WhyShopWithUsItemModel_ tiles(Tiles tiles) {
    onMutation();
    this.tiles = tiles;
    return this;
  }

  public Tiles tiles() {
    return tiles;
  }

  @Override
  public WhyShopWithUsItemModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public WhyShopWithUsItemModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentId() {
    return componentId;
  }

  @Override
  public WhyShopWithUsItemModel_ titlesRelay(Relay<HomeWhyShopWithUsRelay> titlesRelay) {
    onMutation();
    this.titlesRelay = titlesRelay;
    return this;
  }

  public Relay<HomeWhyShopWithUsRelay> titlesRelay() {
    return titlesRelay;
  }

  @Override
  public WhyShopWithUsItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public WhyShopWithUsItemModel_ reset() {
    // reset clears the listeners and data without calling onMutation.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // The header type returns to WHY_SHOP_WITH_US instead of null, so a reset row still has a
    // header type.
    super.setHomeHeaderType(HomeHeaderType.WHY_SHOP_WITH_US);
    this.tiles = null;
    this.imageBaseUrl = null;
    this.componentId = null;
    this.titlesRelay = null;
    // The base model state is reset last, after this model's own fields.
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The caller's listener is notified before the superclass handler, in both visibility
    // callbacks.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
