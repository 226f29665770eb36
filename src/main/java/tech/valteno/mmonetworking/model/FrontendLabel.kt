/*
 * Parcelable label tied to a store id, read from the keys store_id and label, defaulting to 0 and
 * empty.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FrontendLabel (
    @Json(name = "store_id")
    val storeId: Int = 0,

    @Json(name = "label")
    val label: String = ""

) : Parcelable
