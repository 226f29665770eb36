/*
 * Stamps every outgoing request with a device-id from UserProfileProvider and an X-Correlation-ID
 * from SessionHeaderProvider. As a singleton, it is shared by every client that uses it, along
 * with these providers.
 */
package tech.valteno.tops.base.interceptor

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import tech.valteno.tops.base.provider.SessionHeaderProvider
import tech.valteno.tops.base.provider.UserProfileProvider

@Singleton
class SessionHeaderInterceptor @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val sessionHeaderProvider: SessionHeaderProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Build the new request
        val requestBuilder = chain.request().newBuilder()
        requestBuilder.addHeader("device-id", userProfileProvider.getUserAAID())
        // Called once per request, so every request that passes through asks the provider for a
        // correlation id.
        requestBuilder.addHeader("X-Correlation-ID", sessionHeaderProvider.regenerateCorrelationId())
        return chain.proceed(requestBuilder.build())
    }
}
