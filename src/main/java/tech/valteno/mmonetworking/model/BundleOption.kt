/*
 * Parcelable model of a bundle option: its selections, quantity, id and uid, read from snake_case
 * JSON keys; a missing key leaves an empty list, 0 or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BundleOption(
    @Json(name = "option_selections")
    val optionSelections: List<Int> = listOf(),
    @Json(name = "option_qty")
    val optionQty: Int = 0,
    @Json(name = "option_id")
    val optionId: Int = 0,
    @Json(name = "option_uid")
    val optionUid: String = ""
) : Parcelable
