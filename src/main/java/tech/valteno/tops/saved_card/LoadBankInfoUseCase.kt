/*
 * Loads banks from the bank service, filtered on the active field. It then passes each bank's
 * bankImage and icon through storeConfig.completeBankImageUrl. The result is a Single of the
 * rewritten banks, in the order the service returned them.
 */
package tech.valteno.tops.saved_card

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.APIFilter
import tech.valteno.mmonetworking.model.APIFilterSearchCriteria
import tech.valteno.mmonetworking.model.Bank
import tech.valteno.mmonetworking.model.constant.FilterCondition
import tech.valteno.tops.base.provider.BankServiceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider

class LoadBankInfoUseCase @Inject constructor(
    private val bankService: BankServiceProvider,
    private val storeConfig: StoreConfigProvider,
) {

    fun execute(): Single<List<Bank>> {
        return APIFilterSearchCriteria.Builder()
            .apply {
                and(
                    APIFilter.Builder()
                        .apply {
                            field("active")
                            // With IN, banks whose active value is 0 or 1 both match.
                            value("0,1")
                            condition(FilterCondition.IN)
                        }
                        .build()
                )
            }
            .build()
            .let { bankService.bankInfo(it) }
            .map { it.items }
            .map { list ->
                list.map {
                    // copy gives a new Bank in which only the two image fields change.
                    it.copy(
                        bankImage = storeConfig.completeBankImageUrl(it.bankImage),
                        icon = storeConfig.completeBankImageUrl(it.icon)
                    )
                }
            }
    }
}
