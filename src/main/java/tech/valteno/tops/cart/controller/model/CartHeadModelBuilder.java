// Written as Epoxy's processor writes it for CartHeadModel (the processor does not run in this build).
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

@EpoxyBuildScope
public interface CartHeadModelBuilder {

  /**
   * Each method returns the builder so calls chain. The id overloads all give the header a stable
   * id that Epoxy matches across builds.
   */
  CartHeadModelBuilder id(long id);

  CartHeadModelBuilder id(long id1, long id2);

  CartHeadModelBuilder id(@Nullable CharSequence key);

  CartHeadModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * A key followed by more keys is folded into one id, so the same sequence gives the same id on
   * every build.
   */
  CartHeadModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CartHeadModelBuilder id(@Nullable Number... ids);

  /**
   * Sets the colour flag. The flag takes part in equality, so changing it between builds makes
   * Epoxy rebind the header.
   */
  CartHeadModelBuilder isWhiteColor(boolean isWhiteColor);

  /**
   * Replaces the header layout the model would otherwise inflate.
   */
  CartHeadModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener is called after each bind with the model, its holder and the adapter position.
   */
  CartHeadModelBuilder onBind(
      OnModelBoundListener<CartHeadModel_, EpoxyViewBindingHolder> listener);

  CartHeadModelBuilder onUnbind(
      OnModelUnboundListener<CartHeadModel_, EpoxyViewBindingHolder> listener);

  CartHeadModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartHeadModel_, EpoxyViewBindingHolder> listener);

  CartHeadModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartHeadModel_, EpoxyViewBindingHolder> listener);

  /**
   * Lets the header pick its own span count in a grid.
   */
  CartHeadModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
