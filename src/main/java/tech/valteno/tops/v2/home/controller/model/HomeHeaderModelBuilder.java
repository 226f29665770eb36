/*
 * Defines the chained setter API for a home section header row in an Epoxy list. Each call stores
 * one field or callback and returns the builder, so the header is configured in one expression. It
 * takes a title, subtitle, deep link, view type, background colour, header type, margins and a
 * relay for view-all events.
 */
package tech.valteno.tops.v2.home.controller.model;

import androidx.annotation.DimenRes;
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
 * Kotlin DSL marker scope, which keeps outer builder methods from being called implicitly inside
 * nested builder lambdas.
 */
@EpoxyBuildScope
public interface HomeHeaderModelBuilder {

    HomeHeaderModelBuilder title(String title);

    HomeHeaderModelBuilder deepLink(String deepLink);

    HomeHeaderModelBuilder subTitle(String subTitle);

    /**
     * The only relay here is declared as a PublishRelay<ViewAllRelay> rather than the general
     * Relay type.
     */
    HomeHeaderModelBuilder viewAllRelay(PublishRelay<ViewAllRelay> viewAllRelay);

    HomeHeaderModelBuilder viewType(String viewType);

    HomeHeaderModelBuilder topMarginDimen(@DimenRes int topMarginDimen);

    HomeHeaderModelBuilder bottomMarginDimen(@DimenRes int bottomMarginDimen);

    HomeHeaderModelBuilder bgColor(String bgColor);

    HomeHeaderModelBuilder homeHeaderType(HomeHeaderType homeHeaderType);

    /**
     * The id overloads merge their arguments into one model id, which must be unique among the
     * rows in the controller.
     */
    HomeHeaderModelBuilder id(long id);

    HomeHeaderModelBuilder id(@Nullable CharSequence id);

    HomeHeaderModelBuilder id(@Nullable Number... ids);

    HomeHeaderModelBuilder id(long id, long id2);

    HomeHeaderModelBuilder id(@Nullable CharSequence id, long id2);

    HomeHeaderModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... ids);

    HomeHeaderModelBuilder layout(@LayoutRes int layoutRes);

    HomeHeaderModelBuilder onBind(OnModelBoundListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener);

    HomeHeaderModelBuilder onUnbind(OnModelUnboundListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener);

    HomeHeaderModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener);

    HomeHeaderModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeHeaderModel_, EpoxyViewBindingHolder> listener);

    HomeHeaderModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
