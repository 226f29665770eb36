/*
 * Navigation directions for the nearest-store-not-found sheet: one argument-free action to address
 * search, plus the two global address actions forwarded unchanged to NavGraphAddressDirections.
 * The constructor is private, so only the companion functions are used.
 */
package tech.valteno.tops.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tech.valteno.tops.NavGraphAddressDirections
import tech.valteno.tops.R
import tech.valteno.tops.address.model.PinMapModel
import tech.valteno.tops.address.model.TopsAddress
import tech.valteno.tops.base.model.constant.TopsFragmentType

class NearestStoreNotFoundBottomSheetDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Returns directions with an empty arguments Bundle; the sheet's search button passes them to
     * the NavController.
     */
    fun actionNearestStoreNotFoundBottomSheetDialogFragmentToAddressSearchFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_nearestStoreNotFoundBottomSheetDialogFragment_to_addressSearchFragment)

    /**
     * Omitted parameters default to null, or to false for isFromMapPage, before they are
     * forwarded.
     */
    fun actionGlobalAddressFormFragment(fromFragment: TopsFragmentType? = null, isFromMapPage:
        Boolean = false, address: TopsAddress? = null): NavDirections =
        NavGraphAddressDirections.actionGlobalAddressFormFragment(fromFragment, isFromMapPage,
        address)

    fun actionGlobalPinMapAddressFragment(fromFragment: TopsFragmentType? = null, pinMapModel:
        PinMapModel? = null): NavDirections =
        NavGraphAddressDirections.actionGlobalPinMapAddressFragment(fromFragment, pinMapModel)
  }
}
