/*
 * Describes one shipping method option that is read from and written to JSON under snake_case
 * keys, and that can be passed between Android components as a Parcelable.
 */
package tech.valteno.mmonetworking.model.package_option

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the JSON may leave out any key.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PackageOptionMethod(
    @Json(name = "carrier_code")
    val carrierCode: String = "",
    @Json(name = "carrier_title")
    val carrierTitle: String = "",
    @Json(name = "method_code")
    val methodCode: String = "",
    @Json(name = "method_labels")
    val methodLabels: PackageOptionMethodLabel = PackageOptionMethodLabel(),
    @Json(name = "method_title")
    val methodTitle: String = ""
) : Parcelable
