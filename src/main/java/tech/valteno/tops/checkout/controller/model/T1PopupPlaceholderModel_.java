/*
 * An Epoxy placeholder row with no data fields of its own, shown by default with the
 * points-balance placeholder layout. It wraps T1PopupPlaceholderModel with chainable setters and
 * optional bind, unbind and visibility listeners. The setters call onMutation, and handlePreBind
 * and handlePostBind check that nothing changed after addTo. Because the only fields here are
 * listeners, equality reduces to the superclass's equality plus which listeners are set.
 */
package tech.valteno.tops.checkout.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyBaseViewHolder;

public class T1PopupPlaceholderModel_ extends T1PopupPlaceholderModel
    implements GeneratedModel<EpoxyBaseViewHolder>, T1PopupPlaceholderModelBuilder {
  private OnModelBoundListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> boundListener;

  private OnModelUnboundListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> visibilityListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // layout(int) can override this default resource.
    return R.layout.list_item_points_balance_placeholder;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first. addWithDebugValidation then stores the state that the
    // pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof T1PopupPlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    T1PopupPlaceholderModel_ that = (T1PopupPlaceholderModel_) o;
    // Only whether each listener is set is compared, so a new lambda instance does not make two
    // models unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each set listener adds 1. For example, with super hash h and only the unbind listener set:
    // h*31+0, then *31+1, then two more *31 steps with 0.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class keeps no displayed fields; the superclass text
    // follows.
    return "T1PopupPlaceholderModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh EpoxyBaseViewHolder; the parent argument is not used.
    return new EpoxyBaseViewHolder();
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder holder, final int position) {
    // The listener runs before the validation, so a mutation made inside it is reported as a
    // change during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyBaseViewHolder object,
      final int position) {
    // This rejects edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public T1PopupPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ onBind(
      OnModelBoundListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener) {
    // onMutation guards the write, so an added model cannot gain or lose a listener afterwards.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ onUnbind(
      OnModelUnboundListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ reset() {
    // The listeners are cleared before the superclass resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    super.unbind(holder);
    // The superclass unbinds first, and then the optional listener is notified.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    // The listener gets the raw measurements before the superclass processes them.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    // The state value is passed through unchanged, first to the listener and then to the
    // superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public T1PopupPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<T1PopupPlaceholderModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ id(long id) {
    // The id overloads delegate to the superclass and return this, so the chained type stays
    // T1PopupPlaceholderModel_.
    super.id(id);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public T1PopupPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
