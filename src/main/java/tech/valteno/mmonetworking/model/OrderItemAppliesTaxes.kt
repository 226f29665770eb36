/*
 * Holds the taxes applied to one order item, its associated item and a type; every property has a
 * default, so any JSON key may be absent.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class OrderItemAppliesTaxes(
    @Json(name = "item_id") val itemId: Int = 0,
    @Json(name = "associated_item_id") val associatedItemId: Int = 0,
    @Json(name = "applied_taxes") val appliedTaxes: List<AppliedTax> = emptyList(),
    @Json(name = "type") val type: String = ""
): Parcelable
