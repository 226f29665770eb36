/*
 * Maps snake_case JSON keys to mutable fields through a Moshi-generated adapter and is Parcelable
 * via Parcelize; a missing experiment_id yields "-1".
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class HomePageFlagDataModel(
    @Json(name = "id") var id: String = "",
    @Json(name = "segment_url") var segmentUrl: String = "",
    @Json(name = "experiment_id") var experimentId: String = "-1",
    @Json(name = "flag") var flag: Boolean = false
) : Parcelable
