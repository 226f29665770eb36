/*
 * Holds an error's numeric code, which defaults to 400, and its message; the two checks test the
 * message against fixed sentences.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import kotlin.text.RegexOption

@JsonClass(generateAdapter = true)
@Parcelize
data class APIError(
    @Json(name = "code") val code: Int = 400,
    @Json(name = "message") val error: String = "",
) : Parcelable {

    /**
     * matches needs the whole message to equal the sentence, ignoring case, so any text around it
     * gives false.
     */
    fun isQuantityNotEnough(): Boolean = error.matches("Not all of your products are available in the requested quantity\\.".toRegex(RegexOption.IGNORE_CASE))

    fun isStoreNotFound(): Boolean = error.matches("Store not found\\.".toRegex(RegexOption.IGNORE_CASE))
}
