/*
 * Declares the chained calls for building a divider row: the id overloads, a span-size override,
 * six nullable Integer props and four lifecycle listeners, each returning the builder.
 * EpoxyDividerViewModel_ implements it, so each call stores a value on that model.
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
 * Marks the builder as a Kotlin DSL scope so nested builder blocks don't implicitly reach an outer
 * builder's methods.
 */
@EpoxyBuildScope
public interface EpoxyDividerViewModelBuilder {

  EpoxyDividerViewModelBuilder id(long id);

  EpoxyDividerViewModelBuilder id(long id1, long id2);

  EpoxyDividerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  EpoxyDividerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

  EpoxyDividerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2);

  EpoxyDividerViewModelBuilder id(@androidx.annotation.Nullable Number... otherIds);

  EpoxyDividerViewModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Each prop takes a nullable Integer; null means unset, and the model compares these values in
   * equals and when rebinding.
   */
  EpoxyDividerViewModelBuilder color(
      @Nullable("") Integer color);

  EpoxyDividerViewModelBuilder dimenRes(
      @Nullable("") Integer dimenRes);

  EpoxyDividerViewModelBuilder startMarginRes(
      @Nullable("") Integer startMarginRes);

  EpoxyDividerViewModelBuilder endMarginRes(
      @Nullable("") Integer endMarginRes);

  EpoxyDividerViewModelBuilder topMarginRes(
      @Nullable("") Integer topMarginRes);

  EpoxyDividerViewModelBuilder bottomMarginRes(
      @Nullable("") Integer bottomMarginRes);

  /**
   * Listeners are typed to the concrete model and EpoxyDividerView, so a callback gets both
   * without casting.
   */
  EpoxyDividerViewModelBuilder onBind(
      OnModelBoundListener<EpoxyDividerViewModel_, EpoxyDividerView> listener);

  EpoxyDividerViewModelBuilder onUnbind(
      OnModelUnboundListener<EpoxyDividerViewModel_, EpoxyDividerView> listener);

  EpoxyDividerViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyDividerViewModel_, EpoxyDividerView> listener);

  EpoxyDividerViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyDividerViewModel_, EpoxyDividerView> listener);
}
