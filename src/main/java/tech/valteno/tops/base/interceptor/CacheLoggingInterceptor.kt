package tech.valteno.tops.base.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Logs the response's source per request; the response itself is returned unchanged.
 */
class CacheLoggingInterceptor  : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Rebuild the request
        val originalRequest = chain.request().newBuilder().build()

        // Proceed with the request
        val response = chain.proceed(originalRequest)

        // Cache is checked first, so a conditional request revalidated over the network carries
        // both responses and is logged as a cache hit.
        when {
            response.cacheResponse != null -> {
                // This response was served from the cache
                Timber.i("loggingInterceptor cacheResponse ${chain.request().url}")
            }
            response.networkResponse != null -> {
                // This response was served from the network
                Timber.i("loggingInterceptor networkResponse ${chain.request().url}")
            }
            else -> {
                // Neither a cache nor a network response
                Timber.i("loggingInterceptor ${chain.request().url}")
            }
        }

        // Return the response
        return response
    }
}
