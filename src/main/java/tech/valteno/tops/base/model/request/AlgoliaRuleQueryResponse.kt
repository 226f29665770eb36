/*
 * Holds the hit count read from the JSON key nbHits; the value is required and has no default.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AlgoliaRuleQueryResponse(
    @Json(name = "nbHits")
    val nbHits: Int,
) : Parcelable
