/*
 * Forwards a card entered at checkout to the card-management provider's add-card call and returns
 * that call's response as a Single.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.paymentnetworking.model.response.AddCustomerCardResponse
import tech.valteno.paymentnetworking.provider.CardManagementProvider
import tech.valteno.tops.creditcard.model.TopsCreditCardInfo

class AddCreditCardUseCase @Inject constructor(
    private val cardManagementProvider: CardManagementProvider
) {
    fun execute(
        topsCreditCardInfo: TopsCreditCardInfo
    ): Single<AddCustomerCardResponse> {
        return cardManagementProvider
            .addCustomerCardUseCase
            .execute(
                topsCreditCardInfo.cardNumber,
                topsCreditCardInfo.expireMonth.toIntOrNull() ?: 0,
                topsCreditCardInfo.expireYear.toIntOrNull() ?: 0,
                topsCreditCardInfo.cvv,
                topsCreditCardInfo.cardHolderName,
                topsCreditCardInfo.isDefault
            )
    }
}
