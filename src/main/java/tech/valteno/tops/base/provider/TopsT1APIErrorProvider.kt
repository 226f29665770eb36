/*
 * Maps a throwable from a network call to a TopsT1PassportAuth so callers get a model rather than
 * an exception; an HTTP error's body is parsed with the injected Retrofit's converters, while
 * other I/O failures keep only their message.
 */
package tech.valteno.tops.base.provider

import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import retrofit2.Retrofit
import tech.valteno.tops.t1connect.model.TopsT1PassportAuth

@Singleton
data class TopsT1APIErrorProvider @Inject constructor(private val retrofit: Retrofit) {
    fun convert(throwable: Throwable): TopsT1PassportAuth {
        // A null from any branch (no error body, a converter returning null, or an unrecognised
        // throwable) reaches the trailing elvis and yields a default TopsT1PassportAuth.
        return when (throwable) {
            is HttpException -> {
                try {
                    val responseErrorBody = throwable.response()?.errorBody()
                    if (responseErrorBody != null) {
                        retrofit.responseBodyConverter<TopsT1PassportAuth>(
                            TopsT1PassportAuth::class.java,
                            TopsT1PassportAuth::class.java.annotations
                        ).convert(responseErrorBody)
                    } else null
                } catch (e: IOException) {
                    // An error body that can't be read or parsed falls back to the HTTP
                    // exception's message.
                    TopsT1PassportAuth(throwable.message.orEmpty())
                }
            }
            is SocketTimeoutException -> {
                TopsT1PassportAuth(throwable.message.orEmpty())
            }
            is IOException -> {
                TopsT1PassportAuth(throwable.message.orEmpty())
            }
            else -> null
        } ?: TopsT1PassportAuth()
    }
}
