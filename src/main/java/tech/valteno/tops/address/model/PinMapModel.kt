/*
 * Carries a pin's coordinates, two display lines and an optional address. latLng yields a LatLng
 * only when both coordinates are set, otherwise null.
 */
package tech.valteno.tops.address.model

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

@Parcelize
data class PinMapModel(
  val latitude: Double? = null,
  val longitude: Double? = null,
  val firstAddressLine: String = "",
  val secondAddressLine: String = "",
  val topsAddress: TopsAddress? = null
) : Parcelable {
  val latLng: LatLng?
    get() = if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
}
