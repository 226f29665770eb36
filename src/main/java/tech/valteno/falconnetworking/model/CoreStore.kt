/*
 * Describes one store: its address parts, hours, coordinates kept as strings, and whether pickup
 * at the store is allowed. Moshi generates its JSON adapter, and Parcelize lets it travel in
 * Android Bundles.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Distance is the only nullable field and defaults to null; the rest default to zero, empty or
 * false.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class CoreStore(
	val id: Int = 0,
	val code: String = "",
	val name: String = "",
	val latitude: String = "",
	val longitude: String = "",
	val distance: Double? = null,
	val image: String = "",
	val hours: String = "",
	val addressLine: String = "",
	val subDistrict: String = "",
	val district: String = "",
	val postalCode: String = "",
	val region: String = "",
	val phoneNumber: String = "",
	val isAllowPickupAtStore: Boolean = false
) : Parcelable
