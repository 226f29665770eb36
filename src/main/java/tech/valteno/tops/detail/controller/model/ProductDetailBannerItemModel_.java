/*
 * Wraps the banner item model with change tracking, value equality and optional lifecycle
 * listeners so an EpoxyController can diff and bind it. Each chained setter first calls
 * onMutation, then stores its value and returns the same instance. addTo records the model's
 * state, and handlePreBind and handlePostBind later report any change to that state. equals and
 * hashCode combine the banner data with only the presence of each listener, and reset returns
 * every field to its starting value so the instance can be reused.
 */
package tech.valteno.tops.detail.controller.model;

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

public class ProductDetailBannerItemModel_ extends ProductDetailBannerItemModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailBannerItemModelBuilder {
  /**
   * Called from handlePostBind once the view is bound; null means no callback.
   */
  private OnModelBoundListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the superclass has unbound the holder.
   */
  private OnModelUnboundListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Told about visibility state changes before the superclass handles them.
   */
  private OnModelVisibilityStateChangedListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Captured once from the superclass position at construction, so reset restores the starting
   * position rather than zero or the last value set.
   */
  private final int initialPosition_epoxyGeneratedModel = getPosition();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already in the controller; the state recorded here
    // is what handlePreBind and handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses instanceof rather than getClass, so an instance of a subclass also passes this test.
    if (!(o instanceof ProductDetailBannerItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDetailBannerItemModel_ that = (ProductDetailBannerItemModel_) o;
    // Listeners count only by whether they are set. Two models with different non-null bound
    // listeners are still equal, so swapping one callback for another does not make the diff
    // rebind the view.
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
    if (cloudinaryUrl != null ? !cloudinaryUrl.equals(that.cloudinaryUrl) : that.cloudinaryUrl != null) {
      return false;
    }
    // Position takes part in equality, so the same URL in another slot is a different model.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (transitionName != null ? !transitionName.equals(that.transitionName) : that.transitionName != null) {
      return false;
    }
    if (fallbackUrl != null ? !fallbackUrl.equals(that.fallbackUrl) : that.fallbackUrl != null) {
      return false;
    }
    // Relays are compared with their own equals. For a relay type without an override that means
    // identity, so a new relay on each build makes the models unequal.
    if (startAnimationRelay != null ? !startAnimationRelay.equals(that.startAnimationRelay) : that.startAnimationRelay != null) {
      return false;
    }
    if (imageBannerRelay != null ? !imageBannerRelay.equals(that.imageBannerRelay) : that.imageBannerRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not. With only the bound listener set,
    // this step gives 31*super.hashCode()+1, and the next three steps each multiply by 31 and add
    // 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cloudinaryUrl != null ? cloudinaryUrl.hashCode() : 0);
    // The raw position int is mixed in, matching its use in equals.
    result = 31 * result + getPosition();
    result = 31 * result + (transitionName != null ? transitionName.hashCode() : 0);
    result = 31 * result + (fallbackUrl != null ? fallbackUrl.hashCode() : 0);
    result = 31 * result + (startAnimationRelay != null ? startAnimationRelay.hashCode() : 0);
    result = 31 * result + (imageBannerRelay != null ? imageBannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own description is appended after the closing brace.
    return "ProductDetailBannerItemModel_{"
        + "cloudinaryUrl=" + cloudinaryUrl
        + ", position=" + getPosition()
        + ", transitionName=" + transitionName
        + ", fallbackUrl=" + fallbackUrl
        + ", startAnimationRelay=" + startAnimationRelay
        + ", imageBannerRelay=" + imageBannerRelay
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    super.unbind(holder);
    // The callback runs after super.unbind, so the listener sees a holder that has already been
    // unbound.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return tech.valteno.tops.R.layout.list_item_product_banner;
  }

  @Override
  public ProductDetailBannerItemModel_ onBind(
      OnModelBoundListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a change made after the model was added to a
    // controller is reported before the field is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ onUnbind(
      OnModelUnboundListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailBannerItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is told before the superclass; passing null to the setter of the same name
    // turns the callback off.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, EpoxyViewBindingHolder object) {
    // Forwards the visible percentages and pixel sizes unchanged, then lets the superclass handle
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductDetailBannerItemModel_ cloudinaryUrl(String cloudinaryUrl) {
    onMutation();
    this.cloudinaryUrl = cloudinaryUrl;
    return this;
  }

  public String cloudinaryUrl() {
    return cloudinaryUrl;
  }

  @Override
  public ProductDetailBannerItemModel_ position(int position) {
    onMutation();
    // Position lives in the superclass, so this setter goes through setPosition instead of
    // assigning a field here.
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public ProductDetailBannerItemModel_ transitionName(String transitionName) {
    onMutation();
    this.transitionName = transitionName;
    return this;
  }

  public String transitionName() {
    return transitionName;
  }

  @Override
  public ProductDetailBannerItemModel_ fallbackUrl(String fallbackUrl) {
    onMutation();
    this.fallbackUrl = fallbackUrl;
    return this;
  }

  public String fallbackUrl() {
    return fallbackUrl;
  }

  @Override
  public ProductDetailBannerItemModel_ startAnimationRelay(Relay<Boolean> startAnimationRelay) {
    onMutation();
    this.startAnimationRelay = startAnimationRelay;
    return this;
  }

  public Relay<Boolean> startAnimationRelay() {
    return startAnimationRelay;
  }

  @Override
  public ProductDetailBannerItemModel_ imageBannerRelay(Relay<Integer> imageBannerRelay) {
    onMutation();
    this.imageBannerRelay = imageBannerRelay;
    return this;
  }

  public Relay<Integer> imageBannerRelay() {
    return imageBannerRelay;
  }

  @Override
  public ProductDetailBannerItemModel_ id(long id) {
    // Each id overload delegates to the base model and only narrows the return type, so a chain of
    // calls keeps this builder type.
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ layout(@LayoutRes int layoutRes) {
    // A layout set here replaces the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailBannerItemModel_ reset() {
    // Returns every field to its initial state: listeners and references become null and position
    // returns to its initial value. The superclass reset then clears the id and the shown flag.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cloudinaryUrl = null;
    // Restores the position captured at construction, not zero.
    super.setPosition(initialPosition_epoxyGeneratedModel);
    this.transitionName = null;
    this.fallbackUrl = null;
    this.startAnimationRelay = null;
    this.imageBannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Compares against the state recorded in addTo; any setter call between adding and binding is
    // reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model inside its
    // callback is reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
