/*
 * Declares the chainable setters for EmptyBannerModel_: id variants, layout, span size and the
 * four lifecycle listeners. It declares no property setter of its own, so a banner is configured
 * only through these common options, and every method returns the builder for the next call.
 */
package tech.valteno.tops.base.epoxy.model;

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
 * A builder interface to set mutable properties on the generated class for type safety. */
@EpoxyBuildScope
public interface EmptyBannerModelBuilder {
  /**
   * Any of the id overloads can be used; the implementation derives one model id from the given
   * keys.
   */
  EmptyBannerModelBuilder id(long id);

  EmptyBannerModelBuilder id(long id1, long id2);

  EmptyBannerModelBuilder id(@Nullable CharSequence key);

  EmptyBannerModelBuilder id(@Nullable CharSequence key1, long key2);

  EmptyBannerModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2ANDRests);

  EmptyBannerModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  EmptyBannerModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener setters are typed to EmptyBannerModel_, so callbacks receive the concrete model and
   * its EpoxyViewBindingHolder.
   */
  EmptyBannerModelBuilder onBind(
      OnModelBoundListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener);

  EmptyBannerModelBuilder onUnbind(
      OnModelUnboundListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener);

  EmptyBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener);

  EmptyBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyBannerModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets the caller supply a callback that decides how many grid spans the banner occupies.
   */
  EmptyBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
