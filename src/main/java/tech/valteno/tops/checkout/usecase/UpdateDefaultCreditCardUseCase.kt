/*
 * Marks the given saved card as the customer's default by passing its id to the card-management
 * provider; the Completable finishes when that call does.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.paymentnetworking.provider.CardManagementProvider
import tech.valteno.tops.checkout.model.TopsSavedCard

class UpdateDefaultCreditCardUseCase @Inject constructor(
    private val cardManagementProvider: CardManagementProvider
) {
    fun execute(card: TopsSavedCard): Completable {
        return cardManagementProvider.updateCustomerCardDefaultUseCase.execute(card.id)
    }
}
