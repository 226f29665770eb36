/*
 * Deletes a saved card and then, where asked, reassigns the default card or the Prime renewal
 * card. Reassignment is chained with andThen, so it starts only after deletion completes, and a
 * failed deletion skips it.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import tech.valteno.paymentnetworking.provider.CardManagementProvider
import tech.valteno.tops.checkout.model.TopsSavedCard
import tech.valteno.tops.prime.provider.TopsPrimeProvider

class RemoveCreditCardUseCase @Inject constructor(
    private val updateDefaultCreditCardUseCase: UpdateDefaultCreditCardUseCase,
    private val cardManagementProvider: CardManagementProvider,
    private val topsPrimeProvider: TopsPrimeProvider
) {
    fun execute(
        cardForDelete: TopsSavedCard,
        cardForSetDefault: TopsSavedCard?,
        cardForPrimeRenewal: TopsSavedCard?,
        isDeletePrimeCard: Boolean
    ): Completable {
        // When the Prime card is deleted with no replacement, the card removal and the Prime
        // renewal deletion run concurrently, and the result fails if either fails.
        val deleteCardCompletable = if (isDeletePrimeCard && cardForPrimeRenewal == null) {
            Completable.mergeArray(
                cardManagementProvider.removeCustomerCardUseCase.execute(cardForDelete.id),
                topsPrimeProvider.deletePrimeRenewalCard(cardForDelete.id).ignoreElement()
            )
        } else {
            cardManagementProvider.removeCustomerCardUseCase.execute(cardForDelete.id)
        }

        // cardForSetDefault takes priority: if both it and cardForPrimeRenewal are given, only the
        // default card is updated.
        val setSavedCardCompletable = if (cardForSetDefault != null) {
            updateDefaultCreditCardUseCase.execute(cardForSetDefault)
        } else if (cardForPrimeRenewal != null) {
            // A renewal card that is already the default is only set as the Prime card; otherwise
            // it is made default and Prime concurrently.
            if (cardForPrimeRenewal.isDefault) {
                topsPrimeProvider.setPrimePaymentCard(cardForPrimeRenewal.id).ignoreElement()
            } else {
                Completable.mergeArray(
                    updateDefaultCreditCardUseCase.execute(cardForPrimeRenewal),
                    topsPrimeProvider.setPrimePaymentCard(cardForPrimeRenewal.id).ignoreElement()
                )
            }
        } else {
            Completable.complete()
        }

        return deleteCardCompletable.andThen(setSavedCardCompletable)
    }
}
