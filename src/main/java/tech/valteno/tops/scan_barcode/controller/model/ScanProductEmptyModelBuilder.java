/*
 * Declares the chainable setters used to configure an empty-state list model, and
 * ScanProductEmptyModel_ implements them. Each method returns the builder so calls can be chained.
 * The listener setters take callbacks typed to ScanProductEmptyModel_ and EpoxyViewBindingHolder,
 * and the id overloads and layout set the model's identity and its view layout.
 */
package tech.valteno.tops.scan_barcode.controller.model;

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
 * A builder interface for creating {@link ScanProductEmptyModel}.
 */
@EpoxyBuildScope
public interface ScanProductEmptyModelBuilder {

  ScanProductEmptyModelBuilder onBind(
      OnModelBoundListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> bindListener);

  ScanProductEmptyModelBuilder onUnbind(
      OnModelUnboundListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> unbindListener);

  ScanProductEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> visibilityListener
  );

  ScanProductEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScanProductEmptyModel_, EpoxyViewBindingHolder> visibilityStateListener
  );

  ScanProductEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ScanProductEmptyModelBuilder id(long id);

  ScanProductEmptyModelBuilder id(long id1, long id2);

  ScanProductEmptyModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines a string key with a numeric id into one model id.
   */
  ScanProductEmptyModelBuilder id(@Nullable CharSequence key, long id);

  ScanProductEmptyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... keys);

  ScanProductEmptyModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the default layout, which ScanProductEmptyModel_ sets to
   * list_item_scan_product_empty.
   */
  ScanProductEmptyModelBuilder layout(@LayoutRes int layoutRes);
}
