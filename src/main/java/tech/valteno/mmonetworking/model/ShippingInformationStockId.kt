/*
 * Holds one stock line's line id, line number and stock id under JSON names, parcelable. Every
 * field has a default, so missing JSON keys fall back.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ShippingInformationStockId(
    @Json(name = "line_id")
    val lineId: String = "",
    @Json(name = "line_number")
    val lineNumber: Int = 0,
    @Json(name = "stock_id")
    val stockId: Int = 0
) : Parcelable
