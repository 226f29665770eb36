/*
 * Adds Epoxy's bookkeeping to the footer row model. Chained setters store the footer view state,
 * the continue relay, the subscription container and four optional lifecycle listeners, and each
 * setter calls onMutation first. addTo registers the model with a controller and records its
 * state, and handlePreBind and handlePostBind check that record around binding. The listener hooks
 * fire from unbind, from the two visibility callbacks and after bind. equals and hashCode decide
 * when Epoxy sees the row as changed, and reset returns every field to null.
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
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import tech.valteno.t1p_sdk.R;
import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;
import tech.valteno.t1p_sdk.verify_member.model.VerifyFooterViewState;

public class VerifyFooterModel_ extends VerifyFooterModel implements GeneratedModel<EpoxyBaseViewHolder>, VerifyFooterModelBuilder {
  /**
   * Each of the four listener fields starts null and is set only by its chained setter or cleared
   * by reset. When a field is null, the matching callback is skipped.
   */
  private OnModelBoundListener<VerifyFooterModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerifyFooterModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerifyFooterModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerifyFooterModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These getters read fields declared in VerifyFooterModel. They can return null before the
   * setter runs or after reset, despite the NotNull marking.
   */
  @NotNull
  public Relay<Boolean> clickContinueRelay() {
    return this.clickContinueRelay;
  }

  @NotNull
  public VerifyFooterViewState footerViewState() {
    return this.footerViewState;
  }

  @NotNull
  public CompositeDisposable subscriptions() {
    return this.subscriptions;
  }

  /**
   * Order matters here. super.addTo attaches the model to the controller first, then
   * addWithDebugValidation records the model's state so the pre-bind and post-bind checks have
   * something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VerifyFooterModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VerifyFooterModel_ that = (VerifyFooterModel_) o;
    // Listeners count only by whether they are set. Two models whose bound listeners are different
    // lambdas still compare equal, so swapping one listener for another does not register as a
    // change.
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
    // The three data fields use their own equals behind null checks: two nulls match, while a null
    // against a value does not.
    if (footerViewState != null ? !footerViewState.equals(that.footerViewState) : that.footerViewState != null) {
      return false;
    }
    if (clickContinueRelay != null ? !clickContinueRelay.equals(that.clickContinueRelay) : that.clickContinueRelay != null) {
      return false;
    }
    if (subscriptions != null ? !subscriptions.equals(that.subscriptions) : that.subscriptions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, in line with equals. With only the bound listener
    // set and a base hash h, this step gives 31*h + 1, and the next three steps each multiply by
    // 31 and add 0; int overflow simply wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (footerViewState != null ? footerViewState.hashCode() : 0);
    result = 31 * result + (clickContinueRelay != null ? clickContinueRelay.hashCode() : 0);
    result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The footer fields come first, and the base model's own text is appended after the closing
    // brace.
    return "VerifyFooterModel_{"
        + "footerViewState=" + footerViewState
        + ", clickContinueRelay=" + clickContinueRelay
        + ", subscriptions=" + subscriptions
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // The base unbind runs before the unbind listener, so the listener sees the holder after the
    // model's own teardown.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored: each row gets a fresh EpoxyBaseViewHolder.
    return new EpoxyBaseViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used only when layout(int) was never called on this model.
    return R.layout.list_item_verify_member_footer;
  }

  @Override
  public VerifyFooterModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This method, like the id, show, hide and layout overrides below, delegates to the base model
    // and returns this with the narrower type, so chains stay on VerifyFooterModel_.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VerifyFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyFooterModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerifyFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerifyFooterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerifyFooterModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerifyFooterModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VerifyFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerifyFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerifyFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VerifyFooterModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerifyFooterModel_ onBind(
      OnModelBoundListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener) {
    // onMutation runs before the field changes, so Epoxy can catch a model that is altered after
    // it has been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerifyFooterModel_ onUnbind(
      OnModelUnboundListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerifyFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerifyFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyFooterModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    // Unlike unbind, this calls the listener before the base visibility handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public VerifyFooterModel_ reset() {
    // Clears every listener and data field, then lets the base reset clear its own state.
    // Afterwards the getters return null until the setters are called again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.footerViewState = null;
    this.clickContinueRelay = null;
    this.subscriptions = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyBaseViewHolder object,
      final int position) {
    // Checks the state recorded in addTo against the current state. A setter called between adding
    // and binding is reported along with the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VerifyFooterModel_ footerViewState(@NotNull VerifyFooterViewState footerViewState) {
    // All three data setters follow the same steps: signal the mutation, store the value, and
    // return this for chaining.
    onMutation();
    this.footerViewState = footerViewState;
    return this;
  }

  @Override
  public VerifyFooterModel_ clickContinueRelay(@NotNull Relay<Boolean> clickContinueRelay) {
    onMutation();
    this.clickContinueRelay = clickContinueRelay;
    return this;
  }

  @Override
  public VerifyFooterModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }
}
