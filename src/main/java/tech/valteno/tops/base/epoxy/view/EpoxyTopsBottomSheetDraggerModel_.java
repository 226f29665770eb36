/*
 * Describes one dragger row for an Epoxy list: it has no values of its own and keeps only four
 * optional listeners for bind, unbind and visibility events. Its EpoxyTopsBottomSheetDragger is
 * created in code with full width and wrap-content height, and asking for a layout resource
 * throws. Each listener setter calls onMutation before writing, so Epoxy's base model can detect
 * changes made after the model was added to a controller. handlePreBind and handlePostBind check
 * for such changes around each bind. Because there are no values, equality rests on the base state
 * and on which listeners are present.
 */
package tech.valteno.tops.base.epoxy.view;

import android.view.ViewGroup;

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

/**
 * Implements EpoxyTopsBottomSheetDraggerModelBuilder, and every setter returns this concrete type
 * so calls can be chained.
 */
public class EpoxyTopsBottomSheetDraggerModel_ extends EpoxyModel<EpoxyTopsBottomSheetDragger>
    implements GeneratedModel<EpoxyTopsBottomSheetDragger>, EpoxyTopsBottomSheetDraggerModelBuilder {
  /**
   * Null means no callback. Each listener is set only through its setter and cleared by reset.
   */
  private OnModelBoundListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onBindListener;

  private OnModelUnboundListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onUnbindListener;

  private OnModelVisibilityStateChangedListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so the model is already registered with the controller when the
    // base class applies its debug checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EpoxyTopsBottomSheetDraggerModel_)) {
      return false;
    }
    // Equality begins with the base state, such as the id. Only the presence of each listener is
    // compared after it.
    if (!super.equals(o)) {
      return false;
    }
    EpoxyTopsBottomSheetDraggerModel_ that = (EpoxyTopsBottomSheetDraggerModel_) o;
    // Two models that both have an onBind listener are equal even if the listeners differ, so
    // replacing a listener alone does not mark the row as changed.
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
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView, so no layout resource exists, and any caller that asks for
    // one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, so equal models always hash alike.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // There are no values to print, so the braces stay empty and the base model's text follows
    // them.
    return "EpoxyTopsBottomSheetDraggerModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public EpoxyTopsBottomSheetDragger buildView(ViewGroup viewGroup) {
    EpoxyTopsBottomSheetDragger v = new EpoxyTopsBottomSheetDragger(viewGroup.getContext());
    // The dragger fills the parent's width, and the view decides its own height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final EpoxyTopsBottomSheetDragger object, int position) {
    // The listener runs first, so the check that follows also reports any change that the listener
    // makes to this model.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyTopsBottomSheetDragger object,
      final int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ id(long id) {
    // Each id overload only delegates to the base class and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout: no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ onBind(
      OnModelBoundListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onBindListener) {
    // Must come before the write, so the base class can reject a change once the model is added.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ onUnbind(
      OnModelUnboundListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ show() {
    // show, show(boolean) and hide only delegate to the base visibility flag and return this.
    super.show();
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyTopsBottomSheetDraggerModel_, EpoxyTopsBottomSheetDragger> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid of 4 spans the dragger fills all 4 and sits alone on
    // its line.
    return totalSpanCount;
  }

  @Override
  public EpoxyTopsBottomSheetDraggerModel_ reset() {
    // Clears all four listeners and then the base state, leaving the model as if it had just been
    // created.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxyTopsBottomSheetDragger object) {
    super.unbind(object);
    // The listener runs after the base unbind. There is no view state of this model's own to
    // clear.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(EpoxyTopsBottomSheetDragger object) {
    // With no values of its own, binding only runs the base bind.
    super.bind(object);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyTopsBottomSheetDragger object) {
    // The listener is notified before the base class handles the same visibility event.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void onVisibilityStateChanged(int visibilityState, EpoxyTopsBottomSheetDragger object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(EpoxyTopsBottomSheetDragger object, EpoxyModel previousModel) {
    // A previous model of another type leads to a full bind.
    if (!(previousModel instanceof EpoxyTopsBottomSheetDraggerModel_)) {
      bind(object);
      return;
    }
    // Even with a previous model of this type there is no value to diff, so the base bind alone is
    // enough.
    super.bind(object);
  }
}
