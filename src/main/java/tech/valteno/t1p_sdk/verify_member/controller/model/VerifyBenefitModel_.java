/*
 * Binds a benefit row with layout list_item_verify_member_benefit to an EpoxyBaseViewHolder and
 * adds four optional callbacks around Epoxy's model lifecycle: bind, unbind, visibility change and
 * visibility state change. Setters call onMutation() before storing, and addTo() records the
 * model's state with Epoxy's debug validation. handlePreBind and handlePostBind then compare
 * against that record, so a model must not change after it is added to a controller. equals and
 * hashCode look only at whether each listener is set, so replacing one listener with another does
 * not change the model's identity for diffing.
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

public class VerifyBenefitModel_ extends VerifyBenefitModel
    implements GeneratedModel<EpoxyBaseViewHolder>, VerifyBenefitModelBuilder {
  /**
   * Four listeners; each stays null until its setter is called and is cleared by reset().
   */
  private OnModelBoundListener<VerifyBenefitModel_, EpoxyBaseViewHolder> onBindListener;

  private OnModelUnboundListener<VerifyBenefitModel_, EpoxyBaseViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<VerifyBenefitModel_, EpoxyBaseViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<VerifyBenefitModel_, EpoxyBaseViewHolder> onVisibilityChangedListener;

  /**
   * Order matters: the model is added first, then its current hash is stored for later checks
   * against changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VerifyBenefitModel_)) return false;
    if (!super.equals(o)) return false;
    VerifyBenefitModel_ that = (VerifyBenefitModel_) o;
    // Only null versus non-null is compared; the listener objects themselves never make two models
    // unequal.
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
    return R.layout.list_item_verify_member_benefit;
  }

  /**
   * Follows equals, so each listener adds only a 1 or 0. Example: with parent hash h and only
   * onBindListener set, the result is 31^4*h + 31^3, that is 923521*h + 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  /**
   * There are no fields of its own to print, so it yields "VerifyBenefitModel_{}" followed by the
   * parent's text.
   */
  @Override
  public String toString() {
    return "VerifyBenefitModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    return new EpoxyBaseViewHolder();
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during binding
   * is reported with the message below.
   */
  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and fails if the model was changed after addTo() recorded its state.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyBaseViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VerifyBenefitModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * onMutation() comes first so that a change to a model already added is caught before the
   * listener is stored.
   */
  @Override
  public VerifyBenefitModel_ onBind(
      OnModelBoundListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public VerifyBenefitModel_ onUnbind(
      OnModelUnboundListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Clears this class's listeners, then lets the parent reset its own state; returns this for
   * chaining.
   */
  @Override
  public VerifyBenefitModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public VerifyBenefitModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerifyBenefitModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerifyBenefitModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The parent unbind runs before the listener, so the listener sees the holder after the parent
   * has finished.
   */
  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the listener is called first and the parent second, the reverse of unbind().
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public VerifyBenefitModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerifyBenefitModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public VerifyBenefitModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyBenefitModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The id overloads and show, hide, layout and spanSizeOverride only narrow the return type to
   * this class, so chains keep access to its setters.
   */
  @Override
  public VerifyBenefitModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyBenefitModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerifyBenefitModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VerifyBenefitModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyBenefitModel_ id(@Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VerifyBenefitModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }
}
