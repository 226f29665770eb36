/*
 * An Epoxy model that builds an EpoxyTopsErrorView in code, sized to fill its parent and to span a
 * full grid row, and hands it an optional retry relay. Each setter calls onMutation before storing
 * its value, and the pre- and post-bind checks compare the model against its state when it was
 * added to a controller. Binding pushes the relay to the view and then calls useProps, while
 * unbinding clears the relay from the view. Equality, hash code and the diff-based bind look only
 * at whether each listener and the relay are set, never at which object is set.
 */
package tech.valteno.tops.base.epoxy.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import org.jetbrains.annotations.Nullable;

import tech.valteno.tops.base.relay.RetryRelay;

public class EpoxyTopsErrorViewModel_ extends EpoxyModel<EpoxyTopsErrorView> implements GeneratedModel<EpoxyTopsErrorView>, EpoxyTopsErrorViewModelBuilder {
  private OnModelBoundListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> onBindListener;

  private OnModelUnboundListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> onVisibilityChangedListener;

  /**
   * Null until retryRelay is called, and set back to null by reset; a null value is passed to the
   * view as is.
   */
  private Relay<RetryRelay> relay = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with Epoxy's debug validation so that later setter calls can be detected
    // by the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyTopsErrorViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyTopsErrorViewModel_ that = (EpoxyTopsErrorViewModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null listeners
    // are still equal here.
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
    // The relay is also compared by presence only: a model with relay A equals one with relay B,
    // so swapping one non-null relay for another does not count as a change when Epoxy diffs
    // models.
    if ((relay == null) != (that.relay == null)) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds 0 or 1, in step with equals, so models that compare equal also hash equally;
    // with only the relay set, the last step is 31 * result + 1.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (relay != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyTopsErrorViewModel_{"
        + "retryRelay_Relay=" + relay
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyTopsErrorView buildView(ViewGroup parent) {
    EpoxyTopsErrorView v = new EpoxyTopsErrorView(parent.getContext());
    // The view fills its parent in both width and height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a 3-span grid the error view takes all 3 spans of its
    // row.
    return totalSpanCount;
  }

  @Override
  public void handlePostBind(EpoxyTopsErrorView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a listener that calls a setter on this model is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after bind has already handed the relay to the view, so the view applies its
    // props with the relay in place.
    object.useProps();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyTopsErrorView object, int position) {
    // Catches setter calls made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyTopsErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * You must implement buildView() instead
   */
  @Override
  public EpoxyTopsErrorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Register a listener that will be called after the model is bound.
   */
  @Override
  public EpoxyTopsErrorViewModel_ onBind(
      OnModelBoundListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener) {
    // onMutation comes before the assignment so Epoxy can flag a change to a model that is already
    // in a controller.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called during unbind.
   */
  @Override
  public EpoxyTopsErrorViewModel_ onUnbind(
      OnModelUnboundListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ reset() {
    // Clears every field of this class before the base reset, so a reused model starts with no
    // listeners and no relay.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.relay = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ retryRelay(@Nullable Relay<RetryRelay> retryRelay) {
    onMutation();
    // Null is accepted; binding then gives the view a null relay.
    this.relay = retryRelay;
    return this;
  }

  @Override
  public void unbind(EpoxyTopsErrorView object) {
    // The unbind listener runs after the base unbind and before the relay is detached, so it still
    // sees the view holding the relay.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Detaches the relay so a recycled view does not keep the previous model's relay.
    object.setRetryRelay(null);
  }

  @Override
  public void bind(EpoxyTopsErrorView object) {
    super.bind(object);
    object.setRetryRelay(relay);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth,
      EpoxyTopsErrorView object) {
    // The listener is told before the base class handles the change; the same order is used for
    // visibility state below.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyTopsErrorView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the visible area of this model changes.
   */
  @Override
  public EpoxyTopsErrorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Register a listener that will be called when this model visibility state changes.
   */
  @Override
  public EpoxyTopsErrorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyTopsErrorViewModel_, EpoxyTopsErrorView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ id(@Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returning 0 keeps Epoxy from falling back to getDefaultLayout, which throws.
    return 0;
  }

  @Nullable
  public Relay<RetryRelay> retryRelay() {
    return relay;
  }

  @Override
  public EpoxyTopsErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyTopsErrorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public void bind(EpoxyTopsErrorView object, EpoxyModel previousModel) {
    // A previous model of another type gives no fields to compare, so a full bind runs.
    if (!(previousModel instanceof EpoxyTopsErrorViewModel_)) {
      bind(object);
      return;
    }
    EpoxyTopsErrorViewModel_ that = (EpoxyTopsErrorViewModel_) previousModel;
    super.bind(object);
    // Like equals, this checks only whether the relay is set: null to non-null, or the reverse,
    // re-sends it, while a swap between two non-null relays leaves the view's current relay in
    // place.
    if ((relay == null) != (that.relay == null)) {
      object.setRetryRelay(relay);
    }
  }
}
