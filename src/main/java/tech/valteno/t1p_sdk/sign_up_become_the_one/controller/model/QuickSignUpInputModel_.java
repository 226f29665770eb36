/*
 * Builds the Epoxy model for the quick sign-up input row, holding a view state, an input relay, a
 * CompositeDisposable and up to four optional bind, unbind and visibility listeners. Every data
 * and listener setter calls onMutation before it writes, and each returns this so calls can chain.
 * addTo registers the model with debug validation. handlePreBind and handlePostBind later check
 * that its state has not changed since it was added, or during the bind. equals and hashCode
 * compare the three data fields in full but record only whether each listener is set. reset nulls
 * every field before the superclass reset runs.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model;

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
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState;
import tech.valteno.t1p_sdk.sign_up_become_the_one.relay.BecomeTheOneInputRelay;

public class QuickSignUpInputModel_ extends QuickSignUpInputModel implements GeneratedModel<EpoxyBaseViewHolder>, QuickSignUpInputModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and each callback checks for null
   * before calling it.
   */
  private OnModelBoundListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation is set up right after the normal add, so the pre-bind and post-bind checks can
    // compare the model's later state against its state at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuickSignUpInputModel_)) return false;
    // The base class compares its own fields first, so a mismatch there returns false before any
    // field of this class is checked.
    if (!super.equals(o)) return false;
    QuickSignUpInputModel_ that = (QuickSignUpInputModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners still
    // compare equal here, so a new listener instance on each build does not by itself make the row
    // look changed.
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
    // The data fields use their own equals, and two nulls count as equal.
    if (inputViewState != null ? !inputViewState.equals(that.inputViewState) : that.inputViewState != null) {
      return false;
    }
    if (inputFieldRelay != null ? !inputFieldRelay.equals(that.inputFieldRelay) : that.inputFieldRelay != null) {
      return false;
    }
    if (subscriptions != null ? !subscriptions.equals(that.subscriptions) : that.subscriptions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds only 1 or 0 to keep the hash in step with the presence-only equals. For
    // example, a set bound listener makes this step 31 * base + 1, whichever listener it is.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (inputViewState != null ? inputViewState.hashCode() : 0);
    _result = 31 * _result + (inputFieldRelay != null ? inputFieldRelay.hashCode() : 0);
    _result = 31 * _result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the data fields are listed; the listeners are left out, and the base class text is
    // appended last.
    return "QuickSignUpInputModel_{"
        + "inputViewState=" + inputViewState
        + ", inputFieldRelay=" + inputFieldRelay
        + ", subscriptions=" + subscriptions
        + "}" + super.toString();
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; each holder starts empty.
    return new EpoxyBaseViewHolder();
  }

  @Override
  public void handlePostBind(EpoxyBaseViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check, so a change the listener itself makes to this model is
      // also caught by the validation.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder_,
      EpoxyBaseViewHolder object_, int position) {
    // Catches a change made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used unless layout() sets another.
    return R.layout.list_item_quick_sign_up_input;
  }

  @Override
  public QuickSignUpInputModel_ hide() {
    // These pass-through overrides exist only so chained calls keep this subclass as their type.
    super.hide();
    return this;
  }

  @Override
  public QuickSignUpInputModel_ inputFieldRelay(@NotNull Relay<BecomeTheOneInputRelay> inputFieldRelay) {
    // onMutation runs before the assignment, so a change made after the model was added is
    // reported before the field is overwritten.
    onMutation();
    this.inputFieldRelay = inputFieldRelay;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ inputViewState(@NotNull BecomeTheOneInputViewState inputViewState) {
    onMutation();
    this.inputViewState = inputViewState;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ onBind(OnModelBoundListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ onUnbind(OnModelUnboundListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ reset() {
    // The listeners and data fields are cleared here, and then super.reset resets the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    inputViewState = null;
    inputFieldRelay = null;
    subscriptions = null;
    super.reset();
    return this;
  }

  @Override
  public QuickSignUpInputModel_ subscriptions(@NotNull final CompositeDisposable subscriptions) {
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public QuickSignUpInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuickSignUpInputModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder object) {
    // Here the base unbind runs before the listener, which is the reverse of the visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @NotNull
  public Relay<BecomeTheOneInputRelay> inputFieldRelay() {
    // Returns the field as stored, so the value seen after reset is null.
    return this.inputFieldRelay;
  }

  @NotNull
  public BecomeTheOneInputViewState inputViewState() {
    return this.inputViewState;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder object) {
    // The listener is notified first, then the base class handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuickSignUpInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @NotNull
  public CompositeDisposable subscriptions() {
    return this.subscriptions;
  }

  @Override
  public QuickSignUpInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> listener) {
    // Setting a listener counts as a mutation, just like setting a data field.
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickSignUpInputModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public QuickSignUpInputModel_ id(long id) {
    // Each id overload passes its keys to the base class unchanged and returns this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public QuickSignUpInputModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuickSignUpInputModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public QuickSignUpInputModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuickSignUpInputModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public QuickSignUpInputModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
