/*
 * Loads the pickup store config pair, ordered by the current language code.
 */
package tech.valteno.tops.store_change.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.SiteServiceProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider

class LoadDestinationPickupStoreConfigUseCase @Inject constructor(
    private val siteServiceProvider: SiteServiceProvider,
    private val topsSiteServiceProvider: TopsSiteServiceProvider,
    private val preferenceProvider: PreferenceProvider
) {

    fun execute(sellercode: String): Single<Pair<StoreConfig, StoreConfig>> {
        return siteServiceProvider.storeConfig()
            .flatMap {
                // The fetched list is used only when it holds exactly two configs. Any other size,
                // empty included, is replaced by the default configs.
                if (it.isNotEmpty() && it.size == 2) {
                    Single.just(it)
                } else {
                    return@flatMap topsSiteServiceProvider.storeConfigDefault()
                }
            }
            .map {
                // First: config for the current language code, second: the other one
                val ina = it.find { it.code.endsWith(preferenceProvider.languageCode, true) } ?: it.first()
                // With language code en and codes a_en and a_th, the pair is (a_en, a_th). If both
                // codes match, the second half falls back to the last entry. An empty list makes
                // first() throw, which fails the Single.
                val eng = it.find { !it.code.endsWith(preferenceProvider.languageCode, true) } ?: it.last()
                return@map ina to eng
            }
    }

}
