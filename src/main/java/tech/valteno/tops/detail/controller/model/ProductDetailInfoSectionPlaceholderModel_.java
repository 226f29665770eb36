/*
 * Binds the info-section placeholder layout as a list item and adds optional bind, unbind and
 * visibility callbacks on top of the base model. Each callback setter calls onMutation before it
 * stores its listener, so Epoxy's debug checks can flag changes made after the model joined a
 * controller. addTo registers the model and turns on that validation. handlePreBind and
 * handlePostBind then compare the model's state with its state when it was added, and the bind
 * listener runs between those two checks. equals and hashCode look only at which listeners are
 * set, not at which instances, so state checks and diffing see presence alone.
 */
package tech.valteno.tops.detail.controller.model;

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
 * Model for view list_item_product_detail_section_info_placeholder.
 */
public class ProductDetailInfoSectionPlaceholderModel_ extends ProductDetailInfoSectionPlaceholderModel implements GeneratedModel<EpoxyViewBindingHolder>, ProductDetailInfoSectionPlaceholderModelBuilder {
  /**
   * Called from handlePostBind after each bind, and a null value skips the callback. Like the
   * other three listeners, it counts in equals and hashCode only by being set or not.
   */
  private OnModelBoundListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> onBindListener_Listener;

  /**
   * Called from unbind after the base class has finished unbinding the holder.
   */
  private OnModelUnboundListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> onUnbindListener_Listener;

  /**
   * Gets each visibility state code from onVisibilityStateChanged before the base class handles
   * it.
   */
  private OnModelVisibilityStateChangedListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_Listener;

  /**
   * Gets the visible sizes and percentages from onVisibilityChanged before the base class handles
   * them.
   */
  private OnModelVisibilityChangedListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_Listener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered with the controller. Epoxy's debug
    // validation then records the model's state, which the bind-time checks below compare against.
    addWithDebugValidation(controller);
  }

  /**
   * Two models are equal when the base class says so and each listener slot is either set in both
   * or null in both. Two different non-null bind listeners still compare equal, so replacing one
   * with another does not by itself make Epoxy see a changed model.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductDetailInfoSectionPlaceholderModel_)) return false;
    // The base comparison runs first and covers the fields held by the base model.
    if (!super.equals(o)) return false;
    ProductDetailInfoSectionPlaceholderModel_ that = (ProductDetailInfoSectionPlaceholderModel_) o;
    if ((onBindListener_Listener == null) != (that.onBindListener_Listener == null)) {
      return false;
    }
    if ((onUnbindListener_Listener == null) != (that.onUnbindListener_Listener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Listener == null) != (that.onVisibilityStateChangedListener_Listener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Listener == null) != (that.onVisibilityChangedListener_Listener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds a 1 or 0 for each listener into the base hash, in declaration order. With base hash h
   * and only the bind listener set, the result is h*923521 + 29791, and int overflow wraps
   * silently.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Listener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Listener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Adds no fields of its own to the text, so the braces stay empty ahead of the base model's
    // string.
    return "ProductDetailInfoSectionPlaceholderModel_{}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EpoxyViewBindingHolder dataBindingHolder, final int position) {
    // Runs before the view is bound. It fails through Epoxy's validation if the model's state
    // differs from the state recorded in addTo, and the message names the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder, int position) {
    if (onBindListener_Listener != null) {
      onBindListener_Listener.onModelBound(this, dataBindingHolder, position);
    }
    // The bind listener runs before this second check, so a listener that changes the model is
    // reported with the "during the bind call" message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Calls the base method and returns this class, so chained builder calls keep the concrete type.
   * The show, layout, span and id overrides below follow the same pattern.
   */
  @Override
  public ProductDetailInfoSectionPlaceholderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ onBind(
      OnModelBoundListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before its listener changes. The other listener setters keep the same order.
    onMutation();
    this.onBindListener_Listener = listener;
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ onUnbind(
      OnModelUnboundListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_Listener = listener;
    return this;
  }

  /**
   * Clears all four listeners first, then lets the base reset clear its own state, which leaves
   * the model with no callbacks attached.
   */
  @Override
  public ProductDetailInfoSectionPlaceholderModel_ reset() {
    this.onBindListener_Listener = null;
    this.onUnbindListener_Listener = null;
    this.onVisibilityStateChangedListener_Listener = null;
    this.onVisibilityChangedListener_Listener = null;
    super.reset();
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ layout(
      @LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ id(@Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.list_item_product_detail_section_info_placeholder;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder dataBindingHolder) {
    // The base unbind runs first, so the listener sees the holder only after the base class is
    // done with it.
    super.unbind(dataBindingHolder);
    if (onUnbindListener_Listener != null) {
      onUnbindListener_Listener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    // The listener hears the four measurements first, and then the base class gets the same
    // values.
    if (onVisibilityChangedListener_Listener != null) {
      onVisibilityChangedListener_Listener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder dataBindingHolder) {
    // As in onVisibilityChanged, the listener gets the state code before the base class does.
    if (onVisibilityStateChangedListener_Listener != null) {
      onVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    // Stores the listener that onVisibilityChanged above forwards to. Passing null removes it.
    onMutation();
    this.onVisibilityChangedListener_Listener = listener;
    return this;
  }

  @Override
  public ProductDetailInfoSectionPlaceholderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailInfoSectionPlaceholderModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Listener = listener;
    return this;
  }
}
