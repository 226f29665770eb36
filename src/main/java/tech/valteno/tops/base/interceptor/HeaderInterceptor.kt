/*
 * Adds client headers before forwarding. It sets an API key for the mmo-api host and a Client
 * value when either is absent or empty, adds an App-Version to every request, and adds a
 * remove-child-item flag for order paths.
 */
package tech.valteno.tops.base.interceptor

import android.content.Context
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor @Inject constructor(@ApplicationContext private val appContext: Context) :
    Interceptor {

    /**
     * A null header gives true, "" gives true, and "ios" gives false.
     */
    private fun hasNoClientHeader(chain: Interceptor.Chain): Boolean =
        chain.request().header("Client")?.isEmpty() ?: true

    private fun needsApiKeyHeader(chain: Interceptor.Chain): Boolean =
        (chain.request().header("x-api-key")?.isEmpty() ?: true) &&
                chain.request().url.toString().startsWith("https://mmo-api.example/")


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Build the new request
        val requestBuilder = chain.request().newBuilder()

        // Both checks read the incoming request; an existing empty header is replaced rather than
        // kept beside a second one.
        if (needsApiKeyHeader(chain)) {
            requestBuilder.header(
                "x-api-key",
                appContext.resources.getString(R.string.mmo_auth)
            )
        }

        if (hasNoClientHeader(chain)) {
            requestBuilder.header("Client", "android")
        }

        // The header is appended, so an App-Version already on the request is sent alongside this
        // one.
        requestBuilder.addHeader("App-Version", "4.4.0 #14695")

        // Matches on the encoded path only, so "/rest/V1/orders/12" qualifies and the query string
        // is ignored.
        if(chain.request().url.encodedPath.contains("/V1/orders")){
            requestBuilder.addHeader("remove-child-item", "yes")
        }

        // Proceed with the request
        val response = chain.proceed(requestBuilder.build())

        // Return the response
        return response
    }
}
