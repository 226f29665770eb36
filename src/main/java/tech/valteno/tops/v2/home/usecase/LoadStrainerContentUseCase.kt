/*
 * Builds a map of home-page flags from the AEM mobile JSON list and the strainer service. Every
 * call runs on the IO dispatcher. It collects the strainer ids found in the JSON entries, then
 * requests content for them, targeted by the user's anonymous id, language, store cluster,
 * selected store and prime status. Each returned content entry becomes a flagged model keyed by
 * its id.
 */
package tech.valteno.tops.v2.home.usecase

import javax.inject.Inject

import kotlinx.coroutines.withContext

import tech.valteno.mmonetworking.model.request.StrainerContentRequest
import tech.valteno.tops.base.provider.AEMServiceProvider
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.StrainerServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.v2.home.model.HomePageFlagDataModel

class LoadStrainerContentUseCase @Inject constructor(
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val strainerServiceProvider: StrainerServiceProvider,
    private val aemServiceProvider: AEMServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val preferenceProvider: PreferenceProvider,
    private val storeConfigProvider: StoreConfigProvider
) {

    suspend fun execute(): Map<String, HomePageFlagDataModel> {
        return withContext(coroutineDispatcherProvider.io()) {
            val homePageFlags = aemServiceProvider.fetchMobileJson().list
            // Blank ids are dropped and repeats removed, so ["a", "", "a", "b"] becomes ["a",
            // "b"].
            val strainerIds = homePageFlags.map { it.strainerId }.filter { it.isNotEmpty() }.distinct()
            val map = mutableMapOf<String, HomePageFlagDataModel>()
            // With no ids the strainer service is never called, and an empty map is returned.
            if (strainerIds.isNotEmpty()) {
                val request = StrainerContentRequest(
                    targetIds = strainerIds,
                    anonymousId = userProfileProvider.getStrainerAnonymousId(),
                    language = preferenceProvider.languageCode,
                    storeClusterId = storeConfigProvider.clusterName,
                    storeId = storeConfigProvider.storeConfig?.selectedStore ?: "",
                    isPrime = userProfileProvider.isPrimeActivated()
                )
                val response = strainerServiceProvider.fetchStrainerContent(request)
                // Keys come from the response, not the request, so ids the service does not return
                // are absent. Each value becomes the segment URL.
                response.content.forEach { entry ->
                    map[entry.key] = HomePageFlagDataModel(
                        id = entry.key,
                        segmentUrl = entry.value,
                        flag = true
                    )
                }
            }
            map
        }
    }
}
