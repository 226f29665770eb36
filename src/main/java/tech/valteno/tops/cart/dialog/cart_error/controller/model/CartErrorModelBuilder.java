/*
 * Declares the chainable setters a controller uses to configure a cart error row model. Each
 * method returns the builder so calls can be chained, and CartErrorModel_ implements every one by
 * returning itself.
 */
package tech.valteno.tops.cart.dialog.cart_error.controller.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import tech.valteno.tops.base.epoxy.EpoxyViewBindingHolder;
import tech.valteno.tops.base.model.constant.TopsUpdateCartItemResult;

/**
 * Builder methods of the cart error Epoxy model.
 * @see CartErrorModel_
 */
@EpoxyBuildScope
public interface CartErrorModelBuilder {

  /**
   * The id overloads key the model by text, numbers or pairs of them. Epoxy matches models across
   * rebuilds by this id, so a different id makes the list treat the row as a new item.
   */
  CartErrorModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  CartErrorModelBuilder id(@Nullable CharSequence key);

  CartErrorModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  CartErrorModelBuilder id(@Nullable Number... ids);

  CartErrorModelBuilder id(long id);

  CartErrorModelBuilder id(long id1, long id2);

  CartErrorModelBuilder layout(@LayoutRes int arg0);

  /**
   * These listener setters register optional callbacks for bind, unbind and visibility events.
   * They are typed to the concrete model and its view binding holder so callbacks need no casts.
   */
  CartErrorModelBuilder onBind(
      OnModelBoundListener<CartErrorModel_, EpoxyViewBindingHolder> listener
  );

  CartErrorModelBuilder onUnbind(
      OnModelUnboundListener<CartErrorModel_, EpoxyViewBindingHolder> listener
  );

  CartErrorModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartErrorModel_, EpoxyViewBindingHolder> listener
  );

  CartErrorModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CartErrorModel_, EpoxyViewBindingHolder> listener
  );

  CartErrorModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Sets the error result the row shows. The implementation stores it and includes it in equals
   * and hashCode, so changing it marks the row as changed.
   */
  CartErrorModelBuilder topsUpdateCartItemResult(TopsUpdateCartItemResult.Error topsUpdateCartItemResult);
}
