/*
 * Interceptor that adds client, version and API-key headers to each request and fills in an
 * authorization key from the provider. Unlike the member client's interceptor, it adds no bearer
 * token.
 */
package tech.valteno.t1p_sdk.di

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import tech.valteno.t1p_sdk.base.provider.T1PAPIValueProvider

@Instrumented
class T1PNetworkInterceptor(private val provider: T1PAPIValueProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()

        val builder: Request.Builder = request.newBuilder()

        builder.addHeader("Client", "android")

        builder.addHeader("App-Version", "1.0.0-alpha23 #1")

        val xAuthorizationKey = request.header("x-authorization-key")

        // Only add the authorization key when the caller did not supply one
        if (xAuthorizationKey.isNullOrBlank()) {
            builder.addHeader(
                "x-authorization-key",
                provider.getXAuthorizationKey()
            )
        }

        // Added on every request, whatever headers the caller already set.
        builder.addHeader("x-api-key", provider.xApiKey)

        val newRequest = OkHttp3Instrumentation.build(builder)

        return chain.proceed(newRequest)
    }
}
