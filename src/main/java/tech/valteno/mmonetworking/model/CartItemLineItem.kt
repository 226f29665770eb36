/*
 * A cart line-item record that Moshi reads and writes under snake_case keys and that Android can
 * pass through a Parcel. Every property has a default, so an absent key becomes zero or an empty
 * extension-attributes object.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CartItemLineItem(
   @Json(name = "entity_id")
   val entityId: Int = 0,
   @Json(name = "line_id")
   val lineId: Int = 0,
   @Json(name = "line_number")
   val lineNumber: Int = 0,
   @Json(name = "quote_id")
   val quoteId: Int = 0,
   @Json(name = "extension_attributes")
   val cartItemLineItemExtensionAttributes: CartItemLineItemExtensionAttributes = CartItemLineItemExtensionAttributes()
): Parcelable
