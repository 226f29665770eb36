/*
 * Declares the chainable setters used to configure a HomeCategoryLessExpandedModel before it goes
 * into an Epoxy controller: an id, an optional layout, the relay it works with, lifecycle and
 * visibility listeners, and a span size callback. Each method returns the builder so calls can be
 * chained, and HomeCategoryLessExpandedModel_ implements it with return types of its own class.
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
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.controller.relay.HomePageCategoryRelay;

/**
 * A builder interface for creating {@link HomeCategoryLessExpandedModel}.
 */
@EpoxyBuildScope
public interface HomeCategoryLessExpandedModelBuilder {
  /**
   * The id overloads give the model the identity Epoxy uses to match it across rebuilds, and they
   * differ only in whether that id is built from numbers or from keys.
   */
  HomeCategoryLessExpandedModelBuilder id(long id);

  HomeCategoryLessExpandedModelBuilder id(long id1, long id2);

  HomeCategoryLessExpandedModelBuilder id(@Nullable CharSequence key);

  HomeCategoryLessExpandedModelBuilder id(@Nullable CharSequence key, long id);

  HomeCategoryLessExpandedModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  HomeCategoryLessExpandedModelBuilder id(@Nullable Number... otherIds);

  HomeCategoryLessExpandedModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Takes the relay the model works with; the implementing class compares this relay by value in
   * equals and hashCode, so passing a different relay counts as a change to the model.
   */
  HomeCategoryLessExpandedModelBuilder homePageCategoryRelay(
      Relay<HomePageCategoryRelay> homePageCategoryRelay);

  HomeCategoryLessExpandedModelBuilder onBind(
      OnModelBoundListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onModelBoundListener);

  HomeCategoryLessExpandedModelBuilder onUnbind(
      OnModelUnboundListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onModelUnboundListener);

  HomeCategoryLessExpandedModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener);

  HomeCategoryLessExpandedModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeCategoryLessExpandedModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener);

  /**
   * The parameter is nullable, so passing null clears any span size override that was set before.
   */
  HomeCategoryLessExpandedModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
