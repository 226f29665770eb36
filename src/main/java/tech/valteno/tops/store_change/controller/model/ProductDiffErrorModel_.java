/*
 * A list row model for a product-diff error that keeps a title string, a title resource ID and
 * four optional event listeners, and uses list_new_item_product_diff_error unless another layout
 * is set. Each setter first calls onMutation, so Epoxy can catch changes made after the model was
 * added to a controller, then stores the value and returns this for chaining. addTo records the
 * model's state, and the pre-bind and post-bind hooks compare it again, so a model edited after
 * being added, or during its bind, is reported. equals and hashCode define what that state is.
 */
package tech.valteno.tops.store_change.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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

public class ProductDiffErrorModel_ extends ProductDiffErrorModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDiffErrorModelBuilder {
  /**
   * Listener fields stay null until set, and each event method skips its callback while the field
   * is null.
   */
  private OnModelBoundListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public ProductDiffErrorModel_() {
    super();
  }

  /**
   * Besides adding the model, records its current hash so that handlePreBind and handlePostBind
   * can later detect a change.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal only when the superclass state, the presence of each listener, titleRes and
   * title all match. Listeners count only as set or unset, so replacing one listener with another
   * leaves the models equal and does not by itself force a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductDiffErrorModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDiffErrorModel_ that = (ProductDiffErrorModel_) o;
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
    if (getTitleRes() != that.getTitleRes()) {
      return false;
    }
    // Null-safe comparison: two null titles match, while a null and a non-null title never do.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields as equals, in the same order, with factor 31, so equal models always
   * hash alike. For example, with super.hashCode() 0, only onBind set, titleRes 0 and a null
   * title, the value is 1 multiplied by 31 five times, 28629151. The bind checks compare this
   * value, so a field left out here is not checked.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductDiffErrorModel_{"
        + "titleRes=" + getTitleRes()
        + ", title=" + getTitle()
        + "}"
        + super.toString();
  }

  /**
   * Runs the bind listener, if any, and only then validates, so a listener that edits the model
   * while it binds is caught with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object,
      int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before binding starts, that nothing changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDiffErrorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDiffErrorModel_ onBind(
      OnModelBoundListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDiffErrorModel_ onUnbind(
      OnModelUnboundListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns every field to its unset state (listeners null, titleRes 0 for no resource, title
   * null) before super.reset clears the base state, so the instance can be reused. It goes through
   * the superclass setters, so unlike this class's setters it makes no onMutation call.
   */
  @Override
  public ProductDiffErrorModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleRes(0);
    super.setTitle(null);
    super.reset();
    return this;
  }

  @Override
  public ProductDiffErrorModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDiffErrorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The unbind listener fires only after the superclass unbind has finished.
   */
  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener sees the visibility change before the superclass handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Plain getters exposing the superclass values under builder-style names, with no mutation
   * check.
   */
  public String title() {
    return super.getTitle();
  }

  @StringRes
  public int titleRes() {
    return super.getTitleRes();
  }

  /**
   * title and titleRes are independent, so setting one does not clear the other and both can hold
   * values at once.
   */
  @Override
  public ProductDiffErrorModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ titleRes(@StringRes int titleRes) {
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDiffErrorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to the superclass and narrows the return type, so chains keep the
   * ProductDiffErrorModel_ type.
   */
  @Override
  public ProductDiffErrorModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDiffErrorModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This layout is used when layout() was never called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_product_diff_error;
  }
}
