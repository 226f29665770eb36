/*
 * Holds one shipment tracking record. Moshi generates its JSON adapter from the snake_case @Json
 * names, and Parcelize generates its Parcelable code so it can be passed between Android
 * components.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every field has a default, so any key can be missing from the JSON. A missing timestamp takes
 * ZonedDateTime.now() at construction time rather than a fixed value.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Tracking(
        @Json(name = "updated_at")
        val updatedAt: ZonedDateTime = ZonedDateTime.now(),
        @Json(name = "parent_id")
        val parentId: Int = 0,
        @Json(name = "qty")
        val qty: Int = 0,
        @Json(name = "created_at")
        val createdAt: ZonedDateTime = ZonedDateTime.now(),
        @Json(name = "weight")
        val weight: Int = 0,
        @Json(name = "description")
        val description: String = "",
        @Json(name = "track_number")
        val trackNumber: String = "",
        @Json(name = "track_link")
        val trackLink: String = "",
        @Json(name = "entity_id")
        val entityId: Int = 0,
        @Json(name = "title")
        val title: String = "",
        @Json(name = "order_id")
        val orderId: Int = 0,
        @Json(name = "carrier_code")
        val carrierCode: String = ""
) : Parcelable
