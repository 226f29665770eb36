/*
 * Implements the coupon collection row model that an Epoxy controller adds, diffs and binds. Each
 * data setter calls onMutation before writing to a field of HomeCouponCollectionModel, so Epoxy
 * can flag a change made after the model was added. equals and hashCode cover the coupon,
 * position, names and relays, but only whether each listener is set. Epoxy uses that equality to
 * decide whether a row needs rebinding. During binding, handlePreBind validates the model, then
 * handlePostBind runs the bind listener and validates again. Unbind and visibility callbacks are
 * forwarded to the optional listeners, and reset returns every field to its default so the
 * instance can be reused.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomeCouponRelay;
import tech.valteno.tops.v2.home.model.PromoBlockModel;

public class HomeCouponCollectionModel_ extends HomeCouponCollectionModel
    implements GeneratedModel<EpoxyViewBindingHolder>, HomeCouponCollectionModelBuilder {
  /**
   * The four listener fields are null until set through the matching builder method; each callback
   * checks for null before calling.
   */
  private OnModelBoundListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> onBindListener;
  private OnModelUnboundListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> onUnbindListener;
  private OnModelVisibilityStateChangedListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration with the controller must come first. addWithDebugValidation then
    // records the state that the later validateStateHasNotChangedSinceAdded checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HomeCouponCollectionModel_)) return false;
    if (!super.equals(o)) return false;
    HomeCouponCollectionModel_ that = (HomeCouponCollectionModel_) o;
    // Listeners count only by presence. Replacing one non-null bind listener with another leaves
    // the models equal, so a rebuild that passes a fresh lambda does not force a rebind.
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
    if (coupon != null ? !coupon.equals(that.coupon) : that.coupon != null) {
      return false;
    }
    // Position is part of equality. The same coupon at position 2 and at position 3 gives unequal
    // models, so moving a row rebinds it.
    if (getPosition() != that.getPosition()) {
      return false;
    }
    // Relays are compared with equals, so supplying a new relay instance on each rebuild makes the
    // model differ even when the coupon is unchanged.
    if (termAndConditionRelay != null ? !termAndConditionRelay.equals(that.termAndConditionRelay) : that.termAndConditionRelay != null) {
      return false;
    }
    if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
      return false;
    }
    if (getSectionName() != null ? !getSectionName().equals(that.getSectionName()) : that.getSectionName() != null) {
      return false;
    }
    if (couponRelay != null ? !couponRelay.equals(that.couponRelay) : that.couponRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 or 0, which matches equals checking only whether it is null.
    // Equal models therefore always hash the same.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (coupon != null ? coupon.hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (termAndConditionRelay != null ? termAndConditionRelay.hashCode() : 0);
    result = 31 * result + (getComponentId() != null ? getComponentId().hashCode() : 0);
    result = 31 * result + (getSectionName() != null ? getSectionName().hashCode() : 0);
    result = 31 * result + (couponRelay != null ? couponRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's own fields are appended after the
    // closing brace.
    return "HomeCouponCollectionModel_{"
        + "coupon=" + coupon
        + ", position=" + getPosition()
        + ", termAndConditionRelay=" + termAndConditionRelay
        + ", componentId=" + getComponentId()
        + ", sectionName=" + getSectionName()
        + ", couponRelay=" + couponRelay
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base unbind runs first, so the unbind listener sees the holder after the base class has
    // finished with it.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public HomeCouponCollectionModel_ componentId(String componentId) {
    // The componentId, position and sectionName setters write through the superclass setters,
    // while coupon and the relays are assigned directly as fields.
    onMutation();
    super.setComponentId(componentId);
    return this;
  }

  /**
   * The no-argument overloads read values back. For example, position() returns whatever
   * position(int) last stored, or 0 after reset.
   */
  public String componentId() {
    return super.getComponentId();
  }

  @Override
  public HomeCouponCollectionModel_ coupon(PromoBlockModel coupon) {
    onMutation();
    this.coupon = coupon;
    return this;
  }

  public PromoBlockModel coupon() {
    return coupon;
  }

  @Override
  public HomeCouponCollectionModel_ couponRelay(Relay<HomeCouponRelay> couponRelay) {
    onMutation();
    this.couponRelay = couponRelay;
    return this;
  }

  public Relay<HomeCouponRelay> couponRelay() {
    return couponRelay;
  }

  @Override
  public HomeCouponCollectionModel_ onBind(
      OnModelBoundListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener runs after the view has been bound and receives the adapter position.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // This check runs after the listener, so a listener that changes this model during bind is
    // reported with the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // This catches changes made after addTo and before binding, which would otherwise bind data
    // that the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeCouponCollectionModel_ onUnbind(
      OnModelUnboundListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is notified before the base class handles the new visibility state, and the
    // same order is used in onVisibilityChanged.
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
  public HomeCouponCollectionModel_ position(int position) {
    onMutation();
    super.setPosition(position);
    return this;
  }

  public int position() {
    return super.getPosition();
  }

  @Override
  public HomeCouponCollectionModel_ reset() {
    // Listeners and data go back to their defaults: null, and 0 for position. This keeps equals
    // and hashCode consistent for a model being reused.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    coupon = null;
    super.setPosition(0);
    termAndConditionRelay = null;
    super.setComponentId(null);
    super.setSectionName(null);
    couponRelay = null;
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ sectionName(String sectionName) {
    onMutation();
    super.setSectionName(sectionName);
    return this;
  }

  public String sectionName() {
    return super.getSectionName();
  }

  @Override
  public HomeCouponCollectionModel_ termAndConditionRelay(Relay<HomeCouponRelay> termAndConditionRelay) {
    onMutation();
    this.termAndConditionRelay = termAndConditionRelay;
    return this;
  }

  public Relay<HomeCouponRelay> termAndConditionRelay() {
    return termAndConditionRelay;
  }

  @Override
  public HomeCouponCollectionModel_ layout(@LayoutRes int layoutRes) {
    // The layout, show, hide, spanSizeOverride and id overrides only delegate to the base model.
    // They redeclare the return type so chaining keeps access to this class's setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> onVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCouponCollectionModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ id(long id) {
    // Each id overload passes its arguments to the base model's matching id method and returns
    // this model.
    super.id(id);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeCouponCollectionModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
