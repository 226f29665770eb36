/*
 * Holds one package option that Moshi decodes through its generated adapter and that can be passed
 * as a Parcelable. Each property has a default, so a missing key becomes an empty string, false,
 * zero, an empty list or a default nested object. subPackage nests further PackageOption values of
 * the same shape.
 */
package tech.valteno.mmonetworking.model.package_option

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PackageOption(
    @Json(name = "delivery_method")
    val deliveryMethod: String = "",
    @Json(name = "has_sub_package")
    val hasSubPackage: Boolean = false,
    @Json(name = "is_package_available")
    val isPackageAvailable: Boolean = false,
    @Json(name = "method_data")
    val method: PackageOptionMethod = PackageOptionMethod(),
    @Json(name = "product")
    val product: List<PackageOptionProduct> = listOf(),
    @Json(name = "qty_data")
    val qty: PackageOptionQty = PackageOptionQty(),
    @Json(name = "stock_id")
    val stockId: Int = 0,
    @Json(name = "sub_package")
    val subPackage: List<PackageOption> = listOf()
): Parcelable
