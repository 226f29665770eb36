/*
 * Describes the Thai input row of an Epoxy list, drawn from layout
 * list_item_become_the_one_input_thai and held by a plain EpoxyBaseViewHolder. It implements
 * BecomeTheOneThaiInputModelBuilder, and each setter returns this typed as the subclass. A caller
 * sets the inherited view state, the relay of BecomeTheOneInputRelay values and the
 * CompositeDisposable, then adds the model to an EpoxyController. Data and listener setters call
 * onMutation first, and the pre-bind and post-bind hooks check that the state has not changed
 * since the add. equals and hashCode compare data fields by value and listeners only by presence.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.controller.model;

import android.view.ViewParent;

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

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

import tech.valteno.t1p_sdk.R;
import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState;
import tech.valteno.t1p_sdk.sign_up_become_the_one.relay.BecomeTheOneInputRelay;

public class BecomeTheOneThaiInputModel_ extends BecomeTheOneThaiInputModel implements GeneratedModel<EpoxyBaseViewHolder>, BecomeTheOneThaiInputModelBuilder {
    /**
     * Each listener field stays null unless its fluent setter is called. reset sets all four back
     * to null.
     */
    private OnModelBoundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> boundListener;
    private OnModelUnboundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> visibilityListener;

    /**
     * Returns a fresh EpoxyBaseViewHolder per call and does not use viewParent.
     */
    @Override
    protected EpoxyBaseViewHolder createNewHolder(ViewParent viewParent) {
        return new EpoxyBaseViewHolder();
    }

    /**
     * Registers with the controller through super first, then addWithDebugValidation records the
     * state that the bind hooks later compare with.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Used as the row layout unless layout(int) supplied another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_item_become_the_one_input_thai;
    }

    /**
     * The bound listener runs before the validation, so a change made inside the listener is
     * reported with position i.
     */
    @Override
    public void handlePostBind(EpoxyBaseViewHolder epoxyBaseViewHolder, int i) {
        OnModelBoundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, epoxyBaseViewHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Reports any setter call made after addTo but before this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EpoxyBaseViewHolder epoxyBaseViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Calls super and returns this as the concrete type, keeping the inputFieldRelay and
     * inputViewState setters reachable in a chain.
     */
    @Override
    public BecomeTheOneThaiInputModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    /**
     * onMutation runs before the field write, so swapping the listener after the add is detected.
     */
    @Override
    public BecomeTheOneThaiInputModel_ onBind(OnModelBoundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelBoundListener) {
        onMutation();
        this.boundListener = onModelBoundListener;
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ onUnbind(OnModelUnboundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
        onMutation();
        this.unboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.inputViewState = null;
        this.inputFieldRelay = null;
        this.subscriptions = null;
        super.reset();
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Calls onMutation before storing the relay, like inputViewState and subscriptions, then
     * returns this.
     */
    @Override
    public BecomeTheOneThaiInputModel_ inputFieldRelay(@NotNull Relay<BecomeTheOneInputRelay> relay) {
        onMutation();
        this.inputFieldRelay = relay;
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ inputViewState(@NotNull BecomeTheOneInputViewState becomeTheOneInputViewState) {
        onMutation();
        this.inputViewState = becomeTheOneInputViewState;
        return this;
    }

    /**
     * Delegates to super and does not call onMutation in this method.
     */
    @Override
    public BecomeTheOneThaiInputModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ subscriptions(@NotNull CompositeDisposable compositeDisposable) {
        onMutation();
        this.subscriptions = compositeDisposable;
        return this;
    }

    /**
     * Returns the inherited field as stored. It is null before the setter runs or after reset.
     */
    @NotNull
    public Relay<BecomeTheOneInputRelay> inputFieldRelay() {
        return this.inputFieldRelay;
    }

    @NotNull
    public BecomeTheOneInputViewState inputViewState() {
        return this.inputViewState;
    }

    @NotNull
    public CompositeDisposable subscriptions() {
        return this.subscriptions;
    }

    /**
     * Listener first, then super.onVisibilityChanged, with the model passed as the listener's
     * first argument.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, EpoxyBaseViewHolder epoxyBaseViewHolder) {
        OnModelVisibilityChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, epoxyBaseViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, epoxyBaseViewHolder);
    }

    /**
     * Calls the state listener, if set, before the superclass method and passes the state int on
     * unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int i, EpoxyBaseViewHolder epoxyBaseViewHolder) {
        OnModelVisibilityStateChangedListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, epoxyBaseViewHolder, i);
        }
        super.onVisibilityStateChanged(i, epoxyBaseViewHolder);
    }

    @Override
    public BecomeTheOneThaiInputModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * super.unbind completes before the unbound listener fires, the reverse of the order used for
     * visibility callbacks.
     */
    @Override
    public void unbind(EpoxyBaseViewHolder epoxyBaseViewHolder) {
        super.unbind(epoxyBaseViewHolder);
        OnModelUnboundListener<BecomeTheOneThaiInputModel_, EpoxyBaseViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, epoxyBaseViewHolder);
        }
    }

    /**
     * Every id overload delegates the id calculation to super and returns this without calling
     * onMutation.
     */
    @Override
    public BecomeTheOneThaiInputModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public BecomeTheOneThaiInputModel_ id(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * Requires super.equals to agree first. Listeners compare by null or non-null only: two
     * different non-null unbound listeners count as equal, while a set listener against a null one
     * does not.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BecomeTheOneThaiInputModel_) || !super.equals(obj)) {
            return false;
        }
        BecomeTheOneThaiInputModel_ becomeTheOneThaiInputModel_ = (BecomeTheOneThaiInputModel_) obj;
        if ((this.boundListener == null) != (becomeTheOneThaiInputModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (becomeTheOneThaiInputModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (becomeTheOneThaiInputModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (becomeTheOneThaiInputModel_.visibilityListener == null)) {
            return false;
        }
        BecomeTheOneInputViewState becomeTheOneInputViewState = this.inputViewState;
        // Null-safe: two null view states match, and equals is called only on a non-null receiver.
        // The relay and disposable follow the same rule.
        if (becomeTheOneInputViewState == null ? becomeTheOneThaiInputModel_.inputViewState != null : !becomeTheOneInputViewState.equals(becomeTheOneThaiInputModel_.inputViewState)) {
            return false;
        }
        Relay<BecomeTheOneInputRelay> relay = this.inputFieldRelay;
        if (relay == null ? becomeTheOneThaiInputModel_.inputFieldRelay != null : !relay.equals(becomeTheOneThaiInputModel_.inputFieldRelay)) {
            return false;
        }
        CompositeDisposable compositeDisposable = this.subscriptions;
        CompositeDisposable compositeDisposable2 = becomeTheOneThaiInputModel_.subscriptions;
        return compositeDisposable == null ? compositeDisposable2 == null : compositeDisposable.equals(compositeDisposable2);
    }

    /**
     * Follows the equals order with the factor 31, adding 1 for each set listener. With one bound
     * listener and nothing else set, the sum is super.hashCode() times 31 to the seventh power,
     * plus 31 to the sixth power, with int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = (((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31);
        BecomeTheOneInputViewState becomeTheOneInputViewState = this.inputViewState;
        hashCode = (hashCode + (becomeTheOneInputViewState != null ? becomeTheOneInputViewState.hashCode() : 0)) * 31;
        Relay<BecomeTheOneInputRelay> relay = this.inputFieldRelay;
        int hashCode2 = (hashCode + (relay != null ? relay.hashCode() : 0)) * 31;
        CompositeDisposable compositeDisposable = this.subscriptions;
        return hashCode2 + (compositeDisposable != null ? compositeDisposable.hashCode() : 0);
    }

    /**
     * Lists the view state, relay and disposable, then appends super.toString(). Listeners do not
     * appear.
     */
    @Override
    public String toString() {
        return "BecomeTheOneThaiInputModel_{inputViewState=" + this.inputViewState + ", inputFieldRelay=" + this.inputFieldRelay + ", subscriptions=" + this.subscriptions + "}" + super.toString();
    }
}
