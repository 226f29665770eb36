/*
 * Fluent builder contract for HomePropositionItemModel_. Each method returns the builder so calls
 * chain, covering ids, layout, span size and the four bind, unbind and visibility listeners. The
 * listeners are typed to HomePropositionItemModel_ and EpoxyViewBindingHolder. @EpoxyBuildScope is
 * the Epoxy DSL marker that keeps nested builder blocks in Kotlin from calling an outer builder by
 * mistake.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

@EpoxyBuildScope
public interface HomePropositionItemModelBuilder {

  /**
   * The id overloads take numbers, a pair of longs or strings, with or without a number, all
   * naming the same model id.
   */
  HomePropositionItemModelBuilder id(@Nullable Number... ids);

  HomePropositionItemModelBuilder id(long id);

  HomePropositionItemModelBuilder id(long id1, long id2);

  HomePropositionItemModelBuilder id(@Nullable CharSequence key);

  HomePropositionItemModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  HomePropositionItemModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Takes a layout resource that overrides the model's default layout.
   */
  HomePropositionItemModelBuilder layout(@LayoutRes int layoutRes);

  HomePropositionItemModelBuilder onBind(
      OnModelBoundListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener);

  HomePropositionItemModelBuilder onUnbind(
      OnModelUnboundListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener);

  HomePropositionItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener);

  HomePropositionItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomePropositionItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback is allowed by the annotation.
   */
  HomePropositionItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
