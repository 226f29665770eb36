/*
 * Describes one row of an Epoxy list: the tab-input row, drawn from layout
 * list_item_become_the_one_tab_input and held by a plain EpoxyBaseViewHolder. A caller fills the
 * inherited view state, Integer relay and CompositeDisposable through chained setters, then adds
 * the model to an EpoxyController. Every data and listener setter calls onMutation before writing,
 * and handlePreBind and handlePostBind check that nothing changed since the add. Optional bound,
 * unbound and visibility listeners are kept here and called around the superclass lifecycle
 * methods. equals and hashCode compare the three data fields by value but the listeners only by
 * whether they are set.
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

import tech.valteno.t1p_sdk.base.epoxy.EpoxyBaseViewHolder;
import tech.valteno.t1p_sdk.sign_up_become_the_one.model.BecomeTheOneInputViewState;

public class BecomeTheOneTabInputModel_ extends BecomeTheOneTabInputModel implements GeneratedModel<EpoxyBaseViewHolder>, BecomeTheOneTabInputModelBuilder {
    /**
     * The four listener fields are null when no callback is wanted. Only the fluent setters below
     * write them, and reset clears them.
     */
    private OnModelBoundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> boundListener;
    private OnModelUnboundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> visibilityListener;

    /**
     * Builds a new, empty EpoxyBaseViewHolder on each call and ignores viewParent, so the holder
     * gets no view from this method.
     */
    @Override
    protected EpoxyBaseViewHolder createNewHolder(ViewParent viewParent) {
        return new EpoxyBaseViewHolder();
    }

    /**
     * Calls super.addTo first so the model is registered before addWithDebugValidation records its
     * state; the later validateStateHasNotChangedSinceAdded calls compare against that record.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Returns the row layout used when no other resource has been set through layout(int).
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return tech.valteno.t1p_sdk.R.layout.list_item_become_the_one_tab_input;
    }

    /**
     * Runs the bound listener before validating, so a listener that changes the model during bind
     * is caught by the check at position i.
     */
    @Override
    public void handlePostBind(EpoxyBaseViewHolder epoxyBaseViewHolder, int i) {
        OnModelBoundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelBoundListener = this.boundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, epoxyBaseViewHolder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Checks before binding that no setter ran between addTo and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EpoxyBaseViewHolder epoxyBaseViewHolder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Forwards to super and returns this typed as the subclass, so chained calls keep access to
     * the setters declared here.
     */
    @Override
    public BecomeTheOneTabInputModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    /**
     * Calls onMutation before storing the listener, so replacing it after the model was added is
     * reported rather than missed.
     */
    @Override
    public BecomeTheOneTabInputModel_ onBind(OnModelBoundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelBoundListener) {
        onMutation();
        this.boundListener = onModelBoundListener;
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ onUnbind(OnModelUnboundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelUnboundListener) {
        onMutation();
        this.unboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.becomeTheOneInputViewState = null;
        this.tabChangeRelay = null;
        this.subscriptions = null;
        super.reset();
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ show() {
        super.show();
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Like every data setter here, calls onMutation before the write, then returns this for
     * chaining.
     */
    @Override
    public BecomeTheOneTabInputModel_ becomeTheOneInputViewState(@NotNull BecomeTheOneInputViewState becomeTheOneInputViewState) {
        onMutation();
        this.becomeTheOneInputViewState = becomeTheOneInputViewState;
        return this;
    }

    /**
     * Forwards to super without calling onMutation here, unlike the listener and data setters in
     * this class.
     */
    @Override
    public BecomeTheOneTabInputModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ subscriptions(@NotNull CompositeDisposable compositeDisposable) {
        onMutation();
        this.subscriptions = compositeDisposable;
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ tabChangeRelay(@NotNull Relay<Integer> relay) {
        onMutation();
        this.tabChangeRelay = relay;
        return this;
    }

    /**
     * Reads the inherited field directly. It is null after reset or before the setter is called,
     * despite the annotation.
     */
    @NotNull
    public BecomeTheOneInputViewState becomeTheOneInputViewState() {
        return this.becomeTheOneInputViewState;
    }

    @NotNull
    public CompositeDisposable subscriptions() {
        return this.subscriptions;
    }

    @NotNull
    public Relay<Integer> tabChangeRelay() {
        return this.tabChangeRelay;
    }

    /**
     * Calls the listener before super.onVisibilityChanged and passes this model first, so the
     * listener sees the values before the superclass handles them.
     */
    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, EpoxyBaseViewHolder epoxyBaseViewHolder) {
        OnModelVisibilityChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelVisibilityChangedListener = this.visibilityListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, epoxyBaseViewHolder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, epoxyBaseViewHolder);
    }

    /**
     * Same order as onVisibilityChanged: listener first, then super, with the visibility state int
     * passed through unchanged.
     */
    @Override
    public void onVisibilityStateChanged(int i, EpoxyBaseViewHolder epoxyBaseViewHolder) {
        OnModelVisibilityStateChangedListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelVisibilityStateChangedListener = this.visibilityStateListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, epoxyBaseViewHolder, i);
        }
        super.onVisibilityStateChanged(i, epoxyBaseViewHolder);
    }

    @Override
    public BecomeTheOneTabInputModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * Unlike the visibility callbacks, super.unbind runs first and the listener second, so the
     * listener sees the holder after the superclass has unbound it.
     */
    @Override
    public void unbind(EpoxyBaseViewHolder epoxyBaseViewHolder) {
        super.unbind(epoxyBaseViewHolder);
        OnModelUnboundListener<BecomeTheOneTabInputModel_, EpoxyBaseViewHolder> onModelUnboundListener = this.unboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, epoxyBaseViewHolder);
        }
    }

    /**
     * Each id overload hands the arguments to super to compute the id and returns this for
     * chaining. None calls onMutation here.
     */
    @Override
    public BecomeTheOneTabInputModel_ id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ id(long j, long j2) {
        super.id(j, j2);
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public BecomeTheOneTabInputModel_ id(@Nullable CharSequence charSequence, long j) {
        super.id(charSequence, j);
        return this;
    }

    /**
     * super.equals must agree first. The listeners then count only by presence: two models with
     * different non-null bound listeners still compare equal, while one with a listener and one
     * without do not.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BecomeTheOneTabInputModel_) || !super.equals(obj)) {
            return false;
        }
        BecomeTheOneTabInputModel_ becomeTheOneTabInputModel_ = (BecomeTheOneTabInputModel_) obj;
        if ((this.boundListener == null) != (becomeTheOneTabInputModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (becomeTheOneTabInputModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (becomeTheOneTabInputModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (becomeTheOneTabInputModel_.visibilityListener == null)) {
            return false;
        }
        BecomeTheOneInputViewState becomeTheOneInputViewState = this.becomeTheOneInputViewState;
        // The null-safe comparisons treat two null fields as equal and call equals only on a
        // non-null receiver. The relay and disposable use their own equals.
        if (becomeTheOneInputViewState == null ? becomeTheOneTabInputModel_.becomeTheOneInputViewState != null : !becomeTheOneInputViewState.equals(becomeTheOneTabInputModel_.becomeTheOneInputViewState)) {
            return false;
        }
        Relay<Integer> relay = this.tabChangeRelay;
        if (relay == null ? becomeTheOneTabInputModel_.tabChangeRelay != null : !relay.equals(becomeTheOneTabInputModel_.tabChangeRelay)) {
            return false;
        }
        CompositeDisposable compositeDisposable = this.subscriptions;
        CompositeDisposable compositeDisposable2 = becomeTheOneTabInputModel_.subscriptions;
        return compositeDisposable == null ? compositeDisposable2 == null : compositeDisposable.equals(compositeDisposable2);
    }

    /**
     * Folds the parts in with the factor 31 in the same order as equals, adding 1 per set
     * listener. With every listener and field null, the result is super.hashCode() times 31 to the
     * seventh power, wrapped by int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = (((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31);
        BecomeTheOneInputViewState becomeTheOneInputViewState = this.becomeTheOneInputViewState;
        hashCode = (hashCode + (becomeTheOneInputViewState != null ? becomeTheOneInputViewState.hashCode() : 0)) * 31;
        Relay<Integer> relay = this.tabChangeRelay;
        int hashCode2 = (hashCode + (relay != null ? relay.hashCode() : 0)) * 31;
        CompositeDisposable compositeDisposable = this.subscriptions;
        return hashCode2 + (compositeDisposable != null ? compositeDisposable.hashCode() : 0);
    }

    /**
     * Prints the three data fields, then appends super.toString(). The listeners are left out.
     */
    @Override
    public String toString() {
        return "BecomeTheOneTabInputModel_{becomeTheOneInputViewState=" + this.becomeTheOneInputViewState + ", tabChangeRelay=" + this.tabChangeRelay + ", subscriptions=" + this.subscriptions + "}" + super.toString();
    }
}
