/*
 * Declares the chainable setters for a product search header model: the id overloads, layout, four
 * lifecycle listeners, span size and the title given as text or as a string resource.
 * ProductSearchHeaderModel_ implements it and returns itself from each setter.
 */
package tech.valteno.tops.instantsearch.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A builder interface to set attributes on an instance of ProductSearchHeaderModel
 */
@EpoxyBuildScope
public interface ProductSearchHeaderModelBuilder {

  ProductSearchHeaderModelBuilder id(long id);

  /**
   * The two longs are combined into a single model id.
   */
  ProductSearchHeaderModelBuilder id(long id1, long id2);

  ProductSearchHeaderModelBuilder id(@Nullable CharSequence key);

  /**
   * The key and any extra keys together form one id, so the same keys give the same id on every
   * rebuild.
   */
  ProductSearchHeaderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ProductSearchHeaderModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Accepts any number of numbers, which are merged into one id.
   */
  ProductSearchHeaderModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default header layout for this model.
   */
  ProductSearchHeaderModelBuilder layout(@LayoutRes int layoutRes);

  ProductSearchHeaderModelBuilder onBind(
      OnModelBoundListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> onModelBoundListener
  );

  ProductSearchHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> onModelUnboundListener
  );

  ProductSearchHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
  );

  ProductSearchHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductSearchHeaderModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
  );

  /**
   * A null callback leaves the default span size in place.
   */
  ProductSearchHeaderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Stored apart from title. equals and hashCode compare both fields, so setting one does not
   * clear the other.
   */
  ProductSearchHeaderModelBuilder titleResource(@StringRes int titleResource);

  /**
   * Compared with String.equals, so equal text in separate strings counts as the same title.
   */
  ProductSearchHeaderModelBuilder title(String title);
}
