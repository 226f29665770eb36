/*
 * Turns a failure from a network call into an APIError. HTTP errors have their error body parsed
 * with the app's Retrofit converter, timeouts and other I/O failures keep their message, and
 * anything else gets a default APIError.
 */
package tech.valteno.tops.base.provider

import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import retrofit2.Retrofit
import tech.valteno.tops.base.model.APIError

@Singleton
data class APIErrorProvider @Inject constructor(
    private val retrofit: Retrofit
) {

    fun convert(throwable: Throwable): APIError {
        return when (throwable) {
            is HttpException -> {
                try {
                    // A null parse result, or an IOException while parsing, falls back to a
                    // default APIError.
                    retrofit.responseBodyConverter<APIError>(
                        APIError::class.java,
                        APIError::class.java.annotations
                    ).convert(throwable.response()?.errorBody())
                        ?: APIError()
                } catch (ex: IOException) {
                    APIError()
                }
            }
            is SocketTimeoutException -> {

                APIError(error = throwable.message ?: "")
            }
            is IOException -> {

                APIError(error = throwable.message ?: "")
            }
            else -> APIError()
        }
    }
}
