/*
 * Represents one order detail row with a reorder-items control, holding an enabled flag and a
 * Relay of ReorderItemsRelay values supplied by the caller. Callers chain setters, then add the
 * model to an EpoxyController; each setter declared here calls onMutation first, so configuration
 * must finish before adding. Equals and hashCode cover the inherited state, the flag, the relay,
 * and whether each of the four listeners is set. Epoxy uses them to decide whether to rebind the
 * row. Bind, unbind and visibility events reach the optional listeners and the parent class.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.order_detail.relay.ReorderItemsRelay;

/**
 * Overrides every inherited setter only to delegate and return this concrete type, so chained
 * calls can still reach isEnabled and reorderItemsRelay.
 */
public class OrderDetailReorderItemsModel_ extends OrderDetailReorderItemsModel implements GeneratedModel<EpoxyViewBindingHolder>, OrderDetailReorderItemsModelBuilder {
    /**
     * Optional callback invoked after each bind, ahead of the post-bind state check.
     */
    private OnModelBoundListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> boundListener;

    /**
     * Optional callback invoked once the parent class has finished unbinding.
     */
    private OnModelUnboundListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> visibilityStateListener;

    private OnModelVisibilityChangedListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state for Epoxy's debug validation so that the pre-bind and
        // post-bind checks can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderDetailReorderItemsModel_)) return false;
        if (!super.equals(o)) return false;
        OrderDetailReorderItemsModel_ that = (OrderDetailReorderItemsModel_) o;
        // Only the presence of each listener is compared, so a new lambda instance on every
        // rebuild leaves the models equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // A primitive flag, compared directly.
        if (isEnabled != that.isEnabled) return false;
        Relay<ReorderItemsRelay> reorderItemsRelay = this.reorderItemsRelay;
        Relay<ReorderItemsRelay> reorderItemsRelay1 = that.reorderItemsRelay;
        // Null-safe: two null relays are equal; otherwise the relay's own equals decides.
        if (reorderItemsRelay != null ? !reorderItemsRelay.equals(reorderItemsRelay1) : reorderItemsRelay1 != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so equal models hash alike. Example: with super.hashCode() = h, no
        // listeners, isEnabled true and a null relay, the result is h*31^6 + 31, that is
        // h*887503681 + 31, with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (isEnabled ? 1 : 0);
        result = 31 * result + (reorderItemsRelay != null ? reorderItemsRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The model's own fields come first, followed by the parent class's description.
        return "OrderDetailReorderItemsModel_{" +
                "isEnabled=" + isEnabled +
                ", reorderItemsRelay=" + reorderItemsRelay +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // Placed after the listener so that a listener that changes the model during binding is
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
        final EpoxyViewBindingHolder object, final int position) {
        // Detects changes made between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public OrderDetailReorderItemsModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ isEnabled(boolean isEnabled) {
        // Lets Epoxy reject the change if the model is already added to a controller; the same
        // guard precedes every field assignment in the setters below.
        onMutation();
        this.isEnabled = isEnabled;
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ onBind(
        OnModelBoundListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ onUnbind(
        OnModelUnboundListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ reorderItemsRelay(
        Relay<ReorderItemsRelay> reorderItemsRelay) {
        onMutation();
        // The setter keeps the given relay reference rather than a copy, and null is accepted.
        this.reorderItemsRelay = reorderItemsRelay;
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ reset() {
        // Listeners and the relay go back to null and the flag to false before the parent class
        // clears its own state.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.isEnabled = false;
        this.reorderItemsRelay = null;
        super.reset();
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The parent's unbind runs first, then the optional listener.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Reads the flag without calling onMutation; it is false after reset.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // The external listener is notified before the parent class's own handling, as in
        // onVisibilityStateChanged below.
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

    /**
     * Returns the stored relay, which is null after reset or if none was set.
     */
    public Relay<ReorderItemsRelay> reorderItemsRelay() {
        return this.reorderItemsRelay;
    }

    @Override
    public OrderDetailReorderItemsModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<OrderDetailReorderItemsModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    /**
     * Each id overload delegates to Epoxy, which derives the model's diffing id from the keys, and
     * returns this type for chaining.
     */
    @Override
    public OrderDetailReorderItemsModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ id(@Nullable CharSequence key1,
        @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public OrderDetailReorderItemsModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The layout to inflate unless layout(int) has set another one.
        return R.layout.list_item_order_detail_reorder_items;
    }
}
