/*
 * Describes a slot as a Moshi-serialisable, Parcelable data class. Its snake_case JSON keys map
 * onto Kotlin properties, and its extension attributes are held as a nested object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalTime

/**
 * Every property has a default, so absent keys keep it; timeFrom and timeTo default to the clock
 * time when the object is built, not a fixed value.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Slot(

    @Json(name = "id")
    val slotId: Int = 0,

    @Json(name = "time_from")
    val timeFrom: LocalTime = LocalTime.now(),

    @Json(name = "time_to")
    val timeTo: LocalTime = LocalTime.now(),

    @Json(name = "quota")
    val quota: Int = 0,

    @Json(name = "cost")
    val cost: Double = 0.0,

    @Json(name = "is_available")
    val isAvailable: Boolean = false,

    @Json(name = "quota_available")
    val quotaAvailable: Int = 0,

    @Json(name = "extension_attributes")
    val extensionAttributes: SlotExtensionAttributes = SlotExtensionAttributes()

): Parcelable
