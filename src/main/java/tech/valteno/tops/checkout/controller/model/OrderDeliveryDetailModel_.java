/*
 * Extends the delivery-detail list item model with the TopsOrder it displays, optional lifecycle
 * listeners and Epoxy's change validation. A controller sets the order and listeners through the
 * builder setters, each of which calls onMutation, and then addTo ties the model to the
 * controller. Before and after binding, the current hashCode is checked against the one recorded
 * at add time. The order and listeners must therefore be set before addTo and left alone until the
 * bind finishes. equals and hashCode combine base state, listener presence and the order's own
 * equality.
 */
package tech.valteno.tops.checkout.controller.model;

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
import tech.valteno.tops.checkout.model.TopsOrder;

public class OrderDeliveryDetailModel_ extends OrderDeliveryDetailModel
        implements GeneratedModel<EpoxyViewBindingHolder>, OrderDeliveryDetailModelBuilder {
    /**
     * Listener fields stay null until set, and only their presence matters to equals and hashCode.
     */
    private OnModelBoundListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> onBindListener;
    private OnModelUnboundListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

    /**
     * Used unless layout(int) set another resource on this instance.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_item_order_delivery_detail;
    }

    /**
     * super.addTo places the model in the controller, and addWithDebugValidation then links it for
     * the later hash checks in handlePreBind and handlePostBind.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof OrderDeliveryDetailModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OrderDeliveryDetailModel_ that = (OrderDeliveryDetailModel_) o;
        // Listeners match by null-ness only, never by instance.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Null-safe order comparison: two null orders match, a null and a non-null never do, and
        // otherwise TopsOrder.equals decides.
        if (topsOrder != null ? !topsOrder.equals(that.topsOrder) : that.topsOrder != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // The order's hash comes last, and a null order contributes 0. With no listeners and no
        // order, the result is super.hashCode() times 31 to the fifth power, wrapping as int
        // arithmetic does.
        result = 31 * result + (topsOrder != null ? topsOrder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Puts the order's string form ahead of the base text, e.g.
        // "OrderDeliveryDetailModel_{topsOrder=null}" followed by super.toString() when no order
        // is set.
        return "OrderDeliveryDetailModel_{" + "topsOrder=" + topsOrder + "}" + super.toString();
    }

    /**
     * The onBind listener runs first, so a change it makes to the model or its order fails the
     * check that follows.
     */
    @Override
    public void handlePostBind(EpoxyViewBindingHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Because topsOrder's hashCode feeds the recorded hash, any change that alters it after addTo
     * fails here.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation precedes the write so Epoxy's validation can reject setting a listener after the
     * model was added. Null clears the listener.
     */
    @Override
    public OrderDeliveryDetailModel_ onBind(
            OnModelBoundListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ onUnbind(
            OnModelUnboundListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderDeliveryDetailModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The base unbind runs before the listener is notified.
     */
    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public OrderDeliveryDetailModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears the listeners and the order before the base reset, so a reused instance starts
     * without stale data.
     */
    @Override
    public OrderDeliveryDetailModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        topsOrder = null;
        super.reset();
        return this;
    }

    /**
     * The listener gets the new visibility state before the base class does.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The percentages and pixel sizes go unchanged to the listener first, then to the base
     * implementation.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, EpoxyViewBindingHolder object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Like the other id, show, hide, layout and span overrides, this only narrows the return type
     * to OrderDeliveryDetailModel_ for chaining. The base class stores the value.
     */
    @Override
    public OrderDeliveryDetailModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderDeliveryDetailModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Reads the field held in OrderDeliveryDetailModel. It is null before the setter runs or after
     * reset.
     */
    public TopsOrder topsOrder() {
        return topsOrder;
    }

    /**
     * onMutation runs before the write. Null is accepted and later compares equal only to another
     * null order.
     */
    @Override
    public OrderDeliveryDetailModel_ topsOrder(TopsOrder topsOrder) {
        onMutation();
        this.topsOrder = topsOrder;
        return this;
    }
}
