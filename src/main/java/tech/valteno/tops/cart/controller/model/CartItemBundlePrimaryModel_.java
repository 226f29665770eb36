/*
 * Concrete Epoxy row model for a primary cart bundle item. It adds the listener slots and fluent
 * setters of CartItemBundlePrimaryModelBuilder on top of the data fields held by
 * CartItemBundlePrimaryModel. Each data and listener setter calls onMutation before writing, so
 * Epoxy can flag changes made after the model joins a controller. addTo registers the model for
 * debug validation, and handlePreBind and handlePostBind check that it is unchanged around
 * binding. equals and hashCode drive diffing and treat listeners only as present or absent, while
 * the lifecycle callbacks forward to the optional listeners around the base class behavior.
 */
package tech.valteno.tops.cart.controller.model;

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
import tech.valteno.tops.cart.model.TopsCartItemBundleInfo;
import tech.valteno.tops.cart.model.TopsCartTotalBundle;
import tech.valteno.tops.cart.model.TopsUpdateCartItem;
import tech.valteno.tops.cart.relay.CartItemRelay;

public class CartItemBundlePrimaryModel_ extends CartItemBundlePrimaryModel implements GeneratedModel<EpoxyViewBindingHolder>, CartItemBundlePrimaryModelBuilder {
    /**
     * These are optional hooks set through the builder. They are left out of toString, and in
     * equals and hashCode only whether each one is null counts.
     */
    private OnModelBoundListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> boundListener;
    private OnModelUnboundListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> unboundListener;
    private OnModelVisibilityStateChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> visibilityStateListener;
    private OnModelVisibilityChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // This runs after the base add and registers the model for Epoxy's debug validation, which
        // the later validateStateHasNotChangedSinceAdded calls compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CartItemBundlePrimaryModel_)) return false;
        if (!super.equals(o)) return false;
        CartItemBundlePrimaryModel_ that = (CartItemBundlePrimaryModel_) o;
        // Listeners compare by presence only. Two models holding different non-null onBind lambdas
        // still match here, so a new lambda created on each build does not make the diff rebind
        // the row.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // Data fields use a null-safe comparison: both null counts as equal, and exactly one null
        // counts as different.
        if (topsCartItemBundleInfo != null ? !topsCartItemBundleInfo.equals(that.topsCartItemBundleInfo) : that.topsCartItemBundleInfo != null) return false;
        if (topsCartTotalBundle != null ? !topsCartTotalBundle.equals(that.topsCartTotalBundle) : that.topsCartTotalBundle != null) return false;
        if (updateCartRelay != null ? !updateCartRelay.equals(that.updateCartRelay) : that.updateCartRelay != null) return false;
        if (productDetailRelay != null ? !productDetailRelay.equals(that.productDetailRelay) : that.productDetailRelay != null) return false;
        // originalBundleQty is read through the getter with the same null-safe rule. As an Integer
        // it compares by value, so two separately boxed 3s are equal.
        if (getOriginalBundleQty() != null ? !getOriginalBundleQty().equals(that.getOriginalBundleQty()) : that.getOriginalBundleQty() != null) return false;
        if (sectionName != null ? !sectionName.equals(that.sectionName) : that.sectionName != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This mirrors equals: each listener adds 1 if set and 0 if not, so models that are equal
        // also hash alike. For example, a base hash h with only boundListener set becomes 31*h+1
        // at this step, whatever the lambda is.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (topsCartItemBundleInfo != null ? topsCartItemBundleInfo.hashCode() : 0);
        result = 31 * result + (topsCartTotalBundle != null ? topsCartTotalBundle.hashCode() : 0);
        result = 31 * result + (updateCartRelay != null ? updateCartRelay.hashCode() : 0);
        result = 31 * result + (productDetailRelay != null ? productDetailRelay.hashCode() : 0);
        result = 31 * result + (getOriginalBundleQty() != null ? getOriginalBundleQty().hashCode() : 0);
        result = 31 * result + (sectionName != null ? sectionName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are omitted, and the base class's own description is appended after the
        // closing brace.
        return "CartItemBundlePrimaryModel_{" +
                "topsCartItemBundleInfo=" + topsCartItemBundleInfo +
                ", topsCartTotalBundle=" + topsCartTotalBundle +
                ", updateCartRelay=" + updateCartRelay +
                ", productDetailRelay=" + productDetailRelay +
                ", originalBundleQty=" + getOriginalBundleQty() +
                ", sectionName=" + sectionName +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The bound listener runs before the check. A listener that changes the model during bind
        // is therefore caught by the validation right after it.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder viewBinding, int position) {
        // This runs before binding and fails if anything changed the model in the window between
        // being added to the controller and now.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * This override, like those for show, layout, spanSizeOverride and the id overloads, only
     * narrows the return type so a chain keeps access to the cart-specific setters.
     */
    @Override
    public CartItemBundlePrimaryModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ onBind(OnModelBoundListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> listener) {
        // onMutation is called before the write so Epoxy can reject a change once the model is in
        // a controller. Every data and listener setter here follows this order.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ onUnbind(OnModelUnboundListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ originalBundleQty(Integer originalBundleQty) {
        onMutation();
        // The value is stored through the base setter rather than a field on this class, matching
        // how equals and hashCode read it through the getter.
        super.setOriginalBundleQty(originalBundleQty);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ productDetailRelay(Relay<CartItemRelay> productDetailRelay) {
        onMutation();
        this.productDetailRelay = productDetailRelay;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ reset() {
        // All four listeners and every data field are cleared before the base reset runs. A reused
        // instance must have its values set again before it is added.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        this.topsCartItemBundleInfo = null;
        this.topsCartTotalBundle = null;
        this.updateCartRelay = null;
        this.productDetailRelay = null;
        // The quantity is cleared through the same base setter that the builder method uses.
        super.setOriginalBundleQty(null);
        this.sectionName = null;
        super.reset();
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ sectionName(String sectionName) {
        onMutation();
        this.sectionName = sectionName;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ topsCartItemBundleInfo(TopsCartItemBundleInfo topsCartItemBundleInfo) {
        onMutation();
        this.topsCartItemBundleInfo = topsCartItemBundleInfo;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ topsCartTotalBundle(TopsCartTotalBundle topsCartTotalBundle) {
        onMutation();
        this.topsCartTotalBundle = topsCartTotalBundle;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ updateCartRelay(Relay<TopsUpdateCartItem> updateCartRelay) {
        onMutation();
        this.updateCartRelay = updateCartRelay;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ show() {
        super.show();
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This is the fallback layout, used when layout() was never called on the builder.
        return tech.valteno.tops.R.layout.list_new_item_cart_bundle_primary;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The base unbind runs first, so the unbound listener is called only after the base class
        // has finished with the holder.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, EpoxyViewBindingHolder object) {
        // The listener is read into a local once, so the null check and the call use the same
        // reference. It fires before the base handler, which is the opposite order from unbind.
        OnModelVisibilityChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> visibilityChangedListener = this.visibilityListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        // This follows the same pattern as onVisibilityChanged: the listener runs first, then the
        // base handler receives the same raw state value.
        OnModelVisibilityStateChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> visibilityChangedListener = this.visibilityStateListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * These plain accessors return the values set through the builder. They do not call
     * onMutation, so reading them does not count as a change.
     */
    public Integer originalBundleQty() {
        return super.getOriginalBundleQty();
    }

    public Relay<CartItemRelay> productDetailRelay() {
        return productDetailRelay;
    }

    public String sectionName() {
        return sectionName;
    }

    @Override
    public CartItemBundlePrimaryModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public TopsCartItemBundleInfo topsCartItemBundleInfo() {
        return topsCartItemBundleInfo;
    }

    public TopsCartTotalBundle topsCartTotalBundle() {
        return topsCartTotalBundle;
    }

    public Relay<TopsUpdateCartItem> updateCartRelay() {
        return updateCartRelay;
    }

    @Override
    public CartItemBundlePrimaryModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> listener) {
        // Setting a visibility listener counts as a mutation just like a data setter. Only its
        // presence affects equality and hashing.
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartItemBundlePrimaryModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ id(long id) {
        // Every id overload delegates to the base class, which derives the row id from the
        // arguments, then returns this so the chain keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ id(@Nullable CharSequence key) {
        // The annotation allows a null key; the base class decides what id that produces.
        super.id(key);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CartItemBundlePrimaryModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
