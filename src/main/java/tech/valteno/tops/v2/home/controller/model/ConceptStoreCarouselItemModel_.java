/*
 * Extends ConceptStoreCarouselItemModel with chainable setters and getters for its tiles, store
 * click relay, concept store relay and image base URL, along with optional bind, unbind and
 * visibility listeners. Setters call onMutation before writing, which lets Epoxy catch changes to
 * a model already handed to a controller. equals and hashCode fold in every field and drive
 * Epoxy's diffing between builds, as well as the checks in the bind hooks that the model was not
 * altered after addTo. The callbacks forward to a listener when one is set and also run the base
 * model's handling.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.StoreCarousel;
import tech.valteno.tops.v2.home.model.Tiles;

public class ConceptStoreCarouselItemModel_ extends ConceptStoreCarouselItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, ConceptStoreCarouselItemModelBuilder {
  /**
   * Listeners count toward equality only by being set or unset, so passing a new lambda on each
   * build does not make the item look changed.
   */
  private OnModelBoundListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller and stores its state at adding time, which
    // handlePreBind and handlePostBind later validate against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {return true;}
    if (!(o instanceof ConceptStoreCarouselItemModel_)) {return false;}
    // Base-model equality is checked first, and the fields specific to this item are compared only
    // when it holds.
    if (!super.equals(o)) {return false;}
    ConceptStoreCarouselItemModel_ that = (ConceptStoreCarouselItemModel_) o;
    // A listener present on one side but absent on the other is enough to make the models unequal.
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
    // Each object field is compared null-safely: both null counts as equal, and null against a
    // value does not.
    if (storeCarousel != null ? !storeCarousel.equals(that.storeCarousel) : that.storeCarousel != null) {
      return false;
    }
    if (storeClickRelay != null ? !storeClickRelay.equals(that.storeClickRelay) : that.storeClickRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (conceptStoreRelay != null ? !conceptStoreRelay.equals(that.conceptStoreRelay) : that.conceptStoreRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a base hash of 5 with no listeners set becomes 31*5+0 = 155 after the first step,
    // then 31*155+0 = 4805, and the remaining fields continue the pattern.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (storeCarousel != null ? storeCarousel.hashCode() : 0);
    _result = 31 * _result + (storeClickRelay != null ? storeClickRelay.hashCode() : 0);
    _result = 31 * _result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    _result = 31 * _result + (conceptStoreRelay != null ? conceptStoreRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four listeners are left out of this text; only the data fields and the base model's
    // string appear.
    return "ConceptStoreCarouselItemModel_{"
        + "storeCarousel=" + storeCarousel
        + ", storeClickRelay=" + storeClickRelay
        + ", imageBaseUrl=" + imageBaseUrl
        + ", conceptStoreRelay=" + conceptStoreRelay
        + "}"
        + super.toString();
  }

  @Override
  public ConceptStoreCarouselItemModel_ conceptStoreRelay(PublishRelay<Tiles> conceptStoreRelay) {
    // Calling onMutation before the assignment means a rejected change leaves the previous relay
    // in place. Every data and listener setter here uses this order.
    onMutation();
    this.conceptStoreRelay = conceptStoreRelay;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // Running the listener before validation means any change it makes to the model during binding
    // is reported with this message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // The state recorded at addTo is compared here, before binding, so a setter called in between
    // is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);

  }

  @Override
  public ConceptStoreCarouselItemModel_ hide() {
    // These visibility, layout and span calls only delegate to the base model and return this
    // class, keeping a chain going.
    super.hide();
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ onBind(
      OnModelBoundListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ onUnbind(
      OnModelUnboundListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ reset() {
    // Every listener and data field is cleared before the base reset, so a reused instance carries
    // nothing over from its last configuration.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    storeCarousel = null;
    storeClickRelay = null;
    imageBaseUrl = null;
    conceptStoreRelay = null;
    super.reset();
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ storeCarousel(Tiles storeCarousel) {
    onMutation();
    this.storeCarousel = storeCarousel;
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ storeClickRelay(Relay<StoreCarousel> storeClickRelay) {
    onMutation();
    this.storeClickRelay = storeClickRelay;
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener is told about the unbind only after the base model has run its own unbind on
    // the holder.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Getters return exactly what the matching setter stored, including null after reset.
   */
  public PublishRelay<Tiles> conceptStoreRelay() {
    return this.conceptStoreRelay;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener receives the visibility percentages and pixel sizes ahead of the base model's
    // own handling.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // When a visibility-state listener is set, it is notified before the base model handles the
    // new state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ConceptStoreCarouselItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Tiles storeCarousel() {
    return this.storeCarousel;
  }

  public Relay<StoreCarousel> storeClickRelay() {
    return this.storeClickRelay;
  }

  @Override
  public ConceptStoreCarouselItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ConceptStoreCarouselItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConceptStoreCarouselItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Every id overload hands off to Epoxy unchanged and returns this class, so setters such as
   * storeCarousel can follow in the same chain.
   */
  @Override
      public ConceptStoreCarouselItemModel_ id(long id) {
    super.id(id);
    return this;
    }

  @Override
      public ConceptStoreCarouselItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
    }

  @Override
      public ConceptStoreCarouselItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
    }

  @Override
      public ConceptStoreCarouselItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
    }

  @Override
      public ConceptStoreCarouselItemModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
    }

  @Override
      public ConceptStoreCarouselItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
    }
}
