/*
 * Adds a JSON content-type, the Algolia application id and API key headers (both read from string
 * resources on each call) and a User-Agent to every request, then passes it on. intercept rebuilds
 * the request and calls buildUserAgent, which formats a fixed two-entry library list through
 * formatLibraryVersion.
 */
package tech.valteno.tops.base.interceptor

import android.content.Context
import android.os.Build
import tech.valteno.tops.R
import tech.valteno.tops.base.model.LibraryVersion
import tech.valteno.tops.di.qualifier.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AlgoliaHeaderInterceptor @Inject constructor(
    @ApplicationContext private val appContext: Context
) :
    Interceptor {

    private fun buildUserAgent(): String {
        val libraries = arrayOf(
            LibraryVersion("insights-android", "3.3.1"),
            LibraryVersion("Android", "${Build.VERSION.SDK_INT}.0.0")
        )

        // On API level 33 this yields "insights-android (3.3.1); Android (33.0.0)".
        return libraries.joinToString("; ") { formatLibraryVersion(it) }
    }

    private fun formatLibraryVersion(version: LibraryVersion): String {
        return "${version.name} (${version.version})"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // addHeader appends, so a header that is already on the request is sent twice rather than
        // replaced.
        val newRequestBuilder = originalRequest.newBuilder()
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .addHeader(
                "X-Algolia-Application-Id",
                appContext.resources.getString(R.string.algolia_app_id)
            )
            .addHeader("X-Algolia-API-Key", appContext.resources.getString(R.string.algolia_api_key))
            .addHeader("User-Agent", buildUserAgent()) // Add the User-Agent header

        return chain.proceed(newRequestBuilder.build())
    }
}
