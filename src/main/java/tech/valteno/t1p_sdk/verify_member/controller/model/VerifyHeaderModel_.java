/*
 * Wraps the header list item so an Epoxy controller can add, bind and watch it, with chainable
 * setters for ids, layout, span size, visibility and four optional lifecycle listeners. Each
 * listener setter calls onMutation before storing the listener, and the matching callback calls
 * that listener when the RecyclerView binds, unbinds or changes the item's visibility. Adding the
 * model to a controller records its state, and both bind hooks check that record, so every setter
 * must run before addTo. Equality and hashing add to the base class only whether each listener is
 * set.
 */
package tech.valteno.t1p_sdk.verify_member.controller.model;

import android.view.ViewParent;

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

import tech.valteno.t1p_sdk.R;
import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;

public class VerifyHeaderModel_ extends VerifyHeaderModel
        implements GeneratedModel<EpoxyBaseViewHolder>, VerifyHeaderModelBuilder {

  /**
   * Optional bind callback, where null means none. It is cleared by reset and counts toward equals
   * and hashCode only by being set or not.
   */
  private OnModelBoundListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onBindListener;

  private OnModelUnboundListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onVisibilityChangedListener;



  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first so that addWithDebugValidation records the state the model has once
    // it is in the controller. The bind-time checks compare against that record.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "EqualsWithItself"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VerifyHeaderModel_)) { return false; }
    if (!super.equals(o)) { return false; }
    VerifyHeaderModel_ that = (VerifyHeaderModel_) o;
    // Listeners are compared only as set or unset, so swapping one non-null listener for another
    // leaves two otherwise equal models equal. This matches hashCode, which adds just 1 or 0 per
    // listener.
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
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply. With a base hash of 2 and only onBind
    // set, the steps are 2*31+1 = 63, then 1953, 60543 and 1876833, and larger values wrap as int.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The header has no fields of its own, so the braces are empty and the base description
    // follows.
    return "VerifyHeaderModel_{"
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used unless layout() has been called with another resource.
    return R.layout.list_item_verify_member_header;
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and the holder is created empty.
    return new EpoxyBaseViewHolder();
  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener will be called right before the model is added to a RecyclerView.
   */
  public VerifyHeaderModel_ onBind(
      OnModelBoundListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onModelBoundListener
  ) {
    // onMutation comes before the assignment so the base model can detect a change made after the
    // model was added to a controller.
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyBaseViewHolder holder, int position) {
    // The listener runs before the check, so a change the listener makes to the model is caught by
    // the validation that follows, at this position.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyBaseViewHolder object, int position) {
    // Fails if a setter ran between addTo and this bind, judged against the state recorded by
    // addWithDebugValidation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener will be called when the model is unbound.
   */
  public VerifyHeaderModel_ onUnbind(
      OnModelUnboundListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onModelUnboundListener
  ) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public VerifyHeaderModel_ reset() {
    // The listeners are cleared before the base state, which leaves the model as if newly built.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public VerifyHeaderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerifyHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerifyHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VerifyHeaderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // Base unbinding runs before the listener, while the visibility callbacks below call their
    // listener before the base method.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener is called when the model is attached to a window, which can be multiple times
   * because models are rebound when scrolled off screen.
   */
  public VerifyHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener
  ) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    // A null listener skips straight to the base handling.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public VerifyHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   */
  @Override
  public VerifyHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyHeaderModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener
  ) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public VerifyHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyHeaderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerifyHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerifyHeaderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerifyHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public VerifyHeaderModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

}
