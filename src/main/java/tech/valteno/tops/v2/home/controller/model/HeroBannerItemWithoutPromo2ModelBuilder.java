/*
 * Declares the chainable setters used to configure a HeroBannerItemWithoutPromo2Model_. Every
 * method returns the builder, so calls can chain, and @EpoxyBuildScope limits which receivers are
 * visible inside Kotlin build blocks.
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
 * Builder for {@link HeroBannerItemWithoutPromo2Model_}.
 */
@EpoxyBuildScope
public interface HeroBannerItemWithoutPromo2ModelBuilder {
  HeroBannerItemWithoutPromo2ModelBuilder layout(@LayoutRes int layoutRes);

  HeroBannerItemWithoutPromo2ModelBuilder index(int index);

  HeroBannerItemWithoutPromo2ModelBuilder sectionName(String sectionName);

  /**
   * Takes a TopsHeroBanner2, not the TopsHeroBanner type that the other hero banner model uses.
   */
  HeroBannerItemWithoutPromo2ModelBuilder topsHeroBanner(TopsHeroBanner2 topsHeroBanner);

  HeroBannerItemWithoutPromo2ModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The id overloads give alternative ways to set the model's identity, from numbers, character
   * sequences or a mix of the two.
   */
  HeroBannerItemWithoutPromo2ModelBuilder id(@Nullable Number... ids);

  HeroBannerItemWithoutPromo2ModelBuilder id(long id);

  HeroBannerItemWithoutPromo2ModelBuilder id(long id1, long id2);

  HeroBannerItemWithoutPromo2ModelBuilder id(@Nullable CharSequence key);

  HeroBannerItemWithoutPromo2ModelBuilder id(@Nullable CharSequence key, long id);

  HeroBannerItemWithoutPromo2ModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * The four listener setters register callbacks that receive the concrete
   * HeroBannerItemWithoutPromo2Model_ along with its EpoxyViewBindingHolder.
   */
  HeroBannerItemWithoutPromo2ModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> listener);

  HeroBannerItemWithoutPromo2ModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> listener);

  HeroBannerItemWithoutPromo2ModelBuilder onBind(
      OnModelBoundListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> listener);

  HeroBannerItemWithoutPromo2ModelBuilder onUnbind(
      OnModelUnboundListener<HeroBannerItemWithoutPromo2Model_, EpoxyViewBindingHolder> listener);
}
