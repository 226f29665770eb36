// Stand-in for Apollo Kotlin's apollo-http-cache (no registry serves it): a cache of HTTP responses keyed by request, and the builder hook that uses it.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain

interface ApolloHttpCache {
    /** The stored response for [cacheKey], or null. */
    fun read(cacheKey: String): HttpResponse?

    /** Stores [response] under [cacheKey] and returns a response that can still be read. */
    fun write(response: HttpResponse, cacheKey: String): HttpResponse
}

/**
 * Serves a request from [apolloHttpCache] when it holds a response for it, else fetches it over the
 * network and stores a successful response.
 */
fun ApolloClient.Builder.httpCache(apolloHttpCache: ApolloHttpCache): ApolloClient.Builder =
    addHttpInterceptor(object : HttpInterceptor {
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
            val key = request.method.name + " " + request.url + " " + request.body?.let { body ->
                okio.Buffer().also { body.writeTo(it) }.sha256().hex()
            }
            apolloHttpCache.read(key)?.let { return it }
            val response = chain.proceed(request)
            return if (response.statusCode in 200..299) apolloHttpCache.write(response, key) else response
        }
    })
