/*
 * Sends Algolia rule searches and click events for the Tops catalog. Rule searches use a URL built
 * on each call from the backend base URL and the stored language code. Click events are posted
 * through the service unchanged.
 */
package tech.valteno.tops.base.provider

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Response

import tech.valteno.tops.BackendUrl
import tech.valteno.tops.base.model.request.AlgoliaRuleQueryResponse
import tech.valteno.tops.base.model.request.AlgoliaTrackingRequest
import tech.valteno.tops.base.service.TopsAlgoliaTrackingService

@Singleton
class TopsAlgoliaTrackingServiceProvider @Inject constructor(
    private val topsAlgoliaTrackingService: TopsAlgoliaTrackingService,
    private val preferenceProvider: PreferenceProvider,
) {

    fun searchRules(ruleContext: String): Single<AlgoliaRuleQueryResponse> {
        // The index name embeds the language code, so code "en" gives
        // ".../catalog/tops_en_products/rules/search". Because the URL is rebuilt per call, a
        // language change applies to the next search.
        val baseURL =
            BackendUrl.base() + "algolia/v2/api/catalog/tops_" + preferenceProvider.languageCode + "_products/rules/search"
        // The enable flag is always sent as true.
        return topsAlgoliaTrackingService.searchRules(
            url = baseURL, context = ruleContext, enable = true
        )
    }

    fun sendEventClickFilter(algoliaTrackingRequest: AlgoliaTrackingRequest): Single<Response<Unit>> {
        return topsAlgoliaTrackingService.postAlgolia(
            eventAlgolia = algoliaTrackingRequest
        )
    }
}
