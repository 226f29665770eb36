/*
 * Builds the Epoxy model for a brand carousel row. It stores the carousel data, a context, three
 * relays, a page-index subject, a component id and an image base URL in fields inherited from its
 * superclass, and exposes fluent setters and getters for them. Each setter calls onMutation before
 * writing, so Epoxy can catch changes made after the model was added to a controller.
 * handlePreBind and handlePostBind check again that the state is unchanged around binding.
 * Optional bind, unbind and visibility listeners are kept here and called from the matching
 * lifecycle callbacks, while equals and hashCode fold in every field so diffing can tell when the
 * row needs rebinding.
 */
package tech.valteno.tops.v2.home.controller.model;

import android.content.Context;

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

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeBrandRelay;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;
import tech.valteno.tops.v2.home.model.BrandsCarousel;

public class FeatureBrandCarouselModel_ extends FeatureBrandCarouselModel implements GeneratedModel<EpoxyViewBindingHolder>, FeatureBrandCarouselModelBuilder {
  /**
   * Optional callback run after each bind, with null meaning none. Only whether it is set, not
   * which listener it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Optional callback for visibility state changes, run before the superclass sees the event.
   */
  private OnModelVisibilityStateChangedListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible-area changes, also run before the superclass handling.
   */
  private OnModelVisibilityChangedListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The superclass adds the model first, then addWithDebugValidation registers it for Epoxy's
    // checks that it is not mutated once added.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FeatureBrandCarouselModel_)) {
      return false;
    }
    // Base model state must match before any field below is compared, so differing ids or layouts
    // fail here.
    if (!super.equals(o)) {
      return false;
    }
    FeatureBrandCarouselModel_ that = (FeatureBrandCarouselModel_) o;
    // Listeners are compared by presence only, so two models with different non-null bind
    // listeners still count as equal, and swapping one listener for another does not on its own
    // cause a rebind.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both brandsCarousel values null passes, one null and one set fails,
    // otherwise the field's own equals decides.
    if (brandsCarousel != null ? !brandsCarousel.equals(that.brandsCarousel) : that.brandsCarousel != null) {
      return false;
    }
    // Context, the relays and the subject use their own equals, which is reference identity for
    // types that do not override it, so a new but identical relay instance makes the models
    // unequal.
    if (activityContext != null ? !activityContext.equals(that.activityContext) : that.activityContext != null) {
      return false;
    }
    if (featureBrandRelay != null ? !featureBrandRelay.equals(that.featureBrandRelay) : that.featureBrandRelay != null) {
      return false;
    }
    if (homeBrandTrackingRelay != null ? !homeBrandTrackingRelay.equals(that.homeBrandTrackingRelay) : that.homeBrandTrackingRelay != null) {
      return false;
    }
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    if (brandCurrentPageIndexSubject != null ? !brandCurrentPageIndexSubject.equals(that.brandCurrentPageIndexSubject) : that.brandCurrentPageIndexSubject != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0, which matches the presence-only test in equals so equal models hash
    // alike.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Each field folds in as 31 times the running result plus its hash, with null giving 0. For
    // example, from a super hash h with no listeners set, the four listener steps leave h times 31
    // to the fourth power.
    result = 31 * result + (brandsCarousel != null ? brandsCarousel.hashCode() : 0);
    result = 31 * result + (activityContext != null ? activityContext.hashCode() : 0);
    result = 31 * result + (featureBrandRelay != null ? featureBrandRelay.hashCode() : 0);
    result = 31 * result + (homeBrandTrackingRelay != null ? homeBrandTrackingRelay.hashCode() : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (brandCurrentPageIndexSubject != null ? brandCurrentPageIndexSubject.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields, leaving out the listeners, and then appends the superclass
    // description.
    return "FeatureBrandCarouselModel_{" +
        "brandsCarousel=" + brandsCarousel +
        ", activityContext=" + activityContext +
        ", featureBrandRelay=" + featureBrandRelay +
        ", homeBrandTrackingRelay=" + homeBrandTrackingRelay +
        ", viewAllRelay=" + viewAllRelay +
        ", componentId=" + componentId +
        ", imageBaseUrl=" + imageBaseUrl +
        ", brandCurrentPageIndexSubject=" + brandCurrentPageIndexSubject +
        "}" + super.toString();
  }

  @Override
  public FeatureBrandCarouselModel_ activityContext(Context activityContext) {
    // onMutation must run before the write so a change to a model already added to a controller is
    // flagged, not silently applied.
    onMutation();
    this.activityContext = activityContext;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ brandCurrentPageIndexSubject(
      BehaviorSubject<Integer> brandCurrentPageIndexSubject) {
    // The subject reference itself is stored, so the caller and this model hold the same instance
    // and see the same emitted page indexes.
    onMutation();
    this.brandCurrentPageIndexSubject = brandCurrentPageIndexSubject;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ brandsCarousel(BrandsCarousel brandsCarousel) {
    onMutation();
    this.brandsCarousel = brandsCarousel;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ featureBrandRelay(PublishRelay<HomeBrandRelay> featureBrandRelay) {
    onMutation();
    this.featureBrandRelay = featureBrandRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs before the post-bind check, so changes the listener makes to the
    // model are also caught by that check.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and catches changes made between adding and binding, which would leave
    // the diff that picked this model out of date.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FeatureBrandCarouselModel_ hide() {
    // Delegates and narrows the return type so a chain of calls keeps the concrete model type. The
    // same holds for layout, show and spanSizeOverride.
    super.hide();
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ homeBrandTrackingRelay(
      PublishRelay<Map<String, List<HomeBrandRelay>>> homeBrandTrackingRelay) {
    onMutation();
    this.homeBrandTrackingRelay = homeBrandTrackingRelay;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ onBind(
      OnModelBoundListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onBindListener) {
    // Setting a listener also counts as a mutation because listener presence feeds equals and
    // hashCode.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onBindListener;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ onUnbind(
      OnModelUnboundListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onUnbindListener;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ reset() {
    // Clears every field, listeners included, without calling onMutation, then lets the superclass
    // reset its own state and returns this so the model can be refilled.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.brandsCarousel = null;
    this.activityContext = null;
    this.featureBrandRelay = null;
    this.homeBrandTrackingRelay = null;
    this.viewAllRelay = null;
    this.componentId = null;
    this.imageBaseUrl = null;
    this.brandCurrentPageIndexSubject = null;
    super.reset();
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbind runs before the unbind listener. The visibility callbacks use the
    // opposite order, listener first and then the superclass.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters return the stored references as they are, and after reset each one returns null.
   */
  public Context activityContext() {
    return activityContext;
  }

  public BehaviorSubject<Integer> brandCurrentPageIndexSubject() {
    return brandCurrentPageIndexSubject;
  }

  public BrandsCarousel brandsCarousel() {
    return brandsCarousel;
  }

  public String componentId() {
    return componentId;
  }

  public PublishRelay<HomeBrandRelay> featureBrandRelay() {
    return featureBrandRelay;
  }

  public PublishRelay<Map<String, List<HomeBrandRelay>>> homeBrandTrackingRelay() {
    return homeBrandTrackingRelay;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // The listener receives the visible percentages and pixel sizes before the superclass handles
    // the same event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Same order as onVisibilityChanged, with the listener notified first and then the
      // superclass.
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public FeatureBrandCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public FeatureBrandCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    // Replaces any earlier visibility-change listener, since only one is kept.
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeatureBrandCarouselModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ id(long id) {
    // Each id overload only forwards to the superclass, which computes the id, and narrows the
    // return type.
    super.id(id);
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2)
       {
    // Passes key1 together with every key in keys2 to the superclass, which combines them into a
    // single model id.
    super.id(key1, keys2);
    return this;
  }

  @Override
  public FeatureBrandCarouselModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
