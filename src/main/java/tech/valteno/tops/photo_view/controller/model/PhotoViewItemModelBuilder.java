/*
 * Declares the chainable setters a caller uses to configure one photo list item: its stable id,
 * image URL, layout, bind and unbind listeners, visibility listeners and grid span override. Every
 * method returns the builder, so calls can be chained, and PhotoViewItemModel_ implements all
 * thirteen of them.
 */
package tech.valteno.tops.photo_view.controller.model;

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
 * Marks a Kotlin builder scope, so code in a nested builder block cannot implicitly call an
 * enclosing builder's setters.
 */
@EpoxyBuildScope
public interface PhotoViewItemModelBuilder {

  PhotoViewItemModelBuilder id(long id);

  PhotoViewItemModelBuilder id(long id1, long id2);

  PhotoViewItemModelBuilder id(@Nullable CharSequence key);

  PhotoViewItemModelBuilder id(@Nullable CharSequence key1, long id1);

  /**
   * Combines the first key with any further keys into one id; each key may be null.
   */
  PhotoViewItemModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  /**
   * Builds one id from several numbers; null entries are allowed by the annotation.
   */
  PhotoViewItemModelBuilder id(@Nullable Number... others);

  PhotoViewItemModelBuilder imageUrl(String imageUrl);

  PhotoViewItemModelBuilder layout(@LayoutRes int layoutRes);

  PhotoViewItemModelBuilder onBind(
      OnModelBoundListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener);

  PhotoViewItemModelBuilder onUnbind(
      OnModelUnboundListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener);

  PhotoViewItemModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener);

  PhotoViewItemModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoViewItemModel_, EpoxyViewBindingHolder> listener);

  /**
   * A null callback is accepted here.
   */
  PhotoViewItemModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
