/*
 * Configures and drives one consent row in an Epoxy list, holding two Boolean relays, a consent
 * view state and a CompositeDisposable declared on BecomeTheOneConsentModel, plus four optional
 * lifecycle listeners. Each chained setter calls onMutation before assigning, and the bind hooks
 * check that the model's state has not changed since it was added to a controller, so a model must
 * be fully configured before addTo. equals and hashCode decide whether Epoxy treats a new model as
 * changed; they compare the four properties by value but the listeners only by presence. reset
 * clears all eight fields so the instance can be reused.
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
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneConsentViewState;

public class BecomeTheOneConsentModel_ extends BecomeTheOneConsentModel implements GeneratedModel<EpoxyBaseViewHolder>, BecomeTheOneConsentModelBuilder {
  /**
   * Optional callbacks; null means none is called. In equality they count only as set or unset.
   */
  private OnModelBoundListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * onMutation runs before the write so Epoxy can reject a change made after the model was added
   * to a controller.
   */
  @Override
  public BecomeTheOneConsentModel_ checkOfferRelay(@NotNull Relay<Boolean> checkOfferRelay) {
    onMutation();
    this.checkOfferRelay = checkOfferRelay;
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation.
   */
  @NotNull
  public Relay<Boolean> checkOfferRelay() {
    return checkOfferRelay;
  }

  @Override
  public BecomeTheOneConsentModel_ clickTermsRelay(@NotNull Relay<Boolean> clickTermsRelay) {
    onMutation();
    this.clickTermsRelay = clickTermsRelay;
    return this;
  }

  @NotNull
  public Relay<Boolean> clickTermsRelay() {
    return clickTermsRelay;
  }

  @Override
  public BecomeTheOneConsentModel_ consentViewState(
      @NotNull BecomeTheOneConsentViewState consentViewState) {
    onMutation();
    this.consentViewState = consentViewState;
    return this;
  }

  @NotNull
  public BecomeTheOneConsentViewState consentViewState() {
    return consentViewState;
  }

  @Override
  public BecomeTheOneConsentModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }

  @NotNull
  public CompositeDisposable subscriptions() {
    return subscriptions;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type so chaining keeps this
   * type; they do not call onMutation here, leaving any check to EpoxyModel.
   */
  @Override
  public BecomeTheOneConsentModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ id(long id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ id(@Nullable CharSequence id, long suffix) {
    super.id(id, suffix);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Same mutation check as the property setters; setting or replacing a listener counts as a
   * change.
   */
  @Override
  public BecomeTheOneConsentModel_ onBind(
      OnModelBoundListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelBindListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBindListener;
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ onUnbind(
      OnModelUnboundListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * The user listener, if any, is told first, then the superclass handler runs, both with the same
   * visibility values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder object) {
    OnModelVisibilityChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder object) {
    // Same order as above: optional listener first, then the superclass handler.
    OnModelVisibilityStateChangedListener<BecomeTheOneConsentModel_, EpoxyBaseViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BecomeTheOneConsentModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * super.addTo registers the model with the controller; addWithDebugValidation then records the
   * current state, which the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent parent) {
    // The parent argument is not used to build the holder.
    return new EpoxyBaseViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final EpoxyBaseViewHolder object, final int position) {
    // When Epoxy's debug validation is on, this fails if any field, including listener presence,
    // changed between addTo and bind, since the check compares hash codes built by hashCode below.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model
    // during bind is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EpoxyBaseViewHolder object) {
    // Superclass unbind runs first, then the listener sees the holder after that work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * show and hide only forward to EpoxyModel and narrow the return type for chaining.
   */
  @Override
  public BecomeTheOneConsentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BecomeTheOneConsentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout inflated when no layout(...) override was given.
    return R.layout.list_item_become_the_one_consent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BecomeTheOneConsentModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BecomeTheOneConsentModel_ that = (BecomeTheOneConsentModel_) o;
    // Listeners compare by null-ness only: two models with different onBind lambdas, both
    // non-null, are equal, so fresh lambdas on each controller pass do not by themselves make the
    // row look changed.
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
    // Properties compare with their own equals; two nulls match, while null against non-null does
    // not.
    if (consentViewState != null ? !consentViewState.equals(that.consentViewState) : that.consentViewState != null) {
      return false;
    }
    if (checkOfferRelay != null ? !checkOfferRelay.equals(that.checkOfferRelay) : that.checkOfferRelay != null) {
      return false;
    }
    if (clickTermsRelay != null ? !clickTermsRelay.equals(that.clickTermsRelay) : that.clickTermsRelay != null) {
      return false;
    }
    if (subscriptions != null ? !subscriptions.equals(that.subscriptions) : that.subscriptions != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, starting from the EpoxyModel hash h; each listener adds 1 if set and 0 if
    // not. With only onBind set, the first step gives 31*h + 1, and each later step multiplies by
    // 31 again; int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (consentViewState != null ? consentViewState.hashCode() : 0);
    result = 31 * result + (checkOfferRelay != null ? checkOfferRelay.hashCode() : 0);
    result = 31 * result + (clickTermsRelay != null ? clickTermsRelay.hashCode() : 0);
    result = 31 * result + (subscriptions != null ? subscriptions.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four properties and then the EpoxyModel part; listeners are left out.
    return "BecomeTheOneConsentModel_{"
        + "consentViewState=" + consentViewState
        + ", checkOfferRelay=" + checkOfferRelay
        + ", clickTermsRelay=" + clickTermsRelay
        + ", subscriptions=" + subscriptions
        + "}"
        + super.toString();
  }

  @Override
  public BecomeTheOneConsentModel_ reset() {
    // Clears listeners and properties before super.reset(), returning the model to its
    // unconfigured state for reuse; afterwards each getter returns null until its setter is called
    // again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    consentViewState = null;
    checkOfferRelay = null;
    clickTermsRelay = null;
    subscriptions = null;
    super.reset();
    return this;
  }
}
