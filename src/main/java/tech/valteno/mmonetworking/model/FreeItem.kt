/*
 * Holds one free-item entry keyed to a cart and sales rule, read from JSON through snake_case
 * names and passable between Android components as a Parcelable; every property defaults to zero
 * or an empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FreeItem(
  @Json(name = "cart_id")
  val cartId: Int = 0,
  @Json(name = "qty")
  val qty: Int = 0,
  @Json(name = "sales_rule_id")
  val salesRuleId: Int = 0,
  @Json(name = "sales_rule_action_apply")
  val salesRuleActionApply: String = "",
  @Json(name = "sales_rule_action_type")
  val salesRuleActionType: Int = 0,
  @Json(name = "sku")
  val sku: String = ""
) : Parcelable
