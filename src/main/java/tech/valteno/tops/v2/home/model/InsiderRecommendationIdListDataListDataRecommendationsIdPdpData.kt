/*
 * A Parcelable holder of two Int values read from "similar" and "youmaylike", each falling back to
 * 0 when its key is missing.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsiderRecommendationIdListDataListDataRecommendationsIdPdpData(
    @Json(name = "similar")
    val similar: Int = 0,
    @Json(name = "youmaylike")
    val youmaylike: Int = 0
): Parcelable
