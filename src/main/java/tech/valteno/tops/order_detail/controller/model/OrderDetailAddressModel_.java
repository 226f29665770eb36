/*
 * Concrete address row model: it holds an address, a billing flag and four optional listeners,
 * inflates list_item_order_detail_address_item by default, and forwards bind, unbind and
 * visibility events to those listeners. Each setter calls onMutation before writing so a change
 * made after the model was added to a controller is caught. addTo lets Epoxy remember the state at
 * adding time, and the pre-bind and post-bind hooks compare against it. equals and hashCode
 * therefore decide both when Epoxy rebinds the row and what counts as a forbidden change.
 */
package tech.valteno.tops.order_detail.controller.model;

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
import tech.valteno.tops.address.model.TopsAddress;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Generated Epoxy model class for {@link OrderDetailAddressModel}.
 */
public class OrderDetailAddressModel_ extends OrderDetailAddressModel
    implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailAddressModelBuilder {
  /**
   * All four listeners start null and are cleared again by reset; only whether each is set, not
   * which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> boundListener;

  private OnModelUnboundListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<OrderDetailAddressModel_, EpoxyViewBindingHolder>
      visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> visibilityChangedListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Used whenever no layout(...) call on this model has overridden it.
    return R.layout.list_item_order_detail_address_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; the validation call after it records the state that
    // later mutation and bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyViewBindingHolder object,
      final int position) {
    // Fails with this message if the model's state no longer matches what was recorded in addTo,
    // for example because a setter ran after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
    // The listener runs before the check, so a listener that mutates the model is reported with
    // the during-bind message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderDetailAddressModel_ address(TopsAddress address) {
    // onMutation must run before the write so the check sees the model as it was when added; null
    // is accepted as an address.
    onMutation();
    this.address = address;
    return this;
  }

  @Override
  public OrderDetailAddressModel_ isBillingAddress(boolean isBillingAddress) {
    onMutation();
    this.isBillingAddress = isBillingAddress;
    return this;
  }

  @Override
  public OrderDetailAddressModel_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type so chaining keeps
    // the concrete class.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ onBind(
      OnModelBoundListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> orderDetailAddressItemListener) {
    // Setting a listener is a mutation too, because whether it is set feeds into hashCode.
    onMutation();
    this.boundListener = orderDetailAddressItemListener;
    return this;
  }

  @Override
  public OrderDetailAddressModel_ onUnbind(
      OnModelUnboundListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> orderDetailAddressItemListener) {
    onMutation();
    this.unboundListener = orderDetailAddressItemListener;
    return this;
  }

  @Override
  public OrderDetailAddressModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> orderDetailAddressItemListener) {
    onMutation();
    this.visibilityStateChangedListener = orderDetailAddressItemListener;
    return this;
  }

  @Override
  public OrderDetailAddressModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailAddressModel_, EpoxyViewBindingHolder> orderDetailAddressItemListener) {
    onMutation();
    this.visibilityChangedListener = orderDetailAddressItemListener;
    return this;
  }

  @Override
  public OrderDetailAddressModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public TopsAddress address() {
    return address;
  }

  public boolean isBillingAddress() {
    return isBillingAddress;
  }

  @Override
  public void unbind(EpoxyViewBindingHolder object) {
    // The base unbind finishes before the unbound listener sees the holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailAddressModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailAddressModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailAddressModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
    // The listener gets the model and holder first, then heights before widths, and runs before
    // the base handling.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailAddressModel_ reset() {
    // Every field returns to its default before the base reset, so a reused model carries no
    // address, flag or callback from its earlier use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    address = null;
    isBillingAddress = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof OrderDetailAddressModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    OrderDetailAddressModel_ that = (OrderDetailAddressModel_) o;
    // Listeners are compared only by whether they are null: swapping one non-null listener for
    // another keeps the models equal, so Epoxy does not rebind for that alone.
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
    // Two null addresses count as equal; otherwise TopsAddress.equals decides.
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (isBillingAddress != that.isBillingAddress) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line folds one field in as 31 * result + value; with super.hashCode() of 7 and only
    // boundListener set, result becomes 31 * 7 + 1 = 218, then 31 * 218 + 0 = 6758.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (address != null ? address.hashCode() : 0);
    // The boolean adds 1 or 0, so flipping the billing flag always changes the hash.
    result = 31 * result + (isBillingAddress ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base model's description follows the closing brace.
    return "OrderDetailAddressModel_{"
        + "address=" + address
        + ", isBillingAddress=" + isBillingAddress
        + "}"
        + super.toString();
  }
}
