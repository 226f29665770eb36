/*
 * Implements the image row model, holding a label and an image URL string plus up to four
 * lifecycle listeners. Epoxy calls addTo when the row is built, then handlePreBind, binding and
 * handlePostBind, and unbind when the view is recycled. equals and hashCode compare the two
 * strings and only whether each listener is set. Their result decides rebinding during diffing and
 * is also the snapshot for the checks that catch changes made after the model was added. reset
 * clears every field so the instance can be reused.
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

import tech.valteno.tops.R;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

public class DebugInfoImageItemModel_ extends DebugInfoImageItemModel
        implements GeneratedModel<EpoxyViewBindingHolder>, DebugInfoImageItemModelBuilder {
    /**
     * Only whether each listener is null counts in equals and hashCode, so swapping one non-null
     * listener for another leaves the model equal and causes no rebind.
     */
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private OnModelVisibilityStateChangedListener onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener onVisibilityChangedListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The add happens first and addWithDebugValidation then records the hash, so both validate
        // calls below measure changes against the state at this point.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DebugInfoImageItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DebugInfoImageItemModel_ that = (DebugInfoImageItemModel_) o;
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
        // Label is compared before imageUrl, and each is null-safe: for example label "A" against
        // a null label is unequal, while two nulls match.
        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows the same fields in the same order as equals, multiplying by 31 at each step.
        // Example: with only onBind set and both strings null, the chain runs h·31+1, then four
        // more ×31 steps with 0 added, where h is the base hash.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows label and imageUrl only, then the base description; listeners are not printed.
        return "DebugInfoImageItemModel_{"
                + "label="
                + label
                + ", imageUrl="
                + imageUrl
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The bound listener runs before validation, so any change it makes to the model is caught
        // as a change during the bind call.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object,
            final int position) {
        // Only validates that the model was not changed between being added and being bound;
        // holder and object are unused.
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The base class unbinds first and the unbound listener is called afterwards.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // Listener first, then the base handler, unlike unbind where the base class runs first.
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
    public DebugInfoImageItemModel_ imageUrl(String imageUrl) {
        // onMutation runs before the field changes, so editing a model already added to a
        // controller is reported when debug validation is enabled.
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Read-only getter with no onMutation call, since it changes nothing that is hashed.
     */
    public String imageUrl() {
        return imageUrl;
    }

    @Override
    public DebugInfoImageItemModel_ label(String label) {
        onMutation();
        this.label = label;
        return this;
    }

    public String label() {
        return label;
    }

    @Override
    public DebugInfoImageItemModel_ onBind(
            OnModelBoundListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelBoundListener) {
        // Listener setters go through onMutation too, since a listener's null-ness is part of
        // equals and hashCode.
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ onUnbind(
            OnModelUnboundListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<DebugInfoImageItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ id(long id) {
        // Each id overload just delegates to EpoxyModel and narrows the return type so chains keep
        // this class.
        super.id(id);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ show() {
        // show, show(boolean) and hide delegate the same way and return this.
        super.show();
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public DebugInfoImageItemModel_ reset() {
        // Clears the listeners and both strings to null before super.reset() resets the base
        // state, leaving the instance ready to be configured again.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        label = null;
        imageUrl = null;
        super.reset();
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no layout() was set; Epoxy also treats this layout resource as the view type.
        return R.layout.list_item_debug_info_image_item;
    }
}
