/*
 * Extends HeroBannerItemModel into a concrete Epoxy model with chainable setters, typed getters,
 * lifecycle listener hooks and debug checks on mutation. Callers configure it through the setters
 * and then add it to an EpoxyController. From that point, equals and hashCode define its identity
 * for diffing, and hashCode is also the snapshot Epoxy compares to catch later changes. The bind,
 * unbind and visibility callbacks forward to any listener that was registered, in a fixed order
 * around the superclass logic. reset clears every field so the instance can be configured again.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.controller.relay.HomeHeroBannerRelay;
import tech.valteno.tops.v2.home.model.TopsHeroBanner;

/**
 * Epoxy generated model for {@link HeroBannerItemModel}.
 *
 * @see HeroBannerItemModel
 * @see EpoxyModel
 */
public class HeroBannerItemModel_ extends HeroBannerItemModel
    implements GeneratedModel<EpoxyViewBindingHolder>, HeroBannerItemModelBuilder {
  /**
   * The four listener fields start null, are set only through onBind, onUnbind,
   * onVisibilityStateChanged and onVisibilityChanged, and are cleared by reset.
   */
  private OnModelBoundListener<HeroBannerItemModel_, EpoxyViewBindingHolder> boundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HeroBannerItemModel_, EpoxyViewBindingHolder> unboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HeroBannerItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HeroBannerItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. addWithDebugValidation then records
    // the model's current hashCode, which handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeroBannerItemModel_)) return false;
    // The superclass check runs first, so models that differ in fields held by the parent, such as
    // id or layout, are rejected before any field here is compared.
    if (!super.equals(o)) return false;
    HeroBannerItemModel_ that = (HeroBannerItemModel_) o;
    // Listeners are compared only by whether they are present. Replacing one bound listener with a
    // different lambda leaves the models equal, so Epoxy's diff does not treat that change as a
    // change in content.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Each reference field uses the null-aware pattern. Two nulls count as equal, one null against
    // a value is unequal, and otherwise the field's own equals decides.
    if (topsHeroBanner != null ? !topsHeroBanner.equals(that.topsHeroBanner) : that.topsHeroBanner != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    if (componentId != null ? !componentId.equals(that.componentId) : that.componentId != null) {
      return false;
    }
    if (componentName != null ? !componentName.equals(that.componentName) : that.componentName != null) {
      return false;
    }
    if (topsHeroBannerRelay != null ? !topsHeroBannerRelay.equals(that.topsHeroBannerRelay) : that.topsHeroBannerRelay != null) {
      return false;
    }
    if (couponTermAndConditionRelay != null ? !couponTermAndConditionRelay.equals(that.couponTermAndConditionRelay) : that.couponTermAndConditionRelay != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    // index is an int held by the superclass and read through getIndex, so it is compared with !=
    // rather than equals.
    if (getIndex() != that.getIndex()) {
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
    if (onCouponScrolled != null ? !onCouponScrolled.equals(that.onCouponScrolled) : that.onCouponScrolled != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals, so equal models always hash the same. For example,
    // with only an onBind listener set, the first step gives 31*h + 1 for super hash h, and each
    // later null field multiplies by 31 and adds 0.
    int result = super.hashCode();
    // Like equals, the hash takes only a 0 or 1 for whether each listener is present. Setting a
    // listener changes the hash, but swapping it for another one does not.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsHeroBanner != null ? topsHeroBanner.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    result = 31 * result + (componentId != null ? componentId.hashCode() : 0);
    result = 31 * result + (componentName != null ? componentName.hashCode() : 0);
    result = 31 * result + (topsHeroBannerRelay != null ? topsHeroBannerRelay.hashCode() : 0);
    result = 31 * result + (couponTermAndConditionRelay != null ? couponTermAndConditionRelay.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    // The raw index is folded in directly, so index 0 and index 1 give different hashes even when
    // every other field matches.
    result = 31 * result + getIndex();
    result = 31 * result + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
    result = 31 * result + (trackingCouponRelay != null ? trackingCouponRelay.hashCode() : 0);
    result = 31 * result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    result = 31 * result + (onCouponScrolled != null ? onCouponScrolled.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass string is appended after the closing brace, so the parent's fields appear
    // after this model's own.
    return "HeroBannerItemModel_{" +
        "topsHeroBanner=" + topsHeroBanner +
        ", sectionName=" + sectionName +
        ", componentId=" + componentId +
        ", componentName=" + componentName +
        ", topsHeroBannerRelay=" + topsHeroBannerRelay +
        ", couponTermAndConditionRelay=" + couponTermAndConditionRelay +
        ", couponRelay=" + couponRelay +
        ", index=" + getIndex() +
        ", epoxyVisibilityTracker=" + epoxyVisibilityTracker +
        ", trackingCouponRelay=" + trackingCouponRelay +
        ", imageBaseUrl=" + imageBaseUrl +
        "}" + super.toString();
  }

  @Override
  public HeroBannerItemModel_ componentId(String componentId) {
    // onMutation runs before the field is written, so that Epoxy's debug validation can reject a
    // change to a model that was already added to a controller.
    onMutation();
    this.componentId = componentId;
    return this;
  }

  @Override
  public HeroBannerItemModel_ componentName(String componentName) {
    onMutation();
    this.componentName = componentName;
    return this;
  }

  @Override
  public HeroBannerItemModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  @Override
  public HeroBannerItemModel_ couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay) {
    onMutation();
    this.couponTermAndConditionRelay = couponTermAndConditionRelay;
    return this;
  }

  @Override
  public HeroBannerItemModel_ epoxyVisibilityTracker(EpoxyVisibilityTracker epoxyVisibilityTracker) {
    onMutation();
    this.epoxyVisibilityTracker = epoxyVisibilityTracker;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder holder, int position) {
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // The listener runs first and the check follows, so a listener that changes the model during
    // bind is also reported, with the message naming the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder bindingHolder,
      final int position) {
    // Compares the current hash with the one recorded in addTo, which catches changes made between
    // adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HeroBannerItemModel_ hide() {
    // hide and show only delegate to the superclass. They are overridden so that the return type
    // stays HeroBannerItemModel_ for chaining.
    super.hide();
    return this;
  }

  @Override
  public HeroBannerItemModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public HeroBannerItemModel_ index(int index) {
    onMutation();
    // index is stored by the superclass and reached through setIndex, unlike the other setters,
    // which write protected fields directly.
    super.setIndex(index);
    return this;
  }

  @Override
  public HeroBannerItemModel_ onBind(
      OnModelBoundListener<HeroBannerItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroBannerItemModel_ onCouponScrolled(Function0<Unit> onCouponScrolled) {
    onMutation();
    this.onCouponScrolled = onCouponScrolled;
    return this;
  }

  @Override
  public HeroBannerItemModel_ onUnbind(
      OnModelUnboundListener<HeroBannerItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroBannerItemModel_ reset() {
    // Every field goes back to its default, with index set to 0 and each reference set to null,
    // before super.reset clears the base model's own state.
    boundListener_epoxyGeneratedModel = null;
    unboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    topsHeroBanner = null;
    sectionName = null;
    componentId = null;
    componentName = null;
    topsHeroBannerRelay = null;
    couponTermAndConditionRelay = null;
    couponRelay = null;
    super.setIndex(0);
    epoxyVisibilityTracker = null;
    trackingCouponRelay = null;
    imageBaseUrl = null;
    onCouponScrolled = null;
    super.reset();
    return this;
  }

  @Override
  public HeroBannerItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  @Override
  public HeroBannerItemModel_ topsHeroBanner(TopsHeroBanner topsHeroBanner) {
    onMutation();
    this.topsHeroBanner = topsHeroBanner;
    return this;
  }

  @Override
  public HeroBannerItemModel_ topsHeroBannerRelay(Relay<HomeHeroBannerRelay> topsHeroBannerRelay) {
    onMutation();
    this.topsHeroBannerRelay = topsHeroBannerRelay;
    return this;
  }

  @Override
  public HeroBannerItemModel_ trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay) {
    onMutation();
    this.trackingCouponRelay = trackingCouponRelay;
    return this;
  }

  @Override
  public HeroBannerItemModel_ layout(@LayoutRes int layoutRes) {
    // layout, spanSizeOverride and the id overloads below just delegate to the superclass and
    // narrow the return type so calls can keep chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HeroBannerItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeroBannerItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The superclass unbinds first, and the unbound listener is called afterwards with the same
    // holder.
    super.unbind(holder);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The plain getters return the field as stored and do no copying or defaulting. They return null
   * after reset or when the setter was never called.
   */
  public String componentId() {
    return componentId;
  }

  public String componentName() {
    return componentName;
  }

  @Nullable
  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  @Nullable
  public Relay<HomeCouponRelay> couponTermAndConditionRelay() {
    return couponTermAndConditionRelay;
  }

  @Nullable
  public EpoxyVisibilityTracker epoxyVisibilityTracker() {
    return epoxyVisibilityTracker;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  /**
   * Reads index from the superclass, so the value matches what index(int) wrote through setIndex.
   */
  public int index() {
    return super.getIndex();
  }

  @Nullable
  public Function0<Unit> onCouponScrolled() {
    return onCouponScrolled;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The external listener receives the visibility numbers before the superclass handles them,
      // for both this callback and the state callback below.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public HeroBannerItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsHeroBanner topsHeroBanner() {
    return topsHeroBanner;
  }

  @Nullable
  public Relay<HomeHeroBannerRelay> topsHeroBannerRelay() {
    return topsHeroBannerRelay;
  }

  @Nullable
  public Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay() {
    return trackingCouponRelay;
  }

  @Override
  public HeroBannerItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerItemModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroBannerItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerItemModel_, EpoxyViewBindingHolder> listener) {
    // Registering a visibility listener counts as a mutation, just like the data setters, because
    // the listener's presence is part of equals and hashCode.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HeroBannerItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeroBannerItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeroBannerItemModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HeroBannerItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeroBannerItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HeroBannerItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
