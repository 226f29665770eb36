/*
 * Holds a last name as two nullable strings under the JSON keys en and th.
 */
package tech.valteno.t1p_sdk.sign_up_become_the_one.model.register.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RegisterLastNameRequest(
        @Json(name = "en") val en: String?,
        @Json(name = "th") val th: String?
) : Parcelable
