/*
 * Fetches the store configuration list over HTTP and turns the first entry's timezone into a
 * ZoneId. execute wraps the blocking call from executeRequest in a Single and maps the Response
 * through ZoneIdMapper. Any failure along that chain yields the fixed Asia/Bangkok zone instead of
 * an error.
 */
package tech.valteno.mmonetworking.usecase

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.threeten.bp.ZoneId
import tech.valteno.mmonetworking.adapter.NullSafetyJsonAdapter
import tech.valteno.mmonetworking.model.StoreConfigSimple

@Deprecated(message = "Deprecated - Since, 1.3.0 all communications between client and API server use UTC.")
class LoadServerZoneIdUseCase(
    private val endpoint: String,
    private val okHttpClient: OkHttpClient,
    private val storeAPIPath: String = "rest/V1/store/storeConfigs"
) {
    /**
     * Builds a fresh Moshi instance and adapter on every call, so the mapper keeps no state
     * between responses.
     */
    private object ZoneIdMapper : Function<Response, ZoneId> {
        override fun apply(response: Response): ZoneId {
            val moshi = Moshi.Builder()
                .add(NullSafetyJsonAdapter())
                .build()

            val type = Types.newParameterizedType(
                List::class.java,
                StoreConfigSimple::class.java
            )

            val adapter = moshi.adapter<List<StoreConfigSimple>>(type)

            // A missing body becomes "[]", which parses to an empty list, so firstOrNull gives
            // null and the fallback zone is used.
            val rawJson = response
                .body
                ?.string()
                ?: "[]"

            val apiStoreConfigs = adapter.fromJson(rawJson)
            val apiStoreConfig = apiStoreConfigs?.firstOrNull()
            // The fallback applies when the list is null or empty, or the first entry has no
            // timezone.
            val apiTimeZoneId = apiStoreConfig?.timezone ?: "Asia/Bangkok"

            return ZoneId.of(apiTimeZoneId)
        }
    }

    private fun executeRequest(): Response {
        val request = Request.Builder()
            .url(endpoint + storeAPIPath)
            .get()
            .build()

        return FirebasePerfOkHttpClient.execute(
            okHttpClient.newCall(request)
        )
    }

    fun execute(): Single<ZoneId> {
        // fromCallable defers the request until subscription. Errors from the network call, JSON
        // parsing or an unknown zone ID in ZoneId.of are all replaced by the fallback zone.
        return Single.fromCallable(::executeRequest)
            .map(ZoneIdMapper)
            .onErrorReturnItem(ZoneId.of("Asia/Bangkok"))
    }
}
