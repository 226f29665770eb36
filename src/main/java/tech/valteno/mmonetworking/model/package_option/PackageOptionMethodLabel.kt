/*
 * Holds a label string with a timestamp, serialized under snake_case keys and parcelable.
 */
package tech.valteno.mmonetworking.model.package_option

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The default dateTime is the current UTC time, taken anew for each instance built without one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PackageOptionMethodLabel(
    @Json(name = "date_time")
    val dateTime: ZonedDateTime = ZonedDateTime
        .now(ZoneOffset.UTC),
    @Json(name = "label")
    val label: String = ""
) : Parcelable
