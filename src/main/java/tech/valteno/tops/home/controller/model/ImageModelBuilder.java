/*
 * Sets out the chainable setter contract for an image row model. It covers identity through
 * several id overloads, layout, span size, an Image, a relay of HomeImageRelay events and the four
 * lifecycle listeners. Every method returns the builder so calls can be chained, and
 * @EpoxyBuildScope keeps Kotlin DSL blocks scoped to this receiver.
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
import tech.valteno.tops.v2.home.controller.relay.HomeImageRelay;
import tech.valteno.tops.v2.home.model.Image;

@EpoxyBuildScope
public interface ImageModelBuilder {

  /**
   * The id forms accept numbers, strings or mixes of both; each one fixes the row's identity for
   * diffing.
   */
  ImageModelBuilder id(long id);

  ImageModelBuilder id(long id1, long id2);

  ImageModelBuilder id(@Nullable CharSequence key);

  ImageModelBuilder id(@Nullable CharSequence key, long id);

  ImageModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ImageModelBuilder id(@Nullable Number... ids);

  ImageModelBuilder layout(@LayoutRes int layoutRes);

  ImageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the relay through which the row passes HomeImageRelay events to whoever holds it.
   */
  ImageModelBuilder homeImageRelay(Relay<HomeImageRelay> homeImageRelay);

  ImageModelBuilder onBind(
      OnModelBoundListener<ImageModel_, EpoxyViewBindingHolder> listener);

  ImageModelBuilder onUnbind(
      OnModelUnboundListener<ImageModel_, EpoxyViewBindingHolder> listener);

  ImageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageModel_, EpoxyViewBindingHolder> listener);

  ImageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageModel_, EpoxyViewBindingHolder> listener);

  /**
   * Sets the Image the row displays.
   */
  ImageModelBuilder image(Image image);
}
