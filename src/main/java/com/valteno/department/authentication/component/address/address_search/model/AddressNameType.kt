package com.valteno.department.authentication.component.address.address_search.model

import androidx.annotation.DrawableRes
import com.valteno.department.authentication.R

/**
 * @property addressName is a string which corresponds to a label on the address entry, if any.
 * @property iconResId is mapping icon according to type
 */
enum class AddressNameType(
    val addressName: String?,
    @DrawableRes val iconResId: Int,
) {
    HOME("home", R.drawable.ic_address_home),
    OFFICE("office", R.drawable.ic_address_office),
    OTHER(null, R.drawable.ic_address_other);
    companion object {
        fun fromAddressName(name: String): AddressNameType {
            // Matching ignores case, so "Home" gives HOME. OTHER's null label never equals a name,
            // so OTHER is reached only through the fallback for unmatched or empty names.
            return entries.find { name.equals(it.addressName, ignoreCase = true) } ?: OTHER
        }
    }
}
