/*
 * Describes one foreigner-input row of an Epoxy-managed list, holding an input view state, a relay
 * of BecomeTheOneInputRelay events and a CompositeDisposable, plus optional bound, unbound and
 * visibility listeners. Every setter calls onMutation first, so changes made after addTo are
 * reported instead of altering a model the controller already holds. The call order is configure,
 * addTo, then binding through handlePreBind and handlePostBind, and finally unbind. Diffing relies
 * on equals and hashCode, which compare the data fields by value and the listeners only by whether
 * they are set.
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

public class BecomeTheOneForeignerInputModel_ extends BecomeTheOneForeignerInputModel implements GeneratedModel<EpoxyBaseViewHolder>, BecomeTheOneForeignerInputModelBuilder {
  /**
   * Each of the four listener fields is null until its setter is called, and every place that
   * invokes one checks for null first.
   */
  private OnModelBoundListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // After the base addTo, addWithDebugValidation records the state that the two bind-time checks
    // later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BecomeTheOneForeignerInputModel_)) return false;
    // Base-model state such as the id is compared before any field declared here.
    if (!super.equals(o)) return false;
    BecomeTheOneForeignerInputModel_ that = (BecomeTheOneForeignerInputModel_) o;
    // Only the presence of each listener matters. For example, one model with listener A and
    // another with listener B compare equal, while a model with a listener and a model without one
    // do not.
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
    // The input view state drives the diff. If it changes from one build to the next, equals
    // returns false and the row is rebound.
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
    int result = super.hashCode();
    // Listener presence adds 1 or 0 per slot, which keeps hashCode consistent with equals. For
    // example, one model with all four listeners set and an otherwise identical model with none
    // produce different hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (inputViewState != null ? inputViewState.hashCode() : 0);
    result = 31 * result + (inputFieldRelay != null ? inputFieldRelay.hashCode() : 0);
    result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields appear in the text, and the base model's description is appended
    // after the brace.
    return "BecomeTheOneForeignerInputModel_{" +
        "inputViewState=" + inputViewState +
        ", inputFieldRelay=" + inputFieldRelay +
        ", subscriptions=" + subscriptions +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // The base class unbinds the holder before the unbound listener is told, so the listener runs
    // after the base cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This is the layout returned when no other resource has been set through layout(int).
    return R.layout.list_item_become_the_one_input_foreigner;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ onBind(
      OnModelBoundListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelBoundListener) {
    // Calling onMutation before the field is assigned makes a late listener change fail validation
    // rather than go unnoticed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ onUnbind(
      OnModelUnboundListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BecomeTheOneForeignerInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    // The listener hears about the visibility-state change before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    // The visible fractions and pixel extents reach the listener first and then the base class,
    // both unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BecomeTheOneForeignerInputModel_ inputViewState(@NotNull BecomeTheOneInputViewState inputViewState) {
    // A new view state must be set before addTo, otherwise onMutation flags it.
    onMutation();
    this.inputViewState = inputViewState;
    return this;
  }

  /**
   * This returns null before the setter is called or after reset, whatever the annotation says.
   */
  public @NotNull BecomeTheOneInputViewState inputViewState() {
    return inputViewState;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ inputFieldRelay(@NotNull Relay<BecomeTheOneInputRelay> inputFieldRelay) {
    // This keeps the relay reference that the base model's bind code can push
    // BecomeTheOneInputRelay events into.
    onMutation();
    this.inputFieldRelay = inputFieldRelay;
    return this;
  }

  public @NotNull Relay<BecomeTheOneInputRelay> inputFieldRelay() {
    return inputFieldRelay;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    // This keeps the CompositeDisposable that the base model can use to hold subscriptions tied to
    // the bound row.
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }

  public @NotNull CompositeDisposable subscriptions() {
    return subscriptions;
  }

  /**
   * Each id overload passes its arguments to the base model and returns this class, so it chains
   * with the data setters.
   */
  @Override
  public BecomeTheOneForeignerInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ layout(@LayoutRes int layoutRes) {
    // An explicit layout here replaces getDefaultLayout for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BecomeTheOneForeignerInputModel_ reset() {
    // Listeners and data fields are cleared before super.reset, so afterwards every getter in this
    // class returns null until it is set again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.inputViewState = null;
    this.inputFieldRelay = null;
    this.subscriptions = null;
    super.reset();
    return this;
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent viewParent) {
    // A fresh EpoxyBaseViewHolder is made on each call, without using viewParent.
    return new EpoxyBaseViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyBaseViewHolder dataBindingHolder,
      final int position) {
    // The state is checked against the add-time record before binding, and a mismatch is reported
    // with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the final check, so a mutation made inside the listener is
      // reported as a change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
