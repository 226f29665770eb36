/*
 * Holds a cart total item's sale rules and seasonal string as a Parcelable value that Moshi
 * serializes under the keys "sales_rules" and "seasonal". Missing values default to an empty list
 * and an empty string.
 */
package tech.valteno.tops.cart.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

import tech.valteno.mmonetworking.model.CartItemExtensionAttribute
import tech.valteno.mmonetworking.model.CartTotalItemSaleRule
import tech.valteno.tops.base.interfaces.Mappable

@Parcelize
@JsonClass(generateAdapter = true)
data class TopsCartTotalItemExtensionAttributes (
    @Json(name = "sales_rules")
    val saleRule: List<CartTotalItemSaleRule> = listOf(),
    @Json(name = "seasonal")
    val seasonal: String = ""
) : Parcelable {
    companion object : Mappable<CartItemExtensionAttribute, TopsCartTotalItemExtensionAttributes> {
        /**
         * Copies both fields unchanged from the networking model, so the same list reference is
         * kept rather than copied.
         */
        override fun createFrom(origin: CartItemExtensionAttribute): TopsCartTotalItemExtensionAttributes {
            return  TopsCartTotalItemExtensionAttributes(
                saleRule = origin.saleRule,
                seasonal = origin.seasonal
            )
        }
    }
}
