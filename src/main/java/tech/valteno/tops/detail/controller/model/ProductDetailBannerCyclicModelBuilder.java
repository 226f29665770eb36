/*
 * Declares the chainable setter API for a banner Epoxy model, and every method returns the builder
 * so calls can be strung together inside an Epoxy build scope. ProductDetailBannerCyclicModel_
 * implements it, and each data setter there records a mutation and then stores the value on the
 * model. The values cover identity, layout, lifecycle listeners, the product detail, three RxRelay
 * channels, a schedulers facade, an image preloader and a section name.
 */
package tech.valteno.tops.detail.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GlidePreloadRequestHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.preload.EpoxyModelPreloader;
import com.airbnb.epoxy.preload.ViewMetadata;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.SchedulersFacade;
import tech.valteno.tops.base.epoxy.EpoxyBaseModel;
import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.detail.model.TopsProductDetail;

@EpoxyBuildScope
public interface ProductDetailBannerCyclicModelBuilder {
    /**
     * The id overloads give Epoxy the identity it uses to match this model across rebuilds. Keys
     * and numbers can be combined, and the CharSequence and Number forms are annotated to accept
     * null.
     */
    ProductDetailBannerCyclicModelBuilder id(long id);

    ProductDetailBannerCyclicModelBuilder id(long id1, long id2);

    ProductDetailBannerCyclicModelBuilder id(@Nullable CharSequence key);

    ProductDetailBannerCyclicModelBuilder id(@Nullable CharSequence key, long id);

    ProductDetailBannerCyclicModelBuilder id(@Nullable CharSequence key,
                                             @Nullable CharSequence... otherKeys);

    ProductDetailBannerCyclicModelBuilder id(@Nullable Number... ids);

    ProductDetailBannerCyclicModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listeners are typed on ProductDetailBannerCyclicModel_ and EpoxyViewBindingHolder, so a
     * callback receives the concrete model and its binding holder.
     */
    ProductDetailBannerCyclicModelBuilder onBind(
            OnModelBoundListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    ProductDetailBannerCyclicModelBuilder onUnbind(
            OnModelUnboundListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    ProductDetailBannerCyclicModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    ProductDetailBannerCyclicModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ProductDetailBannerCyclicModel_, EpoxyViewBindingHolder> listener
    );

    /**
     * Sets a model field named position, which takes part in equality and hashing; it is separate
     * from the adapter position handed to bind callbacks.
     */
    ProductDetailBannerCyclicModelBuilder position(int position);

    ProductDetailBannerCyclicModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback
    );

    ProductDetailBannerCyclicModelBuilder topsProductDetail(TopsProductDetail topsProductDetail);

    /**
     * Relays are stored by reference, so the model and whoever created the relay share one
     * channel; equality falls to the relay's own equals.
     */
    ProductDetailBannerCyclicModelBuilder startAnimationRelay(Relay<Boolean> startAnimationRelay);

    ProductDetailBannerCyclicModelBuilder imageViewFirstProductRelay(Relay<AppCompatImageView> imageViewFirstProductRelay);

    ProductDetailBannerCyclicModelBuilder imageBannerRelay(Relay<Integer> imageBannerRelay);

    ProductDetailBannerCyclicModelBuilder schedulersFacade(SchedulersFacade schedulersFacade);

    ProductDetailBannerCyclicModelBuilder epoxyModelPreloader(
            EpoxyModelPreloader<EpoxyBaseModel, ViewMetadata, GlidePreloadRequestHolder> epoxyModelPreloader
    );

    ProductDetailBannerCyclicModelBuilder sectionName(String sectionName);
}
