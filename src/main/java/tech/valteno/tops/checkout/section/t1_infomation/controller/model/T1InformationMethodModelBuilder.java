/*
 * Declares the chainable setters a list-building controller uses to configure one
 * T1InformationMethod row: its id, layout, lifecycle listeners, span size, the relay it holds and
 * the method type it shows. Every setter returns the builder, and T1InformationMethodModel_
 * implements each one by returning itself, so calls can be strung together in one expression.
 */
package tech.valteno.tops.checkout.section.t1_infomation.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.checkout.model.TopsT1InformationMethodType;
import tech.valteno.tops.checkout.section.t1_infomation.relay.T1InformationMethodRelay;

@EpoxyBuildScope
public interface T1InformationMethodModelBuilder {

    /**
     * Each id overload sets the row's identity from numbers or character sequences, which lets the
     * list tell rows apart between builds.
     */
    T1InformationMethodModelBuilder id(long id);

    T1InformationMethodModelBuilder id(long id1, long id2);

    T1InformationMethodModelBuilder id(@Nullable CharSequence key);

    T1InformationMethodModelBuilder id(@Nullable CharSequence key1, long key2);

    /**
     * Combines a leading key with any number of further keys into one id; the annotations allow
     * nulls in either.
     */
    T1InformationMethodModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    T1InformationMethodModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the row's default layout with another layout resource.
     */
    T1InformationMethodModelBuilder layout(@LayoutRes int layoutRes);

    T1InformationMethodModelBuilder onBind(
        OnModelBoundListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener);

    T1InformationMethodModelBuilder onUnbind(
        OnModelUnboundListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener);

    T1InformationMethodModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener);

    T1InformationMethodModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<T1InformationMethodModel_, EpoxyViewBindingHolder> listener);

    T1InformationMethodModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the relay stored on the row. T1InformationMethodModel_ compares it with equals when
     * deciding whether two rows differ.
     */
    T1InformationMethodModelBuilder t1InformationRelay(Relay<T1InformationMethodRelay> t1InformationRelay);

    /**
     * Sets the method type shown by the row. It also takes part in equals, hashCode and toString
     * of T1InformationMethodModel_.
     */
    T1InformationMethodModelBuilder topsT1InformationMethodType(
        TopsT1InformationMethodType topsT1InformationMethodType);
}
