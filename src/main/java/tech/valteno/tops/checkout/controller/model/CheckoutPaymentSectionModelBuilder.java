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
import tech.valteno.tops.checkout.model.TopsCCODItem;
import tech.valteno.tops.checkout.model.TopsCreditCard;
import tech.valteno.tops.checkout.model.TopsPaymentMethodCaptionItem;
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.relay.CheckoutCvvRelay;
import tech.valteno.tops.checkout.relay.CheckoutHintCvvRelay;
import tech.valteno.tops.checkout.relay.CheckoutSectionRelay;

/**
 * Builder for a {@link CheckoutPaymentSectionModel}.
 */
@EpoxyBuildScope
public interface CheckoutPaymentSectionModelBuilder {
  /**
   * @param id Unique ID for this model in the adapter. Generally optional, but helpful for
   * animations. If multiple models are added with the same id only the first will be added to the
   * RecyclerView. This can also be set with {@link #id(long)}, {@link #id(long, long)}, or
   * {@link #id(CharSequence)} if you are building models in a loop.
   */
  CheckoutPaymentSectionModelBuilder id(@Nullable CharSequence id);

  /**
   * Set layout manually, so automatic layout generation won't be used.
   *
   * @param layoutRes Layout resource id for the item.
   */
  CheckoutPaymentSectionModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * @param spanSizeOverride A callback to determine the span size of this model based on the span
   * size of the entire grid. For example, when your grid span size is 2, the span size of a model
   * that returns half of that can be calculated with {@code (totalSpanSize) -> totalSpanSize / 2}.
   * @see EpoxyModel#getSpanSize(int, int, int)
   */
  CheckoutPaymentSectionModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Every setter returns the builder so all properties can be chained in one expression. Set them
   * before the model is added to a controller, because the model is checked for changes after
   * that.
   */
  CheckoutPaymentSectionModelBuilder requireCvv(boolean requireCvv);

  /**
   * The section relay is supplied by the caller and stored as given, so the caller decides which
   * relay this row reports to.
   */
  CheckoutPaymentSectionModelBuilder checkoutSectionRelay(
      Relay<CheckoutSectionRelay> checkoutSectionRelay);

  /**
   * Two cards are taken separately, one for the card's own info and one for the currently selected
   * card. Callers pass both rather than one standing in for the other.
   */
  CheckoutPaymentSectionModelBuilder creditCardInfo(TopsCreditCard creditCardInfo);

  CheckoutPaymentSectionModelBuilder selectedCreditCardInfo(TopsCreditCard selectedCreditCardInfo);

  /**
   * The CVV text is passed in alongside the relay below, so the current value and its change
   * stream both come from the caller.
   */
  CheckoutPaymentSectionModelBuilder creditCardCvv(String creditCardCvv);

  /**
   * The CVV and CVV-hint relays are created outside this model and handed in, so the caller holds
   * them across builds.
   */
  CheckoutPaymentSectionModelBuilder creditCardCvvRelay(Relay<CheckoutCvvRelay> creditCardCvvRelay);

  CheckoutPaymentSectionModelBuilder hintCvvRelay(Relay<CheckoutHintCvvRelay> hintCvvRelay);

  /**
   * The selected method type, the caption and the chosen CCOD item are separate inputs. Each one
   * must be set on every build to reflect the current selection.
   */
  CheckoutPaymentSectionModelBuilder selectedPaymentMethodType(
      TopsPaymentMethodType selectedPaymentMethodType);

  CheckoutPaymentSectionModelBuilder isFullPaymentMethod(boolean isFullPaymentMethod);

  CheckoutPaymentSectionModelBuilder paymentCaption(TopsPaymentMethodCaptionItem paymentCaption);

  CheckoutPaymentSectionModelBuilder selectedCCOD(TopsCCODItem selectedCCOD);

  CheckoutPaymentSectionModelBuilder isTopsPrimeItemInCart(boolean isTopsPrimeItemInCart);

  /**
   * This numeric overload has no doc of its own. Only the first model with a given id is kept, so
   * use an id that stays the same between builds.
   */
  CheckoutPaymentSectionModelBuilder id(long id);

  /**
   * Add multiple values to the id to help make it more unique. These should be static values that
   * don't change between models, otherwise use {@link #id(long)}.
   *
   * @see #id(CharSequence, long)
   */
  CheckoutPaymentSectionModelBuilder id(long id1, long id2);

  /**
   * Same as {@link #id(long, long)}}, but differs in how the id is generated. This avoids the
   * cryptic "#hashcode" in error logs.
   *
   * @see #id(long, long)
   */
  CheckoutPaymentSectionModelBuilder id(@Nullable CharSequence key, long id);

  /**
   * Same as {@link #id(long, long)}}, but differs in how the id is generated. This avoids the
   * cryptic "#hashcode" in error logs.
   *
   * @see #id(long, long)
   */
  CheckoutPaymentSectionModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * Add multiple values to the id to help make it more unique. These should be static values that
   * don't change between models, otherwise use {@link #id(long)}.
   */
  CheckoutPaymentSectionModelBuilder id(@Nullable Number... id);

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelBoundListener} which will be called when
   * this model is bound to a view. <br> The parameters for the callback are the expected but the
   * view currently passed in for binding <br> and the position that this model is currently in the
   * list.
   */
  CheckoutPaymentSectionModelBuilder onBind(
      OnModelBoundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onModelBoundListener
  );

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelUnboundListener} which will be called
   * when this model is unbound from a view.
   * <br> The parameter for the callback is the view that will be unbound.
   */
  CheckoutPaymentSectionModelBuilder onUnbind(
      OnModelUnboundListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onModelUnboundListener
  );

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} which
   * will be called when the visibility state of this model changes.
   * <br> The parameter for the callback is how visible the data in the model is.
   */
  CheckoutPaymentSectionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onModelVisibilityStateChangedListener
  );

  /**
   * Set a Listener for a {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} which will
   * be called when the visibility of this model changes.
   * <br> The parameters for the callback are the percent of the model's view's height that is
   * visible, and the percent of the model's view's width that is visible.
   */
  CheckoutPaymentSectionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckoutPaymentSectionModel_, EpoxyViewBindingHolder> onModelVisibilityChangedListener
  );
}
