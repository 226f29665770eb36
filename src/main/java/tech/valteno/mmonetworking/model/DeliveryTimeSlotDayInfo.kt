/*
 * Describes one delivery day: its date, the time slots offered, and whether it may be chosen, read
 * from is_allow. A missing date defaults to today, evaluated when the object is constructed.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliveryTimeSlotDayInfo(
    @Json(name = "date") val date: LocalDate = LocalDate.now(),
    @Json(name = "slot") val deliveryTimeSlotItem: List<DeliveryTimeSlotInfoItem> = listOf(),
    @Json(name = "is_allow") val isEnable: Boolean = true
) : Parcelable
