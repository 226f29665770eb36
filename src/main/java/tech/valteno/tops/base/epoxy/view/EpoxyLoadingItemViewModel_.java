/*
 * Describes a loading row for an Epoxy list whose view, EpoxyLoadingItemView, is created in code
 * by buildView. The row fills the parent's width and sizes its height to its content. The model
 * holds no display data, only four optional listeners on top of the base EpoxyModel state. Callers
 * set these and the id through setters that each return this same object, then add the model to an
 * EpoxyController. During binding, the bound listener fires after each bind and the unbound
 * listener after each unbind. The visibility listeners run before the base handlers, and base
 * checks run around each bind to detect changes made after adding.
 */
package tech.valteno.tops.base.epoxy.view;

import android.view.ViewGroup;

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

/**
 * Every overriding setter narrows its return type to this class, so chained calls keep the
 * concrete type while still satisfying the builder interface.
 */
public class EpoxyLoadingItemViewModel_ extends EpoxyModel<EpoxyLoadingItemView> implements GeneratedModel<EpoxyLoadingItemView>, EpoxyLoadingItemViewModelBuilder {
    /**
     * Optional callback run from handlePostBind after each bind; null means none, and reset clears
     * it.
     */
    private OnModelBoundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> boundListener_epoxyGeneratedModel;

    /**
     * Optional callback run from unbind once the base class has finished unbinding the view.
     */
    private OnModelUnboundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> unboundListener_epoxyGeneratedModel;

    /**
     * Receives the integer visibility state before the base class handles it.
     */
    private OnModelVisibilityStateChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Receives visible fractions and pixel sizes before the base class handles them.
     */
    private OnModelVisibilityChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public EpoxyLoadingItemView buildView(ViewGroup parent) {
        EpoxyLoadingItemView v = new EpoxyLoadingItemView(parent.getContext());
        // Width matches the parent and height wraps the content, so the row spans the list but
        // takes only the height it needs.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base add comes first, then the debug-validation add that the state checks in
        // handlePreBind and handlePostBind compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyLoadingItemView viewToBind, final int position) {
        // Runs before the view is bound, so a change made between addTo and this bind is reported
        // with this message and the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final EpoxyLoadingItemView object, final int position) {
        // The listener runs before the post-bind check, so a listener that changes this model
        // during bind is caught by the check below.
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyLoadingItemViewModel_ onBind(OnModelBoundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView>listener) {
        // onMutation is called before the field changes so the base class learns of the change
        // first; the other three listener setters keep the same order.
        onMutation();
        this.boundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ onUnbind(OnModelUnboundListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView>listener) {
        onMutation();
        this.unboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyLoadingItemViewModel_, EpoxyLoadingItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyLoadingItemView view) {
        // The listener sees the new state first; the base handler then runs whether or not a
        // listener is set.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyLoadingItemView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void unbind(EpoxyLoadingItemView object) {
        // Unlike binding, the base work happens first and the listener is told afterwards, with no
        // position passed.
        super.unbind(object);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyLoadingItemViewModel_ layout(@LayoutRes int layoutRes) {
        // The view comes from buildView, so a layout resource cannot apply and any call fails at
        // once.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void bind(EpoxyLoadingItemView object, EpoxyModel previousModel) {
        // With no properties to compare, both branches end in super.bind(object): a previous model
        // of another type goes through bind(object), which only calls super.
        if (!(previousModel instanceof EpoxyLoadingItemViewModel_)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    @Override
    public void bind(EpoxyLoadingItemView object) {
        super.bind(object);
    }

    @Override
    public EpoxyLoadingItemViewModel_ reset() {
        // Listeners are cleared before the base reset, and the returned this lets the reset model
        // be configured again in a chain.
        boundListener_epoxyGeneratedModel = null;
        unboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ id(long id) {
        // Each id overload forwards its arguments unchanged to the base id and returns this.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public EpoxyLoadingItemViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // With no own properties the braces stay empty, so the text reads
        // EpoxyLoadingItemViewModel_{} followed by the base string.
        return "EpoxyLoadingItemViewModel_{" + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(o instanceof EpoxyLoadingItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Listeners are compared only by whether they are set
        EpoxyLoadingItemViewModel_ that = (EpoxyLoadingItemViewModel_) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The last presence check is returned directly, so true means base state and all four
        // presence flags match.
        return (onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each step folds in 1 for a set listener or 0 otherwise; with a base hash of 0 and only
        // the bound listener set, the steps give 1, 31, 961 and 29791, and larger values wrap on
        // int overflow.
        result = 31 * result + ( boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ( unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ( onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ( onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always claims every span, so in a three-column grid this row takes all 3 at any
        // position.
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws because there is no layout resource; buildView supplies the view instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned rather than a value taken from getDefaultLayout, which would
        // throw.
        return 0;
    }
}
