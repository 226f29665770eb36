/*
 * Declares the chained setup calls for a row built from a list of TopsProductDiff entries: an
 * identity, a layout, the diff list, listeners for bind, unbind and visibility events, and a
 * span-size override. Each call returns the builder, and the listeners receive ProductDiffModel_
 * with its EpoxyViewBindingHolder.
 */
package tech.valteno.tops.store_change.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.store_change.model.TopsProductDiff;

@EpoxyBuildScope
public interface ProductDiffModelBuilder {
  /**
   * Each id overload sets the single identity used to match this row across list rebuilds.
   */
  ProductDiffModelBuilder id(long id);

  ProductDiffModelBuilder id(long id1, long id2);

  ProductDiffModelBuilder id(@Nullable CharSequence key);

  ProductDiffModelBuilder id(@Nullable CharSequence key, long id);

  ProductDiffModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductDiffModelBuilder id(@Nullable Number... ids);

  ProductDiffModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The whole list is passed in one call under the singular name topsProductDiff, and what the row
   * shows from it is up to the implementing model.
   */
  ProductDiffModelBuilder topsProductDiff(List<TopsProductDiff> topsProductDiffs);

  ProductDiffModelBuilder onBind(
      OnModelBoundListener<ProductDiffModel_, EpoxyViewBindingHolder> listener);

  ProductDiffModelBuilder onUnbind(
      OnModelUnboundListener<ProductDiffModel_, EpoxyViewBindingHolder> listener);

  ProductDiffModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDiffModel_, EpoxyViewBindingHolder> listener);

  ProductDiffModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDiffModel_, EpoxyViewBindingHolder> listener);

  ProductDiffModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
