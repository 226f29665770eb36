/*
 * Holds one free-gift rule as four required strings with snake_case JSON keys, and can be passed
 * as a Parcelable.
 */
package tech.valteno.tops.v2.home.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ExclusiveCampaignFreeGift(
    @Json(name = "rule_id")
    val ruleId: String,
    @Json(name = "rule_name")
    val ruleName: String,
    @Json(name = "rule_description")
    val ruleDescription: String,
    @Json(name = "rule_action_type")
    val ruleActionType: String,
) : Parcelable
