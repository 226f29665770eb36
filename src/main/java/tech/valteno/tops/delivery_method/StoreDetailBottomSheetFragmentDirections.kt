/*
 * Exposes the navigation actions available from the store detail bottom sheet, each delegating to
 * the matching global action in NavGraphDeliveryDirections; the constructor is private, so callers
 * use the companion functions.
 */
package tech.valteno.tops.delivery_method

import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import tech.valteno.tops.NavGraphDeliveryDirections

class StoreDetailBottomSheetFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSelectAddressBottomSheetFragment(): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectAddressBottomSheetFragment()

    /**
     * addressId and selectedStore are passed through unchanged, and leaving out selectedStore
     * sends null.
     */
    fun actionGlobalSelectExpressStoreBottomSheetFragment(addressId: Int, selectedStore: UiStore? =
        null): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectExpressStoreBottomSheetFragment(addressId,
        selectedStore)
  }
}
