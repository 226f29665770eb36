/*
 * A shipment package record, read from and written to JSON under the keys named by @Json and
 * passable between Android components as a Parcelable; every property defaults to an empty string
 * or an empty list.
 */
package tech.valteno.mmonetworking.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Package(
	@Json(name = "ref_number")
	val refNumber: String = "",
	@Json(name = "sold_by")
	val soldBy: String = "",
	@Json(name = "track_number")
	val trackNumber: String = "",
	@Json(name = "shipment_provider")
	val shipmentProvider: String = "",
	@Json(name = "items")
	val items: List<PackageProduct> = listOf(),
	@Json(name = "track_url")
	val trackUrl: String = "",
	@Json(name = "status")
	val status: String = ""
) : Parcelable
