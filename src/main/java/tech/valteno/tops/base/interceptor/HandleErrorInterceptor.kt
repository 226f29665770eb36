/*
 * Forwards each request and publishes its HTTP status code to a BehaviorRelay that observers get
 * from bindStatusCodeRelay. Both share one relay, which is created lazily.
 */
package tech.valteno.tops.base.interceptor

import com.jakewharton.rxrelay3.BehaviorRelay
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class HandleErrorInterceptor  : Interceptor {

    private val statusCodeRelayLazy = lazy { createStatusCodeRelay() }

    private val statusCodeRelay: BehaviorRelay<Int>
        get() = statusCodeRelayLazy.value

    private fun createStatusCodeRelay(): BehaviorRelay<Int> = BehaviorRelay.create()

    fun bindStatusCodeRelay(): BehaviorRelay<Int> = statusCodeRelay

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            // Proceed with the request
            val response = chain.proceed(chain.request())

            // This is a plain substring test on the full URL; a matching request returns normally
            // without publishing a code.
            if(!chain.request().url.toString().contains("https://identity.example/")){
                statusCodeRelay.accept(response.code)

            }
            // Return the response
            return response
        } catch (t: Exception) {
            Timber.e("error ${t}")
        }

        // Reached only after an exception has been logged: the request goes out again, and any
        // error from this second call propagates.
        return chain.proceed(chain.request()).newBuilder().build()

    }
}
