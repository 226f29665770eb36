/*
 * Wraps the AEM service from the networking provider, passing most calls straight through and
 * building request objects from plain inputs. Mobile JSON is fetched once and then served from an
 * in-memory field for the life of this singleton, so a later change of language code does not
 * fetch it again.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.aemnetworking.model.request.PersonalizeRequest
import tech.valteno.aemnetworking.model.response.CategoryCarousel
import tech.valteno.aemnetworking.model.response.ComponentModel
import tech.valteno.aemnetworking.provider.AEMNetworkingProvider
import tech.valteno.aemnetworking.service.AEMService

@Singleton
class AEMServiceProvider @Inject constructor(
    aemNetworkingProvider: AEMNetworkingProvider,
    private val preferenceProvider: PreferenceProvider
) {

    private val aemService: AEMService = aemNetworkingProvider.aemService
    /**
     * Stays null until the first fetchMobileJson succeeds; no code here clears it.
     */
    private var cachedMobileJson: ComponentModel? = null

    suspend fun fetchCategoryCarousel(url: String, skus: String): List<CategoryCarousel> {
        // A null list from the service becomes an empty list, so callers never get null.
        return aemService.fetchCategoryCarousel(url, skus).orEmpty()
    }

    suspend fun fetchMobileJson(): ComponentModel {
        cachedMobileJson?.let { return it }
        var languageCode: String = preferenceProvider.languageCode
        // If this call throws, nothing is cached and the next call tries the service again.
        val mobileJson: ComponentModel = aemService.fetchMobileJson(languageCode)
        cachedMobileJson = mobileJson
        return mobileJson
    }

    suspend fun fetchPersonalizeForPDP(
        mappings: Map<String, String>,
        pageSource: String
    ): ComponentModel {
        val request: PersonalizeRequest = PersonalizeRequest(mappings, pageSource)

        return aemService.fetchPersonalizeForPDP(request)
    }

    fun fetchPersonalizeWithRx(
        mappings: Map<String, String>,
        pageSource: String
    ): Single<ComponentModel> {
        val request: PersonalizeRequest = PersonalizeRequest(mappings, pageSource)

        return aemService.fetchPersonalizeWithRx(request)
    }

    fun homePageSource(languageCode: String): String {
        // For languageCode "en" this gives "/content/tops/th/en/"; the code is not checked.
        return "/content/tops/th/" + languageCode + "/"
    }


}
