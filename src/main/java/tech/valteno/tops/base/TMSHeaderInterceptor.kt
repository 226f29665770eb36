/*
 * An OkHttp interceptor that rewrites each outgoing request before it proceeds. It adds an API key
 * read from string resources only when the request lacks one, targets the cart-service host and is
 * not a guest-carts path. It then appends JSON content-type, child-item removal, client and
 * app-version headers. It is a singleton holding the application context.
 */
package tech.valteno.tops.base

import android.content.Context
import tech.valteno.tops.R
import tech.valteno.tops.di.qualifier.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class TMSHeaderInterceptor @Inject constructor(
	@ApplicationContext private val context: Context
) : Interceptor {

	/**
	 * All three checks must hold; for example, a cart-service request whose path contains a
	 * guest-carts segment gets no key.
	 */
	private fun needsApiKey(chain: Interceptor.Chain): Boolean =
		chain.request().header("x-api-key").isNullOrEmpty() &&
				(chain.request().url.encodedPathSegments.none { x -> x == "guest-carts" }) &&
				(chain.request().url.toString().startsWith("https://cart-service.example/"))

	override fun intercept(chain: Interceptor.Chain): Response {

		val builder: Request.Builder = chain.request().newBuilder()
		if (needsApiKey(chain)) {
			val apiKey = context.resources.getString(R.string.mmo_auth)
			// header replaces any existing value, whereas the addHeader calls below append, so a
			// request already carrying Content-Type ends up with two.
			builder.header("x-api-key", apiKey)
		}
		return chain.proceed(
			builder.addHeader("Content-Type", "application/json")
				.addHeader("remove-child-item", "yes")
				.addHeader(
					"Client",
					"android"
				)
				.addHeader(
					"App-Version",
					"4.4.0 #14695"
				)
				.build()
		)
	}
}
