/*
 * Adds lifecycle listener hooks and Epoxy's change validation to the order-cancel list item model,
 * so a controller can configure it through a fluent builder and add it. The four listeners are
 * stored in fields when their setters run. Only their presence counts in equals and hashCode, and
 * they are called from the bind, unbind and visibility callbacks that Epoxy drives. The hash taken
 * when the model is added is checked again before and after each bind. Every setter therefore goes
 * through onMutation, and the model must be fully configured before addTo.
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

public class OrderCancelModel_ extends OrderCancelModel
        implements GeneratedModel<EpoxyViewBindingHolder>, OrderCancelModelBuilder {
    /**
     * Each listener stays null until its setter runs. Only whether it is set feeds equals and
     * hashCode, so replacing one non-null listener with another on a rebuild does not make Epoxy
     * treat the model as changed.
     */
    private OnModelBoundListener<OrderCancelModel_, EpoxyViewBindingHolder> onBindListener;
    private OnModelUnboundListener<OrderCancelModel_, EpoxyViewBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<OrderCancelModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<OrderCancelModel_, EpoxyViewBindingHolder> onVisibilityChangedListener;

    /**
     * Used when layout(int) was not called on this instance.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_item_order_cancel;
    }

    /**
     * super.addTo places the model in the controller, and addWithDebugValidation then ties it to
     * that controller for validation. Later calls to validateStateHasNotChangedSinceAdded can then
     * detect changes made after this point.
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
        if (!(o instanceof OrderCancelModel_)) {
            return false;
        }
        // The base classes compare their own state first. Only the listener checks below are
        // specific to this model.
        if (!super.equals(o)) {
            return false;
        }
        OrderCancelModel_ that = (OrderCancelModel_) o;
        // Listeners are compared by null-ness only: a model with an onBind listener differs from
        // one without, but two models holding different listener instances are equal.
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
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not, using the usual 31 multiplier. With h =
        // super.hashCode() and only onBindListener set, the result is (((31*h+1)*31)*31)*31.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderCancelModel_{}" + super.toString();
    }

    /**
     * The onBind listener runs before the check, so a listener that alters the model during the
     * bind is reported with the bind-call message.
     */
    @Override
    public void handlePostBind(EpoxyViewBindingHolder object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding, so a change made after addTo, such as setting a listener late, fails
     * here with its own message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EpoxyViewBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * onMutation comes before the write so Epoxy's validation can reject changes to a model that
     * has already been added. Passing null removes the listener, and returning this allows
     * chaining.
     */
    @Override
    public OrderCancelModel_ onBind(
            OnModelBoundListener<OrderCancelModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public OrderCancelModel_ onUnbind(
            OnModelUnboundListener<OrderCancelModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public OrderCancelModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OrderCancelModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public OrderCancelModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<OrderCancelModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The base unbind runs first, and the listener is told afterwards.
     */
    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public OrderCancelModel_ show() {
        super.show();
        return this;
    }

    @Override
    public OrderCancelModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OrderCancelModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Clears all four listeners before the base reset, returning the model to its unset state.
     */
    @Override
    public OrderCancelModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.reset();
        return this;
    }

    /**
     * The listener sees the new state before the base implementation handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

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
     * Like the other id, show, hide and span overrides, this only narrows the return type to
     * OrderCancelModel_, so chained calls keep this model's own setters. The base class does the
     * work.
     */
    @Override
    public OrderCancelModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public OrderCancelModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public OrderCancelModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OrderCancelModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public OrderCancelModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public OrderCancelModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the resource from getDefaultLayout for this instance only.
     */
    @Override
    public OrderCancelModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderCancelModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
