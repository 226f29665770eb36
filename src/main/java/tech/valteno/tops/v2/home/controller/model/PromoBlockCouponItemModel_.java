/*
 * Epoxy model for one coupon item in a promo block. It extends PromoBlockCouponItemModel with
 * chainable setters, optional bind, unbind and visibility listeners, and value equality. Every
 * data and listener setter calls onMutation before it writes, so Epoxy can reject changes to a
 * model already added to a controller. handlePreBind and handlePostBind check again that the state
 * has not changed around binding. equals and hashCode cover every data field, but for each
 * listener only whether it is set. Epoxy diffing uses them to decide whether a row must rebind,
 * and reset returns all fields to their defaults.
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

import java.util.List;
import java.util.Map;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.PromoBlockSectionEnum;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

public class PromoBlockCouponItemModel_ extends PromoBlockCouponItemModel implements GeneratedModel<EpoxyViewBindingHolder>, PromoBlockCouponItemModelBuilder {
  /**
   * Set only through onBind and read in handlePostBind; equality looks only at whether it is null,
   * so swapping one bound listener for another does not make the model differ.
   */
  private OnModelBoundListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onBoundListener_Epoxy_GeneratedModel;

  private OnModelUnboundListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onUnboundListener_Epoxy_GeneratedModel;

  private OnModelVisibilityStateChangedListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;

  private OnModelVisibilityChangedListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; addWithDebugValidation then records it with the controller
    // so later mutations can be detected.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only this exact subtype can be equal, so a plain PromoBlockCouponItemModel with the same
    // data is never equal to this one.
    if (!(o instanceof PromoBlockCouponItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoBlockCouponItemModel_ that = (PromoBlockCouponItemModel_) o;
    // Listeners are compared by presence, not identity, matching the 1-or-0 terms in hashCode so
    // equal models always hash alike.
    if ((onBoundListener_Epoxy_GeneratedModel == null) != (that.onBoundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_GeneratedModel == null) != (that.onUnboundListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, and null against non-null does not.
    if (promoBlockModel != null ? !promoBlockModel.equals(that.promoBlockModel) : that.promoBlockModel != null) {
      return false;
    }
    if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) {
      return false;
    }
    // bannerIndex and index live in the parent, so they are read through its getters rather than
    // fields here.
    if (getBannerIndex() != that.getBannerIndex()) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    // Relays take part in equality, so handing in a relay not equal to the previous one marks the
    // model as changed and forces a rebind.
    if (couponTermAndConditionRelay != null ? !couponTermAndConditionRelay.equals(that.couponTermAndConditionRelay) : that.couponTermAndConditionRelay != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    if (trackingCouponRelay != null ? !trackingCouponRelay.equals(that.trackingCouponRelay) : that.trackingCouponRelay != null) {
      return false;
    }
    if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
      return false;
    }
    if (getComponentName() != null ? !getComponentName().equals(that.getComponentName()) : that.getComponentName() != null) {
      return false;
    }
    if (getAssetPath() != null ? !getAssetPath().equals(that.getAssetPath()) : that.getAssetPath() != null) {
      return false;
    }
    if (section != null ? !section.equals(that.section) : that.section != null) {
      return false;
    }
    // The bottom-margin flag is the last field checked; all earlier fields must already match.
    return shouldAddBottomMargin == that.shouldAddBottomMargin;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when null, mirroring the presence-only check in equals.
    result = 31 * result + (onBoundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (promoBlockModel != null ? promoBlockModel.hashCode() : 0);
    result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
    // Int fields are folded in directly; for example a running result of 10 with bannerIndex 2
    // becomes 31 * 10 + 2 = 312.
    result = 31 * result + getBannerIndex();
    result = 31 * result + getIndex();
    result = 31 * result + (couponTermAndConditionRelay != null ? couponTermAndConditionRelay.hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    result = 31 * result + (trackingCouponRelay != null ? trackingCouponRelay.hashCode() : 0);
    result = 31 * result + (getComponentId() != null ? getComponentId().hashCode() : 0);
    result = 31 * result + (getComponentName() != null ? getComponentName().hashCode() : 0);
    result = 31 * result + (getAssetPath() != null ? getAssetPath().hashCode() : 0);
    result = 31 * result + (section != null ? section.hashCode() : 0);
    result = 31 * result + (shouldAddBottomMargin ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but none of the listeners, then appends the parent's own string.
    return "PromoBlockCouponItemModel_{" +
        "promoBlockModel=" + promoBlockModel +
        ", sectionName=" + sectionName +
        ", bannerIndex=" + getBannerIndex() +
        ", index=" + getIndex() +
        ", couponTermAndConditionRelay=" + couponTermAndConditionRelay +
        ", couponRelay=" + couponRelay +
        ", trackingCouponRelay=" + trackingCouponRelay +
        ", componentId=" + getComponentId() +
        ", componentName=" + getComponentName() +
        ", assetPath=" + getAssetPath() +
        ", section=" + section +
        ", shouldAddBottomMargin=" + shouldAddBottomMargin +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The parent's unbind runs first; the unbound listener, if any, is then given this model and
    // the holder.
    super.unbind(holder);
    if (onUnboundListener_Epoxy_GeneratedModel != null) {
      onUnboundListener_Epoxy_GeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain read accessor paired with the bannerIndex(int) setter, returning the value held in the
   * parent.
   */
  public int bannerIndex() {
    return super.getBannerIndex();
  }

  public int index() {
    return super.getIndex();
  }

  public String componentId() {
    return super.getComponentId();
  }

  public String componentName() {
    return super.getComponentName();
  }

  public String assetPath() {
    return super.getAssetPath();
  }

  @Override
  public PromoBlockCouponItemModel_ promoBlockModel(PromoBlockModel promoBlockModel) {
    // onMutation runs before the write so a change to an already added model is caught before the
    // field is altered.
    onMutation();
    this.promoBlockModel = promoBlockModel;
    return this;
  }

  public PromoBlockModel promoBlockModel() {
    return promoBlockModel;
  }

  @Override
  public PromoBlockCouponItemModel_ sectionName(String sectionName) {
    onMutation();
    this.sectionName = sectionName;
    return this;
  }

  public String sectionName() {
    return sectionName;
  }

  @Override
  public PromoBlockCouponItemModel_ bannerIndex(int bannerIndex) {
    onMutation();
    // Stored in the parent, so it is written through its setter instead of a field here.
    super.setBannerIndex(bannerIndex);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ index(int index) {
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ couponTermAndConditionRelay(
      Relay<HomeCouponRelay> couponTermAndConditionRelay) {
    onMutation();
    this.couponTermAndConditionRelay = couponTermAndConditionRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponTermAndConditionRelay() {
    return couponTermAndConditionRelay;
  }

  @Override
  public PromoBlockCouponItemModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  @Override
  public PromoBlockCouponItemModel_ trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay) {
    onMutation();
    this.trackingCouponRelay = trackingCouponRelay;
    return this;
  }

  public Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay() {
    return trackingCouponRelay;
  }

  @Override
  public PromoBlockCouponItemModel_ componentId(String componentId) {
    onMutation();
    // componentId, componentName and assetPath are all held in the parent and written through its
    // setters.
    super.setComponentId(componentId);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ componentName(String componentName) {
    onMutation();
    super.setComponentName(componentName);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ assetPath(String assetPath) {
    onMutation();
    super.setAssetPath(assetPath);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ section(PromoBlockSectionEnum section) {
    onMutation();
    this.section = section;
    return this;
  }

  public PromoBlockSectionEnum section() {
    return section;
  }

  @Override
  public PromoBlockCouponItemModel_ shouldAddBottomMargin(boolean shouldAddBottomMargin) {
    onMutation();
    this.shouldAddBottomMargin = shouldAddBottomMargin;
    return this;
  }

  public boolean shouldAddBottomMargin() {
    return shouldAddBottomMargin;
  }

  @Override
  public PromoBlockCouponItemModel_ onBind(
      OnModelBoundListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onBoundListener) {
    // Replaces any previous bound listener; passing null clears it and changes equality, since
    // only presence is compared.
    onMutation();
    this.onBoundListener_Epoxy_GeneratedModel = onBoundListener;
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ onUnbind(
      OnModelUnboundListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onUnboundListener) {
    onMutation();
    this.onUnboundListener_Epoxy_GeneratedModel = onUnboundListener;
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockCouponItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = onVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    // The listener is told before the parent handles the new visibility state.
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    // Same order as the state callback: the listener first, then the parent with the same
    // percentages and pixel sizes.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PromoBlockCouponItemModel_ id(long id) {
    // Each id overload delegates to the parent and returns this subtype, so chained calls keep
    // access to the coupon-specific setters.
    super.id(id);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ layout(@LayoutRes int layoutRes) {
    // Overrides the layout resource used for this item; it returns this subtype for chaining like
    // the id overloads.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PromoBlockCouponItemModel_ reset() {
    // Listeners, references and strings go to null, the two indexes to 0 and the margin flag to
    // false, so a reused model starts empty.
    onBoundListener_Epoxy_GeneratedModel = null;
    onUnboundListener_Epoxy_GeneratedModel = null;
    onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    promoBlockModel = null;
    sectionName = null;
    super.setBannerIndex(0);
    super.setIndex(0);
    couponTermAndConditionRelay = null;
    couponRelay = null;
    trackingCouponRelay = null;
    super.setComponentId(null);
    super.setComponentName(null);
    super.setAssetPath(null);
    section = null;
    shouldAddBottomMargin = false;
    // The parent reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    // Throws with this message if the model's state differs from when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // is caught by it.
    if (onBoundListener_Epoxy_GeneratedModel != null) {
      onBoundListener_Epoxy_GeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
