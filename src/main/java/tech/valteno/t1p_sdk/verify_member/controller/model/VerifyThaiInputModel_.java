/*
 * Describes one Thai identity input row in an Epoxy list. Each setter calls onMutation before
 * storing its value and returns this, so calls chain and a change made after the model was added
 * to a controller can be caught. The row's data (view state, the relay that field edits go into,
 * and the disposables bag) and whether each optional listener is set together decide equals and
 * hashCode, which Epoxy's diffing compares to choose whether to rebind the row. Bind, unbind and
 * visibility callbacks pass on to those listeners, and reset clears every field back to null.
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
import tech.valteno.t1p_sdk.verify_member.model.VerifyInputViewState;
import tech.valteno.t1p_sdk.verify_member.relay.VerifyInputFieldRelay;

/**
 * Thai input row model. It adds optional listeners, onMutation change tracking and equality
 * for diffing on top of VerifyThaiInputModel's fields.
 */
public class VerifyThaiInputModel_ extends VerifyThaiInputModel implements GeneratedModel<EpoxyBaseViewHolder>, VerifyThaiInputModelBuilder {
  /**
   * Each listener is optional and stays null until its onBind, onUnbind, onVisibilityChanged or
   * onVisibilityStateChanged setter runs. Only whether one is set is compared in equals and
   * hashCode. Replacing one listener with another therefore does not make two models differ.
   */
  private OnModelBoundListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The three accessors return fields that VerifyThaiInputModel declares; this class only sets and
   * reads them.
   */
  @NotNull
  public VerifyInputViewState verifyInputViewState() {
    return this.verifyInputViewState;
  }

  @NotNull
  public Relay<VerifyInputFieldRelay> verifyInputFieldRelay() {
    return this.verifyInputFieldRelay;
  }

  @NotNull
  public CompositeDisposable subscriptions() {
    return this.subscriptions;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller first, and then its current state is recorded. That record is
    // what validateStateHasNotChangedSinceAdded later checks against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VerifyThaiInputModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VerifyThaiInputModel_ that = (VerifyThaiInputModel_) o;
    // Each check compares only whether the listener is set on each side. A model with an onBind
    // listener never equals one without.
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
    // These comparisons are null-safe, so two models whose fields were all cleared by reset still
    // compare equal here.
    if (verifyInputViewState != null ? !verifyInputViewState.equals(that.verifyInputViewState) : that.verifyInputViewState != null) {
      return false;
    }
    if (verifyInputFieldRelay != null ? !verifyInputFieldRelay.equals(that.verifyInputFieldRelay) : that.verifyInputFieldRelay != null) {
      return false;
    }
    if (subscriptions != null ? !subscriptions.equals(that.subscriptions) : that.subscriptions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, using the same fields in the same order with a multiplier of 31. For
    // example, with a super hash h and only the bound listener set, the result after the next line
    // is 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (verifyInputViewState != null ? verifyInputViewState.hashCode() : 0);
    result = 31 * result + (verifyInputFieldRelay != null ? verifyInputFieldRelay.hashCode() : 0);
    result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the three data fields and the super class's text are shown.
    return "VerifyThaiInputModel_{"
        + "verifyInputViewState=" + verifyInputViewState
        + ", verifyInputFieldRelay=" + verifyInputFieldRelay
        + ", subscriptions=" + subscriptions
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // The super class unbinds first, so the unbound listener runs after the row's own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each new row view.
    return new EpoxyBaseViewHolder();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This Thai input layout is used unless layout() replaces it.
    return R.layout.list_item_verify_member_input_thai;
  }

  @Override
  public VerifyThaiInputModel_ spanSizeOverride(
      @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerifyThaiInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VerifyThaiInputModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerifyThaiInputModel_ onBind(
      OnModelBoundListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> listener) {
    // onMutation runs before the field changes, so a model that is already added is checked before
    // it is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerifyThaiInputModel_ onUnbind(
      OnModelUnboundListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerifyThaiInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VerifyThaiInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyThaiInputModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    // The listener hears the change before the super class handles it. The same order holds for
    // the visibility state callback below.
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
  public VerifyThaiInputModel_ reset() {
    // Listeners and data fields are cleared before super.reset, which leaves the model as if newly
    // created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.verifyInputViewState = null;
    this.verifyInputFieldRelay = null;
    this.subscriptions = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyBaseViewHolder object,
      final int position) {
    // Before binding, the model must still match the state recorded in addTo; otherwise the check
    // fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    // The bound listener runs before the check. A listener that changes the model during binding
    // is therefore caught by the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VerifyThaiInputModel_ verifyInputViewState(
      @NotNull VerifyInputViewState verifyInputViewState) {
    // Like every setter here, this calls onMutation before assigning and then returns this.
    onMutation();
    this.verifyInputViewState = verifyInputViewState;
    return this;
  }

  @Override
  public VerifyThaiInputModel_ verifyInputFieldRelay(
      @NotNull Relay<VerifyInputFieldRelay> verifyInputFieldRelay) {
    onMutation();
    this.verifyInputFieldRelay = verifyInputFieldRelay;
    return this;
  }

  @Override
  public VerifyThaiInputModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }
}
