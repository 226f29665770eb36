/*
 * Pairs a store id with its label text, using JSON keys store_id and store_label with defaults of
 * 0 and an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoreLabel(
    @Json(name="store_id")
    val storeId: Int = 0,
    @Json(name="store_label")
    val storeLabel: String = ""
) : Parcelable
