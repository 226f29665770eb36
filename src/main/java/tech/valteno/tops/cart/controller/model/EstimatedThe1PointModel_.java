/*
 * Epoxy model for the estimated points row, layered on the base model. It adds optional lifecycle
 * listeners and a fluent API, and makes equality and hashing depend on the points text. A
 * controller configures it through setters that call onMutation, which lets Epoxy reject changes
 * after the model is added. addTo then records the model's state, and the pre-bind and post-bind
 * hooks compare the hash against that record to catch later mutation. Bind, unbind and visibility
 * events are passed on to whichever listeners are set.
 */
package tech.valteno.tops.cart.controller.model;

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

public class EstimatedThe1PointModel_ extends EstimatedThe1PointModel
    implements GeneratedModel<EpoxyViewBindingHolder>, EstimatedThe1PointModelBuilder {
  /**
   * Listener fields count in equals and hashCode only as set or unset. Swapping one non-null
   * lambda for another therefore does not make the model look changed when Epoxy diffs.
   */
  private OnModelBoundListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the state the model has once attached. The bind-time
    // checks later compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EstimatedThe1PointModel_)) {
      return false;
    }
    // The base model's checks run first, so models whose id, layout or shown state differ are
    // unequal before this class's fields are looked at.
    if (!super.equals(o)) {
      return false;
    }
    EstimatedThe1PointModel_ that = (EstimatedThe1PointModel_) o;
    // Only presence is compared. A listener set on one model and missing on the other makes them
    // unequal, but two different non-null listeners match.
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
    // Null-safe comparison: two null texts are equal, and a null text never equals a non-null one.
    if (t1EstimatePoint != null ? !t1EstimatePoint.equals(that.t1EstimatePoint) : that.t1EstimatePoint != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 per set listener instead of its hash, to stay consistent with equals. For example,
    // with base hash h, only onBind set and a null text, the result is (31h+1)*31^4, wrapping on
    // int overflow.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (t1EstimatePoint != null ? t1EstimatePoint.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EstimatedThe1PointModel_{"
        + "t1EstimatePoint=" + t1EstimatePoint
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, final int position) {
    // The listener runs before the validation, so a listener that changes the model while it binds
    // is caught by the check that follows.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Compares the current hash with the one recorded in addTo. A difference means a setter ran
    // after the model was added.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EstimatedThe1PointModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ onBind(OnModelBoundListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ onUnbind(
      OnModelUnboundListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ reset() {
    // Clears this class's listeners and the points text before the base reset, so none of them
    // carry over if the model is reused.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    t1EstimatePoint = null;
    super.reset();
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ t1EstimatePoint(String t1EstimatePoint) {
    // Registers the change before assigning, so Epoxy can flag it if the model already belongs to
    // a built controller.
    onMutation();
    this.t1EstimatePoint = t1EstimatePoint;
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ layout(@LayoutRes int layoutRes) {
    // Delegates to the base and returns this with the concrete type, so a chain can keep calling
    // this class's setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The listener is told only after the base unbind has run.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder holder) {
    if (onVisibilityChangedListener != null) {
      // The listener is notified before the base class handles the same event.
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EstimatedThe1PointModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Reads back the points text. Unlike the setter it calls no onMutation, so reading is allowed at
   * any time.
   */
  public String t1EstimatePoint() {
    return t1EstimatePoint;
  }

  @Override
  public EstimatedThe1PointModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EstimatedThe1PointModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout() is called with another resource.
    return R.layout.list_new_item_cart_estimated_the1_point;
  }
}
