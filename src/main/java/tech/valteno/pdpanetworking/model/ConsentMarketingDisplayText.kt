/*
 * Holds marketing display text under the en and th keys, each an empty string unless JSON supplies
 * it.
 */
package tech.valteno.pdpanetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ConsentMarketingDisplayText(
    @Json(name = "en")
    val en: String = "",
    @Json(name = "th")
    val th: String = ""
) : Parcelable
