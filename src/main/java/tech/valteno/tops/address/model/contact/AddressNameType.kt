/*
 * Resolves an address label into Home, Office or a free-text Other, either from a selected radio
 * button id or from a stored name. Home and Office carry fixed English and Thai names, and Other
 * uses its own name for both.
 */
package tech.valteno.tops.address.model.contact

import androidx.annotation.IdRes
import tech.valteno.tops.R

sealed class AddressNameType(
    @field:IdRes val resId: Int,
    val nameEn: String,
    val nameTh: String
) {

    companion object {

        fun fromResId(@IdRes resId: Int, addressName: String): AddressNameType =
            when (resId) {
                Home.resId -> Home
                Office.resId -> Office
                else -> Other(addressName)
            }

        fun fromAddressName(addressName: String): AddressNameType =
            when (addressName.lowercase()) {
                // An empty name also resolves to Home. Both sides are lowercased, so "OFFICE"
                // matches Office, and Thai names compare unchanged.
                Home.nameEn.lowercase(), Home.nameTh, "" -> Home
                Office.nameEn.lowercase(), Office.nameTh -> Office
                else -> Other(addressName)
            }
    }

    data object Home : AddressNameType(
        R.id.rbHome,
        "Home",
        "บ้าน"
    )

    data object Office : AddressNameType(
        R.id.rbOffice,
        "Office",
        "ที่ทำงาน"
    )

    data class Other(val name: String) : AddressNameType(
        R.id.rbOther,
        name,
        name
    )
}
