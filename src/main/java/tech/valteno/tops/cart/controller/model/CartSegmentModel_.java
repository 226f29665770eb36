/*
 * Adds chainable setters, listener hooks and value-based equality to CartSegmentModel so an Epoxy
 * controller can build, diff and bind one cart segment row, drawn by default with
 * list_new_item_cart_segment. Each property or listener setter calls onMutation before writing, so
 * Epoxy's debug validation can catch a change made after the model was added. addTo records the
 * controller, and handlePreBind and handlePostBind then check that the state still matches what
 * was added. equals and hashCode cover every property plus whether each listener is set, which is
 * what the controller's diffing compares, and reset returns all of it to defaults.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;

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
import tech.valteno.tops.base.model.TopsCartSegment;

public class CartSegmentModel_ extends CartSegmentModel implements GeneratedModel<EpoxyViewBindingHolder>, CartSegmentModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback. Only whether it is set,
   * not which object it is, affects equals and hashCode, and the same holds for the three listener
   * fields below.
   */
  private OnModelBoundListener<CartSegmentModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CartSegmentModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CartSegmentModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CartSegmentModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first; addWithDebugValidation then records this controller, which
    // is what lets later onMutation calls and the bind-time state checks report changes made after
    // adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CartSegmentModel_ cartPage(boolean cartPage) {
    // onMutation runs before the write, so a change to a model that is already added is reported
    // before its state can drift from what the controller diffed.
    onMutation();
    // cartPage is held by the superclass, so it is written through setCartPage and read back below
    // through getCartPage rather than through a field here.
    super.setCartPage(cartPage);
    return this;
  }

  public boolean cartPage() {
    return super.getCartPage();
  }

  @Override
  public CartSegmentModel_ cartSegment(TopsCartSegment cartSegment) {
    onMutation();
    // The reference is stored as given; equals later relies on TopsCartSegment.equals, so a
    // different segment object with equal content still counts as unchanged.
    this.cartSegment = cartSegment;
    return this;
  }

  public TopsCartSegment cartSegment() {
    return cartSegment;
  }

  @Override
  public CartSegmentModel_ isShowMoreDiscount(boolean isShowMoreDiscount) {
    onMutation();
    this.isShowMoreDiscount = isShowMoreDiscount;
    return this;
  }

  public boolean isShowMoreDiscount() {
    return isShowMoreDiscount;
  }

  @Override
  public CartSegmentModel_ isTopsDeliveryTimeSlotSelected(boolean isTopsDeliveryTimeSlotSelected) {
    onMutation();
    this.isTopsDeliveryTimeSlotSelected = isTopsDeliveryTimeSlotSelected;
    return this;
  }

  public boolean isTopsDeliveryTimeSlotSelected() {
    return isTopsDeliveryTimeSlotSelected;
  }

  @Override
  public CartSegmentModel_ pos(int pos) {
    onMutation();
    // pos takes part in equals and hashCode, so a model that differs only in position is treated
    // as changed when the controller diffs.
    super.setPos(pos);
    return this;
  }

  public int pos() {
    return super.getPos();
  }

  @Override
  public CartSegmentModel_ showMoreRelay(Relay<Boolean> showMoreRelay) {
    onMutation();
    this.showMoreRelay = showMoreRelay;
    return this;
  }

  public Relay<Boolean> showMoreRelay() {
    return showMoreRelay;
  }

  @Override
  public CartSegmentModel_ onBind(
      OnModelBoundListener<CartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    // Listener setters also call onMutation, because whether a listener is set is part of this
    // model's equality.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartSegmentModel_ onUnbind(
      OnModelUnboundListener<CartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartSegmentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartSegmentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartSegmentModel_ id(long id) {
    // The id overloads only pass through to EpoxyModel and narrow the return type for chaining;
    // any mutation check is left to the EpoxyModel methods they call.
    super.id(id);
    return this;
  }

  @Override
  public CartSegmentModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartSegmentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartSegmentModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartSegmentModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CartSegmentModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CartSegmentModel_ layout(@LayoutRes int layoutRes) {
    // Replaces the row layout for this instance; without it getDefaultLayout supplies the layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CartSegmentModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CartSegmentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartSegmentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The bound listener fires before the check, so a listener that changes the model during bind
    // is also reported, with the bind-time message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Runs before binding and only checks that nothing changed since addTo; no listener is
    // notified at this stage.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // CartSegmentModel's own unbind runs first, so the unbound listener sees the holder after that
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // The listener is notified before the superclass handler; the same order is used for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CartSegmentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartSegmentModel_ reset() {
    // Listeners and references become null, flags false and pos 0, matching the defaults of each
    // field type, before EpoxyModel's own reset clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cartSegment = null;
    this.showMoreRelay = null;
    this.isShowMoreDiscount = false;
    this.isTopsDeliveryTimeSlotSelected = false;
    super.setPos(0);
    super.setCartPage(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartSegmentModel_)) {
      return false;
    }
    // The superclass comparison runs first, so two models with differing base state are unequal
    // regardless of the fields checked below.
    if (!super.equals(o)) {
      return false;
    }
    CartSegmentModel_ that = (CartSegmentModel_) o;
    // Listeners are compared only by presence, not identity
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
    // Null-safe: two null segments are equal, and a null against a non-null segment is not.
    if (cartSegment != null ? !cartSegment.equals(that.cartSegment) : that.cartSegment != null) {
      return false;
    }
    if (showMoreRelay != null ? !showMoreRelay.equals(that.showMoreRelay) : that.showMoreRelay != null) {
      return false;
    }
    if (isShowMoreDiscount != that.isShowMoreDiscount) {
      return false;
    }
    if (isTopsDeliveryTimeSlotSelected != that.isTopsDeliveryTimeSlotSelected) {
      return false;
    }
    if (getPos() != that.getPos()) {
      return false;
    }
    return getCartPage() == that.getCartPage();
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order as equals with a factor of 31, and each listener or flag
    // adds 1 when set. Example: with super.hashCode() 0 and only isShowMoreDiscount true, the sum
    // stays 0 through showMoreRelay, becomes 1, then 31, 961 for pos 0, and 29791 after cartPage.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cartSegment != null ? cartSegment.hashCode() : 0);
    result = 31 * result + (showMoreRelay != null ? showMoreRelay.hashCode() : 0);
    result = 31 * result + (isShowMoreDiscount ? 1 : 0);
    result = 31 * result + (isTopsDeliveryTimeSlotSelected ? 1 : 0);
    result = 31 * result + getPos();
    result = 31 * result + (getCartPage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the superclass string is appended after the closing brace.
    return "CartSegmentModel_{" +
        "cartSegment=" + cartSegment +
        ", showMoreRelay=" + showMoreRelay +
        ", isShowMoreDiscount=" + isShowMoreDiscount +
        ", isTopsDeliveryTimeSlotSelected=" + isTopsDeliveryTimeSlotSelected +
        ", pos=" + getPos() +
        ", cartPage=" + getCartPage() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used only when layout was not set on this instance.
    return R.layout.list_new_item_cart_segment;
  }
}
