/*
 * Holds one package-option product that Moshi decodes from snake_case JSON keys and that can be
 * passed between Android components as a Parcelable. Every property has a default, which is used
 * when its key is absent.
 */
package tech.valteno.mmonetworking.model.package_option

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PackageOptionProduct(
    @Json(name = "item_id") val itemId: Int = 0,
    @Json(name = "line_items") val lineItems: List<PackageOptionLineItem> = emptyList(),
    @Json(name = "product_id") val productId: Int = 0,
    @Json(name = "qty_available_current_sku") val qtyAvailableCurrentSku: Int = 0,
    @Json(name = "sku") val sku: String = ""
) : Parcelable
