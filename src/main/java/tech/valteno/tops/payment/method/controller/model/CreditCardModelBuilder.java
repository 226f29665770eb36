/*
 * Fluent setter contract for the Epoxy credit card row model, which CreditCardModel_ implements
 * with covariant return types. Each method sets one property and returns the builder, so calls can
 * be chained inside an Epoxy build scope.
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
import tech.valteno.tops.checkout.model.TopsPaymentMethodType;
import tech.valteno.tops.checkout.model.TopsSavedCard;
import tech.valteno.tops.payment.method.relay.CreditCardRelay;

/**
 * A builder interface for {@link CreditCardModel_}
 */
@EpoxyBuildScope
public interface CreditCardModelBuilder {

    /**
     * These overloads turn longs, text keys or numbers into one model id. Rows with the same id
     * count as the same item when Epoxy compares one build with the next.
     */
    CreditCardModelBuilder id(long id);

    CreditCardModelBuilder id(long id1, long id2);

    CreditCardModelBuilder id(@Nullable CharSequence id);

    CreditCardModelBuilder id(@Nullable CharSequence id1, long id2);

    CreditCardModelBuilder id(@Nullable CharSequence id1, @Nullable CharSequence... id2Varargs);

    CreditCardModelBuilder id(@Nullable Number... ids);

    /**
     * Replaces the model's default layout resource for this row.
     */
    CreditCardModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener types are bound to CreditCardModel_, so callbacks get the concrete model and its
     * view binding holder.
     */
    CreditCardModelBuilder onBind(OnModelBoundListener<CreditCardModel_, EpoxyViewBindingHolder> listener);

    CreditCardModelBuilder onUnbind(OnModelUnboundListener<CreditCardModel_, EpoxyViewBindingHolder> listener);

    CreditCardModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditCardModel_, EpoxyViewBindingHolder> listener);

    CreditCardModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreditCardModel_, EpoxyViewBindingHolder> listener);

    CreditCardModelBuilder showDivider(boolean showDivider);

    /**
     * Only the CreditCard variant of TopsPaymentMethodType is accepted here.
     */
    CreditCardModelBuilder paymentMethodType(TopsPaymentMethodType.CreditCard paymentMethodType);

    CreditCardModelBuilder creditCard(TopsSavedCard creditCard);

    /**
     * Both relays share the CreditCardRelay value type. The model compares each one with equals,
     * so a new relay instance makes the row differ from the previous build.
     */
    CreditCardModelBuilder creditCardRelay(Relay<CreditCardRelay> creditCardRelay);

    CreditCardModelBuilder removeCreditCardRelay(Relay<CreditCardRelay> removeCreditCardRelay);

    /**
     * Null removes any span size override.
     */
    CreditCardModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
