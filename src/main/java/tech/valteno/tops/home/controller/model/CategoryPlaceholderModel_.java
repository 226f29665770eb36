/*
 * Describes one placeholder row for an Epoxy list. It inflates list_item_category_placeholder
 * through EpoxyViewBindingHolder and adds four optional lifecycle listeners on top of
 * CategoryPlaceholderModel. Every setter returns the same instance, so calls chain through
 * CategoryPlaceholderModelBuilder. Each listener setter calls onMutation before storing its value.
 * Epoxy invokes handlePreBind before binding and handlePostBind after it, and both re-check that
 * the model has not changed since addTo. equals and hashCode look only at whether each listener is
 * set, never at which listener it is.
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

public class CategoryPlaceholderModel_ extends CategoryPlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, CategoryPlaceholderModelBuilder {
  /**
   * Invoked from handlePostBind with this model, the holder and the adapter position; null means
   * no callback.
   */
  private OnModelBoundListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind has run; null means no callback.
   */
  private OnModelUnboundListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state from onVisibilityStateChanged, before the parent sees
   * it.
   */
  private OnModelVisibilityStateChangedListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible height and width percentages and the visible top and bottom edges, before
   * the parent's onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first; the debug validation then captures its state, and the
    // pre-bind and post-bind checks later compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CategoryPlaceholderModel_)) {
      return false;
    }
    // The parent's fields must match before listener presence is compared.
    if (!super.equals(o)) {
      return false;
    }
    CategoryPlaceholderModel_ that = (CategoryPlaceholderModel_) o;
    // Only presence is compared, so two models holding different non-null bound listeners are
    // still equal, and swapping one callback for another does not by itself count as a change.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes 1 if set and 0 if not, folded with factor 31. For example, with
    // only the bound listener set and a parent hash h, the result is 31^4·h + 31^3 = 923521·h +
    // 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The empty braces mean this class prints no fields of its own; the parent's text follows.
    return "CategoryPlaceholderModel_{}"
        + super.toString();
  }

  @Override
  public void handlePostBind(EpoxyViewBindingHolder object, int position) {
    // The listener runs before the state check, so a listener that changes the model trips the
    // "changed during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object,
      int position) {
    // Catches changes made after addTo but before binding, by comparing against the state captured
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CategoryPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ onBind(OnModelBoundListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so Epoxy's mutability check can fail before the
    // listener changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ onUnbind(
      OnModelUnboundListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ reset() {
    // Clears this class's own listeners, then lets the parent reset the fields it owns.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Layout used unless layout(int) supplies another resource.
    return R.layout.list_item_category_placeholder;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The parent unbinds first, so the listener is called after the parent's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, EpoxyViewBindingHolder object) {
    // The listener gets the model and holder first, followed by the same four measurements, and
    // runs before the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as the other visibility hook: the listener first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CategoryPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ id(@Nullable CharSequence key) {
    // The id overloads only delegate to EpoxyModel and narrow the return type, so chained calls
    // keep this class's builder methods.
    super.id(key);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CategoryPlaceholderModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }
}
