/*
 * Describes a seasonal badge with a delivery window, a label, an image and the text of a dialog.
 * It is read from and written to JSON under snake_case keys, and it is passed between Android
 * components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

/**
 * Every property has a default, so any JSON key may be absent. The two dates default to the
 * current UTC time at the moment of construction, not to a fixed date.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SeasonalBadge(
        @Json(name = "delivery_end_date")
        @EndDateTime
        val endDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        @Json(name = "show_dialog_on_first_add")
        val showDialogOnFirstAdd: Boolean = false,
        @Json(name = "code")
        val code: String = "",
        @Json(name = "dialog_message")
        val dialogMessage: String = "",
        @Json(name = "dialog_description")
        val dialogDescription: String = "",
        @Json(name = "dialog_title")
        val dialogTitle: String = "",
        @Json(name = "delivery_lock")
        val deliveryLock: Boolean = false,
        @Json(name = "label")
        val value: String = "",
        @Json(name = "badge_image")
        val badgeImage: String = "",
        @Json(name = "delivery_start_date")
        val startDate: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
) : Parcelable
