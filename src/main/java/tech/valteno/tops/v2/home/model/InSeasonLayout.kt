/*
 * Groups a header with its list of in-season entries. Both fields are read from JSON and default
 * to empty when absent, and the whole group is Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class InSeasonLayout(
    @Json(name = "header")
    val header: String = "",
    @Json(name = "inSeasonList")
    val inSeasonList: List<InSeasonDataModel> = listOf()
): Parcelable
