/*
 * A product line in a package, mapped to JSON keys "product", "qty" and "status"; every field has
 * a default, so a missing key yields an empty or zero value.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PackageProduct(
    @Json(name = "product") val product: PackageProductInfo = PackageProductInfo(),
    @Json(name = "qty") val qty: Int = 0,
    @Json(name = "status") val status: String = "",
) : Parcelable
