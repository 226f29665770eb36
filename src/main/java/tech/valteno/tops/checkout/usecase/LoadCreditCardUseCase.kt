/*
 * Loads the customer's saved cards newest first and converts each to TopsSavedCard with a display
 * bank name. By default it drops cards whose expiry has passed. An empty raw bank name gets the
 * localised "other bank" label. A raw name found in the remote-config bank map gets the mapped
 * name. Any other raw name is shown as it is.
 */
package tech.valteno.tops.checkout.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import org.threeten.bp.LocalDate
import tech.valteno.paymentnetworking.model.SavedCard
import tech.valteno.paymentnetworking.provider.CardManagementProvider
import tech.valteno.tops.R
import tech.valteno.tops.base.model.TopsBankName
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.checkout.model.TopsSavedCard

class LoadCreditCardUseCase @Inject constructor(
    private val storeConfigProvider: StoreConfigProvider,
    private val cardManagementProvider: CardManagementProvider,
    private val dateProvider: DateProvider,
    private val remoteConfigProvider: RemoteConfigProvider
) {
    /**
     * With filterExpired false every card is returned; otherwise a card is kept only while today
     * is strictly before the date DateProvider derives from its expiry month and year, so it is
     * dropped on that date itself.
     */
    fun execute(
        filterExpired: Boolean = true
    ): Single<List<TopsSavedCard>> {
        // Sorting by createdDateTime happens on the raw SavedCard list before conversion, and
        // filtering keeps that newest-first order.
        return cardManagementProvider
            .loadCustomerCardUseCase
            .execute()
            .map { items ->
                items
                    .sortedByDescending { it.createdDateTime }
                    .map(::toTopsSavedCard)
                    .filter { card ->
                        filterExpired.not()
                                || LocalDate.now().isBefore(
                            dateProvider.dateCreditCardExpiry(
                                card.expiryMonth, card.expiryYear
                            )
                        )
                    }
            }
    }

    private fun toTopsSavedCard(savedCard: SavedCard): TopsSavedCard {
        val bankName: TopsBankName = if(savedCard.bankName == ""){
            // The same localised label fills both the Thai and English names.
            val other = storeConfigProvider.wrapContext.getString(R.string.other_bank)

            TopsBankName(
                th = other,
                en = other
            )
        } else {
            // Lookup uses the exact raw name as the key; on a miss, that raw name is used for both
            // th and en.
            remoteConfigProvider.getBankName()[savedCard.bankName] ?:
            TopsBankName(
                th = savedCard.bankName,
                en = savedCard.bankName
            )
        }
        // The resolved name replaces whatever bankName createFrom produced.
        return TopsSavedCard.createFrom(savedCard)
            .copy(bankName = bankName)
    }
}
