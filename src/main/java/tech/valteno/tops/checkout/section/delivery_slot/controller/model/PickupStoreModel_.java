/*
 * Completes PickupStoreModel as an Epoxy model holding the store info, selection flag, distance
 * flag and relay for one pickup-store row, plus optional bind, unbind and visibility listeners.
 * Each setter calls onMutation before writing and returns this, so a row can be configured in one
 * chain but not altered once Epoxy holds it. Epoxy drives the rest: addTo registers the model, and
 * handlePreBind and handlePostBind check that it was not changed in between. unbind and the
 * visibility callbacks forward to the listeners, and equals and hashCode decide during diffing
 * whether a row must be rebound.
 */
package tech.valteno.tops.checkout.section.delivery_slot.controller.model;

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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsStorePickupInfo;
import tech.valteno.tops.checkout.section.pickup_store.relay.PickupStoreRelay;

public class PickupStoreModel_ extends PickupStoreModel implements GeneratedModel<EpoxyViewBindingHolder>, PickupStoreModelBuilder {

    /**
     * Listener slots live here rather than in the parent. Equality looks only at whether each one
     * is set, never at which listener it is.
     */
    private OnModelBoundListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * super.addTo adds the model, then addWithDebugValidation records the model's hash code for
     * validateStateHasNotChangedSinceAdded to compare against later. Because that hash covers
     * listener presence and every data field, changing any of them after this point is detected.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }


    /**
     * The bound listener runs before the check, so a change made by the listener itself makes the
     * hash differ from the one recorded in addTo and the check throws.
     */
    @Override
    public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation comes before the write, so changing a model Epoxy already holds is rejected at
     * this call rather than showing up later as a wrong row.
     */
    @Override
    public PickupStoreModel_ isSelectedStore(boolean isSelectedStore) {
        onMutation();
        this.isSelectedStore = isSelectedStore;
        return this;
    }

    @Override
    public PickupStoreModel_ onBind(OnModelBoundListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PickupStoreModel_ onUnbind(OnModelUnboundListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PickupStoreModel_ pickupStoreRelay(Relay<PickupStoreRelay> relay) {
        onMutation();
        this.pickupStoreRelay = relay;
        return this;
    }

    /**
     * Restores every field this class adds to the starting value the no-arg constructor leaves,
     * then lets the parent reset its own state.
     */
    @Override
    public PickupStoreModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.storePickupInfo = null;
        this.isSelectedStore = false;
        this.shouldShowDistance = false;
        this.pickupStoreRelay = null;
        super.reset();
        return this;
    }

    @Override
    public PickupStoreModel_ shouldShowDistance(boolean shouldShowDistance) {
        onMutation();
        this.shouldShowDistance = shouldShowDistance;
        return this;
    }

    @Override
    public PickupStoreModel_ storePickupInfo(TopsStorePickupInfo topsStorePickupInfo) {
        onMutation();
        this.storePickupInfo = topsStorePickupInfo;
        return this;
    }

    /**
     * These overrides only narrow the return type to PickupStoreModel_, so chained calls keep
     * access to the row's own setters.
     */
    @Override
    public PickupStoreModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PickupStoreModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PickupStoreModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public PickupStoreModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PickupStoreModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The parent unbinds first and the listener runs afterwards, the reverse of the order used by
     * the visibility callbacks below.
     */
    @Override
    public void unbind(EpoxyViewBindingHolder epoxyViewHolder) {
        super.unbind(epoxyViewHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, epoxyViewHolder);
        }
    }

    @Override
    public PickupStoreModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public PickupStoreModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PickupStoreModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PickupStoreModel_ id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public PickupStoreModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PickupStoreModel_ id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public PickupStoreModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public PickupStoreModel_ id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    /**
     * The listener is copied to a local before the null check and is called before the parent sees
     * the change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder epoxyViewHolder) {
        OnModelVisibilityChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, epoxyViewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, epoxyViewHolder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder epoxyViewHolder) {
        OnModelVisibilityStateChangedListener<PickupStoreModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, epoxyViewHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, epoxyViewHolder);
    }

    /**
     * Only validates here: any mutation between addTo and this bind, such as a setter called on a
     * kept reference, throws with this message.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EpoxyViewBindingHolder epoxyViewBindingHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Two models are equal only if the parent state matches and then, in order, listener presence,
     * store info, both flags and the relay. Store info and relay use their own equals, with two
     * nulls counting as equal. For example, two rows with different onBind lambdas but the same
     * data compare equal, so replacing only a lambda does not cause a rebind.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickupStoreModel_)) {
            return false;
        }
        if (super.equals(obj)) {
            PickupStoreModel_ pickupStoreModel_ = (PickupStoreModel_) obj;
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (pickupStoreModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (pickupStoreModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (pickupStoreModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (pickupStoreModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            TopsStorePickupInfo topsStorePickupInfo = this.storePickupInfo;
            if (topsStorePickupInfo == null ? pickupStoreModel_.storePickupInfo != null : !topsStorePickupInfo.equals(pickupStoreModel_.storePickupInfo)) {
                return false;
            }
            if (this.isSelectedStore != pickupStoreModel_.isSelectedStore || this.shouldShowDistance != pickupStoreModel_.shouldShowDistance) {
                return false;
            }
            Relay<PickupStoreRelay> relay = this.pickupStoreRelay;
            Relay<PickupStoreRelay> relay2 = pickupStoreModel_.pickupStoreRelay;
            return relay == null ? relay2 == null : relay.equals(relay2);
        }
        return false;
    }

    /**
     * Folds the same parts as equals with the usual multiply-by-31 chain; each listener adds 1 if
     * set and 0 if not, and int overflow wraps silently. With super hash h and every other part
     * null or false, the result is h*31^8. Setting only isSelectedStore adds 961 (1*31*31), since
     * two more multiplications follow it.
     */
    public int hashCode() {
        int hashCode = super.hashCode();
        int i = 0;
        int hashCode2 = ((((hashCode * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        // Same 1-or-0 rule as the other listeners, written as a branch on the preset i.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            i = 1;
        }
        int i2 = (((hashCode2 + i) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
        TopsStorePickupInfo topsStorePickupInfo = this.storePickupInfo;
        int hashCode3 = (((((i2 + (topsStorePickupInfo != null ? topsStorePickupInfo.hashCode() : 0)) * 31) + (this.isSelectedStore ? 1 : 0)) * 31) + (this.shouldShowDistance ? 1 : 0)) * 31;
        Relay<PickupStoreRelay> relay = this.pickupStoreRelay;
        return hashCode3 + (relay != null ? relay.hashCode() : 0);
    }

    /**
     * Lists the four data fields, leaves out the listeners, and appends the parent's own string
     * after the closing brace.
     */
    public String toString() {
        return "PickupStoreModel_{storePickupInfo=" + this.storePickupInfo + ", isSelectedStore=" + this.isSelectedStore + ", shouldShowDistance=" + this.shouldShowDistance + ", pickupStoreRelay=" + this.pickupStoreRelay + "}" + super.toString();
    }

    /**
     * Read-only accessors that share names with the setters and are told apart only by having no
     * parameters.
     */
    public boolean isSelectedStore() {
        return this.isSelectedStore;
    }

    public boolean shouldShowDistance() {
        return this.shouldShowDistance;
    }

    public TopsStorePickupInfo storePickupInfo() {
        return this.storePickupInfo;
    }

    public Relay<PickupStoreRelay> pickupStoreRelay() {
        return this.pickupStoreRelay;
    }

    /**
     * Subclass fields start at the Java defaults, null and false, which match what reset restores.
     */
    public PickupStoreModel_() {
    }
}
