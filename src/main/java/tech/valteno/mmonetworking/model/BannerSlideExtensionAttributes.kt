/*
 * Holds the extra attributes of a banner slide, read from JSON with snake_case keys and able to be
 * passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import tech.valteno.mmonetworking.adapter.qualifier.EndDateTime

/**
 * Every field has a default, so any key may be missing from the JSON. The flash-deal window
 * defaults to the widest range, LocalDateTime.MIN to LocalDateTime.MAX in UTC. flashDealTo is read
 * through the EndDateTime-qualified adapter.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BannerSlideExtensionAttributes(
    @Json(name = "cms_content") val cmsContent: String = "",
    @Json(name = "deep_link") val deepLink: String = "",
    @Json(name = "is_flash_deal") val isFlashDeal: Int = 0,
    @Json(name = "flash_deal_from") val flashDealFrom: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "flash_deal_to") @EndDateTime val flashDealTo: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
): Parcelable
