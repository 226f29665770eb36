/*
 * Wraps the home product grid placeholder model with chainable setters and bind, unbind and
 * visibility hooks so an Epoxy controller can use it, with
 * list_new_item_product_grid_home_placeholder as its default layout. It adds no attributes of its
 * own, so equality and hashing rest on base state and on which of the four listeners are set.
 * Setting a listener calls onMutation. addTo records the model's hash, and that hash is checked
 * again before and after binding, so the model must not change once added.
 */
package tech.valteno.tops.home.controller.model;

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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Serves as both the bound model and its HomeProductGridPlaceHolderModelBuilder by returning
 * itself from every builder call.
 */
public class HomeProductGridPlaceHolderModel_ extends HomeProductGridPlaceHolderModel
        implements GeneratedModel<EpoxyViewBindingHolder>, HomeProductGridPlaceHolderModelBuilder {
  /**
   * Set through onBind and run from handlePostBind; only whether it is null counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  /**
   * Run from onVisibilityStateChanged before the base class handles the state.
   */
  private OnModelVisibilityStateChangedListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public HomeProductGridPlaceHolderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first; addWithDebugValidation then records the hash that the bind checks
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeProductGridPlaceHolderModel_)) return false;
    // With no attributes of its own, the base comparison decides everything except listener
    // presence.
    if (!super.equals(o)) return false;
    HomeProductGridPlaceHolderModel_ that = (HomeProductGridPlaceHolderModel_) o;
    // Two models with different non-null listeners of the same kind still count as equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in one bit per listener with a factor of 31. Example:
    // with base hash h and only an unbind listener set, the steps give 31h, 961h+1, 29791h+31 and
    // 923521h+961.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class has no attributes of its own; the base text
    // follows.
    return "HomeProductGridPlaceHolderModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // The base class unbinds the holder before the listener runs.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int index) {
    // The listener runs first so any change it makes is caught by the check that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int index) {
    // Only checks that the model is unchanged since addTo; no listener is called here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", index);
  }

  @Override
  public HomeProductGridPlaceHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ onBind(
      OnModelBoundListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the listener is stored, because listener presence takes part in
    // equality.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ onUnbind(
      OnModelUnboundListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeProductGridPlaceHolderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ reset() {
    // Clears all four listeners, then lets the base class reset its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the values before the base class does.
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is told of the new state before the base class handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeProductGridPlaceHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever layout has not been called.
    return R.layout.list_new_item_product_grid_home_placeholder;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ id(long id) {
    // Each id overload passes its arguments to the base id of the same shape and only narrows the
    // return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeProductGridPlaceHolderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
