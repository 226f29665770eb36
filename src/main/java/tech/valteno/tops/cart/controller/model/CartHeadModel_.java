// Written as Epoxy's processor writes it for CartHeadModel (the processor does not run in this build).
package tech.valteno.tops.cart.controller.model;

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
 * Cart section header. Its colour flag, the base state and whether each listener is set affect
 * equality; the title is not an attribute and does not.
 */
public class CartHeadModel_ extends CartHeadModel implements GeneratedModel<EpoxyViewBindingHolder>, CartHeadModelBuilder {
  /**
   * Each listener may be null, meaning no callback. Only whether one is set counts in equals and
   * hashCode.
   */
  private OnModelBoundListener<CartHeadModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CartHeadModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartHeadModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CartHeadModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after the base adds it, so a later change can be caught.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder dataBindingHolder,
      final int position) {
    // The listener runs before the validation below, so a listener that changes the header during
    // bind is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBindingHolder, position);
    }
    // Compares the current hash code, which includes isWhiteColor, with the one recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder dataBindingHolder,
      final int position) {
    // Catches a change made between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartHeadModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartHeadModel_ onBind(
      OnModelBoundListener<CartHeadModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the field is written, so Epoxy's validation can refuse the change
    // once the model has been added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CartHeadModel_ onUnbind(
      OnModelUnboundListener<CartHeadModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CartHeadModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    // The colour flag goes back to its default of false, along with the listeners.
    this.isWhiteColor = false;
    // Listeners are cleared before the base state is reset, so a reused header keeps none.
    super.reset();
    return this;
  }

  public CartHeadModel_ isWhiteColor(boolean isWhiteColor) {
    // Like the listener setters, this checks that the model may still change before it stores the
    // new flag.
    onMutation();
    this.isWhiteColor = isWhiteColor;
    return this;
  }

  public boolean isWhiteColor() {
    // Returns the flag as last set, or false after construction or reset.
    return isWhiteColor;
  }

  @Override
  public CartHeadModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartHeadModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartHeadModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    // The base unbind runs first, and the listener is told afterwards.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder dataBindingHolder) {
    // The listener sees the visibility values before the base model handles them.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyViewBindingHolder dataBindingHolder) {
    // The new visibility state reaches the listener first and then the base model.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public CartHeadModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartHeadModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartHeadModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CartHeadModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartHeadModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CartHeadModel_ id(long id) {
    // Every id overload returns this type, so a chain can go on to isWhiteColor and the other
    // CartHeadModel_ methods.
    super.id(id);
    return this;
  }

  @Override
  public CartHeadModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartHeadModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartHeadModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartHeadModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartHeadModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A model of any other class is never equal to this header.
    if (!(o instanceof CartHeadModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartHeadModel_ that = (CartHeadModel_) o;
    // Listeners are compared only by whether they are set. New lambda instances on each build do
    // not make two headers unequal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Unlike the listeners, the colour flag is compared by value. A header switching between white
    // and non-white is not equal to its previous version and is rebound.
    if (isWhiteColor != that.isWhiteColor) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals by adding 1 or 0 per listener and for isWhiteColor.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // For example, with base hash h, no listeners and isWhiteColor true, the four listener steps
    // give 923521h, and this step gives 28629151h+1. Int overflow may wrap this, which equals
    // still tolerates.
    result = 31 * result + (isWhiteColor ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only isWhiteColor is printed here, and the base string follows the braces.
    return "CartHeadModel_{" +
        "isWhiteColor=" + isWhiteColor +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This layout is used whenever layout() has not set another one.
    return R.layout.list_new_item_head;
  }
}
