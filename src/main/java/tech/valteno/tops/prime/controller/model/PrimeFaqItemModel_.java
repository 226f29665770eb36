/*
 * Implements PrimeFaqItemModel as a concrete Epoxy model for one FAQ row, defaulting to the
 * list_item_prime_faq layout. Setters store the FAQ item and up to four optional listeners, and
 * each setter that changes a field calls onMutation first so Epoxy can catch changes to a model
 * that is already in a controller. equals and hashCode combine the superclass state, the item and
 * whether each listener is present, and Epoxy relies on these when it diffs rows. Around binding,
 * the pre- and post-bind hooks check that the model's state has not moved since it was added, and
 * the unbind and visibility callbacks forward to whichever listeners are set.
 */
package tech.valteno.tops.prime.controller.model;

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
import tech.valteno.tops.prime.model.TopsPrimeFaq;

public class PrimeFaqItemModel_ extends PrimeFaqItemModel
        implements GeneratedModel<EpoxyViewBindingHolder>, PrimeFaqItemModelBuilder {
    /**
     * Each listener stays null until its setter is called and is cleared again by reset().
     */
    private OnModelBoundListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> onUnbindListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The superclass adds the model first; addWithDebugValidation then lets Epoxy record the
     * model's state at add time, which the later validate calls compare against.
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
        if (!(o instanceof PrimeFaqItemModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrimeFaqItemModel_ that = (PrimeFaqItemModel_) o;
        // Listeners are compared only by presence, so two models with the same item but different
        // listener instances are equal, and Epoxy's diff treats the row as unchanged when only a
        // new lambda was supplied.
        if ((onBindListener_epoxyGeneratedModel == null)
                != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onUnbindListener_epoxyGeneratedModel == null)
                != (that.onUnbindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Item comparison handles null: two null items are equal, a null against a non-null is
        // not, and otherwise TopsPrimeFaq.equals decides.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields as equals so that equal models hash equally; int overflow simply
        // wraps. Example with super hash 0, only onBind set and item null: 1, then 31, 961, 29791,
        // and finally 923521.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the item is printed before the superclass text; listeners are left out.
        return "PrimeFaqItemModel_{" +
                "item=" + item +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The bound listener runs before the check, so a listener that changes the model during
        // binding is reported with the "changed during the bind call" message.
        if (onBindListener_epoxyGeneratedModel != null) {
            onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final EpoxyViewBindingHolder object,
            final int position) {
        // Runs before the view is bound, catching changes made after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public PrimeFaqItemModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * onMutation runs before the assignment, so a change to a model already added to a controller
     * is caught before the field is altered.
     */
    @Override
    public PrimeFaqItemModel_ item(TopsPrimeFaq item) {
        onMutation();
        this.item = item;
        return this;
    }

    /**
     * Reading the item changes nothing, so no onMutation call is needed.
     */
    public TopsPrimeFaq item() {
        return this.item;
    }

    @Override
    public PrimeFaqItemModel_ onBind(
            OnModelBoundListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PrimeFaqItemModel_ onUnbind(
            OnModelUnboundListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Clears every field this class adds and then the superclass state, leaving the model empty so
     * it can be configured again.
     */
    @Override
    public PrimeFaqItemModel_ reset() {
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.item = null;
        super.reset();
        return this;
    }

    /**
     * Setters that only delegate re-declare the return type as PrimeFaqItemModel_, so chained
     * calls keep the concrete type and its extra setters.
     */
    @Override
    public PrimeFaqItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PrimeFaqItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * This layout is used when layout() has not been given a resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_item_prime_faq;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // Superclass unbind runs first, so the unbind listener sees the holder after the model's
        // own cleanup.
        super.unbind(object);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // The listener is told before the superclass handler runs; onVisibilityStateChanged below
        // keeps the same order.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
                    percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
                object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object,
                    visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public PrimeFaqItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public PrimeFaqItemModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Each id overload hands its value to the superclass and returns this, keeping the chain typed
     * as PrimeFaqItemModel_.
     */
    @Override
    public PrimeFaqItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PrimeFaqItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }
}
