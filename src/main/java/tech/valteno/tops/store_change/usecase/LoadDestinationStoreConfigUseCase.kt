/*
 * Fetches the store configs for a sub-district using the user's bearer token, then orders them by
 * the current language code.
 */
package tech.valteno.tops.store_change.usecase

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.StoreConfig
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.TopsSiteServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider

class LoadDestinationStoreConfigUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val topsSiteServiceProvider: TopsSiteServiceProvider,
    private val preferenceProvider: PreferenceProvider
) {

    fun execute(subDistrictId: String): Single<Pair<StoreConfig, StoreConfig>> {
        return topsSiteServiceProvider.storeConfigBySubDistrict(
            userProfileProvider.bearerToken,
            subDistrictId
        )
            .map {
                // First: config for the current language code, second: the other one
                val ina = it.find { it.code.endsWith(preferenceProvider.languageCode, true) } ?: it.first()
                // Matching ignores case. If no code matches, both halves are the first entry, and
                // if all codes match, the second half is the last entry. An empty response makes
                // first() throw, which fails the Single.
                val eng = it.find { !it.code.endsWith(preferenceProvider.languageCode, true) } ?: it.last()
                return@map ina to eng
            }
    }
}
