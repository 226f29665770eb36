/*
 * Declares the chained setter contract for the view-all carousel model. Each method takes one
 * value and returns the builder, so a model can be set up in one expression inside an Epoxy build
 * scope. Besides the shared id, layout and span size, it carries a relay for view-all events, a
 * size flag, two link strings and a header type. The lifecycle listeners are typed on
 * ViewAllCarouselModel_, so callbacks receive that concrete model.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.PublishRelay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.home.model.constant.HomeHeaderType;
import tech.valteno.tops.v2.home.controller.relay.ViewAllRelay;

/**
 * A builder interface to collect values before building a model.
 * <p>
 * You should not implement this interface.
 */
@EpoxyBuildScope
public interface ViewAllCarouselModelBuilder {

    /**
     * Epoxy matches models across rebuilds by this id, so it must be stable and unique within one
     * controller. The overloads combine keys or numbers into that single id.
     */
    ViewAllCarouselModelBuilder id(@Nullable CharSequence key);

    /**
     * @see #id(CharSequence)
     */
    ViewAllCarouselModelBuilder id(long id);

    /**
     * @see #id(CharSequence)
     */
    ViewAllCarouselModelBuilder id(@Nullable CharSequence key, long id);

    /**
     * @see #id(CharSequence)
     */
    ViewAllCarouselModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... id2);

    /**
     * @see #id(CharSequence)
     */
    ViewAllCarouselModelBuilder id(long id, long id2);

    /**
     * @see #id(CharSequence)
     */
    ViewAllCarouselModelBuilder id(@Nullable Number... ids);

    /**
     * Overrides the model's default layout resource for this instance.
     */
    ViewAllCarouselModelBuilder layout(@LayoutRes int layoutRes);

    ViewAllCarouselModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Accepts the same PublishRelay<ViewAllRelay> type as
     * TrendingRecipeCarouselModelBuilder.viewAllRelay, so one relay instance can serve both
     * carousels.
     */
    ViewAllCarouselModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    /**
     * Unlike the trending builder, this one has no contentType setter. These setters are its own
     * fields.
     */
    ViewAllCarouselModelBuilder smallSize(boolean smallSize);

    ViewAllCarouselModelBuilder link(String link);

    ViewAllCarouselModelBuilder deeplink(String deeplink);

    /**
     * Uses HomeHeaderType from the home.model.constant package rather than a v2 type.
     */
    ViewAllCarouselModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

    /**
     * The listener setters accept null through the generic type, with no annotation stating this.
     */
    ViewAllCarouselModelBuilder onBind(
            OnModelBoundListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> listener
    );

    ViewAllCarouselModelBuilder onUnbind(
            OnModelUnboundListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> listener
    );

    ViewAllCarouselModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> listener
    );

    ViewAllCarouselModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ViewAllCarouselModel_, EpoxyViewBindingHolder> listener
    );
}
