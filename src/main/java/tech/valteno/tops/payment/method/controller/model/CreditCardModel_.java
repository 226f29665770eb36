/*
 * Concrete Epoxy model for a card row, built on CreditCardModel, that adds builder setters,
 * optional listener slots and state checks. Each setter calls onMutation() before storing its
 * value, either in a parent field or through a parent setter. equals and hashCode feed Epoxy's
 * diffing, and the bind, unbind and visibility hooks forward to listeners when they are set. addTo
 * snapshots the model so handlePreBind and handlePostBind can report changes made after it was
 * added, and reset returns every property to its default so the model can be reused.
 */
package tech.valteno.tops.payment.method.controller.model;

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
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.model.TopsSavedCard;
import tech.valteno.tops.payment.method.relay.CreditCardRelay;

/**
 * Implements GeneratedModel, through which Epoxy calls the pre- and post-bind hooks, and the
 * builder interface, so every setter returns this concrete type for chaining.
 */
public class CreditCardModel_ extends CreditCardModel implements GeneratedModel<EpoxyViewBindingHolder>, CreditCardModelBuilder {
    /**
     * Each listener is optional and null means none. Equality only checks whether a listener is
     * set, not which one.
     */
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        // The parent's addTo runs first. addWithDebugValidation then records the model's state,
        // which the validate calls in the bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreditCardModel_)) return false;
        if (!super.equals(o)) return false;
        CreditCardModel_ that = (CreditCardModel_) o;
        // Listeners count only by presence. A new lambda on every build leaves the row equal, and
        // two models that both have onBind set are equal even when the callbacks differ.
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
        if (getShowDivider() != that.getShowDivider()) {
            return false;
        }
        // Null-safe comparison: both null counts as equal, while one null and one set counts as
        // different.
        if (getPaymentMethodType() != null ? !getPaymentMethodType().equals(that.getPaymentMethodType()) : that.getPaymentMethodType() != null) {
            return false;
        }
        if (creditCard != null ? !creditCard.equals(that.creditCard) : that.creditCard != null) {
            return false;
        }
        if (creditCardRelay != null ? !creditCardRelay.equals(that.creditCardRelay) : that.creditCardRelay != null) {
            return false;
        }
        return removeCreditCardRelay != null ? removeCreditCardRelay.equals(that.removeCreditCardRelay) : that.removeCreditCardRelay == null;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that equal models hash alike. Each listener adds 1 or 0, each data
        // field adds its own hash or 0 when null, and the running total is multiplied by 31 at
        // each step.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getShowDivider() ? 1 : 0);
        result = 31 * result + (getPaymentMethodType() != null ? getPaymentMethodType().hashCode() : 0);
        result = 31 * result + (creditCard != null ? creditCard.hashCode() : 0);
        result = 31 * result + (creditCardRelay != null ? creditCardRelay.hashCode() : 0);
        result = 31 * result + (removeCreditCardRelay != null ? removeCreditCardRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only data properties are listed, listeners are left out, and the parent's text is
        // appended after the closing brace.
        return "CreditCardModel_{" +
                "showDivider=" + getShowDivider() +
                ", paymentMethodType=" + getPaymentMethodType() +
                ", creditCard=" + creditCard +
                ", creditCardRelay=" + creditCardRelay +
                ", removeCreditCardRelay=" + removeCreditCardRelay +
                "}" + super.toString();
    }

    @Override
    public CreditCardModel_ creditCard(TopsSavedCard creditCard) {
        // onMutation runs before the assignment, so Epoxy can reject a change to a model that has
        // already been added before that change takes effect.
        onMutation();
        this.creditCard = creditCard;
        return this;
    }

    @Override
    public CreditCardModel_ creditCardRelay(Relay<CreditCardRelay> creditCardRelay) {
        onMutation();
        this.creditCardRelay = creditCardRelay;
        return this;
    }

    @Override
    public void handlePostBind(EpoxyViewBindingHolder epoxyViewBindingHolder, int position) {
        // The onBind callback runs before the check. If the callback changes the model, the
        // validation below reports it for this position.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, epoxyViewBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EpoxyViewBindingHolder epoxyViewBindingHolder, int position) {
        // Compares the current state with the snapshot taken in addTo, catching changes made
        // between adding the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CreditCardModel_ hide() {
        super.hide();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CreditCardModel_ onBind(OnModelBoundListener<CreditCardModel_, EpoxyViewBindingHolder> onBind) {
        onMutation();
        this.onBindListener = onBind;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public CreditCardModel_ onUnbind(OnModelUnboundListener<CreditCardModel_, EpoxyViewBindingHolder> onUnbind) {
        onMutation();
        this.onUnbindListener = onUnbind;
        return this;
    }

    @Override
    public CreditCardModel_ paymentMethodType(TopsPaymentMethodType.CreditCard paymentMethodType) {
        onMutation();
        // Stored through the parent's setter rather than directly into a field, unlike creditCard
        // and the two relays.
        super.setPaymentMethodType(paymentMethodType);
        return this;
    }

    @Override
    public CreditCardModel_ removeCreditCardRelay(Relay<CreditCardRelay> removeCreditCardRelay) {
        onMutation();
        this.removeCreditCardRelay = removeCreditCardRelay;
        return this;
    }

    @Override
    public CreditCardModel_ reset() {
        // Listeners and data go back to their defaults: showDivider false and everything else
        // null. The parent resets its own state afterwards.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        super.setShowDivider(false);
        super.setPaymentMethodType(null);
        this.creditCard = null;
        this.creditCardRelay = null;
        this.removeCreditCardRelay = null;
        super.reset();
        return this;
    }

    @Override
    public CreditCardModel_ showDivider(boolean showDivider) {
        onMutation();
        super.setShowDivider(showDivider);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder holder) {
        // The parent unbinds first and the callback runs after it. The visibility hooks below use
        // the opposite order, calling the callback first.
        super.unbind(holder);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    /**
     * Plain getters named after the properties. They skip onMutation because they change nothing.
     */
    public TopsSavedCard creditCard() {
        return creditCard;
    }

    public Relay<CreditCardRelay> creditCardRelay() {
        return creditCardRelay;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, EpoxyViewBindingHolder holder) {
        // Runs the callback with this model before the parent's handler.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder holder) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public CreditCardModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CreditCardModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public CreditCardModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditCardModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    public TopsPaymentMethodType.CreditCard paymentMethodType() {
        return super.getPaymentMethodType();
    }

    public Relay<CreditCardRelay> removeCreditCardRelay() {
        return removeCreditCardRelay;
    }

    @Override
    public CreditCardModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CreditCardModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public boolean showDivider() {
        return super.getShowDivider();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used unless layout(...) sets another one.
        return R.layout.list_new_item_credit_card;
    }

    @Override
    public CreditCardModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CreditCardModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CreditCardModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CreditCardModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CreditCardModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public CreditCardModel_ id(@Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public CreditCardModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CreditCardModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
