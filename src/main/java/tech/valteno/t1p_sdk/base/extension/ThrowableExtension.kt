package tech.valteno.t1p_sdk.base.extension

import org.json.JSONObject
import retrofit2.HttpException

/**
 * An HTTP failure becomes an exception whose message is the service's error code
 * ({"error": {"code": ...}}); any other failure is kept.
 */
fun Throwable.toErrorCodeException(): Throwable {
    if (this !is HttpException) return this
    val code = runCatching {
        JSONObject(response()?.errorBody()?.string().orEmpty()).getJSONObject("error").getString("code")
    }.getOrNull()
    return if (code.isNullOrEmpty()) this else Exception(code, this)
}
