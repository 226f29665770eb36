/*
 * Epoxy model for one category list item bound through EpoxyViewBindingHolder. Chained setters
 * store the icon type, the category relay and up to four lifecycle listeners, and each setter
 * calls onMutation before writing. After addTo registers the model with debug validation,
 * handlePreBind and handlePostBind compare the current hashCode with the value recorded then, so
 * equals-relevant changes made after adding are reported. Bind, unbind and visibility callbacks
 * are forwarded to whichever listeners are set. equals and hashCode use the icon type, the relay
 * and only whether each listener is present.
 */
package tech.valteno.tops.base.epoxy.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.constant.TopsCategoriesIconType;
import tech.valteno.tops.base.relay.CategoryRelay;

/**
 * Reads and writes the topsCategory and categoryRelay fields of CategoryCROModel directly, and
 * narrows every builder method's return type so a chain of calls stays on this class.
 */
public class CategoryCROModel_ extends CategoryCROModel implements GeneratedModel<EpoxyViewBindingHolder>, CategoryCROModelBuilder {
  /**
   * Optional callbacks, where null means none; only their presence, never their identity, counts
   * in equals and hashCode.
   */
  private OnModelBoundListener<CategoryCROModel_, EpoxyViewBindingHolder> onModelBound_epoxyGeneratedModel;
  private OnModelUnboundListener<CategoryCROModel_, EpoxyViewBindingHolder> onModelUnbound_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CategoryCROModel_, EpoxyViewBindingHolder> onModelVisibilityStateChanged_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CategoryCROModel_, EpoxyViewBindingHolder> onModelVisibilityChanged_epoxyGeneratedModel;

  public CategoryCROModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model first; addWithDebugValidation then records the state that
    // the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CategoryCROModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CategoryCROModel_ that = (CategoryCROModel_) o;
    // Listeners match when both are set or both are null, so passing a fresh lambda on each build
    // does not make otherwise equal models differ.
    if ((onModelBound_epoxyGeneratedModel == null) != (that.onModelBound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnbound_epoxyGeneratedModel == null) != (that.onModelUnbound_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChanged_epoxyGeneratedModel == null) != (that.onModelVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two null icon types are equal, while a null and a non-null one are
    // not; the relay below follows the same rule.
    if (topsCategory != null ? !topsCategory.equals(that.topsCategory) : that.topsCategory != null) {
      return false;
    }
    if (categoryRelay != null ? !categoryRelay.equals(that.categoryRelay) : that.categoryRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term, wrapping silently on int overflow; with a
    // base hash of 0, only the bind listener set and both fields null, the result runs 1, 31, 961,
    // 29791, 923521, 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnbound_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsCategory != null ? topsCategory.hashCode() : 0);
    result = 31 * result + (categoryRelay != null ? categoryRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are omitted, and the base class's text is appended after the closing brace.
    return "CategoryCROModel_{" +
        "topsCategory=" + topsCategory +
        ", categoryRelay=" + categoryRelay +
        "}" + super.toString();
  }

  @Override
  public CategoryCROModel_ categoryRelay(Relay<CategoryRelay> categoryRelay) {
    // Runs before the field changes, so Epoxy can flag a change made after the model was added to
    // a controller.
    onMutation();
    this.categoryRelay = categoryRelay;
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
    if (onModelBound_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that alters any hashed state of
      // this model is caught there.
      onModelBound_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final EpoxyViewBindingHolder holder,
      final int position) {
    // Any setter call between addTo and this bind that changes equals-relevant state makes the
    // current hash differ from the recorded one and trips this check.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryCROModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryCROModel_ onBind(
      OnModelBoundListener<CategoryCROModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelBound_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryCROModel_ onUnbind(
      OnModelUnboundListener<CategoryCROModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnbound_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryCROModel_ reset() {
    // Clears every field this class owns, then lets the base class reset its own state.
    this.onModelBound_epoxyGeneratedModel = null;
    this.onModelUnbound_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = null;
    this.onModelVisibilityChanged_epoxyGeneratedModel = null;
    this.topsCategory = null;
    this.categoryRelay = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryCROModel_ topsCategory(TopsCategoriesIconType topsCategory) {
    onMutation();
    this.topsCategory = topsCategory;
    return this;
  }

  @Override
  public CategoryCROModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the layout that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryCROModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryCROModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder holder) {
    // Base unbind runs first; the listener then receives the same holder.
    super.unbind(holder);
    if (onModelUnbound_epoxyGeneratedModel != null) {
      onModelUnbound_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Used only when layout(...) was never called.
    return tech.valteno.tops.R.layout.list_new_item_category_cro;
  }

  public Relay<CategoryRelay> categoryRelay() {
    // Returns the stored relay unchanged, which is null after reset or when it was never set.
    return this.categoryRelay;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder boundObject) {
    if (onModelVisibilityChanged_epoxyGeneratedModel != null) {
      // The listener sees the visibility values before the base class handles them;
      // onVisibilityStateChanged below keeps the same order.
      onModelVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, boundObject, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, boundObject);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder boundObject) {
    if (onModelVisibilityStateChanged_epoxyGeneratedModel != null) {
      onModelVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, boundObject, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, boundObject);
  }

  @Override
  public CategoryCROModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public TopsCategoriesIconType topsCategory() {
    return this.topsCategory;
  }

  @Override
  public CategoryCROModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryCROModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    // Passing null removes the callback, and because equals checks presence, switching between set
    // and null changes both equality and the hash.
    this.onModelVisibilityChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryCROModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryCROModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChanged_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryCROModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so a chain keeps the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public CategoryCROModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CategoryCROModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryCROModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CategoryCROModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CategoryCROModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
