/*
 * Declares the chainable setters for a hero-banner list row: ids, layout, span size, the banner
 * data, a section name, a position index and the four lifecycle listeners. Each setter returns the
 * builder, so calls chain, and HeroBanner2ItemModel_ implements it.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.v2.home.model.TopsHeroBanner2;

/**
 * A builder interface to generate a class with the given methods.
 */
@EpoxyBuildScope
public interface HeroBanner2ItemModelBuilder {
  /**
   * Several id forms are offered so a row can be keyed by numbers, text or a mix of both.
   */
  HeroBanner2ItemModelBuilder id(long id);

  HeroBanner2ItemModelBuilder id(@Nullable Number... ids);

  HeroBanner2ItemModelBuilder id(long id1, long id2);

  HeroBanner2ItemModelBuilder id(@Nullable CharSequence key);

  HeroBanner2ItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2s);

  HeroBanner2ItemModelBuilder id(@Nullable CharSequence key1, long id2);

  /**
   * The index takes part in the implementing model's equals and hashCode, so changing it rebinds
   * the row.
   */
  HeroBanner2ItemModelBuilder index(int index);

  HeroBanner2ItemModelBuilder layout(@LayoutRes int layoutRes);

  HeroBanner2ItemModelBuilder onBind(
      OnModelBoundListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener);

  HeroBanner2ItemModelBuilder onUnbind(
      OnModelUnboundListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener);

  HeroBanner2ItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener);

  HeroBanner2ItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBanner2ItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * Section name and banner data are both compared in equals, so either one changing marks the row
   * as changed.
   */
  HeroBanner2ItemModelBuilder sectionName(String sectionName);

  HeroBanner2ItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  HeroBanner2ItemModelBuilder topsHeroBanner(TopsHeroBanner2 topsHeroBanner);
}
