/*
 * Declares the chained setup calls for a product-diff field row: a title resource ID, an origin
 * string and a destination string, plus an identity, a layout, listeners for bind, unbind and
 * visibility events, and a span-size override. Every call returns the builder so calls can be
 * chained, and ProductDiffFieldModel_ implements it.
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
public interface ProductDiffFieldModelBuilder {
  /**
   * Each id overload sets the single identity used to match this row across list rebuilds.
   */
  ProductDiffFieldModelBuilder id(long id);

  ProductDiffFieldModelBuilder id(long id1, long id2);

  ProductDiffFieldModelBuilder id(@Nullable CharSequence key);

  ProductDiffFieldModelBuilder id(@Nullable CharSequence key, long id);

  ProductDiffFieldModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ProductDiffFieldModelBuilder id(@Nullable Number... ids);

  ProductDiffFieldModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Unlike the error row, this row has no plain-text title; the title comes only from a string
   * resource.
   */
  ProductDiffFieldModelBuilder titleRes(@StringRes int titleRes);

  /**
   * origin and destination are independent strings, and a change to either makes the model differ
   * from its earlier copy.
   */
  ProductDiffFieldModelBuilder origin(String origin);

  ProductDiffFieldModelBuilder destination(String destination);

  ProductDiffFieldModelBuilder onBind(
      OnModelBoundListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener);

  ProductDiffFieldModelBuilder onUnbind(
      OnModelUnboundListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener);

  ProductDiffFieldModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener);

  ProductDiffFieldModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDiffFieldModel_, EpoxyViewBindingHolder> listener);

  ProductDiffFieldModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
