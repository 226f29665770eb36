/*
 * PrimeFaqItemModel_ implements every method declared here, so code that lists FAQ rows can
 * configure a row through this narrower type while the concrete model stores the values and checks
 * for changes.
 */
package tech.valteno.tops.prime.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.prime.model.TopsPrimeFaq;

/**
 * A builder interface for models with setters for all of the properties set on
 * PrimeFaqItemModel
 * in
 * a chain.
 */
@EpoxyBuildScope
public interface PrimeFaqItemModelBuilder {
    /**
     * Epoxy uses the id to match a row with its previous version across rebuilds, so the same FAQ
     * entry needs the same id each time; the overloads are alternative ways of forming that one id
     * from longs, strings or numbers.
     */
    PrimeFaqItemModelBuilder id(long id);

    PrimeFaqItemModelBuilder id(long id1, long id2);

    PrimeFaqItemModelBuilder id(@Nullable CharSequence key);

    PrimeFaqItemModelBuilder id(@Nullable CharSequence key, long id);

    PrimeFaqItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PrimeFaqItemModelBuilder id(@Nullable Number... ids);

    /**
     * Sets the TopsPrimeFaq the row shows; in PrimeFaqItemModel_ this value is part of equals and
     * hashCode, so a different FAQ makes the row count as changed.
     */
    PrimeFaqItemModelBuilder item(TopsPrimeFaq item);

    PrimeFaqItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Each listener receives the concrete PrimeFaqItemModel_ together with its
     * EpoxyViewBindingHolder; PrimeFaqItemModel_ compares only whether a listener is set, not
     * which one it is.
     */
    PrimeFaqItemModelBuilder onBind(
            OnModelBoundListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener);

    PrimeFaqItemModelBuilder onUnbind(
            OnModelUnboundListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener);

    PrimeFaqItemModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener);

    PrimeFaqItemModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrimeFaqItemModel_, EpoxyViewBindingHolder> listener);

    PrimeFaqItemModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
