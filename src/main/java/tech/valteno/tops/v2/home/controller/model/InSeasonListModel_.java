/*
 * Implements the in-season list builder on InSeasonListModel, with the single attribute
 * inSeasonData and a default layout of list_item_in_season. Setters call onMutation, assign the
 * field and return this. addTo records the model's state, and the pre-bind and post-bind hooks
 * check it again, so changes made after adding or during binding are reported. Equality and
 * hashing combine the superclass result, the presence of the four optional listeners and
 * inSeasonData, and the bind, unbind and visibility callbacks go to whichever listeners are set.
 */
package tech.valteno.tops.v2.home.controller.model;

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
import tech.valteno.tops.v2.home.model.InSeasonDataModel;

public class InSeasonListModel_ extends InSeasonListModel implements GeneratedModel<EpoxyViewBindingHolder>, InSeasonListModelBuilder {
    /**
     * The listeners start as null and are called only when set; reset nulls all four of them.
     */
    private OnModelBoundListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state after the superclass add, for the later checks in
        // handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InSeasonListModel_)) return false;
        if (!super.equals(o)) return false;
        InSeasonListModel_ that = (InSeasonListModel_) o;
        // Only whether each listener is present is compared, so a new lambda instance on each
        // build does not make the row count as changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        // Null-safe comparison of the data attribute, negated into the result: two nulls are
        // equal, and a null never equals a set value.
        return !(inSeasonData != null ? !inSeasonData.equals(that.inSeasonData) : that.inSeasonData != null);
    }

    @Override
    public int hashCode() {
        // Follows equals so that equal models hash alike. With no listeners set and a null
        // inSeasonData, every step adds 0, and the result is 28629151 times the superclass hash,
        // wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (inSeasonData != null ? inSeasonData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only inSeasonData and leaves out the listeners, followed by the superclass string.
        return "InSeasonListModel_{" +
                "inSeasonData=" + inSeasonData +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, int position) {
        // The listener runs before the check, so any change it makes to the model during binding
        // is reported.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final EpoxyViewBindingHolder bindingHolder, int position) {
        // Compares against the state recorded in addTo, which catches changes made between adding
        // the model and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public InSeasonListModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public InSeasonListModel_ inSeasonData(InSeasonDataModel inSeasonData) {
        // Called before the assignment, so a rejected change leaves inSeasonData as it was.
        onMutation();
        this.inSeasonData = inSeasonData;
        return this;
    }

    @Override
    public InSeasonListModel_ onBind(OnModelBoundListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public InSeasonListModel_ onUnbind(OnModelUnboundListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public InSeasonListModel_ reset() {
        // Clears the fields directly rather than through the setters, so no onMutation check is
        // made, and then lets the superclass reset its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.inSeasonData = null;
        super.reset();
        return this;
    }

    @Override
    public InSeasonListModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public InSeasonListModel_ show() {
        super.show();
        return this;
    }

    @Override
    public InSeasonListModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The superclass unbind runs first, and the listener is told afterwards.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * Returns the current data, or null if it was never set or was cleared by reset.
     */
    public InSeasonDataModel inSeasonData() {
        return inSeasonData;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int totalViewVisibleHeight, int totalViewVisibleWidth, EpoxyViewBindingHolder object) {
        // The listener hears about the visibility change before the superclass handles it.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewVisibleHeight, totalViewVisibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public InSeasonListModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public InSeasonListModel_ onVisibilityChanged(OnModelVisibilityChangedListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public InSeasonListModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InSeasonListModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public InSeasonListModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public InSeasonListModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public InSeasonListModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public InSeasonListModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public InSeasonListModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public InSeasonListModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Used when layout has not been called; a resource passed to layout takes its place for this
     * model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.list_item_in_season;
    }

}
