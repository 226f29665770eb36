/*
 * Represents one order detail list row that shows a store pickup address, and inflates the address
 * item layout unless another layout is set. A caller chains setters such as id, address and the
 * listener setters, then adds the model to an EpoxyController. Each setter declared here calls
 * onMutation before changing a field, so the model must be fully configured before it is added.
 * Equality and hashing combine the inherited state, the address, and whether each listener is set;
 * Epoxy's diffing uses these to decide whether the row needs rebinding. Bind, unbind and
 * visibility events reach the optional listeners as well as the parent class.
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
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;

/**
 * Every inherited setter is overridden only to delegate to the parent and return this concrete
 * type, so a chain of calls can still reach address() afterwards.
 */
public class OrderDetailPickupAddressModel_ extends OrderDetailPickupAddressModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailPickupAddressModelBuilder {
    /**
     * Optional callback run after each bind, before the post-bind state check; equals and hashCode
     * look only at whether it is set.
     */
    private OnModelBoundListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> boundListener;

    /**
     * Optional callback run after the parent class has finished its own unbind.
     */
    private OnModelUnboundListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> unboundListener;

    /**
     * Receives the discrete visibility-state events before the parent class handles them.
     */
    private OnModelVisibilityStateChangedListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> visibilityStateListener;

    /**
     * Receives the percentage and pixel visibility measurements before the parent class handles
     * them.
     */
    private OnModelVisibilityChangedListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base registration so Epoxy's debug validation can record the model's
        // current hash, which the bind-time checks below compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDetailPickupAddressModel_)) return false;
        if (!super.equals(o)) return false;
        OrderDetailPickupAddressModel_ that = (OrderDetailPickupAddressModel_) o;
        // Listeners are compared by presence, not identity, so passing a fresh lambda on each
        // rebuild does not make otherwise equal rows differ or force a rebind.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        TopsStorePickupInfo addressModel = this.address;
        TopsStorePickupInfo addressModel1  = that.address;
        // Null-safe comparison: two null addresses count as equal; otherwise
        // TopsStorePickupInfo.equals decides.
        if (addressModel != null ? !addressModel.equals(addressModel1 ) : addressModel1 != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field so that equal models share a hash, with each listener
        // adding only 1 or 0. Example: with all listeners and the address null, the result is
        // super.hashCode() times 31^5 = 28629151, and int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // This class's field is listed first, followed by the parent class's own description.
        return "OrderDetailPickupAddressModel_{" +
                "address=" + address +
                "}" + super.toString();
    }

    @Override
    public OrderDetailPickupAddressModel_ address(TopsStorePickupInfo address) {
        // Called before the field changes, so Epoxy can reject changes to a model that is already
        // added to a controller.
        onMutation();
        this.address = address;
        return this;
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so a listener that changes the model during binding is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
        final EpoxyViewBindingHolder object, final int position) {
        // Catches changes made after addTo but before binding, by comparing against the state
        // recorded when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OrderDetailPickupAddressModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ onBind(
        OnModelBoundListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener) {
        // Setting a listener counts as a change because it alters equals and hashCode.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ onUnbind(
        OnModelUnboundListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ reset() {
        // Every field declared here goes back to null before the parent class clears its own
        // state, so the model can be configured again from scratch.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.address = null;
        super.reset();
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The listener runs only after the parent's unbind has completed.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Unlike the setter, this getter does not call onMutation, and it returns null after reset or
     * if no address was set.
     */
    public TopsStorePickupInfo address() {
        return address;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // The external listener sees the measurements before the parent class's own handling runs.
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
    public OrderDetailPickupAddressModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OrderDetailPickupAddressModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Each id overload delegates to Epoxy's id handling, which turns the keys into the model's id
     * for diffing, and narrows the return type for chaining.
     */
    @Override
    public OrderDetailPickupAddressModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ id(@Nullable CharSequence key1,
        @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OrderDetailPickupAddressModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // Used only when layout(int) has not been called with another resource.
        return R.layout.list_item_order_detail_address_item;
    }
}
