/*
 * Epoxy list model for a banner item bound through an EpoxyViewBindingHolder, adding fluent
 * setters and bind, unbind and visibility callbacks on top of SimpleBannerModel. Each setter first
 * calls onMutation, then stores its value and returns this so calls can be chained. Equality and
 * hash combine the parent's result with the banner layout, the relay and whether each listener is
 * set. The pre-bind and post-bind checks compare the model against its state when it was added to
 * a controller. reset clears every value held here before the parent resets.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.SimpleBannerRelay;

/**
 * Generated file. Do not modify! */
public class SimpleBannerModel_ extends SimpleBannerModel implements GeneratedModel<EpoxyViewBindingHolder>, SimpleBannerModelBuilder {
  /**
   * Listener fields count in equals and hashCode only as set or unset, so swapping one non-null
   * listener for another leaves the model equal and its hash unchanged.
   */
  private OnModelBoundListener<SimpleBannerModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<SimpleBannerModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<SimpleBannerModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<SimpleBannerModel_, EpoxyViewBindingHolder> visibilityListener;

  /**
   * The parent adds the model first, then the model is registered for the debug check that later
   * reports changes made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SimpleBannerModel_)) return false;
    if (!super.equals(o)) return false;
    SimpleBannerModel_ that = (SimpleBannerModel_) o;
    // Only presence is compared, so two models whose bound listeners are different non-null
    // objects still compare equal here.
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
    // Layout and relay use their own equals, with two nulls counting as equal.
    if (topsBannerLayout != null ? !topsBannerLayout.equals(that.topsBannerLayout) : that.topsBannerLayout != null) {
      return false;
    }
    if (bannerRelay != null ? !bannerRelay.equals(that.bannerRelay) : that.bannerRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0: a model with only a bound listener gets 31 times the parent hash
    // plus 1 at this step, and each later step multiplies by 31 again, with int overflow simply
    // wrapping.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
    result = 31 * result + (bannerRelay != null ? bannerRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the parent's own text follows the closing brace.
    return "SimpleBannerModel_{"
        + "topsBannerLayout=" + topsBannerLayout
        + ", bannerRelay=" + bannerRelay
        + "}"
        + super.toString();
  }

  @Override
  public SimpleBannerModel_ bannerRelay(Relay<SimpleBannerRelay> bannerRelay) {
    // onMutation runs before the field changes so the Epoxy base class can check whether this
    // model may still be changed.
    onMutation();
    this.bannerRelay = bannerRelay;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout resource has been set through layout(int).
    return R.layout.banner_simple;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // as a change made during the bind call.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and catches any setter called after the model was added to a controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SimpleBannerModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SimpleBannerModel_ onBind(
      OnModelBoundListener<SimpleBannerModel_, EpoxyViewBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public SimpleBannerModel_ onUnbind(
      OnModelUnboundListener<SimpleBannerModel_, EpoxyViewBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public SimpleBannerModel_ reset() {
    // Listeners, layout and relay are cleared here first, then the parent resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    topsBannerLayout = null;
    bannerRelay = null;
    super.reset();
    return this;
  }

  @Override
  public SimpleBannerModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
    onMutation();
    this.topsBannerLayout = topsBannerLayout;
    return this;
  }

  @Override
  public SimpleBannerModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SimpleBannerModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SimpleBannerModel_ spanSizeOverride(@androidx.annotation.Nullable
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the unbound listener runs after the parent's unbind work on the
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Plain getter with no onMutation call, so reading never counts as a change.
   */
  public Relay<SimpleBannerRelay> bannerRelay() {
    return this.bannerRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // Unlike unbind, the listener here runs before the parent's own visibility handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(@com.airbnb.epoxy.VisibilityState.Visibility int visibilityState,
      EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SimpleBannerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsBannerLayout topsBannerLayout() {
    return this.topsBannerLayout;
  }

  @Override
  public SimpleBannerModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SimpleBannerModel_, EpoxyViewBindingHolder> visibilityListener
      ) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  @Override
  public SimpleBannerModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SimpleBannerModel_, EpoxyViewBindingHolder> visibilityStateListener
      ) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  /**
   * The id overloads, like show, hide, layout and spanSizeOverride, only pass through to the
   * parent and return this typed as SimpleBannerModel_ so a chain keeps the concrete type.
   */
  @Override
  public SimpleBannerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SimpleBannerModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SimpleBannerModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SimpleBannerModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SimpleBannerModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SimpleBannerModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
