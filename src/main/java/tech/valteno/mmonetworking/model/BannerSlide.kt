/*
 * Describes one banner slide, which Moshi's generated adapter reads from JSON under the snake_case
 * names given in @Json. As a Parcelable it can be passed between Android components.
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
 * Every property has a default, so a slide still builds when any key is absent. The missing
 * display dates span LocalDateTime.MIN to LocalDateTime.MAX in UTC, which leaves the display
 * window unbounded.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class BannerSlide(
    @EndDateTime @Json(name = "display_to") val displayTo: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    @Json(name = "display_from") val displayFrom: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "img_file") val imgFile: String = "",
    @Json(name = "is_add_nofollow_to_url") val isAddNoFollowToUrl: Boolean = false,
    @Json(name = "img_url") val imgUrl: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "is_open_url_in_new_window") val isOpenUrlInNewWindow: Boolean = false,
    @Json(name = "status") val status: Int = 0,
    @Json(name = "img_title") val imgTitle: String = "",
    @Json(name = "extension_attributes") val extensionAttributes: BannerSlideExtensionAttributes = BannerSlideExtensionAttributes()
) : Parcelable
