// Written as Epoxy's processor writes it for CartEmptyModel (the processor does not run in this build).
package tech.valteno.tops.cart.controller.model;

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
 * Every method returns the builder, so calls chain inside an Epoxy build scope.
 */
@EpoxyBuildScope
public interface CartEmptyModelBuilder {

  /**
   * Each id overload gives the row a stable id, which Epoxy uses to match this row with the
   * previous build.
   */
  CartEmptyModelBuilder id(long id);

  CartEmptyModelBuilder id(long id1, long id2);

  CartEmptyModelBuilder id(@Nullable CharSequence key);

  CartEmptyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A key followed by more keys is folded into one id, so the same sequence of keys gives the same
   * id on every build.
   */
  CartEmptyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CartEmptyModelBuilder id(@Nullable Number... ids);

  /**
   * Replaces the empty-cart layout the model would otherwise inflate.
   */
  CartEmptyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is called after each bind with the model, its view-binding holder and the adapter
   * position.
   */
  CartEmptyModelBuilder onBind(
      OnModelBoundListener<CartEmptyModel_, EpoxyViewBindingHolder> listener);

  CartEmptyModelBuilder onUnbind(
      OnModelUnboundListener<CartEmptyModel_, EpoxyViewBindingHolder> listener);

  CartEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartEmptyModel_, EpoxyViewBindingHolder> listener);

  CartEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartEmptyModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets this row pick its own span count when shown in a grid.
   */
  CartEmptyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
