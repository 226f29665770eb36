/*
 * Fetches recommended product SKUs for one source SKU from the Insider recommendation engine and
 * returns them from a suspend function. execute moves the work to the IO dispatcher.
 * getRecommendationSkuList then turns the engine's callback into a suspension. It parses the JSON
 * delivered to the callback with Moshi into InsiderRecommendation and resumes with its data list.
 */
package tech.valteno.tops.v2.home.usecase.impl

import com.squareup.moshi.Moshi
import com.useinsider.insider.Insider
import com.useinsider.insider.RecommendationEngine
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.v2.home.model.InsiderRecommendation
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationWithSkuUseCase

class InsiderRecommendationWithSkuUseCaseImpl @Inject constructor(
    private val insider: Insider,
    private val moshi: Moshi,
    private val preferenceProvider: PreferenceProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val storeConfigProvider: StoreConfigProvider
) : InsiderRecommendationWithSkuUseCase {

    override suspend fun execute(recommendationId: Int, sku: String): List<String> {
        return withContext(coroutineDispatcherProvider.io()) {
            getRecommendationSkuList(recommendationId, sku)
        }
    }

    private suspend fun getRecommendationSkuList(
        id: Int, sku: String
    ): List<String> {
        // suspendCoroutine allows exactly one resume, and it has no cancellation hook. If the
        // callback never fires, the caller stays suspended.
        return suspendCoroutine { continuation ->
            insider.getSmartRecommendationWithProductIDs(
                arrayOf(sku),
                id,
                preferenceProvider.insiderLanguageCode + ":" + getClusterName(),
                "THB",
                object : RecommendationEngine.SmartRecommendation {
                    override fun loadRecommendationData(jsonObject: JSONObject) {
                        try {
                            // A null parse result or a null data field fails the call with
                            // "Insider Recommendation is Invalid" rather than returning an empty
                            // list.
                            moshi.adapter(InsiderRecommendation::class.java)
                                .fromJson(jsonObject.toString())?.data?.let(continuation::resume)
                                ?: continuation.resumeWithException(Throwable("Insider Recommendation is Invalid"))
                        } catch (e: Exception) {
                            // Only the message is carried over, so the caller loses the original
                            // exception type and stack trace.
                            continuation.resumeWithException(Throwable(e.message))
                        }
                    }
                }
            )
        }
    }

    private fun getClusterName(): String {
        return storeConfigProvider.clusterName
    }

    companion object
}
