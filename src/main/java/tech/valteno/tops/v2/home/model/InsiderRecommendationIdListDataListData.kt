package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * A JsonClass for Insider Recommendation IDs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class InsiderRecommendationIdListDataListData(
    @Json(
        name = "data"
    )
    val data: InsiderRecommendationIdListDataListDataRecommendationsId? = null
) : Parcelable
