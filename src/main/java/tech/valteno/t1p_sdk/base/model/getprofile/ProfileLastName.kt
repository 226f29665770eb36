/*
 * Carries a last name as required "en" and "th" strings; Moshi codegen and Parcelize supply JSON
 * and parceling.
 */
package tech.valteno.t1p_sdk.base.model.getprofile

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ProfileLastName(
    @Json(name = "en")
    val en: String,
    @Json(name = "th")
    val th: String
) : Parcelable
