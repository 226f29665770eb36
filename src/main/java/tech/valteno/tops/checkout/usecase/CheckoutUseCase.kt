/*
 * Sends the e-mail, payment method, optional billing address, note and substitution choice to the
 * cart service provider's checkout call. The response becomes a TopsOrder holding the entity id,
 * an order number and the e-mail. An error from the checkout call reaches the subscriber through
 * the Single unchanged.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.TopsUserCartServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.checkout.model.TopsOrder
import tech.valteno.tops.detail.usecase.LoadProductImageUseCase
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase
import tech.valteno.tops.pdpa.usecase.UpdateConsentUseCase

/**
 * Places the order for the current cart and hands back the placed order's ids and e-mail.
 * The constructor follows CheckoutUseCase_Factory.
 */
class CheckoutUseCase @Inject constructor(
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val loadProductImageUseCase: LoadProductImageUseCase,
    private val loadConsentUseCase: LoadConsentUseCase,
    private val userProfileProvider: UserProfileProvider,
    private val topsUserCartServiceProvider: TopsUserCartServiceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {
    /**
     * incrementId takes orderNumber unless it is empty, in which case realOrderId is used. For
     * example, orderNumber "" with realOrderId "1000123" gives "1000123". customerEmail is the
     * argument passed in, not a value read back from the response.
     */
    fun execute(
        email: String,
        paymentMethod: CheckoutPaymentMethod,
        billingAddress: BillingAddress?,
        orderNote: String,
        substitution: String
    ): Single<TopsOrder> =
        topsUserCartServiceProvider.checkout(email, paymentMethod, billingAddress, orderNote, substitution)
            .map { response ->
                TopsOrder(
                    entityId = response.orderEntityId,
                    incrementId = response.orderNumber.ifEmpty { response.realOrderId },
                    customerEmail = email
                )
            }
}
