/*
 * Epoxy model for the category placeholder list item, built on CategoryCROPlaceholderModel, that
 * adds chainable setters and four optional listeners for bind, unbind and visibility events. Every
 * listener setter calls onMutation before it writes. The bind hooks check that the model has not
 * changed since addTo, so all configuration has to happen before the model is added. In equals and
 * hashCode a listener counts only by whether it is set. The layout is
 * list_item_category_placeholder unless layout() replaces it.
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

public class CategoryCROPlaceholderModel_ extends CategoryCROPlaceholderModel
    implements GeneratedModel<EpoxyViewBindingHolder>, CategoryCROPlaceholderModelBuilder {
  /**
   * Optional callback that stays null until its builder method sets it. reset clears it along with
   * the other three listeners.
   */
  private OnModelBoundListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then gives the later
    // validateStateHasNotChangedSinceAdded calls a state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CategoryCROPlaceholderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryCROPlaceholderModel_ that = (CategoryCROPlaceholderModel_) o;
    // Only whether each listener is present is compared, not which instance it is. Swapping one
    // listener for another therefore keeps two models equal, while setting one that was unset
    // makes them differ.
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
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, using the usual 31 multiplier. For example, from a
    // parent hash h with only boundListener set, this line gives 31h+1 and the next three give
    // 27(31h+1).
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // This class has no data fields of its own, so the braces stay empty and the parent's
    // description follows them.
    return "CategoryCROPlaceholderModel_{" + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so if it changes the model during binding, the
    // validation just after it catches that.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding to reject any change made between addTo and this bind at the given
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryCROPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ onBind(
      OnModelBoundListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written so that Epoxy can refuse changes to a model it
    // already holds.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ onUnbind(
      OnModelUnboundListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ reset() {
    // This class's listeners are cleared before the parent resets its own state, so a reused model
    // starts with none.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ layout(@LayoutRes int p0) {
    super.layout(p0);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, and only then is the listener told, with the same holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener hears the event before the parent does. Its arguments come in a different
    // order: model, holder, then the four measures.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int
      visibilityState, EpoxyViewBindingHolder object) {
    // As with onVisibilityChanged, the listener sees the new state before the parent handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryCROPlaceholderModel_ show(boolean p0) {
    super.show(p0);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // Same pattern as onBind: check for mutation, store the listener, return this so calls can be
    // chained.
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCROPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload hands its key to the parent's matching id method and returns this so the
   * chain keeps the concrete type.
   */
  @Override
  public CategoryCROPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryCROPlaceholderModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not set another layout.
    return R.layout.list_item_category_placeholder;
  }
}
