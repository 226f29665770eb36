/*
 * Implements the header row model. Its setters store headerText and copyDataRelay in inherited
 * fields and record up to four lifecycle listeners, and Epoxy then drives the model through addTo,
 * handlePreBind, binding, handlePostBind and unbind. equals and hashCode cover the data fields but
 * only whether each listener is set. That makes them both the diffing key for rebinding and the
 * snapshot Epoxy checks to catch models changed after being added. reset returns every field to
 * its default so the instance can be configured again.
 */
package tech.valteno.tops.debug_info.controller.model;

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
import tech.valteno.tops.debug_info.relay.DebugInfoDataRelay;

public class DebugInfoHeaderModel_ extends DebugInfoHeaderModel
        implements GeneratedModel<EpoxyViewBindingHolder>, DebugInfoHeaderModelBuilder {
    /**
     * Listeners are held raw, and only their null-ness takes part in equals and hashCode, so
     * replacing one non-null listener with another does not mark the model as changed.
     */
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the model has been added, so the hash recorded for debug validation reflects
        // the fully configured model; the later validateStateHasNotChangedSinceAdded calls compare
        // against it.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebugInfoHeaderModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DebugInfoHeaderModel_ that = (DebugInfoHeaderModel_) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null)
                != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // headerText is a plain int, so 0 (the value reset restores) and any other value are
        // unequal and force a rebind.
        if (headerText != that.headerText) {
            return false;
        }
        // Null-safe comparison: two null relays are equal, one null and one set are not, and
        // otherwise the relay's own equals decides.
        if (copyDataRelay != null ? !copyDataRelay.equals(that.copyDataRelay)
                : that.copyDataRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field for field so equal models hash alike, with each listener adding
        // only 1 or 0. Example: with every listener null, headerText 3 and no relay, result
        // becomes h·31^5 + 3 after the headerText step and is then multiplied by 31 once more,
        // where h is the base hash; int overflow just wraps.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + headerText;
        result = 31 * result + (copyDataRelay != null ? copyDataRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the two data fields and leaves the listeners out, then appends the base
        // description.
        return "DebugInfoHeaderModel_{"
                + "headerText="
                + headerText
                + ", copyDataRelay="
                + copyDataRelay
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The bound listener runs before the validation, so a listener that changes the model
        // during bind is reported by the check that follows.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
            final int position) {
        // Checks only that nothing changed between addTo and binding; holder and object are not
        // used here.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // Base unbind runs first, so the unbound listener is called after the base class's unbind
        // work on the holder.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // Here the listener is notified before the base handler, which is the reverse of the order
        // in unbind.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public DebugInfoHeaderModel_ headerText(int headerText) {
        // onMutation comes before the write, so changing a model that was already added to a
        // controller is reported while debug validation is on.
        onMutation();
        this.headerText = headerText;
        return this;
    }

    public int headerText() {
        return headerText;
    }

    @Override
    public DebugInfoHeaderModel_ copyDataRelay(Relay<DebugInfoDataRelay> copyDataRelay) {
        onMutation();
        this.copyDataRelay = copyDataRelay;
        return this;
    }

    public Relay<DebugInfoDataRelay> copyDataRelay() {
        return copyDataRelay;
    }

    /**
     * Setting any listener also goes through onMutation, because whether it is null feeds equals
     * and hashCode.
     */
    @Override
    public DebugInfoHeaderModel_ onBind(
            OnModelBoundListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ onUnbind(
            OnModelUnboundListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DebugInfoHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ id(long id) {
        // Each id overload only narrows the return type to this class; EpoxyModel computes and
        // stores the id.
        super.id(id);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ show() {
        // show and hide likewise delegate to the base class and return this for chaining.
        super.show();
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DebugInfoHeaderModel_ reset() {
        // Own fields go back to 0 and null before super.reset() clears the base state, so the
        // instance can be configured again from scratch.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        headerText = 0;
        copyDataRelay = null;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when layout() was not called; in Epoxy the layout resource also serves as the view
        // type.
        return R.layout.list_item_debug_info_header;
    }
}
