/*
 * Adds fluent setters, listener hooks and value equality on top of ExclusiveCampaignViewAllModel
 * so an EpoxyController can build, diff and bind it. Each setter that changes state calls
 * onMutation first and then returns this, so calls can be chained. The pre-bind and post-bind
 * hooks check that nothing changed since the model was added. equals and hashCode compare the four
 * listeners only by whether they are set, and compare the relay and deeplink by value. reset
 * returns every field to its starting value so the instance can be filled again.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;

public class ExclusiveCampaignViewAllModel_ extends ExclusiveCampaignViewAllModel implements GeneratedModel<EpoxyViewBindingHolder>, ExclusiveCampaignViewAllModelBuilder {
  /**
   * Held only to be called back from the matching bind, unbind and visibility hooks; equality
   * looks only at whether each one is null.
   */
  private OnModelBoundListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then addWithDebugValidation, so the later
    // validateStateHasNotChangedSinceAdded calls have a state from adding time to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ExclusiveCampaignViewAllModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ExclusiveCampaignViewAllModel_ that = (ExclusiveCampaignViewAllModel_) o;
    // Listeners are compared by presence, not identity. Two models that each hold a different
    // bound lambda are equal, so replacing one callback with another does not count as a change in
    // diffing.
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
    if (viewAllRelay != null ? !viewAllRelay.equals(that.viewAllRelay) : that.viewAllRelay != null) {
      return false;
    }
    // This is a null-safe comparison. After reset the deeplink is an empty string, not null, so
    // the equals branch is taken.
    if (getDeeplink() != null ? !getDeeplink().equals(that.getDeeplink()) : that.getDeeplink() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This mirrors equals so that equal models hash alike. Each listener adds 1 if set and 0 if
    // not. For example, with super hash h and only the bound listener set, this step gives 31*h+1
    // and the next gives 31*(31*h+1).
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewAllRelay != null ? viewAllRelay.hashCode() : 0);
    result = 31 * result + (getDeeplink() != null ? getDeeplink().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the two data fields and the base model's text appear.
    return "ExclusiveCampaignViewAllModel_{"
        + "viewAllRelay=" + viewAllRelay
        + ", deeplink=" + getDeeplink()
        + "}"
        + super.toString();
  }

  @Override
  public ExclusiveCampaignViewAllModel_ deeplink(String deeplink) {
    // onMutation must run before the field changes so the base model can check the change against
    // its added state.
    onMutation();
    super.setDeeplink(deeplink);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that mutates the model during bind is
    // caught by the validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // This catches changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExclusiveCampaignViewAllModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ onBind(
      OnModelBoundListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ onUnbind(
      OnModelUnboundListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ reset() {
    // The listeners and relay are cleared to null, while the deeplink goes to an empty string.
    // super.reset then clears the base model's own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    this.viewAllRelay = null;
    super.setDeeplink("");
    super.reset();
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay) {
    onMutation();
    this.viewAllRelay = viewAllRelay;
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * This reads through the base getter and has no side effect; it is not a mutation and skips
   * onMutation.
   */
  public String deeplink() {
    return super.getDeeplink();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The registered listener is told first, then the base model's own handler runs with the same
    // values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The same order as onVisibilityChanged: the listener first, then the base handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ExclusiveCampaignViewAllModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public PublishRelay<ViewAllRelay> viewAllRelay() {
    return viewAllRelay;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExclusiveCampaignViewAllModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ExclusiveCampaignViewAllModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
