/*
 * Promotion suggestion model, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import tech.valteno.mmonetworking.adapter.qualifier.EndDate

@JsonClass(generateAdapter = true)
@Parcelize
data class SuggestPromotion(
	@Json(name = "short_description")
	val shortDescription: String = "",

	@Json(name = "coupon_code")
	val couponCode: String = "",

	@Json(name = "promotion_name")
	val promotionName: String = "",

	@Json(name = "rule_name")
	val ruleName: String = "",

	@Json(name = "action_type")
	val actionType: String = "",

	@Json(name = "start_datetime")
	val startDatetime: LocalDate = LocalDate.MIN,

	@Json(name = "end_datetime")
	@EndDate
	val endDatetime: LocalDate = LocalDate.MAX,

	@Json(name = "label")
	val label: String = "",

	@Json(name = "full_condition")
	val fullCondition: String = "",

	@Json(name = "rule_id")
	val ruleId: Int = 0,

	@Json(name = "rule_is_active")
	val ruleIsActive: Boolean = false,

	@Json(name = "rule_sort_order")
	val ruleSortOrder: Int = 0,

	@Json(name = "display_priority")
	val displayPriority: Int = 0
) : Parcelable
