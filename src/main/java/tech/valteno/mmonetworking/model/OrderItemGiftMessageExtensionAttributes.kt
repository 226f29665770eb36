/*
 * Declares a Parcelable gift-message extension record that Moshi maps to and from snake_case JSON
 * keys; every field has a default, so a missing key falls back to false, an empty string or zero.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class OrderItemGiftMessageExtensionAttributes(
    @Json(name = "wrapping_allow_gift_receipt") val wrappingAllowGiftReceipt: Boolean = false,
    @Json(name = "entity_type")                 val entityType:               String  = "",
    @Json(name = "wrapping_id")                 val wrappingId:               Int     = 0,
    @Json(name = "wrapping_add_printed_card")   val wrappingAddPrintedCard:   Boolean = false,
    @Json(name = "entity_id")                   val entityId:                 String  = ""
):Parcelable {
}
