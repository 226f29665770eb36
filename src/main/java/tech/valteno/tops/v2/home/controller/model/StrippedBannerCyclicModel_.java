/*
 * Concrete Epoxy model for the cyclic stripped banner. It extends StrippedBannerCyclicModel, which
 * holds the data fields, and adds chained setters, listener slots, equality and bind-time checks.
 * A controller fills it through setters, then addTo registers it. From then on onMutation rejects
 * further setter calls, and the base class holds the hash taken at that moment. Before and after
 * each bind the current hash is compared with that capture, so a change after adding throws rather
 * than letting the list fall out of step. equals and hashCode also drive Epoxy's diffing, which
 * decides whether a row is rebound on a new build.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.R;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.StrippedBanner;
import tech.valteno.tops.v2.relay.StripBannerRelay;

public class StrippedBannerCyclicModel_ extends StrippedBannerCyclicModel implements GeneratedModel<EpoxyViewBindingHolder>, StrippedBannerCyclicModelBuilder {
    /**
     * The listener slots live here, not in the parent. equals and hashCode only look at whether
     * each one is set, so passing a fresh lambda on every build does not make the row look
     * changed.
     */
    private OnModelBoundListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> boundListener;

    private OnModelUnboundListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> unboundListener;

    private OnModelVisibilityStateChangedListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> visibilityStateListener;

    private OnModelVisibilityChangedListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> visibilityListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The order matters: the model is added first, then the controller and the current
        // hashCode are recorded. That record is what arms onMutation's rejection and the hash
        // comparisons in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object another) {
        if (another == this) return true;
        if (!(another instanceof StrippedBannerCyclicModel_)) return false;
        if (!super.equals(another)) return false;
        StrippedBannerCyclicModel_ that = (StrippedBannerCyclicModel_) another;
        // Example: two builds that each pass a new lambda to onBind are still equal here, but a
        // model with an onBind listener and one without are not.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        // Data fields compare through their own equals, and a null field matches only null.
        if (stripSlider != null ? !stripSlider.equals(that.stripSlider) : that.stripSlider != null) return false;
        if (schedulersFacade != null ? !schedulersFacade.equals(that.schedulersFacade) : that.schedulersFacade != null) return false;
        if (epoxyModelPreloader != null ? !epoxyModelPreloader.equals(that.epoxyModelPreloader) : that.epoxyModelPreloader != null) return false;
        if (topsStrippedBannerRelay != null ? !topsStrippedBannerRelay.equals(that.topsStrippedBannerRelay) : that.topsStrippedBannerRelay != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals: a listener adds 1 or 0, and a data field adds its own
        // hash. The bind-time checks compare this value, so a field left out here could change
        // after adding without being caught. Example: with a super hash of 5 and only
        // boundListener set, 5 becomes 156, then 4836, and each later step multiplies by 31 and
        // adds 0. Int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (stripSlider != null ? stripSlider.hashCode() : 0);
        result = 31 * result + (schedulersFacade != null ? schedulersFacade.hashCode() : 0);
        result = 31 * result + (epoxyModelPreloader != null ? epoxyModelPreloader.hashCode() : 0);
        result = 31 * result + (topsStrippedBannerRelay != null ? topsStrippedBannerRelay.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out. Only the data fields are printed, followed by the base model's
        // own text.
        return "StrippedBannerCyclicModel_{" +
                "stripSlider=" + stripSlider +
                ", schedulersFacade=" + schedulersFacade +
                ", epoxyModelPreloader=" + epoxyModelPreloader +
                ", topsStrippedBannerRelay=" + topsStrippedBannerRelay +
                "}" + super.toString();
    }

    public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader() {
        return epoxyModelPreloader;
    }

    @Override
    public StrippedBannerCyclicModel_ epoxyModelPreloader(
            EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
        // onMutation runs before the assignment, so an illegal late change throws while the field
        // still holds its old value. Every setter here follows the same order.
        onMutation();
        this.epoxyModelPreloader = epoxyModelPreloader;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Row layout used when layout() is never called on this model.
        return R.layout.list_item_layout_stripped_banner_cyclic;
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder holder, int position) {
        // The bound listener runs after the view is bound, and the hash check follows it. A
        // listener that changes this model's fields therefore makes the check throw.
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final EpoxyViewBindingHolder object, final int position) {
        // Runs before the view is bound. It compares the current hash with the one captured on add
        // and throws with this message and the position on a mismatch.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public StrippedBannerCyclicModel_ hide() {
        // Like show, layout and spanSizeOverride, this only delegates to the base model and
        // narrows the return type, so chaining keeps the concrete type.
        super.hide();
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ onBind(
            OnModelBoundListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ onUnbind(
            OnModelUnboundListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ reset() {
        // Every field is cleared before super.reset(), including the listeners. Otherwise equals
        // and hashCode would still count them as set on the reused model.
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        stripSlider = null;
        schedulersFacade = null;
        epoxyModelPreloader = null;
        topsStrippedBannerRelay = null;
        super.reset();
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ schedulersFacade(SchedulersFacade schedulersFacade) {
        onMutation();
        this.schedulersFacade = schedulersFacade;
        return this;
    }

    public SchedulersFacade schedulersFacade() {
        return schedulersFacade;
    }

    @Override
    public StrippedBannerCyclicModel_ show() {
        super.show();
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ stripSlider(StrippedBanner stripSlider) {
        onMutation();
        this.stripSlider = stripSlider;
        return this;
    }

    public StrippedBanner stripSlider() {
        return stripSlider;
    }

    @Override
    public StrippedBannerCyclicModel_ topsStrippedBannerRelay(
            Relay<StripBannerRelay> topsStrippedBannerRelay) {
        onMutation();
        this.topsStrippedBannerRelay = topsStrippedBannerRelay;
        return this;
    }

    public Relay<StripBannerRelay> topsStrippedBannerRelay() {
        return topsStrippedBannerRelay;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The base unbind finishes before the listener is notified.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public StrippedBannerCyclicModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<StrippedBannerCyclicModel_, EpoxyViewBindingHolder> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // Here the listener is told first and the base model handles the change afterwards, the
        // reverse of unbind's order. onVisibilityStateChanged follows the same order.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public StrippedBannerCyclicModel_ id(long id) {
        // Each id overload delegates to the base model, which derives the long id, and returns
        // this typed as the concrete model.
        super.id(id);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public StrippedBannerCyclicModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
