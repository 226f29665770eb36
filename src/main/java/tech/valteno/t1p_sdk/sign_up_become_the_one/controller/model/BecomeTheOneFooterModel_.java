/*
 * Describes one footer row of a RecyclerView list managed by Epoxy, holding a footer view state, a
 * Boolean relay for continue clicks and a CompositeDisposable, plus optional bound, unbound and
 * visibility listeners. Every setter calls onMutation before it writes, so a change made after
 * addTo is reported instead of silently altering a model the controller already holds. The
 * expected order is to set the fields and listeners, call addTo, let the controller bind
 * (handlePreBind, then handlePostBind) and finally unbind. equals and hashCode compare the three
 * data fields by value but the listeners only by whether they are set, so Epoxy's diffing rebinds
 * the row only when the data changes.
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
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneFooterViewState;

public class BecomeTheOneFooterModel_ extends BecomeTheOneFooterModel implements GeneratedModel<EpoxyBaseViewHolder>, BecomeTheOneFooterModelBuilder {
  /**
   * Each listener field stays null until its matching on... setter is called, and every callback
   * site skips a null listener, so all four are optional.
   */
  private OnModelBoundListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // addTo is followed by addWithDebugValidation so that validateStateHasNotChangedSinceAdded has
    // the add-time state to compare against at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BecomeTheOneFooterModel_)) return false;
    // The base-class state is checked first, so two footers with different ids are unequal even
    // when every field below matches.
    if (!super.equals(o)) return false;
    BecomeTheOneFooterModel_ that = (BecomeTheOneFooterModel_) o;
    // Listeners are compared only by presence. For example, two models that each hold a different
    // non-null bound lambda still count as equal here, so replacing one lambda with another does
    // not by itself cause a rebind.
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
    // The data fields use the null-safe pattern: two nulls are equal, and null against non-null is
    // unequal.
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
    // Each listener adds 1 when set and 0 when absent, which matches the presence-only rule in
    // equals. Two models differing only in which lambda they hold therefore hash the same, as
    // equal objects must.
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
    // The listeners are left out of the text, and the base model's own toString is appended after
    // the closing brace.
    return "BecomeTheOneFooterModel_{" +
        "footerViewState=" + footerViewState +
        ", clickContinueRelay=" + clickContinueRelay +
        ", subscriptions=" + subscriptions +
        "}" + super.toString();
  }

  @Override
  public void unbind(EpoxyBaseViewHolder holder) {
    // The base unbind runs first and the unbound listener afterwards, so the listener sees the
    // holder after the base class has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout(int) has not been called with a different resource.
    return R.layout.list_item_become_the_one_footer;
  }

  @Override
  public BecomeTheOneFooterModel_ onBind(
      OnModelBoundListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelBoundListener) {
    // onMutation is called before the assignment, so a listener attached after addTo is flagged
    // while the old value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ onUnbind(
      OnModelUnboundListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BecomeTheOneFooterModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyBaseViewHolder holder) {
    // The visibility-state listener is notified before the base class handles the same event.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyBaseViewHolder holder) {
    // The percentages and pixel sizes are passed through unchanged to the listener and then to the
    // base class, in that order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public BecomeTheOneFooterModel_ footerViewState(@NotNull BecomeTheOneFooterViewState footerViewState) {
    // Changing the view state is a mutation like any other, so it must happen before the model is
    // added to a controller.
    onMutation();
    this.footerViewState = footerViewState;
    return this;
  }

  public @NotNull BecomeTheOneFooterViewState footerViewState() {
    return footerViewState;
  }

  @Override
  public BecomeTheOneFooterModel_ clickContinueRelay(@NotNull Relay<Boolean> clickContinueRelay) {
    // This stores the relay reference that the base model's bind code can emit continue clicks to.
    onMutation();
    this.clickContinueRelay = clickContinueRelay;
    return this;
  }

  public @NotNull Relay<Boolean> clickContinueRelay() {
    return clickContinueRelay;
  }

  @Override
  public BecomeTheOneFooterModel_ subscriptions(@NotNull CompositeDisposable subscriptions) {
    // This stores the CompositeDisposable that the base model can use for subscriptions made while
    // the row is bound.
    onMutation();
    this.subscriptions = subscriptions;
    return this;
  }

  public @NotNull CompositeDisposable subscriptions() {
    return subscriptions;
  }

  /**
   * Each id overload hands the key to the base model unchanged and only narrows the return type to
   * this class, so calls can be chained with the setters above.
   */
  @Override
  public BecomeTheOneFooterModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ layout(@LayoutRes int layoutRes) {
    // This overrides getDefaultLayout for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BecomeTheOneFooterModel_ reset() {
    // The listeners and data fields of this class are cleared before super.reset, so afterwards
    // every getter here returns null until it is set again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.footerViewState = null;
    this.clickContinueRelay = null;
    this.subscriptions = null;
    super.reset();
    return this;
  }

  @Override
  protected EpoxyBaseViewHolder createNewHolder(ViewParent viewParent) {
    // A new holder is returned on each call, and viewParent is not used.
    return new EpoxyBaseViewHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyBaseViewHolder dataBindingHolder,
      final int position) {
    // This runs before binding and fails with the given message if the model's state no longer
    // matches what was recorded at addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyBaseViewHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes the model
      // during binding is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
