/*
 * Extends HeroBannerCyclicModel with chainable setters for the banner layout, its relays,
 * scheduler facade, image preloader, visibility tracker, component labels and image base URL. It
 * also holds up to four optional bind, unbind and visibility listeners. Each setter calls
 * onMutation, stores the value and returns this, so a controller can build the model in one chain
 * and then call addTo. equals and hashCode cover every property but treat listeners only by
 * whether they are set. The bind hooks use that state to check that nothing changed between adding
 * and binding.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay;
import tech.valteno.tops.v2.home.model.TopsHeroBannerLayout;

public class HeroBannerCyclicModel_ extends HeroBannerCyclicModel implements GeneratedModel<EpoxyViewBindingHolder>, HeroBannerCyclicModelBuilder {
  /**
   * Listener fields are only null-checked in equals and hashCode, so replacing one non-null
   * listener with another does not make the model count as changed.
   */
  private OnModelBoundListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo runs first, then addWithDebugValidation records the model's state at add time.
   * handlePreBind and handlePostBind later compare against that record, so a setter called after
   * this point shows up as an error at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument returns false here without a separate
    // check.
    if (!(o instanceof HeroBannerCyclicModel_)) {
      return false;
    }
    // Base-class state is compared before any field declared for this model, and a mismatch there
    // ends the check.
    if (!super.equals(o)) {
      return false;
    }
    HeroBannerCyclicModel_ that = (HeroBannerCyclicModel_) o;
    // Only presence matters: a model with an unbound listener never equals one without, but two
    // models holding different listener objects are equal when everything else matches.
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
    // Each property uses the same null-safe pattern: both null counts as equal, exactly one null
    // does not, and otherwise the value's own equals decides, which is reference identity for
    // types that do not override it.
    if (topsHeroBannerLayout != null ? !topsHeroBannerLayout.equals(that.topsHeroBannerLayout) : that.topsHeroBannerLayout != null) {
      return false;
    }
    if (topsHeroBannerRelay != null ? !topsHeroBannerRelay.equals(that.topsHeroBannerRelay) : that.topsHeroBannerRelay != null) {
      return false;
    }
    if (trackingHeroBannerRelay != null ? !trackingHeroBannerRelay.equals(that.trackingHeroBannerRelay) : that.trackingHeroBannerRelay != null) {
      return false;
    }
    if (couponTermAndConditionRelay != null ? !couponTermAndConditionRelay.equals(that.couponTermAndConditionRelay) : that.couponTermAndConditionRelay != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    if (schedulersFacade != null ? !schedulersFacade.equals(that.schedulersFacade) : that.schedulersFacade != null) {
      return false;
    }
    if (epoxyModelPreloader != null ? !epoxyModelPreloader.equals(that.epoxyModelPreloader) : that.epoxyModelPreloader != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (componentName != null ? !componentName.equals(that.componentName) : that.componentName != null) {
      return false;
    }
    if (epoxyVisibilityTracker != null ? !epoxyVisibilityTracker.equals(that.epoxyVisibilityTracker) : that.epoxyVisibilityTracker != null) {
      return false;
    }
    if (trackingCouponRelay != null ? !trackingCouponRelay.equals(that.trackingCouponRelay) : that.trackingCouponRelay != null) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, so equal models always hash alike. Listeners add 1 when set
    // and 0 when not. With base hash h and only onBind set, the four steps give 31h+1, 961h+31,
    // 29791h+961 and 923521h+29791. int overflow wraps silently, which a hash tolerates.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsHeroBannerLayout != null ? topsHeroBannerLayout.hashCode() : 0);
    result = 31 * result + (topsHeroBannerRelay != null ? topsHeroBannerRelay.hashCode() : 0);
    result = 31 * result + (trackingHeroBannerRelay != null ? trackingHeroBannerRelay.hashCode() : 0);
    result = 31 * result + (couponTermAndConditionRelay != null ? couponTermAndConditionRelay.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (schedulersFacade != null ? schedulersFacade.hashCode() : 0);
    result = 31 * result + (epoxyModelPreloader != null ? epoxyModelPreloader.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentName != null ? componentName.hashCode() : 0);
    result = 31 * result + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
    result = 31 * result + (trackingCouponRelay != null ? trackingCouponRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the twelve properties but none of the listeners, then appends the base class's own
    // text.
    return "HeroBannerCyclicModel_{" +
        "topsHeroBannerLayout=" + topsHeroBannerLayout +
        ", topsHeroBannerRelay=" + topsHeroBannerRelay +
        ", trackingHeroBannerRelay=" + trackingHeroBannerRelay +
        ", couponTermAndConditionRelay=" + couponTermAndConditionRelay +
        ", couponRelay=" + couponRelay +
        ", schedulersFacade=" + schedulersFacade +
        ", epoxyModelPreloader=" + epoxyModelPreloader +
        ", componentId=" + componentId +
        ", componentName=" + componentName +
        ", epoxyVisibilityTracker=" + epoxyVisibilityTracker +
        ", trackingCouponRelay=" + trackingCouponRelay +
        ", imageBaseUrl=" + imageBaseUrl +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HeroBannerCyclicModel_ topsHeroBannerLayout(TopsHeroBannerLayout topsHeroBannerLayout) {
    // onMutation runs before the field is written, so the base class can check that the model may
    // still be edited while its state is unchanged. Every setter below follows the same order, and
    // null is stored as given.
    onMutation();
    this.topsHeroBannerLayout = topsHeroBannerLayout;
    return this;
  }

  /**
   * Getters return the stored reference and skip onMutation because they change nothing.
   */
  public TopsHeroBannerLayout topsHeroBannerLayout() {
    return topsHeroBannerLayout;
  }

  @Override
  public HeroBannerCyclicModel_ topsHeroBannerRelay(Relay<HomeHeroBannerRelay> topsHeroBannerRelay) {
    onMutation();
    this.topsHeroBannerRelay = topsHeroBannerRelay;
    return this;
  }

  public Relay<HomeHeroBannerRelay> topsHeroBannerRelay() {
    return topsHeroBannerRelay;
  }

  /**
   * This setter takes a PublishRelay, unlike trackingCouponRelay, which accepts any Relay, so
   * callers must pass that concrete type here.
   */
  @Override
  public HeroBannerCyclicModel_ trackingHeroBannerRelay(
      PublishRelay<Map<String, List<HomeHeroBannerRelay>>> trackingHeroBannerRelay) {
    onMutation();
    this.trackingHeroBannerRelay = trackingHeroBannerRelay;
    return this;
  }

  public PublishRelay<Map<String, List<HomeHeroBannerRelay>>> trackingHeroBannerRelay() {
    return trackingHeroBannerRelay;
  }

  @Override
  public HeroBannerCyclicModel_ couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay) {
    onMutation();
    this.couponTermAndConditionRelay = couponTermAndConditionRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponTermAndConditionRelay() {
    return couponTermAndConditionRelay;
  }

  @Override
  public HeroBannerCyclicModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  @Override
  public HeroBannerCyclicModel_ schedulersFacade(SchedulersFacade schedulersFacade) {
    onMutation();
    this.schedulersFacade = schedulersFacade;
    return this;
  }

  public SchedulersFacade schedulersFacade() {
    return schedulersFacade;
  }

  @Override
  public HeroBannerCyclicModel_ epoxyModelPreloader(
      EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
    onMutation();
    this.epoxyModelPreloader = epoxyModelPreloader;
    return this;
  }

  public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader(
      ) {
    return epoxyModelPreloader;
  }

  @Override
  public HeroBannerCyclicModel_ componentId(String componentId) {
    onMutation();
    this.componentId = componentId;
    return this;
  }

  public String componentId() {
    return componentId;
  }

  @Override
  public HeroBannerCyclicModel_ componentName(String componentName) {
    onMutation();
    this.componentName = componentName;
    return this;
  }

  public String componentName() {
    return componentName;
  }

  @Override
  public HeroBannerCyclicModel_ epoxyVisibilityTracker(
      EpoxyVisibilityTracker epoxyVisibilityTracker) {
    onMutation();
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    return this;
  }

  public EpoxyVisibilityTracker epoxyVisibilityTracker() {
    return epoxyVisibilityTracker;
  }

  @Override
  public HeroBannerCyclicModel_ trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay) {
    onMutation();
    this.trackingCouponRelay = trackingCouponRelay;
    return this;
  }

  public Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay() {
    return trackingCouponRelay;
  }

  @Override
  public HeroBannerCyclicModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  @Override
  public HeroBannerCyclicModel_ onBind(
      OnModelBoundListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Setting a listener is treated as a mutation too, and going from null to non-null changes
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ onUnbind(
      OnModelUnboundListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerCyclicModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ show(boolean show) {
    // show, hide and layout only delegate to the base class. The override narrows the return type
    // so a chain keeps the HeroBannerCyclicModel_ methods.
    super.show(show);
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ reset() {
    // Clears all four listeners and the same twelve properties that equals compares, then lets the
    // base class reset its own state, leaving a model that compares like a fresh one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topsHeroBannerLayout = null;
    topsHeroBannerRelay = null;
    trackingHeroBannerRelay = null;
    couponTermAndConditionRelay = null;
    couponRelay = null;
    schedulersFacade = null;
    epoxyModelPreloader = null;
    componentId = null;
    componentName = null;
    epoxyVisibilityTracker = null;
    trackingCouponRelay = null;
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder object) {
    // The listener, if set, is called before the base class handles the new visibility state, and
    // the int state is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Same ordering as above. The listener receives the model and holder first and the four
    // measurements after, while the base call takes the holder last.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HeroBannerCyclicModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each id overload forwards its arguments to the matching base method and returns this for
   * chaining.
   */
  @Override
  public HeroBannerCyclicModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * The nullable varargs array is passed straight through, with no copy or check here.
   */
  @Override
  public HeroBannerCyclicModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public HeroBannerCyclicModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder bindingHolder,
      int position) {
    // Only position is used. It fails with this message if the model's state differs from what was
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder holder, int position) {
    // The bound listener runs before the second check, so a listener that calls any setter on this
    // model is caught by the "during the bind call" validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
