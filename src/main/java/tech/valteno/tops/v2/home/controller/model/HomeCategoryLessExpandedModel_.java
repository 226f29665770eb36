/*
 * Implements HomeCategoryLessExpandedModelBuilder on top of HomeCategoryLessExpandedModel, holding
 * the relay and four optional listeners and wiring them into the Epoxy model lifecycle. Setters
 * first call onMutation and then store their value, while the id, layout, show, hide and span
 * methods defer to the base model and return this class for chaining. equals and hashCode compare
 * the relay by value and each listener only by whether it is set, and the pre-bind and post-bind
 * hooks rely on this state to check that the model was not changed after being added to a
 * controller. The default layout is list_item_homepage_category_less_expanded.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay;

public class HomeCategoryLessExpandedModel_ extends HomeCategoryLessExpandedModel implements GeneratedModel<EpoxyViewBindingHolder>, HomeCategoryLessExpandedModelBuilder {
  /**
   * Each listener is optional: it stays null until its setter is called and is cleared again by
   * reset.
   */
  private OnModelBoundListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onBindListener;

  private OnModelUnboundListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

  /**
   * The base add runs first and addWithDebugValidation second, so the later pre-bind and post-bind
   * checks can tell whether the model changed after this point.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeCategoryLessExpandedModel_)) return false;
    if (!super.equals(o)) return false;
    HomeCategoryLessExpandedModel_ that = (HomeCategoryLessExpandedModel_) o;
    // Listeners are compared only by presence, not by identity, so two models that hold different
    // bound-listener lambdas still compare as equal.
    if ((onBindListener == null) != (that.onBindListener == null)) return false;
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (homePageCategoryRelay != null ? !homePageCategoryRelay.equals(that.homePageCategoryRelay) : that.homePageCategoryRelay != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when it is set and 0 when it is null, which matches the presence-only
    // test in equals so that equal models also hash alike.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (homePageCategoryRelay != null ? homePageCategoryRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeCategoryLessExpandedModel_{"
        + "homePageCategoryRelay=" + homePageCategoryRelay
        + "}"
        + super.toString();
  }

  /**
   * The bound listener runs before the validation, so if the listener mutates the model during the
   * bind, the check that follows catches it.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if(onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before the view is bound and fails if the model's state differs from its state when it
   * was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeCategoryLessExpandedModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ homePageCategoryRelay(
      Relay<HomePageCategoryRelay> homePageCategoryRelay) {
    // onMutation runs before the field is written, which lets the base model flag a change made
    // after the model was added to a controller.
    onMutation();
    this.homePageCategoryRelay = homePageCategoryRelay;
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ onBind(
      OnModelBoundListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ onUnbind(
      OnModelUnboundListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  /**
   * Clears every field of this class and then the base state, so a model that has been reset can
   * be configured again from scratch.
   */
  @Override
  public HomeCategoryLessExpandedModel_ reset() {
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.homePageCategoryRelay = null;
    super.reset();
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The base unbind runs before the unbind listener, which is the reverse of the visibility
   * callbacks, where the listener runs before the base.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
  }

  /**
   * Returns the stored relay, which is null until it is set and again after reset.
   */
  public Relay<HomePageCategoryRelay> homePageCategoryRelay() {
    return homePageCategoryRelay;
  }

  /**
   * Used as the layout whenever layout() has not been called with another resource.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_item_homepage_category_less_expanded;
  }

  /**
   * The listener receives the raw percentages and pixel sizes before the base model handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if(onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if(onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeCategoryLessExpandedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to the base id and narrows the return type, so a chain of calls
   * keeps access to this class's setters.
   */
  @Override
  public HomeCategoryLessExpandedModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HomeCategoryLessExpandedModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
