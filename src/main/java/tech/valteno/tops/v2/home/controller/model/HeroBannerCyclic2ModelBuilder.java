/*
 * Fluent setter contract that HeroBannerCyclic2Model_ implements, where every method returns the
 * builder so a controller can chain calls such as
 * id(...).cdsHeroBannerLayout(...).schedulersFacade(...) before adding the model.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.TopsHeroBanner2Layout;

/**
 * A builder interface for creating {@link HeroBannerCyclic2Model}.
 */
@EpoxyBuildScope
public interface HeroBannerCyclic2ModelBuilder {

    /**
     * In HeroBannerCyclic2Model_ this setter and the next two call onMutation before assigning,
     * and all three values take part in equals and hashCode, so changing any of them changes how
     * the model compares.
     */
    HeroBannerCyclic2ModelBuilder cdsHeroBannerLayout(TopsHeroBanner2Layout cdsHeroBannerLayout);

    HeroBannerCyclic2ModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

    HeroBannerCyclic2ModelBuilder epoxyModelPreloader(EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader);

    /**
     * Each id overload forwards to the base model's id handling; Epoxy uses the resulting id to
     * match a model with its earlier copy across rebuilds.
     */
    HeroBannerCyclic2ModelBuilder id(long id);

    HeroBannerCyclic2ModelBuilder id(long id1, long id2);

    HeroBannerCyclic2ModelBuilder id(@Nullable CharSequence key);

    HeroBannerCyclic2ModelBuilder id(@Nullable CharSequence key, long id);

    HeroBannerCyclic2ModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    HeroBannerCyclic2ModelBuilder id(@Nullable Number... ids);

    HeroBannerCyclic2ModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * In HeroBannerCyclic2Model_ only whether a listener is set counts toward equality, so
     * replacing one non-null listener with another does not make the model compare as changed.
     */
    HeroBannerCyclic2ModelBuilder onBind(
            OnModelBoundListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclic2ModelBuilder onUnbind(
            OnModelUnboundListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclic2ModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclic2ModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HeroBannerCyclic2Model_, EpoxyViewBindingHolder> listener
    );

    HeroBannerCyclic2ModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
