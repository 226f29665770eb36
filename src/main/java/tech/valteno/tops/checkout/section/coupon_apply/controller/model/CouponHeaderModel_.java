/*
 * Concrete Epoxy model for the coupon section header: it inflates a fixed header layout and holds
 * a CouponHeaderType value plus four optional lifecycle listeners on top of CouponHeaderModel.
 * Every setter, couponHeaderType included, calls onMutation and returns this for chaining, and
 * addTo then records the model's state for the pre-bind and post-bind checks. equals and hashCode
 * combine the header type, compared by value, with the presence of each listener, so both list
 * diffing and those checks notice a changed type. reset sets the type and every listener to null,
 * then delegates.
 */
package tech.valteno.tops.checkout.section.coupon_apply.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.section.coupon_apply.model.CouponHeaderType;

public class CouponHeaderModel_ extends CouponHeaderModel implements GeneratedModel<EpoxyViewBindingHolder>, CouponHeaderModelBuilder {
  /**
   * Each listener field is null until its setter is called, and every callback site skips a null
   * listener.
   */
  private OnModelBoundListener<CouponHeaderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CouponHeaderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CouponHeaderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CouponHeaderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is the fallback when layout(int) has not set a different one.
    return R.layout.list_new_coupon_added_header;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state is recorded only after the base addTo finishes, so later setter calls show up as
    // differences.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CouponHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CouponHeaderModel_ that = (CouponHeaderModel_) o;
    // Listeners are compared by presence only, so replacing one non-null listener with another
    // leaves the models equal.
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
    // The comparison is null-safe: two null types are equal and a null type never equals a
    // non-null one; otherwise CouponHeaderType.equals decides.
    if (couponHeaderType != null ? !couponHeaderType.equals(that.couponHeaderType) : that.couponHeaderType != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null type adds 0. With no listeners and no type, a base hash h gives h·31^5 = h·28629151;
    // once a type is set, its own hash is added in this last step.
    result = 31 * result + (couponHeaderType != null ? couponHeaderType.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the header type is printed; the listeners are left out, and the inherited description
    // follows the closing brace.
    return "CouponHeaderModel_{"
        + "couponHeaderType=" + couponHeaderType
        + "}"
        + super.toString();
  }

  @Override
  public CouponHeaderModel_ onBind(
      OnModelBoundListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener) {
    // This comes first so the base model can compare the change with the state recorded at addTo.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
    // Fails if any setter, couponHeaderType included, ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      // The listener is called before the second check, so any setter it calls on this model is
      // detected.
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CouponHeaderModel_ onUnbind(
      OnModelUnboundListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The inherited unbind runs before the unbind listener is notified.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CouponHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Here the listener is notified before the inherited handler, the opposite of unbind.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CouponHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CouponHeaderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CouponHeaderModel_ id(long id) {
    // The id, layout, show, hide and span overloads only forward to the superclass and narrow the
    // return type, so a chain keeps access to couponHeaderType.
    super.id(id);
    return this;
  }

  @Override
  public CouponHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CouponHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CouponHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CouponHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CouponHeaderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CouponHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CouponHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CouponHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CouponHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CouponHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * This getter has no mutation check, so the type can be read at any time, even inside a bind
   * listener.
   */
  public CouponHeaderType couponHeaderType() {
    return couponHeaderType;
  }

  @Override
  public CouponHeaderModel_ couponHeaderType(CouponHeaderType couponHeaderType) {
    // Set this before addTo; changing it later alters hashCode and can fail the bind-time checks.
    onMutation();
    this.couponHeaderType = couponHeaderType;
    return this;
  }

  @Override
  public CouponHeaderModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    // The type is cleared together with the listeners, so after a reset the model compares as
    // having no header type until one is set again.
    this.couponHeaderType = null;
    super.reset();
    return this;
  }
}
