/*
 * Pairs two ConsentContentData values under the JSON keys en and th, read by Moshi and passable
 * between Android components as a Parcelable.
 */
package tech.valteno.t1p_sdk.base.model.consentcontent

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConsentContent(
    @Json(name = "en") val en: ConsentContentData,
    @Json(name = "th") val th: ConsentContentData
) : Parcelable
