package tech.valteno.tops.cart.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.valteno.department.authentication.component.cart.model.CartLoadingType;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;

/**
 * A Builder interface to allow chaining calls to attribute setters.
 */
@EpoxyBuildScope
public interface CartLoadingModelBuilder {
  /**
   * Add a modifier to change the default spans this model will take.
   * This is invoked and models are recreated on layout passes, so avoid allocations inside.
   * @param spanSizeCallback
   */
  CartLoadingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Add a listener that will be called when the bound view becomes visible on screen.
   * @param listener
   */
  CartLoadingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartLoadingModel_, EpoxyViewBindingHolder> listener);

  /**
   * Add a listener that will be called when the bound view's visibility changes in the window.
   * @param listener
   */
  CartLoadingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartLoadingModel_, EpoxyViewBindingHolder> listener);

  /**
   * The id overloads take different key shapes. Each model in one controller should receive a
   * distinct id.
   */
  CartLoadingModelBuilder id(long value);

  CartLoadingModelBuilder id(@Nullable Number... value);

  CartLoadingModelBuilder id(long value1, long value2);

  CartLoadingModelBuilder id(@Nullable CharSequence value);

  CartLoadingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Args);

  CartLoadingModelBuilder id(@Nullable CharSequence key, long value);

  /**
   * Overrides the default layout for this model only.
   */
  CartLoadingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * This callback is called every time this model is bound. It should not create reference cycles
   * (so no enclosing fragment or view references) or slow operations because it is called on the
   * main thread and would slow or leak the recycled views.
   * @param listener
   */
  CartLoadingModelBuilder onBind(
      OnModelBoundListener<CartLoadingModel_, EpoxyViewBindingHolder> listener);

  /**
   * This callback is called every time this model is unbound. It should reverse operations that
   * were done in #bind(). It should not create reference cycles (so no enclosing fragment or view
   * references) or slow operations because it would leak views and slow down the recycling.
   * @param listener
   */
  CartLoadingModelBuilder onUnbind(
      OnModelUnboundListener<CartLoadingModel_, EpoxyViewBindingHolder> listener);

  /**
   * Sets which loading state the row shows. As a model attribute, changing it on an added model is
   * rejected the same way as any other setter.
   */
  CartLoadingModelBuilder loadingType(CartLoadingType loadingType);
}
