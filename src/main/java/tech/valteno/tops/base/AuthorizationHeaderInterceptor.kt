/*
 * Adds the stored bearer token as the Authorization header on each outgoing OkHttp request, and
 * sends the request unchanged when the token is empty.
 */
package tech.valteno.tops.base

import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response
import tech.valteno.tops.base.provider.UserProfileProvider

@Singleton
class AuthorizationHeaderInterceptor @Inject constructor(
    private val userProfileProvider: UserProfileProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (userProfileProvider.bearerToken.isNotEmpty()) {
            // The token is sent exactly as stored, so any scheme prefix must already be part of
            // the value.
            builder.addHeader("Authorization", userProfileProvider.bearerToken)
        }
        return chain.proceed(builder.build())
    }
}
