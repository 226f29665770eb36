/*
 * Holds a map coordinate and an address number. Province, district and sub-district are optional
 * and default to null.
 */
package tech.valteno.tops.address.model

import com.google.android.gms.maps.model.LatLng
import tech.valteno.mmonetworking.model.District
import tech.valteno.mmonetworking.model.Province
import tech.valteno.mmonetworking.model.SubDistrict

data class PinnedAddress(
    val latLng: LatLng,
    val addressNo: String,
    val province: Province? = null,
    val district: District? = null,
    val subDistrict: SubDistrict? = null
)
