package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * One content fragment of the home page: its identifier, data and deep link.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ContentfragmentModel(
    @Json(name = "identifier") val identifier: String = "",
    @Json(name = "data") val data: String? = null,
    @Json(name = "id") val id: String = "",
    @Json(name = "deeplink") val deeplink: String = ""
) : Parcelable
