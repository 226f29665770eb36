/*
 * Holds the state of one in-season list row and hands it to an Epoxy adapter. Each setter calls
 * onMutation, writes tiles, storyRelay, imageBaseUrl or contentType straight into the inherited
 * field, and returns this for chaining. Four optional listeners are kept here and fired after bind
 * and around the base unbind and visibility callbacks. equals and hashCode combine base state,
 * listener presence and the four data fields. The hash taken in addTo is checked again before and
 * after binding, so the row must not change once added.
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
import tech.valteno.tops.v2.home.controller.relay.StoryTileRelay;
import tech.valteno.tops.v2.home.model.Tiles;

/**
 * Implements GeneratedModel for the adapter's bind hooks and InSeason2ListModelBuilder for chained
 * configuration.
 */
public class InSeason2ListModel_ extends InSeason2ListModel implements GeneratedModel<EpoxyViewBindingHolder>, InSeason2ListModelBuilder {
  /**
   * The listener fields are null until set. Each one is only ever read behind a null check.
   */
  private OnModelBoundListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the current hashCode once the model is in the controller. The pre- and
    // post-bind checks compare against that value.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InSeason2ListModel_)) {
      return false;
    }
    // Base-class state is checked first, and the four data fields are compared only if it matches.
    if (!super.equals(o)) {
      return false;
    }
    InSeason2ListModel_ that = (InSeason2ListModel_) o;
    // Only whether each listener is set matters here, not which instance it is. Swapping one
    // non-null listener for another leaves the models equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // tiles and storyRelay are compared through their own equals methods, and two nulls count as
    // equal.
    if (tiles != null ? !tiles.equals(that.tiles) : that.tiles != null) {
      return false;
    }
    if (storyRelay != null ? !storyRelay.equals(that.storyRelay) : that.storyRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals, so equal models always hash the same. For example, a model right after
    // reset has every listener and field null, so each of the eight steps multiplies by 31 and
    // adds 0, giving base hash × 31^8 wrapped to an int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (tiles != null ? tiles.hashCode() : 0);
    result = 31 * result + (storyRelay != null ? storyRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The fields are printed first, and the base description follows the closing brace.
    return "InSeason2ListModel_{"
        + "tiles=" + tiles
        + ", storyRelay=" + storyRelay
        + ", imageBaseUrl=" + imageBaseUrl
        + ", contentType=" + contentType
        + "}"
        + super.toString();
  }

  @Override
  public InSeason2ListModel_ contentType(String contentType) {
    // Every data setter here calls onMutation before the write and assigns the field directly,
    // with no base setter.
    onMutation();
    this.contentType = contentType;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bound listener fires before the hash check. A listener that changes tiles, the relay,
    // either string or a listener field makes the hash differ from the one recorded in addTo, and
    // the check reports it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder atom_holder, final EpoxyViewBindingHolder atom_object,
      final int atom_position) {
    // Runs before binding, so any change made between addTo and bind is caught before the view is
    // filled. The holder and object arguments are not used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", atom_position);
  }

  @Override
  public InSeason2ListModel_ hide() {
    // hide, show, layout, spanSizeOverride and the id overloads only touch base-class state. They
    // return this so chains keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public InSeason2ListModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public InSeason2ListModel_ onBind(
      OnModelBoundListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InSeason2ListModel_ onUnbind(
      OnModelUnboundListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InSeason2ListModel_ reset() {
    // Clears the listeners and data fields without calling onMutation, then lets the base class
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    tiles = null;
    storyRelay = null;
    imageBaseUrl = null;
    contentType = null;
    super.reset();
    return this;
  }

  @Override
  public InSeason2ListModel_ storyRelay(Relay<StoryTileRelay> storyRelay) {
    // Replacing the relay changes equals and hashCode, so it counts as a mutation like any data
    // field.
    onMutation();
    this.storyRelay = storyRelay;
    return this;
  }

  @Override
  public InSeason2ListModel_ tiles(Tiles tiles) {
    onMutation();
    this.tiles = tiles;
    return this;
  }

  @Override
  public InSeason2ListModel_ layout(@LayoutRes int resId) {
    super.layout(resId);
    return this;
  }

  @Override
  public InSeason2ListModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InSeason2ListModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind finishes before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * These accessors return the stored fields directly and never trigger mutation checks.
   */
  public String contentType() {
    return contentType;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified first, then the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order for visibility state: the listener first, then the base class.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InSeason2ListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<StoryTileRelay> storyRelay() {
    return storyRelay;
  }

  public Tiles tiles() {
    return tiles;
  }

  @Override
  public InSeason2ListModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InSeason2ListModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InSeason2ListModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // Registering either visibility listener is a mutation, because listener presence is hashed.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public InSeason2ListModel_ id(long id) {
    // Each id overload hands its keys to the base class, which derives the row's id from them for
    // diffing.
    super.id(id);
    return this;
  }

  @Override
  public InSeason2ListModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InSeason2ListModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InSeason2ListModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InSeason2ListModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public InSeason2ListModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
