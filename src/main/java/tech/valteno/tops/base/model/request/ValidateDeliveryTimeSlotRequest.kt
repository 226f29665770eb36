/*
 * Request body naming a delivery date and slot id to validate, plus a quota flag that defaults to
 * true when omitted.
 */
package tech.valteno.tops.base.model.request

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ValidateDeliveryTimeSlotRequest(
    @Json(name = "delivery_date")
    val deliveryDate: String = "",
    @Json(name = "delivery_slot_id")
    val deliverySlotId: Int = 0,
    @Json(name = "is_usage_quota_available")
    val isUsageQuotaAvailable: Boolean = true
): Parcelable
