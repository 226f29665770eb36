/*
 * Epoxy model for a cart error row that adds a chainable setter for the error result and four
 * optional listeners to CartErrorModel. Every setter here calls onMutation() before it assigns, so
 * a change made after the model joins a controller is caught. handlePreBind and handlePostBind
 * repeat that check around binding. equals and hashCode compare the error result and only whether
 * each listener is set, and Epoxy diffing relies on them to decide whether a row must rebind. The
 * layout defaults to list_new_item_cart_error.
 */
package tech.valteno.tops.cart.dialog.cart_error.controller.model;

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
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult;

/**
 * @see CartErrorModel
 */
public class CartErrorModel_ extends CartErrorModel implements GeneratedModel<EpoxyViewBindingHolder>, CartErrorModelBuilder {
  /**
   * A null listener field means no callback is registered. Only a listener's presence ever affects
   * equality, never the listener object itself.
   */
  private OnModelBoundListener<CartErrorModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CartErrorModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CartErrorModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CartErrorModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. addWithDebugValidation then gives the later
    // validateStateHasNotChangedSinceAdded checks a reference point for spotting changes made
    // after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartErrorModel_)) {
      return false;
    }
    // Base state such as id, layout and visibility must match before the fields of this class are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    CartErrorModel_ that = (CartErrorModel_) o;
    // Listeners are compared by presence only. Two models whose listeners are different objects
    // but are set or unset in the same pattern count as equal, so replacing a callback alone does
    // not cause a rebind.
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
    // A null-safe check: two nulls match, a null never matches a non-null, and otherwise the
    // error's own equals decides.
    if (topsUpdateCartItemResult != null ? !topsUpdateCartItemResult.equals(that.topsUpdateCartItemResult) : that.topsUpdateCartItemResult != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, multiplying by 31 at each step: each listener adds 1 when set and 0 when
    // not, and the error adds its own hash or 0. Example: a base hash of 7, only the bound
    // listener set and no error gives 7*31+1=218, then 6758, 209498, 6494438 and 201327578.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (topsUpdateCartItemResult != null ? topsUpdateCartItemResult.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CartErrorModel_{"
        + "topsUpdateCartItemResult=" + topsUpdateCartItemResult
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener runs after the view is bound, and the state check follows it. A listener
    // that changes this model therefore fails the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EpoxyViewBindingHolder object,
      final int position) {
    // Confirms before binding that nothing changed between addTo and now.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartErrorModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartErrorModel_ onBind(
      OnModelBoundListener<CartErrorModel_, EpoxyViewBindingHolder> listener) {
    // onMutation runs before the assignment, so a forbidden change is rejected while the field
    // still holds its old value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartErrorModel_ onUnbind(
      OnModelUnboundListener<CartErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartErrorModel_ reset() {
    // Clears every field declared here, then lets the base reset restore its own defaults, so a
    // reused model keeps no stale listener or error.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.topsUpdateCartItemResult = null;
    super.reset();
    return this;
  }

  @Override
  public CartErrorModel_ topsUpdateCartItemResult(
      TopsUpdateCartItemResult.Error topsUpdateCartItemResult) {
    onMutation();
    // Null is accepted. equals and hashCode treat it as a distinct "no error" value.
    this.topsUpdateCartItemResult = topsUpdateCartItemResult;
    return this;
  }

  public TopsUpdateCartItemResult.Error topsUpdateCartItemResult() {
    return this.topsUpdateCartItemResult;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used when layout() has not set another resource.
    return R.layout.list_new_item_cart_error;
  }

  @Override
  public CartErrorModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartErrorModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartErrorModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride) {
    super.spanSizeOverride(onSpanSizeOverride);
    return this;
  }

  @Override
  public CartErrorModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as CartErrorModel_, so
    // chains keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CartErrorModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartErrorModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartErrorModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartErrorModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CartErrorModel_ id(@Nullable CharSequence key, @Nullable CharSequence... secondaryKeys) {
    super.id(key, secondaryKeys);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the unbound listener, so the listener sees the holder after it
    // has been unbound. Binding uses the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The registered listener is told about the new visible sizes first, and the base model then
    // handles the same event.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Same order as the size callback: the listener runs first, then the base handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CartErrorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartErrorModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartErrorModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartErrorModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }
}
