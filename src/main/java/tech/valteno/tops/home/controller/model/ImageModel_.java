/*
 * Describes and binds one image row that carries an Image and a relay of HomeImageRelay events.
 * Setters write the superclass fields after onMutation and return this, so a model can be
 * configured in one chain before being added to an EpoxyController. Adding records the state that
 * the pre-bind and post-bind checks compare against. Optional bound, unbound and visibility
 * listeners are called around the inherited callbacks, and equals and hashCode let diffing skip
 * rows whose image and relay are unchanged.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.v2.home.controller.relay.HomeImageRelay;
import tech.valteno.tops.v2.home.model.Image;

public class ImageModel_ extends ImageModel
    implements GeneratedModel<EpoxyViewBindingHolder>, ImageModelBuilder {
  /**
   * Called with model, holder and position after every bind when set.
   */
  private OnModelBoundListener<ImageModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ImageModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ImageModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ImageModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the reference state used by the validation in the bind hooks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ImageModel_)) return false;
    if (!super.equals(o)) return false;
    ImageModel_ that = (ImageModel_) o;
    // Only whether each listener is present is compared, not its identity, so lambdas recreated on
    // every build leave equality intact.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Image equality decides whether two builds of the row count as the same content.
    if (image != null ? !image.equals(that.image) : that.image != null) return false;
    if (homeImageRelay != null ? !homeImageRelay.equals(that.homeImageRelay) : that.homeImageRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows the same scheme as equals so that equal models hash alike. Each listener contributes
    // 1 if present and 0 otherwise, and every step multiplies the running value by 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (homeImageRelay != null ? homeImageRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageModel_{"
        + "image=" + image
        + ", homeImageRelay=" + homeImageRelay
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The bound listener fires before the check, so any change it makes to the model is
      // reported.
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Reports changes made between addTo and the first bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ImageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageModel_ homeImageRelay(Relay<HomeImageRelay> homeImageRelay) {
    // Calling onMutation first lets a change after adding be flagged before homeImageRelay is
    // overwritten.
    onMutation();
    this.homeImageRelay = homeImageRelay;
    return this;
  }

  @Override
  public ImageModel_ image(Image image) {
    onMutation();
    this.image = image;
    return this;
  }

  @Override
  public ImageModel_ onBind(
      OnModelBoundListener<ImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ImageModel_ onUnbind(
      OnModelUnboundListener<ImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ImageModel_ reset() {
    // Clears both data fields and all listeners before the base class resets its own state,
    // leaving a blank model for reuse.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.image = null;
    this.homeImageRelay = null;
    super.reset();
    return this;
  }

  @Override
  public ImageModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ImageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The listener is invoked only after the base unbind has completed.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain reads with no mutation check.
   */
  public Relay<HomeImageRelay> homeImageRelay() {
    return this.homeImageRelay;
  }

  public Image image() {
    return this.image;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      // The listener sees the sizes before the base class reacts to them.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ImageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ImageModel_ id(long id) {
    // Delegates to the base id logic and returns this typed as ImageModel_ for further chaining.
    super.id(id);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ImageModel_ id(@Nullable CharSequence key, long value) {
    super.id(key, value);
    return this;
  }
}
