/*
 * Exposes the delivery graph's global actions from the express-store sheet by passing each call on
 * to NavGraphDeliveryDirections. The private constructor leaves only the companion functions to
 * call.
 */
package tech.valteno.tops.delivery_method

import androidx.navigation.NavDirections
import com.valteno.department.authentication.component.delivery_method.model.UiStore
import tech.valteno.tops.NavGraphDeliveryDirections

class SelectExpressStoreBottomSheetFragmentDirections private constructor() {
  companion object {
    /**
     * selectedStore defaults to null, the same default the args class uses.
     */
    fun actionGlobalSelectExpressStoreBottomSheetFragment(addressId: Int, selectedStore: UiStore? =
        null): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectExpressStoreBottomSheetFragment(addressId,
        selectedStore)

    fun actionGlobalSelectAddressBottomSheetFragment(): NavDirections =
        NavGraphDeliveryDirections.actionGlobalSelectAddressBottomSheetFragment()
  }
}
