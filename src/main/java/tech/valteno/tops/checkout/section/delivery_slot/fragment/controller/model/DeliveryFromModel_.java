/*
 * Represents one DeliveryFromModel list item for an Epoxy controller, holding a UiStore, an image
 * base URL, a Boolean click relay and optional lifecycle and visibility listeners. Setters run
 * onMutation before storing a value, and addTo records the model with the controller.
 * handlePreBind and handlePostBind then check that the hash still matches the one recorded at add
 * time. equals and hashCode drive Epoxy's diffing, comparing the three values by content and the
 * listeners only by presence. Listeners fire around the base class's own bind, unbind and
 * visibility handling.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model;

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
import com.valteno.department.authentication.component.delivery_method.model.UiStore;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class DeliveryFromModel_ extends DeliveryFromModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliveryFromModelBuilder {
  /**
   * Each listener is optional; null means nothing extra runs at that point, and reset clears all
   * four.
   */
  private OnModelBoundListener<DeliveryFromModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DeliveryFromModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DeliveryFromModel_, EpoxyViewBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DeliveryFromModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then registers its current
    // state, which the later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeliveryFromModel_)) return false;
    if (!super.equals(o)) return false;
    DeliveryFromModel_ that = (DeliveryFromModel_) o;
    // Listeners are compared only by whether they are set. Passing a fresh listener instance on
    // every build, such as a new lambda, therefore does not by itself make two models unequal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // The three values use null-safe equals: two null stores match, while a null and a non-null
    // store do not.
    if (store != null ? !store.equals(that.store) : that.store != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (clickRelay != null ? !clickRelay.equals(that.clickRelay) : that.clickRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash equally: each listener adds 1 if set, else 0. With
    // only onBind set and a base hash h, the listener steps give (31*h+1)*31*31*31 before the
    // values are mixed in.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (store != null ? store.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (clickRelay != null ? clickRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, so two models that print the same can still differ in equals.
    return "DeliveryFromModel_{" +
        "store=" + store +
        ", imageBaseUrl=" + imageBaseUrl +
        ", clickRelay=" + clickRelay +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final EpoxyViewBindingHolder object, final int position) {
    // Compares the current hash with the one recorded in addTo, catching a change made between
    // adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the second check, so a listener that changes the model during
    // binding is caught as well.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public DeliveryFromModel_ onBind(
      OnModelBoundListener<DeliveryFromModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // onMutation runs before the field changes, so Epoxy can refuse a change to a model already
    // added to a controller.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DeliveryFromModel_ onUnbind(
      OnModelUnboundListener<DeliveryFromModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public DeliveryFromModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryFromModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public DeliveryFromModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryFromModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is told first, then the base class handles the same visibility values.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DeliveryFromModel_ reset() {
    // Clears every listener and value held here before super.reset clears the base state,
    // returning the model to a blank builder.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChanged_epoxyGeneratedModel = null;
    onVisibilityChanged_epoxyGeneratedModel = null;
    this.store = null;
    this.imageBaseUrl = null;
    this.clickRelay = null;
    super.reset();
    return this;
  }

  @Override
  public DeliveryFromModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliveryFromModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryFromModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryFromModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliveryFromModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DeliveryFromModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryFromModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryFromModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryFromModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DeliveryFromModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryFromModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain getter that does not run onMutation; it returns null after reset.
   */
  public UiStore store() {
    return store;
  }

  @Override
  public DeliveryFromModel_ store(UiStore store) {
    onMutation();
    this.store = store;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public DeliveryFromModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public Relay<Boolean> clickRelay() {
    return clickRelay;
  }

  @Override
  public DeliveryFromModel_ clickRelay(Relay<Boolean> clickRelay) {
    onMutation();
    this.clickRelay = clickRelay;
    return this;
  }
}
