/*
 * Builds an Apollo GraphQL client for one endpoint on top of an OkHttp client with fixed 60-second
 * timeouts. initialApolloClient adds an optional HTTP cache and a DateTime scalar adapter. It also
 * adds one chained normalized cache, but only when a resolver and factories are both given.
 * buildOkHttpClient registers the caller's interceptors first, then a final interceptor that sets
 * the store, app-version and client headers on each request.
 */
package tech.valteno

import android.annotation.SuppressLint
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.ApolloHttpCache
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import tech.valteno.falconnetworking.base.scalar.DateTimeCustomTypeAdapter
import tech.valteno.falconnetworking.core.type.DateTime
import tech.valteno.mmonetworking.model.constant.Store
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

internal object MMOApolloClient {

    const val HEADER_STORE = "store"
    const val HEADER_AUTHORIZATION = "Authorization"
    const val APOLLO_HEADER_CHECKOUT = "X-Checkout-Page"

    fun initialApolloClient(
        endpoint: String,
        executor: Executor?,
        httpCache: ApolloHttpCache?,
        cacheResolve: CacheKeyResolver?,
        cacheFactories: List<NormalizedCacheFactory>,
        okHttpDispatcher: Dispatcher?,
        interceptors: List<Interceptor>,
        store: Store,
        appVersion: String
    ): ApolloClient {

        return ApolloClient.Builder().apply {
            httpCache?.let { this.httpCache(it) }
            serverUrl(endpoint)
            okHttpClient(buildOkHttpClient(okHttpDispatcher, interceptors, store, appVersion))
            addCustomScalarAdapter(DateTime.type, DateTimeCustomTypeAdapter())
            // The normalized cache is installed only when a resolver and at least one factory
            // exist, because reduce throws on an empty list. Factories chain left to right, so [A,
            // B, C] becomes A.chain(B).chain(C).
            if (cacheResolve != null && cacheFactories.isNotEmpty()) {
                normalizedCache(
                    normalizedCacheFactory = cacheFactories.reduce { acc, normalizedCacheFactory ->
                        acc.chain(normalizedCacheFactory)
                    },
                    cacheResolver = cacheResolve
                )
            }
        }.build()
    }

    @SuppressLint("ImplicitSamInstance")
    private fun buildOkHttpClient(
        okHttpDispatcher: Dispatcher?,
        interceptors: List<Interceptor>,
        store: Store,
        appVersion: String
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // All four timeouts are 60 seconds, and callTimeout limits the whole call from start
            // to finish.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            callTimeout(60, TimeUnit.SECONDS)

            if (okHttpDispatcher != null) {
                dispatcher(okHttpDispatcher)
            }

            // Caller interceptors run in list order, ahead of the header interceptor added below.
            if (interceptors.isNotEmpty()) {
                interceptors.forEach {
                    addInterceptor(it)
                }
            }

            addInterceptor(Interceptor { chain ->
                val request = chain.request().newBuilder()
                // A missing operation-name header becomes an empty string, which never matches the
                // excluded operation name.
                val operationName = chain.request().header("X-APOLLO-OPERATION-NAME") ?: ""
                // The store header is left out for getDeliveryProvinceCollection and when the
                // store has no language code.
                if (store.languageCode.isNotEmpty() && operationName != "getDeliveryProvinceCollection" && store.languageCode
                        .isNotEmpty()
                ) {
                    request.header(HEADER_STORE, store.languageCode)
                }

                // App-Version is sent only for a non-empty version, while Client is always set to
                // android.
                if (appVersion.isNotEmpty()) {
                    request.header("App-Version", appVersion)
                }

                //Specific Client Header
                request.header("Client", "android")

                chain.proceed(request.build())
            })
        }.build()
    }
}
