/*
 * Describes one full-size EpoxyErrorView row whose only prop is a retry relay, and drives the view
 * through Epoxy's build, bind, visibility and unbind calls. Each setter records a mutation before
 * writing, and the pre-bind and post-bind hooks check that nothing changed after the model was
 * added. Equality, hashing and partial rebinding look only at whether the relay and each listener
 * are set, never at which object they hold. Swapping one relay for another therefore neither makes
 * two models differ nor makes a partial rebind push the new relay.
 */
package tech.valteno.tops.base.epoxy.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import org.jetbrains.annotations.Nullable;

import tech.valteno.tops.base.relay.RetryRelay;

@SuppressWarnings("deprecation")
public class EpoxyErrorViewModel_ extends EpoxyModel<EpoxyErrorView> implements GeneratedModel<EpoxyErrorView>, EpoxyErrorViewModelBuilder {
  private OnModelBoundListener<EpoxyErrorViewModel_, EpoxyErrorView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<EpoxyErrorViewModel_, EpoxyErrorView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<EpoxyErrorViewModel_, EpoxyErrorView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<EpoxyErrorViewModel_, EpoxyErrorView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Stored as a raw Relay. Only whether it is null takes part in equals, hashCode and partial
   * binding.
   */
  private Relay retryRelay_Relay = null;

  /**
   * Adds the model, then registers it for the debug checks in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof EpoxyErrorViewModel_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    EpoxyErrorViewModel_ that = (EpoxyErrorViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Any relay counts as equal to any other relay; as with the listeners, only presence is
    // compared.
    if ((retryRelay_Relay == null) != (that.retryRelay_Relay == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: a model with only the relay set hashes to 31 times the four-listener result plus 1,
    // whichever relay it holds.
    result = 31 * result + (retryRelay_Relay != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the relay through its own toString; listeners are not shown.
    return "EpoxyErrorViewModel_{" +
        "retryRelay_Relay=" + retryRelay_Relay +
        "}" + super.toString();
  }

  /**
   * The view is built in code, so there is no layout and asking for one throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Sizes the new view to MATCH_PARENT in both directions, so it fills its parent.
   */
  @Override
  public EpoxyErrorView buildView(ViewGroup parent) {
    EpoxyErrorView v = new EpoxyErrorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  /**
   * Fails if the model changed between being added and being bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyErrorView dataBinding,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyErrorView object, int position) {
    // The bind listener runs before the check below, so a listener that changes the model fails
    // that check. useProps runs after the relay is set.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.useProps();
  }

  @Override
  public EpoxyErrorViewModel_ retryRelay(@org.jetbrains.annotations.Nullable Relay<RetryRelay> retryRelay) {
    // Null clears the relay. onMutation comes before the write so the change is seen.
    onMutation();
    this.retryRelay_Relay = retryRelay;
    return this;
  }

  @Nullable()
  public Relay<RetryRelay> retryRelay() {
    return retryRelay_Relay;
  }

  @Override
  public EpoxyErrorViewModel_ onBind(OnModelBoundListener<EpoxyErrorViewModel_, EpoxyErrorView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ onUnbind(OnModelUnboundListener<EpoxyErrorViewModel_, EpoxyErrorView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyErrorViewModel_, EpoxyErrorView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyErrorViewModel_, EpoxyErrorView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyErrorView object) {
    // Calls the unbind listener, then detaches the relay so the recycled view no longer holds this
    // model's relay.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setRetryRelay(null);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyErrorView object) {
    // The listener is told before the base model.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyErrorView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Clears the relay and listeners, then the base state, and returns this model for chaining.
   */
  @Override
  public EpoxyErrorViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.retryRelay_Relay = null;
    super.reset();
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns 0 rather than a layout id, since no layout resource backs this view.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each id overload defers to the base model and returns this, keeping the concrete type for
   * chained calls.
   */
  @Override
  public EpoxyErrorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public EpoxyErrorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Throws for any value, for the same reason as getDefaultLayout.
   */
  @Override
  public EpoxyErrorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyErrorViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always spans the full row: with 4 spans per row it returns 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void bind(final EpoxyErrorView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // runs.
    if (!(previousModel instanceof EpoxyErrorViewModel_)) {
      bind(view);
      return;
    }
    EpoxyErrorViewModel_ that = (EpoxyErrorViewModel_) previousModel;
    super.bind(view);
    // Presence-only check: if the previous relay is A and the current one is B, both non-null, no
    // call is made; a change from null to non-null, or back, calls setRetryRelay.
    if ((retryRelay_Relay == null) != (that.retryRelay_Relay == null)) {
      view.setRetryRelay(retryRelay());
    }
  }

  /**
   * Full bind: always hands the view the current relay, null included.
   */
  @Override
  public void bind(EpoxyErrorView object) {
    super.bind(object);
    object.setRetryRelay(retryRelay());
  }
}
