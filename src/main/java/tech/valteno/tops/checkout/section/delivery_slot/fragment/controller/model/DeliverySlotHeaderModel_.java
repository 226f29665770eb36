/*
 * Implements the header row model's builder on top of its parent. Setters pass through onMutation,
 * store the value and return this, while the bind, unbind and visibility hooks hand off to any
 * listener that was set. Equality and hashing take the four listeners by presence and the slot
 * info by value. That hash is what the validation calls compare against the snapshot addTo takes,
 * so all configuration has to happen before the model is added.
 */
package tech.valteno.tops.checkout.section.delivery_slot.fragment.controller.model;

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
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo;

/**
 * <p>Displays the header for delivery slot.
 */
public class DeliverySlotHeaderModel_ extends DeliverySlotHeaderModel
        implements GeneratedModel<EpoxyViewBindingHolder>, DeliverySlotHeaderModelBuilder {
    /**
     * Each callback is optional, and null means no callback. Only whether one is set, not which
     * one, reaches equals and hashCode.
     */
    private OnModelBoundListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // addWithDebugValidation runs after the add and snapshots this controller and the current
        // hashCode for the later validate calls.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliverySlotHeaderModel_)) {
            return false;
        }
        // Parent state is checked before the subclass fields, so a mismatch in base state ends the
        // comparison early.
        if (!super.equals(o)) {
            return false;
        }
        DeliverySlotHeaderModel_ that = (DeliverySlotHeaderModel_) o;
        // Presence-only listener checks mean a model with one bind listener equals a model with a
        // different one. Replacing a callback alone therefore does not make Epoxy rebind the row.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The slot info is the only data field compared. Nulls on both sides match, and otherwise
        // its own equals decides.
        if (topsDeliveryTimeSlotInfo != null ? !topsDeliveryTimeSlotInfo.equals(that.topsDeliveryTimeSlotInfo) : that.topsDeliveryTimeSlotInfo != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash mirrors equals, using the multiplier 31 over five fields. With only onBind set
        // and the slot info null, the result is super.hashCode() times 31 to the fifth, plus 31 to
        // the fourth (923521), with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (topsDeliveryTimeSlotInfo != null ? topsDeliveryTimeSlotInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the slot info, then appends the parent's own description after the brace.
        return "DeliverySlotHeaderModel_{" +
                "topsDeliveryTimeSlotInfo=" + topsDeliveryTimeSlotInfo +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(EpoxyViewBindingHolder object, int position) {
        // Notifying the listener before validating means a listener that mutates the model during
        // bind trips the check.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, EpoxyViewBindingHolder object, final int position) {
        // Throws before binding if the current hash differs from the one snapshotted in addTo,
        // that is, if a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DeliverySlotHeaderModel_ hide() {
        // The visibility, layout and span overrides only delegate to the parent. They return this
        // as the subclass type so a chain can continue with builder methods.
        super.hide();
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ onBind(OnModelBoundListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener) {
        // onMutation must precede the write so that Epoxy can refuse changes to a model already
        // handed to a controller.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ onUnbind(OnModelUnboundListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DeliverySlotHeaderModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ reset() {
        // Clears each listener and the slot info by direct assignment, not through the setters,
        // then resets the parent's state.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        topsDeliveryTimeSlotInfo = null;
        super.reset();
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ topsDeliveryTimeSlotInfo(TopsDeliveryTimeSlotInfo topsDeliveryTimeSlotInfo) {
        onMutation();
        this.topsDeliveryTimeSlotInfo = topsDeliveryTimeSlotInfo;
        return this;
    }

    public TopsDeliveryTimeSlotInfo topsDeliveryTimeSlotInfo() {
        return topsDeliveryTimeSlotInfo;
    }

    @Override
    public DeliverySlotHeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DeliverySlotHeaderModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // Unbinding happens in the parent first and the listener is notified after, whereas the
        // visibility hooks notify the listener before the parent.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        // Listener first, then the parent's handling of the new state.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, EpoxyViewBindingHolder object) {
        // Arguments are forwarded unchanged, reordered to put the holder right after the model.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Supplies the header layout resource that Epoxy uses when no layout was set through layout().
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_new_item_delivery_slot_header;
    }

  @Override
  public DeliverySlotHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliverySlotHeaderModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliverySlotHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliverySlotHeaderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliverySlotHeaderModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public DeliverySlotHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
