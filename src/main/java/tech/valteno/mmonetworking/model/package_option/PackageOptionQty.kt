/*
 * Holds three package-option quantity totals read from snake_case JSON keys and parcelable between
 * Android components. Each total defaults to 0 when its key is absent.
 */
package tech.valteno.mmonetworking.model.package_option

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PackageOptionQty(
    @Json(name = "total_qty_available_in_package") val totalQtyAvailableInPackage: Int = 0,
    @Json(name = "total_qty_for_current_package") val totalQtyForCurrentPackage: Int = 0,
    @Json(name = "total_qty_ordered_in_cart") val totalQtyOrderedInCart: Int = 0
) : Parcelable
