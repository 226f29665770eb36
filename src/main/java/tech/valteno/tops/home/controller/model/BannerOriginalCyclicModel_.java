/*
 * Adds listener hooks, chained setters, getters and Epoxy's debug state checks to the banner row
 * model, whose fields are inherited from BannerOriginalCyclicModel. Every setter calls onMutation
 * and returns this, while getters read the fields without any check. addTo records a snapshot
 * through addWithDebugValidation, and both handlePreBind and handlePostBind test the model against
 * it, so all configuration belongs before the model is added. The bound listener runs inside
 * handlePostBind, the unbound listener after the parent's unbind, and both visibility listeners
 * ahead of the parent's handlers.
 */
package tech.valteno.tops.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.EpoxyVisibilityTracker;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.Relay;

import java.util.List;
import java.util.Map;

import tech.valteno.tops.R;
import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.TopsBannerLayout;
import tech.valteno.tops.home.relay.AnalyticBanner;
import tech.valteno.tops.home.relay.BannerRelay;
import tech.valteno.tops.home.relay.BannerSlideRelay;

/**
 * Model class. Implementation of {@link BannerOriginalCyclicModel}.
 */
public class BannerOriginalCyclicModel_ extends BannerOriginalCyclicModel
        implements GeneratedModel<EpoxyViewBindingHolder>, BannerOriginalCyclicModelBuilder {

    /**
     * Listeners count toward equals and hashCode only by being null or not, so replacing one
     * non-null listener with another leaves the model equal and no rebind happens.
     */
    private OnModelBoundListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> boundListener;

    /**
     * Called from unbind with this model and the holder once the parent has finished; left null,
     * unbind does only the parent's work.
     */
    private OnModelUnboundListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> unboundListener;

    /**
     * Receives each visibility state value before the parent's onVisibilityStateChanged sees it;
     * null skips the callback.
     */
    private OnModelVisibilityStateChangedListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> visibilityStateChangedListener;

    /**
     * Receives visible percentages and pixel sizes from onVisibilityChanged ahead of the parent;
     * null skips the callback.
     */
    private OnModelVisibilityChangedListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> visibilityChangedListener;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // The parent's addTo runs first, then addWithDebugValidation records the model's state;
        // the pre-bind and post-bind checks compare against that recorded state.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * Fields kept in the superclass (bottom margin, progress flag, content group) are read through
     * getters. Any field added here must also be added to hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check,
        // and models of other classes never match.
        if (!(o instanceof BannerOriginalCyclicModel_)) return false;
        // Any difference the parent's equals finds ends the comparison before the fields of this
        // class are looked at.
        if (!super.equals(o)) return false;
        BannerOriginalCyclicModel_ that = (BannerOriginalCyclicModel_) o;
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        // Null-safe field test: two nulls match, a null against a value does not, and otherwise
        // the field's own equals decides; the checks below follow the same pattern.
        if (topsBannerLayout != null ? !topsBannerLayout.equals(that.topsBannerLayout) : that.topsBannerLayout != null) {
            return false;
        }
        if (bannerRelay != null ? !bannerRelay.equals(that.bannerRelay) : that.bannerRelay != null) {
            return false;
        }
        if (trackingBannerRelay != null ? !trackingBannerRelay.equals(that.trackingBannerRelay) : that.trackingBannerRelay != null) {
            return false;
        }
        if (bannerSlideRelay != null ? !bannerSlideRelay.equals(that.bannerSlideRelay) : that.bannerSlideRelay != null) {
            return false;
        }
        if (schedulersFacade != null ? !schedulersFacade.equals(that.schedulersFacade) : that.schedulersFacade != null) {
            return false;
        }
        // The tracker and preloader take part in equality like the data fields, so handing the
        // model a different instance on the next build can make it unequal and trigger a rebind.
        if (epoxyVisibilityTracker != null ? !epoxyVisibilityTracker.equals(that.epoxyVisibilityTracker) : that.epoxyVisibilityTracker != null) {
            return false;
        }
        if (epoxyModelPreloader != null ? !epoxyModelPreloader.equals(that.epoxyModelPreloader) : that.epoxyModelPreloader != null) {
            return false;
        }
        // Reached only when the parent and every field above agree.
        return true;
    }

    @Override
    public int hashCode() {
        // Must use the same fields as equals. The debug checks compare this value before and after
        // adding and binding, so a field set after addTo shows up as a change.
        int _hashCode = super.hashCode();
        // Each listener adds 1 when set and 0 when null, matching equals; e.g. with a parent hash
        // of 0 and only boundListener set, the four listener steps give 1, 31, 961 and 29791.
        _hashCode = 31 * _hashCode + (boundListener != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (unboundListener != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (visibilityStateChangedListener != null ? 1 : 0);
        _hashCode = 31 * _hashCode + (visibilityChangedListener != null ? 1 : 0);
        // A null field adds 0, so a null and a field whose hash is 0 land on the same value;
        // equals still tells them apart.
        _hashCode = 31 * _hashCode + (topsBannerLayout != null ? topsBannerLayout.hashCode() : 0);
        _hashCode = 31 * _hashCode + (bannerRelay != null ? bannerRelay.hashCode() : 0);
        _hashCode = 31 * _hashCode + (trackingBannerRelay != null ? trackingBannerRelay.hashCode() : 0);
        _hashCode = 31 * _hashCode + (bannerSlideRelay != null ? bannerSlideRelay.hashCode() : 0);
        _hashCode = 31 * _hashCode + (schedulersFacade != null ? schedulersFacade.hashCode() : 0);
        _hashCode = 31 * _hashCode + (epoxyVisibilityTracker != null ? epoxyVisibilityTracker.hashCode() : 0);
        _hashCode = 31 * _hashCode + (epoxyModelPreloader != null ? epoxyModelPreloader.hashCode() : 0);
        // The int products overflow and wrap silently; only agreement with equals matters for the
        // result.
        return _hashCode;
    }

    /**
     * Prints the banner fields but none of the listeners, and appends the parent's text right
     * after the closing brace.
     */
    public String toString() {
        return "BannerOriginalCyclicModel_{" +
                "topsBannerLayout=" + topsBannerLayout +
                ", bannerRelay=" + bannerRelay +
                ", trackingBannerRelay=" + trackingBannerRelay +
                ", bannerSlideRelay=" + bannerSlideRelay +
                ", schedulersFacade=" + schedulersFacade +
                ", epoxyVisibilityTracker=" + epoxyVisibilityTracker +
                ", epoxyModelPreloader=" + epoxyModelPreloader +
                "}" + super.toString();
    }

    /**
     * Used whenever layout() was not called.
     */
    protected int getDefaultLayout() {
        return R.layout.list_item_layout_banner_original_cyclic;
    }

    public BannerOriginalCyclicModel_ bannerRelay(Relay<BannerRelay> bannerRelay) {
        // Every setter calls onMutation before writing, so changes made after the model has been
        // added to a controller are rejected rather than silently missed by diffing.
        onMutation();
        this.bannerRelay = bannerRelay;
        return this;
    }

    /**
     * Getters do not call onMutation, so reading a field is allowed after the model has been
     * added.
     */
    public Relay<BannerRelay> bannerRelay() {
        return bannerRelay;
    }

    /**
     * Stores the slide relay with the same mutation check as the other setters.
     */
    public BannerOriginalCyclicModel_ bannerSlideRelay(Relay<BannerSlideRelay> bannerSlideRelay) {
        onMutation();
        this.bannerSlideRelay = bannerSlideRelay;
        return this;
    }

    public Relay<BannerSlideRelay> bannerSlideRelay() {
        return bannerSlideRelay;
    }



    /**
     * Returns the preloader as set, or null before its setter runs or after reset.
     */
    public EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader() {
        return epoxyModelPreloader;
    }

    public EpoxyVisibilityTracker epoxyVisibilityTracker() {
        return epoxyVisibilityTracker;
    }

    public SchedulersFacade schedulersFacade() {
        return schedulersFacade;
    }


    /**
     * Returns the banner layout as set; null until topsBannerLayout(TopsBannerLayout) is called or
     * after reset.
     */
    public TopsBannerLayout topsBannerLayout() {
        return topsBannerLayout;
    }

    public Relay<Map<String, List<AnalyticBanner>>> trackingBannerRelay() {
        return trackingBannerRelay;
    }

    /**
     * Replacing the listener counts as a mutation because whether it is null feeds equals and
     * hashCode.
     */
    public BannerOriginalCyclicModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same rule as the state listener setter: onMutation first, then the field, then this for
     * chaining.
     */
    public BannerOriginalCyclicModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void unbind(EpoxyViewBindingHolder object) {
        // The parent's unbind runs before the listener, so the listener sees the holder after the
        // parent has released it.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyViewBindingHolder object) {
        // The listener is notified before the parent handles the new visibility state.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, EpoxyViewBindingHolder object, final int position) {
        // Fails if the hash no longer matches the one recorded at addTo, which means something
        // changed the model between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyViewBindingHolder object) {
        // The listener gets the same percentages and pixel sizes before the parent handles them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * The id overloads only narrow the return type so chained calls keep this class.
     */
    public BannerOriginalCyclicModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The parent derives a single id from all the numbers given; the array itself may be null.
     */
    public BannerOriginalCyclicModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Combines two longs into one id through the parent.
     */
    public BannerOriginalCyclicModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public BannerOriginalCyclicModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * Combines a string key and a long into one id through the parent.
     */
    public BannerOriginalCyclicModel_ id(@Nullable CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    /**
     * Builds the id from the first key and any further keys, each of which may be null.
     */
    public BannerOriginalCyclicModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    /**
     * Replaces the layout that getDefaultLayout would give, for this instance only.
     */
    public BannerOriginalCyclicModel_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BannerOriginalCyclicModel_ show() {
        super.show();
        return this;
    }

    /**
     * Shown state follows the argument; like the other chained overrides this only narrows the
     * return type.
     */
    public BannerOriginalCyclicModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public BannerOriginalCyclicModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * The callback decides this row's span size in a grid; the parameter is nullable.
     */
    @Override
    public BannerOriginalCyclicModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Stored for handlePostBind, which calls it with this model, the holder and the adapter
     * position.
     */
    public BannerOriginalCyclicModel_ onBind(OnModelBoundListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    /**
     * Stored for unbind, which calls it with this model and the holder.
     */
    public BannerOriginalCyclicModel_ onUnbind(OnModelUnboundListener<BannerOriginalCyclicModel_, EpoxyViewBindingHolder> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public void handlePostBind(final EpoxyViewBindingHolder object, final int position) {
        // The bind listener runs before the check, so a listener that changes the model triggers
        // the "changed during the bind call" failure.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * The banner layout is the row's content, so a value that is not equal to the previous one
     * makes the models unequal and Epoxy rebinds the row.
     */
    public BannerOriginalCyclicModel_ topsBannerLayout(TopsBannerLayout topsBannerLayout) {
        onMutation();
        this.topsBannerLayout = topsBannerLayout;
        return this;
    }


    /**
     * Stores the relay typed as a map from String keys to AnalyticBanner lists; this class itself
     * only compares, hashes and prints it.
     */
    public BannerOriginalCyclicModel_ trackingBannerRelay(Relay<Map<String, List<AnalyticBanner>>> trackingBannerRelay) {
        onMutation();
        this.trackingBannerRelay = trackingBannerRelay;
        return this;
    }

    /**
     * Stores the facade; it counts toward equals and hashCode like the data fields.
     */
    public BannerOriginalCyclicModel_ schedulersFacade(SchedulersFacade schedulersFacade) {
        onMutation();
        this.schedulersFacade = schedulersFacade;
        return this;
    }

    /**
     * Stores the tracker; as with the preloader, a new instance here takes part in equality.
     */
    public BannerOriginalCyclicModel_ epoxyVisibilityTracker(EpoxyVisibilityTracker epoxyVisibilityTracker) {
        onMutation();
        this.epoxyVisibilityTracker = epoxyVisibilityTracker;
        return this;
    }

    /**
     * Stores the Glide-backed preloader; its type parameters tie it to EpoxyBaseModel models.
     */
    public BannerOriginalCyclicModel_ epoxyModelPreloader(EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader) {
        onMutation();
        this.epoxyModelPreloader = epoxyModelPreloader;
        return this;
    }



    public BannerOriginalCyclicModel_ reset() {
        // Every field returns to its default, then super.reset clears the parent's state.
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        topsBannerLayout = null;
        bannerRelay = null;
        trackingBannerRelay = null;
        bannerSlideRelay = null;
        schedulersFacade = null;
        epoxyVisibilityTracker = null;
        epoxyModelPreloader = null;
        super.reset();
        // Returns this so a cleared model can be configured again in one chain.
        return this;
    }
}
