/*
 * Epoxy model for one discount row in a cart segment. It carries a Discount plus two ints,
 * itemCurrentIndex and itemLastIndex, which callers set through chained setters and read back
 * through plain getters. Setters call onMutation before writing, and equals and hashCode cover the
 * three data fields and whether each of the four listeners is set. The add and bind hooks use
 * those hash codes to catch changes made after the model was added. Bind, unbind and visibility
 * callbacks forward to the optional listeners around the base model's own handling, and the
 * discount layout is the default when none is set.
 */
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

import tech.valteno.mmonetworking.model.Discount;
import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class CartSegmentItemDiscountModel_ extends CartSegmentItemDiscountModel implements GeneratedModel<EpoxyViewBindingHolder>, CartSegmentItemDiscountModelBuilder {
  /**
   * Optional listeners; equals and hashCode see only whether each one is set.
   */
  private OnModelBoundListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> visibilityListener;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base add, records the model's hash code for debug validation so later changes show
    // up in the pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartSegmentItemDiscountModel_)) return false;
    if (!super.equals(o)) return false;
    CartSegmentItemDiscountModel_ that = (CartSegmentItemDiscountModel_) o;
    // Comparing only null-ness means swapping one listener for another does not make the diff
    // treat the model as changed.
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
    if (itemDiscount != null ? !itemDiscount.equals(that.itemDiscount) : that.itemDiscount != null) {
      return false;
    }
    // The primitive indexes compare directly; models with itemCurrentIndex 2 and 3 differ even
    // when the discount is equal.
    if (itemCurrentIndex != that.itemCurrentIndex) {
      return false;
    }
    if (itemLastIndex != that.itemLastIndex) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener flags add 1 or 0 each, matching how equals treats them.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (itemDiscount != null ? itemDiscount.hashCode() : 0);
    // The index ints are added as they are. With running value r, itemCurrentIndex 2 and
    // itemLastIndex 4, the last two steps give 31*(31*r + 2) + 4 = 961*r + 66, and int overflow
    // simply wraps.
    result = 31 * result + itemCurrentIndex;
    result = 31 * result + itemLastIndex;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CartSegmentItemDiscountModel_{");
    sb.append("itemDiscount=").append(itemDiscount);
    sb.append(", itemCurrentIndex=").append(itemCurrentIndex);
    sb.append(", itemLastIndex=").append(itemLastIndex);
    sb.append("}");
    // The base model's string is appended after the closing brace.
    sb.append(super.toString());
    return sb.toString();
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    if (boundListener != null) {
      // The listener runs before validation, so a listener that changes a data field is caught by
      // the check below when debug validation is on.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final EpoxyViewBindingHolder object, final int position) {
    // Catches setter calls made between adding the model to a controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CartSegmentItemDiscountModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ itemCurrentIndex(int itemCurrentIndex) {
    // Each setter calls onMutation before writing, so a change to an already added model can be
    // flagged.
    onMutation();
    this.itemCurrentIndex = itemCurrentIndex;
    return this;
  }

  public int itemCurrentIndex() {
    return itemCurrentIndex;
  }

  @Override
  public CartSegmentItemDiscountModel_ itemDiscount(Discount itemDiscount) {
    onMutation();
    this.itemDiscount = itemDiscount;
    return this;
  }

  public Discount itemDiscount() {
    return itemDiscount;
  }

  @Override
  public CartSegmentItemDiscountModel_ itemLastIndex(int itemLastIndex) {
    onMutation();
    this.itemLastIndex = itemLastIndex;
    return this;
  }

  public int itemLastIndex() {
    return itemLastIndex;
  }

  @Override
  public CartSegmentItemDiscountModel_ onBind(
      OnModelBoundListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ onUnbind(
      OnModelUnboundListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ reset() {
    // This class's listeners and fields are cleared before super.reset() clears the base model's
    // state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.itemDiscount = null;
    this.itemCurrentIndex = 0;
    this.itemLastIndex = 0;
    super.reset();
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public CartSegmentItemDiscountModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartSegmentItemDiscountModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener is notified before the base model handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CartSegmentItemDiscountModel_ id(long id) {
    // The id overloads forward to the base model and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CartSegmentItemDiscountModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when no layout was given through layout().
    return R.layout.list_new_item_cart_discount;
  }
}
