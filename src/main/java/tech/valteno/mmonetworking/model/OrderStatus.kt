/*
 * Parcelable order status record mapped by Moshi from snake_case JSON keys; each field has a
 * default for absent keys.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * An absent created_at defaults to the current UTC time at construction, so decoding the same JSON
 * twice can give different values.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class OrderStatus(
    @Json(name = "is_visible_on_front") val isVisibleOnFront: Int = 0,
    @Json(name = "entity_name") val entityName: String = "",
    @Json(name = "parent_id") val parentId: Int = 0,
    @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
    @Json(name = "comment") val comment: String = "",
    @Json(name = "is_customer_notified") val isCustomerNotified: Int = 0,
    @Json(name = "entity_id") val entityId: Int = 0,
    @Json(name = "status") val status: String = ""
) : Parcelable
