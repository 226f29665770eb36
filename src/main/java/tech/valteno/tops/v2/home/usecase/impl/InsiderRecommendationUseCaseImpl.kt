/*
 * Asks the Insider SDK for a smart recommendation list and returns it paired with the requested
 * id. execute switches to the I/O dispatcher and calls fetchRecommendedIds, which turns the SDK
 * callback into a suspending call. The request carries the Insider language code and the store
 * cluster name joined by a colon, plus the currency THB. The callback parses the JSON with Moshi
 * and then resumes the coroutine.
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
import tech.valteno.tops.v2.home.usecase.InsiderRecommendationUseCase

class InsiderRecommendationUseCaseImpl @Inject constructor(
    private val insider: Insider,
    private val moshi: Moshi,
    private val preferenceProvider: PreferenceProvider,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val storeConfigProvider: StoreConfigProvider
) : InsiderRecommendationUseCase {

    /**
     * The result is a Pair. For example, id 42 yields 42 to the fetched list, so callers sending
     * several requests can match each answer to its id.
     */
    override suspend fun execute(recommendationId: Int) = withContext(coroutineDispatcherProvider.io()) {
        return@withContext recommendationId to fetchRecommendedIds(recommendationId)
    }

    /**
     * The coroutine stays suspended until the SDK invokes the callback. suspendCoroutine allows
     * only one resume, so a second callback would throw IllegalStateException.
     */
    private suspend fun fetchRecommendedIds(recommendationId: Int): List<String> =
        suspendCoroutine { continuation ->
            insider.getSmartRecommendation(
                recommendationId,
                "${preferenceProvider.insiderLanguageCode}:${getClusterName()}",
                "THB",
                object : RecommendationEngine.SmartRecommendation {
                    override fun loadRecommendationData(json: JSONObject?) {
                        try {
                            // A null json becomes the text "null", which parses to null and so ends
                            // in the "Invalid" failure below.
                            val data = moshi.adapter(InsiderRecommendation::class.java)
                                .fromJson(json.toString())?.data
                            if (data != null) {
                                continuation.resume(data)
                            } else {
                                continuation.resumeWithException(Throwable("Insider Recommendation is Invalid"))
                            }
                        } catch (exception: Exception) {
                            // Parsing errors are rewrapped with only their message, so the
                            // original exception type and stack trace are lost.
                            continuation.resumeWithException(Throwable(exception.message))
                        }
                    }
                }
            )
        }

    private fun getClusterName() = storeConfigProvider.clusterName

    companion object
}
