/*
 * Epoxy model for a category list item, built on CategoryModel. It holds a TopsCategory, a relay
 * of CategoryRelay, and four optional listeners for bind, unbind and visibility events. Setters
 * call onMutation before writing and return the model for chaining, and the bind hooks check that
 * nothing changed after addTo. In equals and hashCode the category and relay are compared by
 * value, while listeners count only by whether they are set. A new category or relay therefore
 * marks the item as different, but a replaced listener does not. The default layout is
 * list_item_category.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.TopsCategory;
import tech.valteno.tops.home.relay.CategoryRelay;

public class CategoryModel_ extends CategoryModel implements GeneratedModel<EpoxyViewBindingHolder>,
    CategoryModelBuilder {
  /**
   * Optional callback that stays null until its builder method sets it. reset clears it along with
   * the data fields.
   */
  private OnModelBoundListener<CategoryModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CategoryModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CategoryModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CategoryModel_, EpoxyViewBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The parent adds the model first. addWithDebugValidation then gives the later state checks in
    // the bind hooks a baseline.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CategoryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryModel_ that = (CategoryModel_) o;
    // Listeners are compared by presence only, so swapping one lambda for another keeps the models
    // equal.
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
    // This comparison handles null: two null categories match, null against non-null does not, and
    // otherwise TopsCategory.equals decides.
    if (topsCategory != null ? !topsCategory.equals(that.topsCategory) : that.topsCategory != null) {
      return false;
    }
    // Unless the relay's class overrides equals, this is an identity check, so two distinct relay
    // instances make the models unequal.
    if (categoryRelay != null ? !categoryRelay.equals(that.categoryRelay) : that.categoryRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    // A null field contributes 0. For example, if the listener steps give h and only topsCategory
    // is set, this line gives 31h plus the category's hash, and the null relay then multiplies
    // that by 31.
    _result = 31 * _result + (topsCategory != null ? topsCategory.hashCode() : 0);
    _result = 31 * _result + (categoryRelay != null ? categoryRelay.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Prints the two data fields, then appends the parent's description. Listeners are not shown.
    return "CategoryModel_{" +
        "topsCategory=" + topsCategory +
        ", categoryRelay=" + categoryRelay +
        "}" + super.toString();
  }

  @Override
  public CategoryModel_ categoryRelay(Relay<CategoryRelay> categoryRelay) {
    // onMutation runs before the write so a model already added to a controller cannot have its
    // relay changed unnoticed.
    onMutation();
    this.categoryRelay = categoryRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that changes the model during binding is
    // caught right after.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding to reject changes made between addTo and this bind at the given
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryModel_ onBind(
      OnModelBoundListener<CategoryModel_, EpoxyViewBindingHolder> listener) {
    // Same pattern as the data setters: check for mutation, store the value, return this for
    // chaining.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CategoryModel_ onUnbind(
      OnModelUnboundListener<CategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CategoryModel_ reset() {
    // All six fields of this class are nulled before the parent resets, so a reused model keeps no
    // category, relay or listener.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.topsCategory = null;
    this.categoryRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryModel_ topsCategory(TopsCategory topsCategory) {
    // There is no null check, so null is accepted. It then equals an unset category in equals and
    // adds 0 to hashCode.
    onMutation();
    this.topsCategory = topsCategory;
    return this;
  }

  @Override
  public CategoryModel_ layout(@LayoutRes int p0) {
    super.layout(p0);
    return this;
  }

  @Override
  public CategoryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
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

  /**
   * Plain getter with no onMutation call, so reading the value never counts as a change.
   */
  public Relay<CategoryRelay> categoryRelay() {
    return this.categoryRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (visibilityListener != null) {
      // The listener hears the event before the parent does. Its arguments come in a different
      // order: model, holder, then the four measures.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int
      visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      // The listener sees the new state before the parent handles it.
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryModel_ show(boolean p0) {
    super.show(p0);
    return this;
  }

  public TopsCategory topsCategory() {
    return this.topsCategory;
  }

  @Override
  public CategoryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CategoryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload passes its key to the parent's matching id method and returns this so the
   * chain keeps the concrete type.
   */
  @Override
  public CategoryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not set another layout.
    return R.layout.list_item_category;
  }
}
