/*
 * Declares the chained setup calls a controller can make on a ShopByBrandPlaceholderModel: six id
 * forms, a layout override, four lifecycle listeners typed on ShopByBrandPlaceholderModel_, and a
 * span size callback. ShopByBrandPlaceholderModel_ implements it, and each of its versions returns
 * that same model, so the calls can be chained in any order before the model is added. It declares
 * no setter for content.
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

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * Builder interface for {@link ShopByBrandPlaceholderModel}.
 */
@EpoxyBuildScope
public interface ShopByBrandPlaceholderModelBuilder {
  ShopByBrandPlaceholderModelBuilder id(long id);

  ShopByBrandPlaceholderModelBuilder id(long id1, long id2);

  ShopByBrandPlaceholderModelBuilder id(@Nullable CharSequence key);

  /**
   * In the shown implementation, the varargs keys are passed unchanged to EpoxyModel.id, along
   * with the first key.
   */
  ShopByBrandPlaceholderModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  ShopByBrandPlaceholderModelBuilder id(@Nullable CharSequence key1, long key2);

  ShopByBrandPlaceholderModelBuilder id(@Nullable Number... keys);

  ShopByBrandPlaceholderModelBuilder layout(@LayoutRes int layoutRes);

  ShopByBrandPlaceholderModelBuilder onBind(
      OnModelBoundListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ShopByBrandPlaceholderModelBuilder onUnbind(
      OnModelUnboundListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ShopByBrandPlaceholderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ShopByBrandPlaceholderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShopByBrandPlaceholderModel_, EpoxyViewBindingHolder> listener);

  ShopByBrandPlaceholderModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
