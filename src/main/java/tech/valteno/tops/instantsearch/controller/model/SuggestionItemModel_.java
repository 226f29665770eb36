/*
 * Extends SuggestionItemModel into an Epoxy model that holds one SuggestionItem and a
 * Relay<SuggestionRelay>, along with four optional lifecycle listeners, and draws
 * view_suggestion_tag_item unless another layout is set. Its setters call onMutation, store the
 * value and return this, which serves both this class and SuggestionItemModelBuilder. addTo
 * records the state when the model joins a controller, and handlePreBind and handlePostBind check
 * that it has not changed since. equals and hashCode compare the item and relay by value and the
 * listeners only by presence, and that comparison is how Epoxy decides whether to rebind the row.
 */
package tech.valteno.tops.instantsearch.controller.model;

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
import tech.valteno.tops.instantsearch.content.SuggestionItem;
import tech.valteno.tops.instantsearch.model.SuggestionRelay;

/**
 * Implementing GeneratedModel brings in the pre-bind and post-bind hooks, and implementing the
 * builder interface makes this object its own builder.
 */
public class SuggestionItemModel_ extends SuggestionItemModel implements GeneratedModel<EpoxyViewBindingHolder>, SuggestionItemModelBuilder {
    /**
     * A null listener means no callback. Only whether a listener is set counts in equals and
     * hashCode, so replacing one lambda with another does not mark the model changed.
     */
    private OnModelBoundListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The state snapshot is taken after the model is added, and it is the baseline for the
        // validation calls in both bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuggestionItemModel_)) return false;
        // Base-class state such as the id must already match before the item and relay are
        // compared.
        if (!super.equals(o)) return false;
        SuggestionItemModel_ that = (SuggestionItemModel_) o;
        // Different non-null listeners still pass this check, because only whether they are set is
        // compared.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // A null item matches only another null item. Otherwise SuggestionItem's own equals
        // decides, so an item whose equals keeps identity would make every new instance look
        // changed.
        if (item != null ? !item.equals(that.item) : that.item != null) return false;
        Relay<SuggestionRelay> suggestionRelay = this.suggestionRelay;
        if (suggestionRelay != null ? !suggestionRelay.equals(that.suggestionRelay) : that.suggestionRelay != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field's hash, with a listener adding 1 if set
        // and 0 if not. The bound-listener term is followed by five more multiplications, so
        // setting only that listener raises the result by 31^5 = 28629151, wrapping on int
        // overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (suggestionRelay != null ? suggestionRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The item and relay are printed first, with the base class's description appended after
        // the brace.
        return "SuggestionItemModel_{" +
                "item=" + item +
                ", suggestionRelay=" + suggestionRelay +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The listener runs before the check, so a change made during binding or inside the
        // listener is reported with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyViewBindingHolder object, int position) {
        // This catches changes made between addTo and binding, before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SuggestionItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SuggestionItemModel_ item(SuggestionItem item) {
        // onMutation comes before the assignment, so with debug validation on, changing a model
        // that a controller already holds is reported before the item is replaced.
        onMutation();
        this.item = item;
        return this;
    }

    public SuggestionItem item() {
        return this.item;
    }

    @Override
    public SuggestionItemModel_ onBind(OnModelBoundListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
        // Setting a listener counts as a mutation, because its presence feeds equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestionItemModel_ onUnbind(OnModelUnboundListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestionItemModel_ reset() {
        // Both attributes and all four listeners are nulled, and then the base class resets its
        // own state. This returns the model to its unconfigured values.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.item = null;
        this.suggestionRelay = null;
        super.reset();
        return this;
    }

    @Override
    public SuggestionItemModel_ suggestionRelay(Relay<SuggestionRelay> suggestionRelay) {
        // The relay object itself is stored and later compared with its own equals.
        onMutation();
        this.suggestionRelay = suggestionRelay;
        return this;
    }

    public Relay<SuggestionRelay> suggestionRelay() {
        return this.suggestionRelay;
    }

    /**
     * This delegates to the base class and returns this typed as SuggestionItemModel_. A layout
     * set here takes precedence over getDefaultLayout.
     */
    @Override
    public SuggestionItemModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SuggestionItemModel_ show() {
        super.show();
        return this;
    }

    /**
     * show(false) hides the row in the same way as hide(). Both forward to the base class.
     */
    @Override
    public SuggestionItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * A null callback is passed straight through to the base class.
     */
    @Override
    public SuggestionItemModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public SuggestionItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SuggestionItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SuggestionItemModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Every id overload forwards its keys to the base class, which combines them into one long id,
     * and returns this for chaining.
     */
    @Override
    public SuggestionItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SuggestionItemModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SuggestionItemModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SuggestionItemModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SuggestionItemModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public SuggestionItemModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is used whenever layout() was not given another resource.
        return tech.valteno.tops.R.layout.view_suggestion_tag_item;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The base class unbinds first, and then the unbound listener is told.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // The listener is called before the base class handles the visibility change. With no
        // listener, only the base class runs.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        // State changes follow the same order: listener first, then the base class.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
