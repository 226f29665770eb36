/*
 * A Parcelable model holding one optional nested object from the JSON key "recommendationsid",
 * which stays null when the key is absent.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class InsiderRecommendationIdListDataListDataRecommendationsId(
  @Json(name = "recommendationsid")
  val recommendationsId: InsiderRecommendationIdListDataListDataRecommendationsIdPdp? = null
): Parcelable
