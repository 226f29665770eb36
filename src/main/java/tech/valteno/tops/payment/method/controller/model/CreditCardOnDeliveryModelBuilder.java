/*
 * Fluent setter contract for the Epoxy credit-card-on-delivery row model: each method sets one
 * property and returns the builder, so calls chain inside an Epoxy build scope. It mirrors the
 * card builder's id, layout, listener and span methods. Instead of card data it takes a
 * TopsCCODItem, the CCOD payment type and one relay of CCODRelay values, with no divider flag and
 * no removal relay.
 */
package tech.valteno.tops.payment.method.controller.model;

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
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.payment.method.relay.CCODRelay;

/**
 * A builder interface for {@link CreditCardOnDeliveryModel_}
 */
@EpoxyBuildScope
public interface CreditCardOnDeliveryModelBuilder {

    /**
     * The id overloads give the row an identity that stays stable across builds, which Epoxy uses
     * to match old and new models. Mixed forms combine a text key with a number or with more text.
     */
    CreditCardOnDeliveryModelBuilder id(long id);

    CreditCardOnDeliveryModelBuilder id(long id1, long id2);

    CreditCardOnDeliveryModelBuilder id(@Nullable CharSequence id);

    CreditCardOnDeliveryModelBuilder id(@Nullable CharSequence id1, long id2);

    CreditCardOnDeliveryModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2Varargs);

    CreditCardOnDeliveryModelBuilder id(@Nullable Number... ids);

    CreditCardOnDeliveryModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Callbacks are typed to CreditCardOnDeliveryModel_, so they get the concrete model and its
     * view binding holder.
     */
    CreditCardOnDeliveryModelBuilder onBind(OnModelBoundListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener);

    CreditCardOnDeliveryModelBuilder onUnbind(OnModelUnboundListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener);

    CreditCardOnDeliveryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener);

    CreditCardOnDeliveryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditCardOnDeliveryModel_, EpoxyViewBindingHolder> listener);

    /**
     * Accepts only the CCOD variant of TopsPaymentMethodType, so no other payment type fits.
     */
    CreditCardOnDeliveryModelBuilder topsPaymentMethodType(TopsPaymentMethodType.CCOD topsPaymentMethodType);

    CreditCardOnDeliveryModelBuilder topsCCODItem(TopsCCODItem topsCCODItem);

    /**
     * The relay is only stored on the model. This contract never emits into it.
     */
    CreditCardOnDeliveryModelBuilder ccodRelay(Relay<CCODRelay> ccodRelay);

    /**
     * Passing null removes any span size override for this row.
     */
    CreditCardOnDeliveryModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
