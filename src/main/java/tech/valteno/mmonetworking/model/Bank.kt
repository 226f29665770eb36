/*
 * Models a bank record that Moshi reads from and writes to JSON and that Android components pass
 * between them as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Every property has a default, so absent JSON fields become empty strings or, for create and
 * update, the current UTC time at construction.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Bank(
    @Json(name = "color") val color: String = "",
    @Json(name = "bank_id") val bankId: String = "",
    @Json(name = "bank_image") val bankImage: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "icon") val icon: String = "",
    @Json(name = "active") val active: String = "",
    @Json(name = "create") val create: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "update") val update: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC)
) : Parcelable
