/*
 * Declares the chained setters a caller uses to configure the top-primes row model, each returning
 * the builder so calls can be strung together. HomeTopPrimesModel_ implements it and narrows every
 * return type to itself.
 */
package tech.valteno.tops.home.controller.model;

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
import tech.valteno.tops.v2.home.model.ContentStrip;

@EpoxyBuildScope
public interface HomeTopPrimesModelBuilder {

    /**
     * The id overloads give several ways to form the row's stable id: one long, two longs, a
     * string, several strings, or a string plus a long.
     */
    HomeTopPrimesModelBuilder id(long id);

    HomeTopPrimesModelBuilder id(@Nullable Number... ids);

    HomeTopPrimesModelBuilder id(long key1, long key2);

    HomeTopPrimesModelBuilder id(@Nullable CharSequence key);

    HomeTopPrimesModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

    HomeTopPrimesModelBuilder id(@Nullable CharSequence key, long id);

    HomeTopPrimesModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types take HomeTopPrimesModel_, so a callback receives the concrete model with its
     * getters rather than this interface.
     */
    HomeTopPrimesModelBuilder onBind(OnModelBoundListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener);

    HomeTopPrimesModelBuilder onUnbind(OnModelUnboundListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener);

    HomeTopPrimesModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener);

    HomeTopPrimesModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<HomeTopPrimesModel_, EpoxyViewBindingHolder> listener);

    HomeTopPrimesModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The three data setters fill the fields that HomeTopPrimesModel_ compares in equals and
     * hashCode, so changing any of them changes whether the row counts as the same.
     */
    HomeTopPrimesModelBuilder signUpBtnRelay(Relay<ContentStrip> relay);

    HomeTopPrimesModelBuilder contentStrip(ContentStrip contentStrip);

    HomeTopPrimesModelBuilder imageBaseUrl(String imageBaseUrl);
}
