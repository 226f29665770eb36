/*
 * Binds the consent row, layout list_item_verify_member_consent, to an EpoxyBaseViewHolder. It
 * holds the four data fields declared in VerifyConsentModel plus four optional lifecycle and
 * visibility listeners. Every setter calls onMutation() before writing, and addTo() records the
 * model's state, so handlePreBind and handlePostBind can fail if anything changes after the model
 * is added to a controller. The data fields take part in equals, hashCode and toString, while
 * listeners count only as set or unset. Getters without arguments return the fields so they can be
 * read back through this class.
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
import tech.valteno.t1p_sdk.verify_member.model.VerifyConsentViewState;

public class VerifyConsentModel_ extends VerifyConsentModel
    implements GeneratedModel<EpoxyBaseViewHolder>, VerifyConsentModelBuilder {
  /**
   * Listeners are null until set and are cleared by reset(); only their presence affects equality.
   */
  private OnModelBoundListener<VerifyConsentModel_, EpoxyBaseViewHolder> onBindListener;

  private OnModelUnboundListener<VerifyConsentModel_, EpoxyBaseViewHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<VerifyConsentModel_, EpoxyBaseViewHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<VerifyConsentModel_, EpoxyBaseViewHolder> onVisibilityChangedListener;

  /**
   * Adds first, then stores the hash that the later pre-bind and post-bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VerifyConsentModel_)) return false;
    if (!super.equals(o)) return false;
    VerifyConsentModel_ that = (VerifyConsentModel_) o;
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
    // Data fields compare with each value's own equals, and two nulls count as equal; a null and a
    // non-null do not.
    if (verifyConsentViewState != null ? !verifyConsentViewState.equals(that.verifyConsentViewState) : that.verifyConsentViewState != null) {
      return false;
    }
    if (checkTermsRelay != null ? !checkTermsRelay.equals(that.checkTermsRelay) : that.checkTermsRelay != null) {
      return false;
    }
    if (clickTermsRelay != null ? !clickTermsRelay.equals(that.clickTermsRelay) : that.clickTermsRelay != null) {
      return false;
    }
    // The last field decides the result directly: both null gives true, otherwise
    // CompositeDisposable's equals decides.
    return subscriptions != null ? subscriptions.equals(that.subscriptions) : that.subscriptions == null;
  }

  /**
   * Used unless layout() sets another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_verify_member_consent;
  }

  /**
   * Must agree with equals: listeners add 1 or 0, and each data field adds its hashCode, or 0 when
   * null. Example: with parent hash h, no listeners and only subscriptions set to an object with
   * hash s, the result is 31^8*h + s.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (verifyConsentViewState != null ? verifyConsentViewState.hashCode() : 0);
    result = 31 * result + (checkTermsRelay != null ? checkTermsRelay.hashCode() : 0);
    result = 31 * result + (clickTermsRelay != null ? clickTermsRelay.hashCode() : 0);
    result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return result;
  }

  /**
   * Prints the four data fields, then appends the parent's text; listeners are left out.
   */
  @Override
  public String toString() {
    return "VerifyConsentModel_{"
        + "verifyConsentViewState=" + verifyConsentViewState
        + ", checkTermsRelay=" + checkTermsRelay
        + ", clickTermsRelay=" + clickTermsRelay
        + ", subscriptions=" + subscriptions
        + "}"
        + super.toString();
  }

  /**
   * The holder is created without using the parent view.
   */
  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    return new EpoxyBaseViewHolder();
  }

  /**
   * The listener runs before the check, so any change it makes to the model is reported as made
   * during bind.
   */
  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails before binding if any field changed since addTo().
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyBaseViewHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VerifyConsentModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Listener setters also call onMutation(), because setting a listener flips its null state and
   * so changes the hash.
   */
  @Override
  public VerifyConsentModel_ onBind(
      OnModelBoundListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public VerifyConsentModel_ onUnbind(
      OnModelUnboundListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public VerifyConsentModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    verifyConsentViewState = null;
    checkTermsRelay = null;
    clickTermsRelay = null;
    subscriptions = null;
    super.reset();
    return this;
  }

  /**
   * Each data setter calls onMutation() before storing, so writing to a model that was already
   * added is caught first.
   */
  @Override
  public VerifyConsentModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }

  /**
   * The view state is stored as given and compared with its own equals, so a new but equal state
   * leaves the model unchanged for diffing.
   */
  @Override
  public VerifyConsentModel_ verifyConsentViewState(
      @NotNull VerifyConsentViewState verifyConsentViewState) {
    onMutation();
    this.verifyConsentViewState = verifyConsentViewState;
    return this;
  }

  @Override
  public VerifyConsentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VerifyConsentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VerifyConsentModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The parent unbinds first, then the unbind listener gets the same holder.
   */
  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * This setter takes the relay; the method of the same name with no arguments reads it back.
   */
  @Override
  public VerifyConsentModel_ checkTermsRelay(@NotNull Relay<Boolean> checkTermsRelay) {
    onMutation();
    this.checkTermsRelay = checkTermsRelay;
    return this;
  }

  @NotNull
  public Relay<Boolean> checkTermsRelay() {
    return checkTermsRelay;
  }

  @Override
  public VerifyConsentModel_ clickTermsRelay(@NotNull Relay<Boolean> clickTermsRelay) {
    onMutation();
    this.clickTermsRelay = clickTermsRelay;
    return this;
  }

  @NotNull
  public Relay<Boolean> clickTermsRelay() {
    return clickTermsRelay;
  }

  /**
   * Listener first, then the parent; unbind() above uses the reverse order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Same order as onVisibilityChanged: listener first, then the parent.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public VerifyConsentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Reads the field inherited from VerifyConsentModel without any null check.
   */
  @NotNull
  public CompositeDisposable subscriptions() {
    return subscriptions;
  }

  /**
   * Returns the view state field as last set, or null after reset().
   */
  @NotNull
  public VerifyConsentViewState verifyConsentViewState() {
    return verifyConsentViewState;
  }

  @Override
  public VerifyConsentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public VerifyConsentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VerifyConsentModel_, EpoxyBaseViewHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The id overloads and show, hide, layout and spanSizeOverride return this class so the chain
   * keeps its setters.
   */
  @Override
  public VerifyConsentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyConsentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VerifyConsentModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VerifyConsentModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VerifyConsentModel_ id(@Nullable CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public VerifyConsentModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }
}
