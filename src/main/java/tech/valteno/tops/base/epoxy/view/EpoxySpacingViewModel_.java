/*
 * Describes one spacing row for an Epoxy list: it holds an optional height resource and four
 * optional listeners, creates its EpoxySpacingView in code instead of inflating a layout, and
 * pushes the height into the view on bind. Each builder-style setter calls onMutation before
 * writing, so Epoxy's base model can check that state is not changed after the model was added to
 * a controller. handlePreBind and handlePostBind repeat that check around the bind. equals and
 * hashCode weigh listeners by presence only and the height by value, and the bind that receives a
 * previous model reapplies the height only when it differs.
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

import org.jetbrains.annotations.Nullable;

/**
 * Implements EpoxySpacingViewModelBuilder, and every setter returns this concrete type so calls
 * can be chained, for example id("gap").heightRes(r).
 */
public class EpoxySpacingViewModel_ extends EpoxyModel<EpoxySpacingView>
    implements GeneratedModel<EpoxySpacingView>, EpoxySpacingViewModelBuilder {
  /**
   * Each listener is optional and null means no callback. It is set only through its setter and
   * cleared by reset.
   */
  private OnModelBoundListener<EpoxySpacingViewModel_, EpoxySpacingView> onBindListener;

  private OnModelUnboundListener<EpoxySpacingViewModel_, EpoxySpacingView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<EpoxySpacingViewModel_, EpoxySpacingView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EpoxySpacingViewModel_, EpoxySpacingView> onVisibilityChangedListener;

  /**
   * Boxed so that null means no height was set. bind passes it to the view unchanged, null
   * included.
   */
  private Integer heightRes_Integer = null;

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
    if (!(o instanceof EpoxySpacingViewModel_)) {
      return false;
    }
    // The base comparison covers shared model state such as the id. Only the fields of this class
    // are compared after it.
    if (!super.equals(o)) {
      return false;
    }
    EpoxySpacingViewModel_ that = (EpoxySpacingViewModel_) o;
    // Listeners count only by presence. Two models with different non-null onBind listeners are
    // still equal, so swapping one listener for another does not mark the row as changed.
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
    // heightRes is compared by value, which matches hashCode and the diffing bind below.
    if (heightRes_Integer != null ? !heightRes_Integer.equals(that.heightRes_Integer) : that.heightRes_Integer != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout resource exists. Any caller that asks for one
    // fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals: each listener adds 1 or 0 by presence and heightRes adds its value's
    // hash, so equal models hash alike.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (heightRes_Integer != null ? heightRes_Integer.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only heightRes is printed here. The base model's text follows the closing brace.
    return "EpoxySpacingViewModel_{"
        + "heightRes_Integer=" + heightRes_Integer
        + "}"
        + super.toString();
  }

  @Override
  public EpoxySpacingView buildView(ViewGroup viewGroup) {
    EpoxySpacingView v = new EpoxySpacingView(viewGroup.getContext());
    // The row fills the parent's width, and the view sizes its own height.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final EpoxySpacingView object, int position) {
    // The listener runs before validation, so a listener that changes this model is reported by
    // the next call.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after the model's values have been set on the view during this bind.
    object.useProps();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxySpacingView object,
      final int position) {
    // Fails if a setter ran between addTo and this bind, for example a heightRes call made on a
    // stored reference.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxySpacingViewModel_ heightRes(@Nullable("") Integer heightRes) {
    // Must come before the write, so the base class can reject a change once the model is added.
    onMutation();
    this.heightRes_Integer = heightRes;
    return this;
  }

  /**
   * Returns null if no height was ever set or after reset.
   */
  @Nullable("")
  public Integer heightRes() {
    return heightRes_Integer;
  }

  @Override
  public EpoxySpacingViewModel_ id(long id) {
    // Each id overload only delegates to the base class and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout: no layout resource backs this view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxySpacingViewModel_ onBind(
      OnModelBoundListener<EpoxySpacingViewModel_, EpoxySpacingView> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ onUnbind(
      OnModelUnboundListener<EpoxySpacingViewModel_, EpoxySpacingView> onUnbindListener) {
    onMutation();
    this.onUnbindListener = onUnbindListener;
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ show() {
    // show, show(boolean) and hide only delegate to the base visibility flag and return this.
    super.show();
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public EpoxySpacingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxySpacingViewModel_, EpoxySpacingView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public EpoxySpacingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxySpacingViewModel_, EpoxySpacingView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. In a grid of 3 spans the row fills all 3, so it sits alone on its
    // line.
    return totalSpanCount;
  }

  @Override
  public EpoxySpacingViewModel_ reset() {
    // Clears every field of this class and then the base state, leaving the model as if it had
    // just been created.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    heightRes_Integer = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(EpoxySpacingView object) {
    super.unbind(object);
    // The listener sees the view before its height is cleared.
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Clearing the height keeps a recycled view from showing this model's height when it is
    // reused.
    object.setHeightRes(null);
  }

  @Override
  public void bind(EpoxySpacingView object) {
    super.bind(object);
    // Always applied, even when null, so a full bind never keeps a stale height.
    object.setHeightRes(heightRes_Integer);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxySpacingView object) {
    // The listener is notified before the base class handles the same visibility event.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public void onVisibilityStateChanged(int visibilityState, EpoxySpacingView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(EpoxySpacingView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof EpoxySpacingViewModel_)) {
      bind(object);
      return;
    }
    EpoxySpacingViewModel_ that = (EpoxySpacingViewModel_) previousModel;
    super.bind(object);
    // The height is re-applied only when its value changes, for example 5 to 7 or 5 to null.
    if (heightRes_Integer != null ? !heightRes_Integer.equals(that.heightRes_Integer) : that.heightRes_Integer != null) {
      object.setHeightRes(heightRes_Integer);
    }
  }
}
