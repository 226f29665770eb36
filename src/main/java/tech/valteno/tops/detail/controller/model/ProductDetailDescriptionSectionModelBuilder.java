/*
 * Declares the chained setters a controller uses to configure a product description section model,
 * each returning the builder so calls can be strung together. The id overloads set the item
 * identity from numbers, text or combinations of them; title and description carry the section
 * text. Context, lifecycle, a relay of LaunchUrlRelay values and a StoreConfigProvider are handed
 * to the model. Listener setters take callbacks typed on ProductDetailDescriptionSectionModel_, so
 * each callback receives the concrete model.
 */
package tech.valteno.tops.detail.controller.model;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jakewharton.rxrelay3.Relay;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.provider.StoreConfigProvider;
import tech.valteno.tops.base.relay.LaunchUrlRelay;

/**
 * Epoxy's build-scope marker limits which receivers nested Kotlin builder blocks can reach
 * implicitly.
 */
@EpoxyBuildScope
public interface ProductDetailDescriptionSectionModelBuilder {
  ProductDetailDescriptionSectionModelBuilder id(long id);

  ProductDetailDescriptionSectionModelBuilder id(long key1, long key2);

  ProductDetailDescriptionSectionModelBuilder id(@Nullable CharSequence key);

  /**
   * Combines a text key and a number into one id.
   */
  ProductDetailDescriptionSectionModelBuilder id(@Nullable CharSequence key1, long key2);

  ProductDetailDescriptionSectionModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  ProductDetailDescriptionSectionModelBuilder id(@Nullable Number... ids);

  ProductDetailDescriptionSectionModelBuilder layout(@LayoutRes int layoutRes);

  ProductDetailDescriptionSectionModelBuilder title(String title);

  ProductDetailDescriptionSectionModelBuilder description(String description);

  ProductDetailDescriptionSectionModelBuilder context(Context context);

  /**
   * Typed on Relay, so any rxrelay3 relay kind carrying LaunchUrlRelay values can be passed.
   */
  ProductDetailDescriptionSectionModelBuilder launchUrlRelay(
      Relay<LaunchUrlRelay> launchUrlRelay);

  ProductDetailDescriptionSectionModelBuilder storeConfigProvider(
      StoreConfigProvider storeConfigProvider);

  ProductDetailDescriptionSectionModelBuilder lifecycle(Lifecycle lifecycle);

  ProductDetailDescriptionSectionModelBuilder onBind(
      OnModelBoundListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener);

  ProductDetailDescriptionSectionModelBuilder onUnbind(
      OnModelUnboundListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener);

  ProductDetailDescriptionSectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener);

  ProductDetailDescriptionSectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductDetailDescriptionSectionModel_, EpoxyViewBindingHolder> listener);

  /**
   * Passing null leaves span sizing to the default.
   */
  ProductDetailDescriptionSectionModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
