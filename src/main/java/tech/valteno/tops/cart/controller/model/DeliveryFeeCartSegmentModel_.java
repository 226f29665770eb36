/*
 * Adds chainable setters, listener hooks and value-based equality to DeliveryFeeCartSegmentModel
 * so an Epoxy controller can build, diff and bind a delivery fee cart segment row, drawn by
 * default with list_new_item_cart_segment_delivery_fee. Property and listener setters call
 * onMutation before writing, and after addTo records the controller, handlePreBind and
 * handlePostBind check that the state has not changed since it was added. equals and hashCode
 * compare the segment, the hint relay, the prime, position and page flags, and which listeners are
 * set, and reset puts all of them back to defaults.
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
import tech.valteno.tops.cart.relay.CartHintRelay;

public class DeliveryFeeCartSegmentModel_ extends DeliveryFeeCartSegmentModel implements GeneratedModel<EpoxyViewBindingHolder>, DeliveryFeeCartSegmentModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; null means none. Only its presence counts in
   * equals and hashCode, as with the other three listener fields.
   */
  private OnModelBoundListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the controller after the base registration so later mutations and the bind-time
    // checks can be compared against the state at adding time.
    addWithDebugValidation(controller);
  }

  @Override
  public DeliveryFeeCartSegmentModel_ cartPage(boolean cartPage) {
    onMutation();
    // cartPage is stored in the superclass and read back through getCartPage; onMutation still
    // comes first so a late change is reported before the write.
    super.setCartPage(cartPage);
    return this;
  }

  public boolean cartPage() {
    return super.getCartPage();
  }

  @Override
  public DeliveryFeeCartSegmentModel_ cartSegment(TopsCartSegment.DeliveryFee cartSegment) {
    onMutation();
    // Stored by reference; equality later uses DeliveryFee.equals, so an equal but distinct
    // segment object does not make the model differ.
    this.cartSegment = cartSegment;
    return this;
  }

  public TopsCartSegment.DeliveryFee cartSegment() {
    return cartSegment;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ cartHintRelay(Relay<CartHintRelay> cartHintRelay) {
    onMutation();
    // The relay is held as given and compared with its own equals in equals and hashCode, so which
    // relay object is passed can affect whether the row is seen as changed.
    this.cartHintRelay = cartHintRelay;
    return this;
  }

  public Relay<CartHintRelay> cartHintRelay() {
    return cartHintRelay;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ primeAllowed(boolean primeAllowed) {
    onMutation();
    // primeAllowed is held by the superclass, like pos and cartPage, and is reached only through
    // setPrimeAllowed and getPrimeAllowed.
    super.setPrimeAllowed(primeAllowed);
    return this;
  }

  public boolean primeAllowed() {
    return super.getPrimeAllowed();
  }

  @Override
  public DeliveryFeeCartSegmentModel_ pos(int pos) {
    onMutation();
    super.setPos(pos);
    return this;
  }

  public int pos() {
    return super.getPos();
  }

  @Override
  public DeliveryFeeCartSegmentModel_ onBind(
      OnModelBoundListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    // Setting or clearing a listener counts as a mutation because listener presence is part of
    // equality.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ onUnbind(
      OnModelUnboundListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DeliveryFeeCartSegmentModel_, EpoxyViewBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ id(long id) {
    // The id, layout, span size and show overloads only delegate to EpoxyModel and return this
    // typed as the concrete model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the state check, so a change it makes during bind is reported along
    // with any other change made while binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
      final int position) {
    // Only validates before binding; listeners are notified after binding, in handlePostBind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // DeliveryFeeCartSegmentModel's own unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    // Listener first, then the superclass handler; onVisibilityChanged below keeps the same order.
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
  public DeliveryFeeCartSegmentModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public DeliveryFeeCartSegmentModel_ reset() {
    // Clears listeners and references to null, primeAllowed and cartPage to false and pos to 0,
    // then lets EpoxyModel reset its base state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cartSegment = null;
    this.cartHintRelay = null;
    super.setPrimeAllowed(false);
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
    if (!(o instanceof DeliveryFeeCartSegmentModel_)) {
      return false;
    }
    // Base equality is checked before any field here, so models whose superclass state differs
    // never reach the field comparisons.
    if (!super.equals(o)) {
      return false;
    }
    DeliveryFeeCartSegmentModel_ that = (DeliveryFeeCartSegmentModel_) o;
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
    // Null-safe comparison: both null counts as equal, one null does not.
    if (cartSegment != null ? !cartSegment.equals(that.cartSegment) : that.cartSegment != null) {
      return false;
    }
    if (cartHintRelay != null ? !cartHintRelay.equals(that.cartHintRelay) : that.cartHintRelay != null) {
      return false;
    }
    if (getPrimeAllowed() != that.getPrimeAllowed()) {
      return false;
    }
    if (getPos() != that.getPos()) {
      return false;
    }
    return getCartPage() == that.getCartPage();
  }

  @Override
  public int hashCode() {
    // Same order as equals with a factor of 31, each set listener or true flag adding 1. Example:
    // super.hashCode() 0, only primeAllowed true and pos 2: the sum is 0 up to cartHintRelay, then
    // 1, then 31 + 2 = 33, then 1023 after cartPage.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cartSegment != null ? cartSegment.hashCode() : 0);
    result = 31 * result + (cartHintRelay != null ? cartHintRelay.hashCode() : 0);
    result = 31 * result + (getPrimeAllowed() ? 1 : 0);
    result = 31 * result + getPos();
    result = 31 * result + (getCartPage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are not printed; the superclass string follows the closing brace.
    return "DeliveryFeeCartSegmentModel_{" +
        "cartSegment=" + cartSegment +
        ", cartHintRelay=" + cartHintRelay +
        ", primeAllowed=" + getPrimeAllowed() +
        ", pos=" + getPos() +
        ", cartPage=" + getCartPage() +
        "}" + super.toString();
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Applies only when no layout was set through layout().
    return R.layout.list_new_item_cart_segment_delivery_fee;
  }
}
