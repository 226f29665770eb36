/*
 * Parcelable place model holding an id and a name, built from either of two place fragments.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.Place
import tech.valteno.falconnetworking.core.fragment.PlaceInfo

@Parcelize
data class CorePlace(
    val id: String = "",
    val name: String = ""
) : Parcelable {
    companion object {
        fun fromPlace(place: Place): CorePlace =
            CorePlace(place.id, place.name)
        /**
         * A null id or name from PlaceInfo becomes an empty string.
         */
        fun fromPlaceInfo(place: PlaceInfo): CorePlace =
            CorePlace(place.id ?: "", place.name ?: "")
    }
}
