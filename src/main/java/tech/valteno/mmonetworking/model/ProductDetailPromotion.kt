/*
 * Holds one product promotion with a number, type, date range and amount, read and written as JSON
 * through Moshi and passed between Android components as a Parcelable. Missing fields default to
 * empty text, zero, and an unbounded UTC range.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductDetailPromotion(
    @Json(name = "promotion_no") val promotionNo: String = "",
    @Json(name = "type") val promotionType: String = "",
    @Json(name = "start_date") val startDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "end_date") val endDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC),
    @Json(name = "amount") val amount: Double = 0.0
) : Parcelable
