/*
 * Implements the date row model's builder. Each setter records the change through onMutation,
 * stores the value and returns this. The bind, unbind and visibility hooks forward to whatever
 * listener was set and also defer to the parent. Equality and hashing cover the listeners only by
 * whether they are set, plus the slot info and language code by value. Epoxy relies on that hash
 * to check that a model has not changed since addTo recorded it, so every setter has to run before
 * the model is added to a controller.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.delivery_bar.model.TopsDeliveryTimeSlotInfo;

/**
 * <p>Displays the date for the list items in Delivery Slot
 */
public class DeliverySlotDateModel_ extends DeliverySlotDateModel
        implements GeneratedModel<EpoxyViewBindingHolder>, DeliverySlotDateModelBuilder {
    /**
     * Optional callbacks, one per lifecycle event, where null means no callback. Only whether each
     * one is set, not which object it is, feeds equals and hashCode.
     */
    private OnModelBoundListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Adding first and then calling addWithDebugValidation records this controller and the
        // current hashCode, which the later validate calls compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeliverySlotDateModel_)) {
            return false;
        }
        // The parent's equality is checked before any field of this subclass, so a mismatch in
        // base state ends the comparison early.
        if (!super.equals(o)) {
            return false;
        }
        DeliverySlotDateModel_ that = (DeliverySlotDateModel_) o;
        // Listeners compare by presence only. A model holding listener A equals one holding
        // listener B, so swapping one non-null callback for another does not by itself make Epoxy
        // rebind the row.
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
        // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise the
        // value's own equals decides.
        if (topsDeliveryTimeSlotInfo != null ? !topsDeliveryTimeSlotInfo.equals(that.topsDeliveryTimeSlotInfo) : that.topsDeliveryTimeSlotInfo != null) {
            return false;
        }
        if (languageCode != null ? !languageCode.equals(that.languageCode) : that.languageCode != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the parent's hash with the multiplier 31, where a set listener
        // adds 1 and an unset one adds 0. For example, with only onBind set and both data fields
        // null, the result is super.hashCode() times 31 to the sixth, plus 31 to the fifth
        // (28629151), all in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (topsDeliveryTimeSlotInfo != null ? topsDeliveryTimeSlotInfo.hashCode() : 0);
        result = 31 * result + (languageCode != null ? languageCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The parent's description is appended after the closing brace, so the output reads as
        // this model's fields followed by the base model's.
        return "DeliverySlotDateModel_{" +
                "topsDeliveryTimeSlotInfo=" + topsDeliveryTimeSlotInfo +
                ", languageCode=" + languageCode +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(EpoxyViewBindingHolder object, int position) {
        // The bind listener runs before validation, so a listener that changes the model during
        // binding is caught by the check that follows.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, EpoxyViewBindingHolder object, final int position) {
        // Runs before binding and throws if the hash no longer matches the one taken in addTo,
        // which happens when a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DeliverySlotDateModel_ hide() {
        // hide, show, layout and spanSizeOverride only delegate to the parent. They return this
        // typed as the subclass so a chain can go on with builder methods.
        super.hide();
        return this;
    }

    @Override
    public DeliverySlotDateModel_ languageCode(String languageCode) {
        // onMutation comes before the assignment so Epoxy can reject the change if the model is
        // already added to a controller.
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    public String languageCode() {
        return languageCode;
    }

    @Override
    public DeliverySlotDateModel_ onBind(OnModelBoundListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotDateModel_ onUnbind(OnModelUnboundListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotDateModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotDateModel_ onVisibilityChanged(OnModelVisibilityChangedListener<DeliverySlotDateModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeliverySlotDateModel_ reset() {
        // Clears each listener and both data fields by direct assignment rather than through the
        // setters, then hands over to the parent to reset its own state.
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        topsDeliveryTimeSlotInfo = null;
        languageCode = null;
        super.reset();
        return this;
    }

    @Override
    public DeliverySlotDateModel_ topsDeliveryTimeSlotInfo(TopsDeliveryTimeSlotInfo topsDeliveryTimeSlotInfo) {
        onMutation();
        this.topsDeliveryTimeSlotInfo = topsDeliveryTimeSlotInfo;
        return this;
    }

    public TopsDeliveryTimeSlotInfo topsDeliveryTimeSlotInfo() {
        return topsDeliveryTimeSlotInfo;
    }

    @Override
    public DeliverySlotDateModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DeliverySlotDateModel_ show() {
        super.show();
        return this;
    }

    @Override
    public DeliverySlotDateModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DeliverySlotDateModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The parent unbinds first and the listener is told afterwards. This is the reverse of the
        // visibility hooks below, which notify the listener before the parent.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        // The listener sees the new visibility state before the parent handles it.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, EpoxyViewBindingHolder object) {
        // Percentages and pixel sizes are passed on unchanged, in the listener's own argument
        // order with the holder second.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

  @Override
  public DeliverySlotDateModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DeliverySlotDateModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DeliverySlotDateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DeliverySlotDateModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DeliverySlotDateModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public DeliverySlotDateModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
