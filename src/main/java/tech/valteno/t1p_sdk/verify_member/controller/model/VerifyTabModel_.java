/*
 * Wraps the tab list item for an Epoxy controller and carries three data fields from the base
 * model: the input view state, a relay of integers and a subscription container. Setters for these
 * fields and for the four optional lifecycle listeners call onMutation before storing the value,
 * and the getters return the stored field. addTo records the model's state, and both bind hooks
 * check that record, so data must be set before the model is added. equals and hashCode compare
 * the three data fields by value and the listeners only by presence, so a different view state
 * makes two models unequal.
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

public class VerifyTabModel_ extends VerifyTabModel
        implements GeneratedModel<EpoxyBaseViewHolder>, VerifyTabModelBuilder {

  /**
   * Optional bind callback, where null skips it. It is cleared by reset and counted only by
   * presence in equals and hashCode.
   */
  private OnModelBoundListener<VerifyTabModel_, EpoxyBaseViewHolder> onBindListener;

  private OnModelUnboundListener<VerifyTabModel_, EpoxyBaseViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<VerifyTabModel_, EpoxyBaseViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<VerifyTabModel_, EpoxyBaseViewHolder> onVisibilityChangedListener;



  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must follow the base add so that the recorded state is the one the bind-time checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "EqualsWithItself"})
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VerifyTabModel_)) { return false; }
    if (!super.equals(o)) { return false; }
    VerifyTabModel_ that = (VerifyTabModel_) o;
    // A different listener instance is not a difference here; only set versus unset counts.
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
    // Null-safe comparison: if both are null they are equal, if one is null they differ, and
    // otherwise the field's own equals decides.
    if (verifyInputViewState != null ? !verifyInputViewState.equals(that.verifyInputViewState) : that.verifyInputViewState != null) {
      return false;
    }
    if (verifyInputTabRelay != null ? !verifyInputTabRelay.equals(that.verifyInputTabRelay) : that.verifyInputTabRelay != null) {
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
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    // A null data field adds 0. With a base hash of 0, no listeners, a view state hashing to 5 and
    // the other two fields null, the steps give 5, then 155, then 4805.
    result = 31 * result + (verifyInputViewState != null ? verifyInputViewState.hashCode() : 0);
    result = 31 * result + (verifyInputTabRelay != null ? verifyInputTabRelay.hashCode() : 0);
    result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data fields but not the listeners, then the base description.
    return "VerifyTabModel_{"
            + "verifyInputViewState=" + verifyInputViewState
            + ", verifyInputTabRelay=" + verifyInputTabRelay
            + ", subscriptions=" + subscriptions
            + "}"
            + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The default layout, replaced when layout() is called.
    return R.layout.list_item_verify_member_tab;
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used.
    return new EpoxyBaseViewHolder();
  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener will be called right before the model is added to a RecyclerView.
   */
  public VerifyTabModel_ onBind(
      OnModelBoundListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelBoundListener
  ) {
    // onMutation comes before the store so the base model can flag a change made after the model
    // was added to a controller.
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(EpoxyBaseViewHolder holder, int position) {
    // The listener runs before validation, so any change it makes to the model is caught at this
    // position.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyBaseViewHolder object, int position) {
    // Checks against the state recorded by addWithDebugValidation when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   * This listener will be called when the model is unbound.
   */
  public VerifyTabModel_ onUnbind(
      OnModelUnboundListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelUnboundListener
  ) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public VerifyTabModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // The data fields are nulled too, so the getters return null after reset until their setters
    // run again.
    verifyInputViewState = null;
    verifyInputTabRelay = null;
    subscriptions = null;
    super.reset();
    return this;
  }

  @Override
  public VerifyTabModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerifyTabModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerifyTabModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VerifyTabModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // Base unbinding runs first and the listener second, the opposite of the order the visibility
    // callbacks use.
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
  public VerifyTabModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener
  ) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    // With no listener set, only the base handling runs.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public VerifyTabModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Register a listener that will be called only if all other data for the model has been set.
   */
  @Override
  public VerifyTabModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyTabModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener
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
  public VerifyTabModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyTabModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerifyTabModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VerifyTabModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VerifyTabModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeyParts) {
    super.id(key, otherKeyParts);
    return this;
  }

  @Override
  public VerifyTabModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public VerifyTabModel_ verifyInputViewState(@NotNull VerifyInputViewState verifyInputViewState) {
    // After onMutation, the new value also changes what equals and hashCode report for this model.
    onMutation();
    this.verifyInputViewState = verifyInputViewState;
    return this;
  }

  @NotNull
  public VerifyInputViewState verifyInputViewState() {
    // Returns the stored field as it is, with no default applied.
    return verifyInputViewState;
  }

  @Override
  public VerifyTabModel_ verifyInputTabRelay(@NotNull Relay<Integer> verifyInputTabRelay) {
    // The relay is only stored here, and nothing subscribes to it in this setter.
    onMutation();
    this.verifyInputTabRelay = verifyInputTabRelay;
    return this;
  }

  @NotNull
  public Relay<Integer> verifyInputTabRelay() {
    return verifyInputTabRelay;
  }

  @Override
  public VerifyTabModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    // The container is stored as it is, and nothing is added to it or disposed here.
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }

  @NotNull
  public CompositeDisposable subscriptions() {
    return subscriptions;
  }

}
