/*
 * Records a free item that was added to a quote under a sales rule, with JSON names in snake_case
 * and Parcelable support; each property has a default, so a missing JSON key leaves zero or an
 * empty string.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FreeItemAdded(
  @Json(name = "quote_id")
  val quoteId: Int = 0,
  @Json(name = "item_id")
  val itemId: Int = 0,
  @Json(name = "sku")
  val sku: String = "",
  @Json(name = "sales_rule_id")
  val salesRuleId: Int = 0,
  @Json(name = "qty")
  val qty: Int = 0,
  @Json(name = "intent_qty")
  val intentQty: Int = 0,
  @Json(name = "for_item_id")
  val forItemId: Int = 0,
  @Json(name = "associated_item_id")
  val associatedItemId: Int = 0
) : Parcelable
