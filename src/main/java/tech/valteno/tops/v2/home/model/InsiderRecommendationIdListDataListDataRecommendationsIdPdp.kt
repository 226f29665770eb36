/*
 * A Parcelable wrapper around the JSON key "pdp"; its nested object defaults to null, so a missing
 * key still builds an instance.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsiderRecommendationIdListDataListDataRecommendationsIdPdp(
    @Json(name = "pdp")
    val pdp: InsiderRecommendationIdListDataListDataRecommendationsIdPdpData? = null
): Parcelable
