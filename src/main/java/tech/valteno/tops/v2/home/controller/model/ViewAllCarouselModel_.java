/*
 * Wraps ViewAllCarouselModel as an Epoxy model with chainable setters, value equality and optional
 * lifecycle listeners. Every setter calls onMutation before writing, and addTo records the model's
 * state once it is placed in a controller, so handlePreBind and handlePostBind can detect later
 * changes through the hash code. equals and hashCode cover the header type, relay, deeplink, link
 * and small-size flag, plus whether each listener is set, and Epoxy's diffing between builds rests
 * on them. Bind, unbind and visibility events are passed to the listeners around the parent's own
 * handling.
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

public class ViewAllCarouselModel_ extends ViewAllCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, ViewAllCarouselModelBuilder {
  /**
   * Optional callbacks kept on this class rather than the parent; null means no callback, and
   * reset clears all four.
   */
  private OnModelBoundListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onBindListener;
  private OnModelUnboundListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // Adding before addWithDebugValidation means the recorded snapshot is the state the model had
    // when it entered the controller, which the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViewAllCarouselModel_)) {
      return false;
    }
    // Parent state such as id and layout is compared first, so models from different layouts or
    // ids are unequal before any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    ViewAllCarouselModel_ that = (ViewAllCarouselModel_) o;
    // Listeners count only as set or not set, so swapping one set listener for another leaves the
    // models equal and does not by itself cause a rebind.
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
    // A null value equals only another null; otherwise the value's own equals decides.
    if (homeHeaderType != null ? !homeHeaderType.equals(that.homeHeaderType) : that.homeHeaderType != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    // deeplink and link live in the parent and are read through its getters, not through fields.
    if ((getDeeplink() != null ? !getDeeplink().equals(that.getDeeplink()) : that.getDeeplink() != null)) {
      return false;
    }
    if ((getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null)) {
      return false;
    }
    if (getSmallSize() != that.getSmallSize()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps hashCode consistent with the presence-only comparison
    // in equals.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (homeHeaderType != null ? homeHeaderType.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (getDeeplink() != null ? getDeeplink().hashCode() : 0);
    result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
    // As the last step, two models that differ only in smallSize have hash codes that differ by
    // exactly 1 (for example h and h + 1).
    result = 31 * result + (getSmallSize() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Fields of this class come first, followed by the parent's own description.
    return "ViewAllCarouselModel_{"
        + "homeHeaderType=" + homeHeaderType
        + ", viewAllRelay=" + viewAllRelay
        + ", deeplink=" + getDeeplink()
        + ", link=" + getLink()
        + ", smallSize=" + getSmallSize()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds before the listener runs, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ViewAllCarouselModel_ homeHeaderType(HomeHeaderType homeHeaderType) {
    // onMutation runs before the write so that a change made after the model was added can be
    // rejected before any state is touched.
    onMutation();
    this.homeHeaderType = homeHeaderType;
    return this;
  }

  public HomeHeaderType homeHeaderType() {
    return homeHeaderType;
  }

  @Override
  public ViewAllCarouselModel_ viewAllRelay(
      PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public ViewAllCarouselModel_ deeplink(String deeplink) {
    onMutation();
    // Stored through the parent's setter; the same pattern holds for link and smallSize.
    super.setDeeplink(deeplink);
    return this;
  }

  public String deeplink() {
    return super.getDeeplink();
  }

  @Override
  public ViewAllCarouselModel_ link(String link) {
    onMutation();
    super.setLink(link);
    return this;
  }

  public String link() {
    return super.getLink();
  }

  @Override
  public ViewAllCarouselModel_ smallSize(boolean smallSize) {
    onMutation();
    super.setSmallSize(smallSize);
    return this;
  }

  public boolean smallSize() {
    return super.getSmallSize();
  }

  @Override
  public ViewAllCarouselModel_ onBind(
      OnModelBoundListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public ViewAllCarouselModel_ onUnbind(
      OnModelUnboundListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public ViewAllCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public ViewAllCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ViewAllCarouselModel_ reset() {
    // Fields of this class go back to null, and smallSize goes back to false, before super.reset
    // clears the parent state, leaving the model as if newly built.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    homeHeaderType = null;
    viewAllRelay = null;
    super.setDeeplink(null);
    super.setLink(null);
    super.setSmallSize(false);
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Fails when the hash code no longer matches the one recorded at addTo, meaning something
    // changed the model between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model is reported
    // as a change during the bind call.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // The listener is notified before the parent sees the new visibility state.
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
  public ViewAllCarouselModel_ layout(@LayoutRes int layoutRes) {
    // These overrides only call the parent and return this class, so a chain of calls keeps access
    // to the setters above.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ViewAllCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ViewAllCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ id(long id) {
    // Epoxy uses the id to match this model with the one from the previous build; each overload
    // below only delegates and returns this.
    super.id(id);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ id(@Nullable CharSequence id1, @Nullable CharSequence... ids) {
    super.id(id1, ids);
    return this;
  }

  @Override
  public ViewAllCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
