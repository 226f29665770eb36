/*
 * Extends BannerCarouselModel with the fluent setters of BannerCarouselModelBuilder plus optional
 * bind, unbind and visibility listeners. Every setter calls onMutation before storing its value,
 * so Epoxy's debug validation can flag changes made after the model was added to a controller.
 * addTo records the model's state, and handlePreBind and handlePostBind compare against it around
 * each bind. The equals and hashCode methods cover the banner fields (header type, image URLs,
 * position, relay, deeplink) and only whether each listener is set, and Epoxy diffs on them to
 * decide when a row must rebind.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;

public class BannerCarouselModel_ extends BannerCarouselModel
    implements GeneratedModel<EpoxyViewBindingHolder>, BannerCarouselModelBuilder {
  /**
   * Stays null until onBind is set; handlePostBind skips the callback when null.
   */
  private OnModelBoundListener<BannerCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BannerCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BannerCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChanged_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BannerCarouselModel_, EpoxyViewBindingHolder> onVisibilityChanged_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then stores this model's current
    // hashCode so later validation calls can detect changes made since adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BannerCarouselModel_)) return false;
    // The superclass check runs before the field checks, so state held by BannerCarouselModel and
    // EpoxyModel (such as id and layout) must also match.
    if (!super.equals(o)) return false;
    BannerCarouselModel_ that = (BannerCarouselModel_) o;
    // Listeners count only as present or absent: two models holding different non-null onBind
    // lambdas are still equal, so replacing one listener with another does not trigger a rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) return false;
    // homeHeaderType, position and deeplink are read through superclass getters, while imageUrl,
    // imageBaseUrl and viewAllRelay are read as fields; both groups must match for equality.
    if (getHomeHeaderType() != null ? !getHomeHeaderType().equals(that.getHomeHeaderType()) : that.getHomeHeaderType() != null) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (getPosition() != that.getPosition()) return false;
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) return false;
    // The relay is compared with its own equals, so two models sharing one relay instance match.
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) return false;
    if (getDeeplink() != null ? !getDeeplink().equals(that.getDeeplink()) : that.getDeeplink() != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, matching equals, which compares only listener
    // presence.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHomeHeaderType() != null ? getHomeHeaderType().hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    // Position is folded in as its raw int; for example, result 10 with position 3 becomes 31 * 10
    // + 3 = 313.
    result = 31 * result + (getPosition());
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (getDeeplink() != null ? getDeeplink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and superclass state is appended after the closing brace.
    return "BannerCarouselModel_{"
        + "homeHeaderType=" + getHomeHeaderType()
        + ", imageUrl=" + imageUrl
        + ", position=" + getPosition()
        + ", imageBaseUrl=" + imageBaseUrl
        + ", viewAllRelay=" + viewAllRelay
        + ", deeplink=" + getDeeplink()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before validation, so a listener that mutates the model during
    // binding is still caught by the check below.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final EpoxyViewBindingHolder object, int position) {
    // Runs before the view is bound and rejects changes made to the model between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // Superclass unbinding happens first, so the unbind listener sees the holder after the
    // superclass has released it.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BannerCarouselModel_ hide() {
    // Overridden only to narrow the return type so chained calls stay typed as
    // BannerCarouselModel_.
    super.hide();
    return this;
  }

  @Override
  public BannerCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this so builder chains keep the concrete
   * type.
   */
  @Override
  public BannerCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BannerCarouselModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BannerCarouselModel_ onBind(
      OnModelBoundListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener) {
    // onMutation must run before the field changes, so a model that is already added is flagged
    // before its state diverges from the recorded hash.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerCarouselModel_ onUnbind(
     OnModelUnboundListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BannerCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerCarouselModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int state, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      // The external listener runs before the superclass handler; the state int is passed through
      // unchanged.
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      // The listener receives the percentages before the pixel sizes, in a different argument
      // order from this method's own signature.
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BannerCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BannerCarouselModel_ reset() {
    // Clears all four listeners and every banner field back to null, or 0 for position, before
    // EpoxyModel.reset clears the base state, so a reused model carries nothing over.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChanged_epoxyGeneratedModel = null;
    onVisibilityChanged_epoxyGeneratedModel = null;
    super.setHomeHeaderType(null);
    imageUrl = null;
    // Position resets to 0, not to a sentinel, so a reset model looks like the first slot until
    // position is set again.
    super.setPosition(0);
    imageBaseUrl = null;
    viewAllRelay = null;
    super.setDeeplink(null);
    super.reset();
    return this;
  }

  @Override
  public BannerCarouselModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    // homeHeaderType, position and deeplink are stored through superclass setters, while imageUrl,
    // imageBaseUrl and viewAllRelay are assigned directly to fields.
    this.onMutation();
    super.setHomeHeaderType(homeHeaderType);
    return this;
  }

  /**
   * No-argument accessor that reads through the superclass getter, pairing with the one-argument
   * setter above.
   */
  public HomeHeaderType homeHeaderType() {
    return super.getHomeHeaderType();
  }

  @Override
  public BannerCarouselModel_ imageUrl(String imageUrl) {
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public BannerCarouselModel_ position(int position) {
    this.onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public BannerCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    this.onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return this.imageBaseUrl;
  }

  @Override
  public BannerCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    this.onMutation();
    // Stores the relay reference itself; the model never emits to it here, and any ViewAllRelay
    // events come from code that reads this relay.
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return this.viewAllRelay;
  }

  @Override
  public BannerCarouselModel_ deeplink(String deeplink) {
    this.onMutation();
    // A null deeplink is accepted here, and equals and hashCode treat a null deeplink as a
    // distinct value.
    super.setDeeplink(deeplink);
    return this;
  }

  public String deeplink() {
    return super.getDeeplink();
  }
}
