/*
 * Declares the chained setup calls for an error row in a product-diff list: an identity, a layout,
 * a title given as text or as a string resource, listeners for bind, unbind and visibility events,
 * and a span-size override. Every call returns the builder so calls can be chained, and
 * ProductDiffErrorModel_ implements it.
 */
package tech.valteno.tops.store_change.controller.model;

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

@EpoxyBuildScope
public interface ProductDiffErrorModelBuilder {
  /**
   * Each id overload sets the model's single stable identity, which the list uses to match this
   * row across rebuilds.
   */
  ProductDiffErrorModelBuilder id(long id);

  ProductDiffErrorModelBuilder id(long id1, long id2);

  ProductDiffErrorModelBuilder id(@Nullable CharSequence key);

  ProductDiffErrorModelBuilder id(@Nullable CharSequence key, long id);

  ProductDiffErrorModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductDiffErrorModelBuilder id(@Nullable Number... ids);

  ProductDiffErrorModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * title and titleRes set separate values, and both take part in equality, so changing either one
   * makes the model differ from its earlier copy.
   */
  ProductDiffErrorModelBuilder title(String title);

  ProductDiffErrorModelBuilder titleRes(@StringRes int titleRes);

  /**
   * Listeners receive the concrete ProductDiffErrorModel_ together with its
   * EpoxyViewBindingHolder.
   */
  ProductDiffErrorModelBuilder onBind(
      OnModelBoundListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener);

  ProductDiffErrorModelBuilder onUnbind(
      OnModelUnboundListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener);

  ProductDiffErrorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener);

  ProductDiffErrorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDiffErrorModel_, EpoxyViewBindingHolder> listener);

  ProductDiffErrorModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
