/*
 * Parcelable state for an address chooser (user type, region, coverage flag, optional default
 * address), from which shouldShow derives whether the chooser is visible.
 */
package tech.valteno.tops.home.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.TopsRegionInfo
import tech.valteno.tops.base.model.constant.UserType

@Parcelize
data class TopsAddressChooserLayout(val userType: UserType, val topsRegionInfo: TopsRegionInfo, val isSubDistrictInCoverageArea: Boolean, val defaultAddress: TopsAddress? = null, val isAddressAvailable: Boolean = false): Parcelable {

    /**
     * A User always sees the chooser, while a Guest sees it only when the sub-district is inside
     * the coverage area.
     */
    val shouldShow get() = when(userType){
        is UserType.User -> true
        is UserType.Guest -> isSubDistrictInCoverageArea
    }

}
