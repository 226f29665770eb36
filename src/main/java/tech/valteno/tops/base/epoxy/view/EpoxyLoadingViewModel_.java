/*
 * Describes a loading model for an Epoxy list whose EpoxyLoadingView is built in code and made to
 * fill its parent in both width and height. Beyond the base EpoxyModel state it keeps only four
 * optional listeners, set through chained setters that return this model. Once added to an
 * EpoxyController, it is checked for changes before and after each bind. The bound and unbound
 * listeners fire after bind and unbind. The visibility listeners run before the base visibility
 * handlers.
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
 * Setters override the builder methods with this class as the return type, so chains stay on the
 * concrete model.
 */
public class EpoxyLoadingViewModel_ extends EpoxyModel<EpoxyLoadingView> implements GeneratedModel<EpoxyLoadingView>, EpoxyLoadingViewModelBuilder {
    /**
     * Invoked in handlePostBind with the bound view and its adapter position; left null when
     * unused.
     */
    private OnModelBoundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> boundListener_epoxyGeneratedModel;

    /**
     * Invoked at the end of unbind, after the base class has released the view.
     */
    private OnModelUnboundListener<EpoxyLoadingViewModel_, EpoxyLoadingView> unboundListener_epoxyGeneratedModel;

    /**
     * Gets the visibility state integer ahead of the base class.
     */
    private OnModelVisibilityStateChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Gets visible percentages and pixel sizes ahead of the base class.
     */
    private OnModelVisibilityChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public EpoxyLoadingView buildView(ViewGroup parent) {
        EpoxyLoadingView v = new EpoxyLoadingView(parent.getContext());
        // Both dimensions match the parent, so the view takes the full width and height its parent
        // lays out for it.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Base add first, then the debug-validation add, whose recorded state the pre- and
        // post-bind checks test against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyLoadingView viewToBind, final int position) {
        // A change to the model after addTo but before this bind fails here with the message
        // naming that window.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final EpoxyLoadingView object, final int position) {
        // Calling the listener before the validation means a listener that alters this model is
        // reported as a change during the bind call.
        if (boundListener_epoxyGeneratedModel != null) {
            boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyLoadingViewModel_ onBind(OnModelBoundListener<EpoxyLoadingViewModel_, EpoxyLoadingView>listener) {
        // onMutation precedes the assignment in all four listener setters, so the base class is
        // told before the model's state changes.
        onMutation();
        this.boundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ onUnbind(OnModelUnboundListener<EpoxyLoadingViewModel_, EpoxyLoadingView>listener) {
        onMutation();
        this.unboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyLoadingViewModel_, EpoxyLoadingView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyLoadingView view) {
        // A missing listener only skips the callback; super still receives every visibility state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyLoadingView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void unbind(EpoxyLoadingView object) {
        // Base unbind runs before the listener, the reverse of the bind side where the listener
        // follows binding.
        super.unbind(object);
        if (unboundListener_epoxyGeneratedModel != null) {
            unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyLoadingViewModel_ layout(@LayoutRes int layoutRes) {
        // Layout resources cannot be set because buildView creates the view; the call always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public void bind(EpoxyLoadingView object, EpoxyModel previousModel) {
        // No fields to diff, so a matching previous model and a different one both reach
        // super.bind(object).
        if (!(previousModel instanceof EpoxyLoadingViewModel_)) {
            bind(object);
            return;
        }
        super.bind(object);
    }

    @Override
    public void bind(EpoxyLoadingView object) {
        super.bind(object);
    }

    @Override
    public EpoxyLoadingViewModel_ reset() {
        // All four listeners are cleared before the base reset, so a reset model fires no
        // callbacks until new ones are set.
        boundListener_epoxyGeneratedModel = null;
        unboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ id(long id) {
        // The id overloads pass their arguments straight to the base id and hand back this for
        // chaining.
        super.id(id);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public EpoxyLoadingViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public String toString() {
        // Empty braces because the model has no own properties; the base text is appended after
        // them.
        return "EpoxyLoadingViewModel_{" + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null, since null is never an instance.
        if (!(o instanceof EpoxyLoadingViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Listeners are compared only by whether they are set
        EpoxyLoadingViewModel_ that = (EpoxyLoadingViewModel_) o;
        if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Returning this comparison directly makes the fourth presence flag the final condition
        // for equality.
        return (onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A worked case: base hash 1 with all four listeners set gives 32, 993, 30784, then
        // 954305; int overflow wraps silently for larger values.
        result = 31 * result + ( boundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ( unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ( onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + ( onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes all spans: with totalSpanCount 2 it returns 2 for every position and itemCount.
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws since no layout resource exists; the view comes only from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Constant 0, not derived from getDefaultLayout, which throws.
        return 0;
    }
}
