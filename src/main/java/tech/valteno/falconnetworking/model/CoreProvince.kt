/*
 * Parcelable province model with an id, a code and a name, built from a Province fragment.
 */
package tech.valteno.falconnetworking.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import tech.valteno.falconnetworking.core.fragment.Province

@Parcelize
data class CoreProvince(
    val id: String = "",
    val code: String = "",
    val name: String = ""
) : Parcelable {
    companion object {
        /**
         * Visible only within the module; each null fragment field becomes an empty string, never
         * null.
         */
        internal fun fromProvince(province: Province): CoreProvince =
            CoreProvince(
                id = province.id?: "",
                code = province.code?: "",
                name = province.name?: ""
            )
    }
}
