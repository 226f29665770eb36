/*
 * Describes a promotion rule offered as a bundle, mapped from snake_case JSON keys by a generated
 * Moshi adapter and passable through Android parcels. Every field has a default, so any absent key
 * keeps that default.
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

@JsonClass(generateAdapter = true)
@Parcelize
data class PromotionSuggestionBundle(
    @Json(name = "coupon_code")
    val couponCode: String = "",
    @Json(name = "discount_amount")
    val discountAmount: Int = 0,
    @Json(name = "discount_qty")
    val discountQty: Int = 0,
    @Json(name = "discount_step")
    val discountStep: Int = 0,
    @Json(name = "from_date")
    val fromDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MIN, ZoneOffset.UTC),
    @Json(name = "is_active")
    val isActive: Boolean = false,
    @Json(name = "label")
    val label: String = "",
    @Json(name = "products")
    val products: List<PromotionSuggestionBundleItem> = listOf(),
    @Json(name = "rule_id")
    val ruleId: Int = 0,
    @Json(name = "simple_action")
    val simpleAction: String = "",
    @Json(name = "to_date")
    @EndDateTime
    val toDate: ZonedDateTime = ZonedDateTime.of(LocalDateTime.MAX, ZoneOffset.UTC)
) : Parcelable
