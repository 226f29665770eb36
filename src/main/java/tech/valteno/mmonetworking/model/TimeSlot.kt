/*
 * Pairs a method code and title with a date, a default flag and a Slot, all read from snake_case
 * JSON keys, and is passable as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate

/**
 * When date is absent, LocalDate.now() is evaluated at construction, so the result depends on the
 * device clock on that day.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class TimeSlot(
    @Json(name = "method_code")
    val methodCode: String = "",
    @Json(name = "method_title")
    val methodTitle: String = "",
    @Json(name = "date")
    val date: LocalDate = LocalDate.now(),
    @Json(name = "is_default")
    val isDefault: Boolean = false,
    @Json(name = "slot")
    val slot: Slot = Slot()
) : Parcelable
