/*
 * Epoxy model for the expanded "more" category item that adds chainable setters, four optional
 * lifecycle listeners and change checks on top of HomeCategoryMoreExpandedModel. Its only own
 * property is homePageCategoryRelay. Callers set it and the listeners through setters that each
 * call onMutation, then add the model to an EpoxyController through addTo. equals and hashCode
 * compare the relay and whether each listener is set, which is what Epoxy's diffing uses to spot a
 * changed item. The pre-bind and post-bind hooks check that nothing changed after the add.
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

public class HomeCategoryMoreExpandedModel_ extends HomeCategoryMoreExpandedModel
    implements GeneratedModel<EpoxyViewBindingHolder>,
        HomeCategoryMoreExpandedModelBuilder {
  /**
   * Optional callbacks that stay null until set. A null listener means no callback is made for
   * that event.
   */
  private OnModelBoundListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The debug-validation step records the model's state at add time, which the bind checks
    // compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeCategoryMoreExpandedModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeCategoryMoreExpandedModel_ that = (HomeCategoryMoreExpandedModel_) o;
    // Only whether a listener is set counts here: two different non-null lambdas compare equal, so
    // replacing one does not register as a change.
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
    // Apart from the listener flags, the relay is the only own property compared, so two instances
    // holding equal relays are equal whenever the superclass agrees.
    if (homePageCategoryRelay != null ? !homePageCategoryRelay.equals(that.homePageCategoryRelay) : that.homePageCategoryRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener adds 1 or 0, and the relay adds its own hash or 0 when null.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (homePageCategoryRelay != null ? homePageCategoryRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeCategoryMoreExpandedModel_{"
        + "homePageCategoryRelay=" + homePageCategoryRelay
        + "}"
        + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The layout used unless layout() sets another resource.
    return R.layout.list_item_homepage_category_expanded;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ homePageCategoryRelay(
      Relay<HomePageCategoryRelay> homePageCategoryRelay) {
    // Checks for a change after the add before the relay is stored.
    onMutation();
    this.homePageCategoryRelay = homePageCategoryRelay;
    return this;
  }

  public Relay<HomePageCategoryRelay> homePageCategoryRelay() {
    return homePageCategoryRelay;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ onBind(
      OnModelBoundListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    // Listener setters are mutations too, because their null-ness feeds equals.
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ onUnbind(
      OnModelUnboundListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCategoryMoreExpandedModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ reset() {
    // Nulls the listeners and the relay before super.reset, so a reused instance keeps nothing
    // from its last use.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.homePageCategoryRelay = null;
    super.reset();
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bind listener fires before the check, so a listener that changes the model fails with
    // the bind-call message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    // Fails before binding if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The superclass unbinds first, then the listener is told.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int newState, EpoxyViewBindingHolder object) {
    // The listener is told before the superclass handles the new visibility state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, newState);
    }
    super.onVisibilityStateChanged(newState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeCategoryMoreExpandedModel_ id(long id) {
    // The id, layout and visibility overloads below only forward to EpoxyModel and return this, so
    // chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeCategoryMoreExpandedModel_ hide() {
    super.hide();
    return this;
  }
}
