/*
 * Describes an account-closure result read from JSON under snake_case keys, with nested extension
 * attributes, request and deactivation times and a numeric status, and can be parcelled.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Every field has a default, so the class can be built with no arguments; the two timestamps then
 * take the current UTC time at construction.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CloseAccountResponse(
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "customer_id") val customerId: Int = 0,
    @Json(name = "email") val email: String = "",
    @Json(name = "firstname") val firstName: String = "",
    @Json(name = "lastname") val lastName: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: CloseAccountExtensionAttributes =
        CloseAccountExtensionAttributes(),
    @Json(name = "requested_at") val requestedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "deactivated_at") val deactivatedAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "status") val status: Int = 0
) : Parcelable
