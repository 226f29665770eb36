/*
 * Holds one flash deal and its list of products, filled from snake_case JSON keys by a
 * Moshi-generated adapter and passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Absent keys take the defaults below: a missing start_date becomes the earliest possible UTC time
 * and a missing end_date the latest, so an undated deal spans all time. Timestamps default to the
 * moment of construction, so two otherwise equal instances built at different times are not equal.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class FlashDeal(
        @Json(name = "entity_id") val entityId: String = "",
        @Json(name = "start_date") val startDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
        @Json(name = "end_date") val endDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
        @Json(name = "is_active") val isActive: String = "",
        @Json(name = "banner_identifier_web") val bannerIdentifierWeb: String = "",
        @Json(name = "banner_identifier_responsive") val bannerIdentifierResponsive: String = "",
        @Json(name = "banner_identifier_ios") val bannerIdentifierIos: String = "",
        @Json(name = "banner_identifier_android") val bannerIdentifierAndroid: String = "",
        @Json(name = "name") val name: String = "",
        @Json(name = "created_at") val createdAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        @Json(name = "updated_at") val updateAt: ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC),
        @Json(name = "products") val products : List<FlashDealProduct> = emptyList()
) : Parcelable
