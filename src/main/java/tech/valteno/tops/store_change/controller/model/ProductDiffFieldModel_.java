/*
 * A list row model for a product-diff field that holds a title resource ID, origin and destination
 * strings, and four optional listeners, and uses list_new_item_product_diff_field unless another
 * layout is set. Setters call onMutation before storing, so Epoxy can flag edits made after the
 * model was added to a controller, then return this for chaining. addTo records the model's state,
 * and the pre-bind and post-bind hooks check it again, with equals and hashCode defining that
 * state. origin and destination are read and written as inherited fields, and titleRes through the
 * superclass accessors.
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

public class ProductDiffFieldModel_ extends ProductDiffFieldModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDiffFieldModelBuilder {
  /**
   * Listener fields stay null until set, and null means no callback is made.
   */
  private OnModelBoundListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  public ProductDiffFieldModel_() {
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
   * Models are equal only if the superclass state, the presence of each listener, titleRes, origin
   * and destination all match. Swapping one listener for another alone leaves the models equal,
   * while any change in the origin or destination text makes them differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductDiffFieldModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductDiffFieldModel_ that = (ProductDiffFieldModel_) o;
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
    // Null-safe: two null origins match, and the same rule holds for destination below.
    if (origin != null ? !origin.equals(that.origin) : that.origin != null) {
      return false;
    }
    if (destination != null ? !destination.equals(that.destination) : that.destination != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields as equals, so equal models always hash alike, and edits after addTo
   * change the hash that the bind checks compare. For example, with super.hashCode() 0, no
   * listeners, titleRes 0, origin null and destination "a" (hash 97), the result stays 0 through
   * six steps and ends at 97.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + (origin != null ? origin.hashCode() : 0);
    result = 31 * result + (destination != null ? destination.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductDiffFieldModel_{"
        + "titleRes=" + getTitleRes()
        + ", origin=" + origin
        + ", destination=" + destination
        + "}"
        + super.toString();
  }

  /**
   * Runs the bind listener, if any, before validating, so a listener that edits the model during
   * binding is caught with the "during the bind call" message.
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
   * Checks, before binding, that nothing changed since addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProductDiffFieldModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDiffFieldModel_ onBind(
      OnModelBoundListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDiffFieldModel_ onUnbind(
      OnModelUnboundListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clears the listeners, titleRes (to 0, no resource), origin and destination before super.reset
   * clears the base state, so the instance can be reused. Unlike the setters, it makes no
   * onMutation call.
   */
  @Override
  public ProductDiffFieldModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setTitleRes(0);
    this.origin = null;
    this.destination = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDiffFieldModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDiffFieldModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ spanSizeOverride(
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
   * Plain getters with builder-style names; they read values without any mutation check.
   */
  @StringRes
  public int titleRes() {
    return super.getTitleRes();
  }

  @Override
  public ProductDiffFieldModel_ titleRes(@StringRes int titleRes) {
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  public String origin() {
    return origin;
  }

  /**
   * Any string, null included, is stored as given; in equals, a null and a non-null origin never
   * match.
   */
  @Override
  public ProductDiffFieldModel_ origin(String origin) {
    onMutation();
    this.origin = origin;
    return this;
  }

  public String destination() {
    return destination;
  }

  @Override
  public ProductDiffFieldModel_ destination(String destination) {
    onMutation();
    this.destination = destination;
    return this;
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

  /**
   * The state listener is called before the superclass receives the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Replacing an existing listener with another non-null one changes neither equals nor hashCode.
   */
  @Override
  public ProductDiffFieldModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductDiffFieldModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to the superclass and narrows the return type, so chains keep the
   * ProductDiffFieldModel_ type.
   */
  @Override
  public ProductDiffFieldModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDiffFieldModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This layout is used when layout() was never called.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.list_new_item_product_diff_field;
  }
}
