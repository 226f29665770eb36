/*
 * Turns GraphQL error payloads into status codes and throwables. getErrorCode looks in a 200
 * response for an errors array, and toGenericThrowable reads an Apollo Error's extensions. Both
 * map the "category" value through AdobeError.errorCodeMap and fall back to the HTTP status or
 * plain message when no code is found.
 */
package tech.valteno.falconnetworking.extension

import com.apollographql.apollo3.api.Error
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.nio.charset.StandardCharsets
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import tech.valteno.falconnetworking.base.AdobeError
import tech.valteno.mmonetworking.model.APIError

fun Response.getErrorCode(): Int {
    var errorCode = this.code

    if (this.code == 200) {
        var errorCategory: String? = null
        // Buffers the whole body and reads a clone of that buffer, so the body can still be read
        // later.
        val responseBodyClone = this.body?.source()?.apply { request(Long.MAX_VALUE) }
            ?.buffer?.clone()?.readString(StandardCharsets.UTF_8)

        try {
            if (responseBodyClone != null) {
                val errorJsonArray = JSONObject(responseBodyClone).optJSONArray("errors")
                errorCategory = errorJsonArray?.optJSONObject(0)
                    ?.optJSONObject("extensions")?.optString("category")
                // An unmapped or absent category gives 0, which below becomes the original status,
                // for example 200.
                errorCode = AdobeError.errorCodeMap[errorCategory] ?: 0

                if (errorCode == 0) {
                    errorCode = this.code
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            errorCode = this.code
        }

    }

    return errorCode
}

fun Error?.toGenericThrowable(): Throwable {
    if (this == null) {
        return Throwable(
            "error_empty_response"
        )
    }
    try {
        val errorMap: Map<String, Any?>? = this.extensions
        val errorCategory = errorMap?.get("category") as String?
        val errorCode = AdobeError.errorCodeMap[errorCategory] ?: 0

        // Only a non-empty category with a nonzero code becomes an HttpException whose error body
        // is an APIError in JSON.
        return if (!errorCategory.isNullOrEmpty() && errorCode != 0) {
            val moshi: Moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<APIError> = moshi.adapter(APIError::class.java)
            val apiError = APIError(errorCode, message)

            HttpException(
                retrofit2.Response.error<String>(errorCode, adapter.toJson(apiError).toResponseBody())
            )
        } else {
            Throwable(message, Throwable(message))
        }
    } catch (ex: Exception) {
        return Throwable(ex.message, ex)
    }
}
