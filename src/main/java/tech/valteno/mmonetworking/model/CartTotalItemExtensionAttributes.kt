/*
 * Carries a cart line's sales rules, SKU and a comma-separated seasonal string, with a helper that
 * splits that string into badge slugs.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CartTotalItemExtensionAttributes(
    @Json(name = "sales_rules")
    val saleRule: List<CartTotalItemSaleRule> = emptyList(),
    @Json(name = "seasonal")
    val seasonal: String = "",
    @Json(name = "sku")
    val sku: String = ""
) : Parcelable {

    /**
     * Splitting on commas and dropping empty pieces turns "summer,,sale" into ["summer","sale"]
     * and "" into an empty list; whitespace is kept, so "a, b" gives ["a"," b"].
     */
    fun getSeasonalBadgeSlugs(): List<String> {
        return seasonal.split(",").filter { it.isNotEmpty() }
    }
}
