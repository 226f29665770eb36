package tech.valteno.tops.checkout.controller.model;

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
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

/**
 * Builder for a {@link CheckoutPaymentSectionEmptyModel}.
 */
@EpoxyBuildScope
public interface CheckoutPaymentSectionEmptyModelBuilder {
  /**
   * @param id Unique ID for this model in the adapter. Generally optional, but helpful for
   * animations. If multiple models are added with the same id only the first will be added to the
   * RecyclerView. This can also be set with {@link #id(long)}, {@link #id(long, long)}, or
   * {@link #id(CharSequence)} if you are building models in a loop.
   */
  CheckoutPaymentSectionEmptyModelBuilder id(@Nullable CharSequence id);

  /**
   * Set layout manually, so automatic layout generation won't be used.
   *
   * @param layoutRes Layout resource id for the item.
   */
  CheckoutPaymentSectionEmptyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param spanSizeOverride A callback to determine the span size of this model based on the span
   * size of the entire grid. For example, when your grid span size is 2, the span size of a model
   * that returns half of that can be calculated with {@code (totalSpanSize) -> totalSpanSize / 2}.
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  CheckoutPaymentSectionEmptyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The relay is compared with equals when two copies of this model are diffed, so handing in a
   * different relay instance makes the model count as changed and rebinds the row.
   */
  CheckoutPaymentSectionEmptyModelBuilder checkoutSectionRelay(Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * Each of these flags enters equals and hashCode. Flipping any one makes the new model differ
   * from the old one, so the row rebinds. After reset() they all read false.
   */
  CheckoutPaymentSectionEmptyModelBuilder topsDeliveryTimeSlotSelected(boolean topsDeliveryTimeSlotSelected);

  CheckoutPaymentSectionEmptyModelBuilder isTopsPrimeItemInCart(boolean isTopsPrimeItemInCart);

  /**
   * Set this on every build. A value left from an earlier build would keep the model unequal to
   * what the caller expects.
   */
  CheckoutPaymentSectionEmptyModelBuilder isPopupErrorVisible(boolean isPopupErrorVisible);

  CheckoutPaymentSectionEmptyModelBuilder isFullPaymentMethod(boolean isFullPaymentMethod);

  /**
   * This overload has no doc of its own. As with the other id forms, only the first model with a
   * given id is kept, so the id should stay stable from one build to the next.
   */
  CheckoutPaymentSectionEmptyModelBuilder id(long id);

  /**
   * Add multiple values to the id to help make it more unique. These should be static values that
   * don't change between models, otherwise use {@link #id(long)}.
   *
   * @see #id(CharSequence, long)
   */
  CheckoutPaymentSectionEmptyModelBuilder id(long id1, long id2);

  /**
   * Same as {@link #id(long, long)}}, but differs in how the id is generated. This avoids the
   * cryptic "#hashcode" in error logs.
   *
   * @see #id(long, long)
   */
  CheckoutPaymentSectionEmptyModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Same as {@link #id(long, long)}}, but differs in how the id is generated. This avoids the
   * cryptic "#hashcode" in error logs.
   *
   * @see #id(long, long)
   */
  CheckoutPaymentSectionEmptyModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * Add multiple values to the id to help make it more unique. These should be static values that
   * don't change between models, otherwise use {@link #id(long)}.
   */
  CheckoutPaymentSectionEmptyModelBuilder id(@Nullable Number... id);

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelBoundListener} which will be called when
   * this model is bound to a view. <br> The parameters for the callback are the expected but the
   * view currently passed in for binding <br> and the position that this model is currently in the
   * list.
   */
  CheckoutPaymentSectionEmptyModelBuilder onBind(
      OnModelBoundListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelBoundListener
  );

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelUnboundListener} which will be called
   * when this model is unbound from a view.
   * <br> The parameter for the callback is the view that will be unbound.
   */
  CheckoutPaymentSectionEmptyModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelUnboundListener
  );

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} which
   * will be called when the visibility state of this model changes.
   * <br> The parameter for the callback is how visible the data in the model is.
   */
  CheckoutPaymentSectionEmptyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
  );

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} which will
   * be called when the visibility of this model changes.
   * <br> The parameters for the callback are the percent of the model's view's height that is
   * visible, and the percent of the model's view's width that is visible.
   */
  CheckoutPaymentSectionEmptyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPaymentSectionEmptyModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
  );
}
