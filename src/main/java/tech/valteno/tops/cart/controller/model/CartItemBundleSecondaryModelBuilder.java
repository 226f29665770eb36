package tech.valteno.tops.cart.controller.model;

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
import tech.valteno.tops.cart.model.TopsCartItemBundleInfo;
import tech.valteno.tops.cart.relay.CartItemRelay;

/**
 * A Builder interface to allow chaining calls to attribute setters.
 */
@EpoxyBuildScope
public interface CartItemBundleSecondaryModelBuilder {
  /**
   * Add a modifier to change the default spans this model will take.
   * This is invoked and models are recreated on layout passes, so avoid allocations inside.
   * @param spanSizeCallback
   */
  CartItemBundleSecondaryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a listener that will be called when the bound view becomes visible on screen.
   * @param listener
   */
  CartItemBundleSecondaryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartItemBundleSecondaryModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a listener that will be called when the bound view's visibility changes in the window.
   * @param listener
   */
  CartItemBundleSecondaryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartItemBundleSecondaryModel_, EpoxyViewBindingHolder> listener);

  /**
   * Each id overload builds the model id from a different key shape. Models in one controller
   * should end up with distinct ids so diffing can match them.
   */
  CartItemBundleSecondaryModelBuilder id(long value);

  CartItemBundleSecondaryModelBuilder id(@Nullable Number... value);

  CartItemBundleSecondaryModelBuilder id(long value1, long value2);

  CartItemBundleSecondaryModelBuilder id(@Nullable CharSequence value);

  CartItemBundleSecondaryModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args);

  CartItemBundleSecondaryModelBuilder id(@Nullable CharSequence key, long value);

  /**
   * Replaces the default layout for this model only.
   */
  CartItemBundleSecondaryModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * This callback is called every time this model is bound. It should not create reference cycles
   * (so no enclosing fragment or view references) or slow operations because it is called on the
   * main thread and would slow or leak the recycled views.
   * @param listener
   */
  CartItemBundleSecondaryModelBuilder onBind(
      OnModelBoundListener<CartItemBundleSecondaryModel_, EpoxyViewBindingHolder> listener);

  /**
   * This callback is called every time this model is unbound. It should reverse operations that
   * were done in #bind(). It should not create reference cycles (so no enclosing fragment or view
   * references) or slow operations because it would leak views and slow down the recycling.
   * @param listener
   */
  CartItemBundleSecondaryModelBuilder onUnbind(
      OnModelUnboundListener<CartItemBundleSecondaryModel_, EpoxyViewBindingHolder> listener);

  /**
   * The relay is stored on the model and takes part in equals. Passing a different relay object
   * counts as a model change unless its equals says otherwise.
   */
  CartItemBundleSecondaryModelBuilder productDetailRelay(
      Relay<CartItemRelay> productDetailRelay);

  /**
   * Takes part in equals and hashCode. Null is allowed and equals only another null.
   */
  CartItemBundleSecondaryModelBuilder sectionName(String sectionName);

  /**
   * Bundle data shown by the row. A change counts as a model change only if its equals reports a
   * difference.
   */
  CartItemBundleSecondaryModelBuilder topsCartItemBundleInfo(
      TopsCartItemBundleInfo topsCartItemBundleInfo);
}
