/*
 * Holds the list of TopsHeroBanner2 items for a banner layout; it is parcelable and JSON-mapped,
 * and the list defaults to empty.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public data class TopsHeroBanner2Layout(
    @Json(name = "items")
    val items: List<TopsHeroBanner2> = emptyList()
) : Parcelable
