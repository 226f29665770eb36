/*
 * Models one additional text entry for a pickup location: a method code and label, a zoned
 * date-time, and a time unit with a numeric value. Moshi decodes it, and it can be parcelled.
 */
package tech.valteno.mmonetworking.model.omni

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The dateTime default is evaluated on each construction. An instance built without that key holds
 * the current UTC time rather than a fixed value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OmniPickupLocationAdditionalText(
    @Json(name = "method_code") val methodCode: String = "",
    @Json(name = "method_label_code") val methodLabelCode: String = "",
    @Json(name = "date_time") val dateTime: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "time_unit") val timeUnit: String = "",
    @Json(name = "time_value") val timeValue: Int = 0,
    @Json(name = "extension_attributes") val extensionAttributes: OmniPickupLocationAdditionalTextExtensionAttributes =
        OmniPickupLocationAdditionalTextExtensionAttributes()
) : Parcelable
