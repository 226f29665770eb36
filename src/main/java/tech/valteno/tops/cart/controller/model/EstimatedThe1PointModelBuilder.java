/*
 * Declares the chainable setters a controller uses to configure the estimated points row before
 * adding it. Each setter returns the builder so calls can be strung together, and the implementing
 * model fulfills it by returning itself with its concrete type.
 */
package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Marks the interface as an Epoxy builder DSL scope, so inside one model's builder block Kotlin
 * does not resolve calls against an enclosing builder.
 */
@EpoxyBuildScope
public interface EstimatedThe1PointModelBuilder {
    EstimatedThe1PointModelBuilder id(long id);

    EstimatedThe1PointModelBuilder id(long id1, long id2);

    EstimatedThe1PointModelBuilder id(@Nullable CharSequence key);

    EstimatedThe1PointModelBuilder id(@Nullable CharSequence key, long id);

    EstimatedThe1PointModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    EstimatedThe1PointModelBuilder id(@Nullable Number... ids);

    EstimatedThe1PointModelBuilder layout(@LayoutRes int layoutRes);

    EstimatedThe1PointModelBuilder onBind(OnModelBoundListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onBindListener);

    EstimatedThe1PointModelBuilder onUnbind(OnModelUnboundListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onUnbindListener);

    EstimatedThe1PointModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onVisibilityChanged);

    EstimatedThe1PointModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EstimatedThe1PointModel_, EpoxyViewBindingHolder> onVisibilityStateChanged);

    EstimatedThe1PointModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the points text shown in the row. The implementing model records this as a mutation, so
     * it has to be set before the model is added to a controller.
     */
    EstimatedThe1PointModelBuilder t1EstimatePoint(String t1EstimatePoint);
}
