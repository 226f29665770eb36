/*
 * Represents one promo link row in an Epoxy list. It holds a coupon, relays for terms, coupon and
 * tracking events, a component id and name, a section name, a position and an image base URL, plus
 * up to four optional lifecycle listeners. Callers fill it through the builder setters, each
 * guarded by onMutation, and then call addTo to register it with a controller. Before and after
 * bind, the hash is checked against the value recorded at add time. Listeners count only by
 * presence, while relays and data fields are compared with equals.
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
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

@SuppressWarnings("unchecked")
public class PromoBlockItemLinkModel_ extends PromoBlockItemLinkModel implements GeneratedModel<EpoxyViewBindingHolder>, PromoBlockItemLinkModelBuilder {
  /**
   * Listener fields are set only through the builder methods and cleared by reset(). A null field
   * means that callback is skipped.
   */
  private OnModelBoundListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first. addWithDebugValidation then records the model with the
    // controller, so that onMutation and the bind-time hash checks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base state matches, each listener is present on both models or on
   * neither, and all nine data values match. Swapping one listener lambda for another does not
   * make two rows differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PromoBlockItemLinkModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromoBlockItemLinkModel_ that = (PromoBlockItemLinkModel_) o;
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
    if (coupon != null ? !coupon.equals(that.coupon) : that.coupon != null) {
      return false;
    }
    // Relays are compared with equals rather than by presence, so handing in a different relay
    // object can count as a data change.
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    if (trackingCouponRelay != null ? !trackingCouponRelay.equals(that.trackingCouponRelay) : that.trackingCouponRelay != null) {
      return false;
    }
    // componentId, componentName, sectionName and position are read through the inherited getters,
    // while the other data values are read as fields directly.
    if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
      return false;
    }
    if (getComponentName() != null ? !getComponentName().equals(that.getComponentName()) : that.getComponentName() != null) {
      return false;
    }
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (imageBaseUrl != null ? !imageBaseUrl.equals(that.imageBaseUrl) : that.imageBaseUrl != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals part for part, starting from the base hash, with each step computing result =
   * 31 * result + part.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (coupon != null ? coupon.hashCode() : 0);
    _result = 31 * _result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    _result = 31 * _result + (couponRelay != null ? couponRelay.hashCode() : 0);
    _result = 31 * _result + (trackingCouponRelay != null ? trackingCouponRelay.hashCode() : 0);
    _result = 31 * _result + (getComponentId() != null ? getComponentId().hashCode() : 0);
    _result = 31 * _result + (getComponentName() != null ? getComponentName().hashCode() : 0);
    _result = 31 * _result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    // Position is added before the final image URL step multiplies by 31. So two models that
    // differ only by position 3 versus 4 end with hashes exactly 31 apart.
    _result = 31 * _result + getPosition();
    _result = 31 * _result + (imageBaseUrl != null ? imageBaseUrl.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints only data values, with listeners left out, and appends the base class's text after
    // the closing brace.
    return "PromoBlockItemLinkModel_{"
        + "coupon=" + coupon
        + ", termAndConditionRelay=" + termAndConditionRelay
        + ", couponRelay=" + couponRelay
        + ", trackingCouponRelay=" + trackingCouponRelay
        + ", componentId=" + getComponentId()
        + ", componentName=" + getComponentName()
        + ", sectionName=" + getSectionName()
        + ", position=" + getPosition()
        + ", imageBaseUrl=" + imageBaseUrl
        + "}"
        + super.toString();
  }

  @Override
  public PromoBlockItemLinkModel_ componentId(String componentId) {
    // onMutation runs before the inherited setter writes, so a change to a model that has already
    // been added is rejected before it happens.
    onMutation();
    super.setComponentId(componentId);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ componentName(String componentName) {
    onMutation();
    super.setComponentName(componentName);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ coupon(PromoBlockModel coupon) {
    // Coupon, relays and image URL are written straight into the inherited fields, while the other
    // four values go through inherited setters.
    onMutation();
    this.coupon = coupon;
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  /**
   * The bound listener runs before the state check, so changes the listener makes during bind are
   * caught too.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // When debug validation is on, this fails with the given message if the hash differs from the
    // one stored at add time.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object, int position) {
    // Runs before binding, which catches edits made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PromoBlockItemLinkModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ imageBaseUrl(String imageBaseUrl) {
    onMutation();
    this.imageBaseUrl = imageBaseUrl;
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ onBind(
      OnModelBoundListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelBoundListener) {
    // Setting or clearing a listener changes its part of equals and hashCode, so this setter is
    // guarded by onMutation like the data setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ onUnbind(
      OnModelUnboundListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  /**
   * Clears the four listeners, the coupon, all three relays and the image URL directly. It sets
   * the component id, name and section name to null and the position to 0 through the inherited
   * setters, then lets the base class reset its own state.
   */
  @Override
  public PromoBlockItemLinkModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    coupon = null;
    termAndConditionRelay = null;
    couponRelay = null;
    trackingCouponRelay = null;
    super.setComponentId(null);
    super.setComponentName(null);
    super.setSectionName(null);
    super.setPosition(0);
    imageBaseUrl = null;
    super.reset();
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ sectionName(String sectionName) {
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ termAndConditionRelay(
      Relay<HomeCouponRelay> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  /**
   * A null relay is accepted here. It then compares equal only to another null relay and adds 0 to
   * the hash.
   */
  @Override
  public PromoBlockItemLinkModel_ trackingCouponRelay(
      Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay) {
    onMutation();
    this.trackingCouponRelay = trackingCouponRelay;
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after the
    // base class's unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The accessors from here on only read stored values and never call onMutation, so reading never
   * trips the mutation check.
   */
  public String componentId() {
    return super.getComponentId();
  }

  public String componentName() {
    return super.getComponentName();
  }

  public PromoBlockModel coupon() {
    return coupon;
  }

  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  public String imageBaseUrl() {
    return imageBaseUrl;
  }

  /**
   * The listener receives the visibility figures first, and the base class receives them
   * afterwards in the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The state listener runs before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public int position() {
    return super.getPosition();
  }

  public String sectionName() {
    return super.getSectionName();
  }

  /**
   * Passes the flag to the base class and returns this, so it can sit in a setter chain.
   */
  @Override
  public PromoBlockItemLinkModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public Relay<HomeCouponRelay> termAndConditionRelay() {
    return termAndConditionRelay;
  }

  public Relay<Map<String, List<HomeCouponRelay>>> trackingCouponRelay() {
    return trackingCouponRelay;
  }

  @Override
  public PromoBlockItemLinkModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoBlockItemLinkModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Each id overload hands its numbers or keys to the base class, which derives the row's id from
   * them, and returns this for chaining.
   */
  @Override
  public PromoBlockItemLinkModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PromoBlockItemLinkModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
