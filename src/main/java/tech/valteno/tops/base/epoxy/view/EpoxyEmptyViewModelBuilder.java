/*
 * Declares the chained calls for building an empty-state row: the usual id overloads, a span-size
 * override, one nullable emptyRes prop and four lifecycle listeners, each returning the builder.
 */
package tech.valteno.tops.base.epoxy.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Kotlin DSL scope marker, keeping nested builder blocks from calling an outer builder's methods
 * implicitly.
 */
@EpoxyBuildScope
public interface EpoxyEmptyViewModelBuilder {

  EpoxyEmptyViewModelBuilder id(long id);

  EpoxyEmptyViewModelBuilder id(long id1, long id2);

  EpoxyEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  EpoxyEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  EpoxyEmptyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  EpoxyEmptyViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

  EpoxyEmptyViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The single prop of this row; null leaves it unset.
   */
  EpoxyEmptyViewModelBuilder emptyRes(
      @Nullable("") Integer emptyRes);

  /**
   * Callbacks are typed to EpoxyEmptyViewModel_ and EpoxyEmptyView, so they receive both without
   * casts.
   */
  EpoxyEmptyViewModelBuilder onBind(
      OnModelBoundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener);

  EpoxyEmptyViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener);

  EpoxyEmptyViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener);

  EpoxyEmptyViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEmptyViewModel_, EpoxyEmptyView> listener);
}
