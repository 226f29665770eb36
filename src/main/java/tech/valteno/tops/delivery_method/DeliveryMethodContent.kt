/*
 * Turns the events of DeliveryMethodScreen into view model calls and navigation for a
 * DeliveryMethodBottomSheetFragment. The composable hands each event to one private handler,
 * together with the state that is current when the event fires. The handler works through the
 * fragment's deliveryMethodViewModel, its newStoreChangeViewModel and its nav controller.
 */
package tech.valteno.tops.delivery_method

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController
import com.valteno.department.authentication.component.delivery_method.DeliveryMethodScreen
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethod
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import tech.valteno.tops.base.extension.navigateSafe

/**
 * The delivery method sheet: picking a method selects it; "change" opens the address, express
 * store or pickup store sheet; confirm reviews the store change when the delivery differs from
 * the saved one, else closes the sheet.
 */
@Composable
fun deliveryMethodContent(
    uiState: State<DeliveryMethodUiState>,
    fragment: DeliveryMethodBottomSheetFragment,
) {
    // The lambda reads uiState.value only when an event arrives, so the handler sees the state at
    // that moment, not the state this composition was built from.
    DeliveryMethodScreen(
        uiState = uiState.value,
        onEvent = { event -> onDeliveryMethodEvent(fragment, uiState.value, event) },
    )
}

private fun onDeliveryMethodEvent(
    fragment: DeliveryMethodBottomSheetFragment,
    uiState: DeliveryMethodUiState,
    event: DeliveryMethodUiEvent,
) {
    // The nav controller is looked up for every event, including the ones that never navigate.
    val navController = fragment.findNavController()
    // Address and store selections do nothing on this sheet. The express store action gets the
    // selected address id, or 0 when no address is selected, along with the selected express
    // store.
    when (event) {
        is DeliveryMethodUiEvent.OnSelectDeliveryMethod -> fragment.deliveryMethodViewModel.selectDeliveryMethod(event.method)
        is DeliveryMethodUiEvent.OnClickChangeDeliveryTo -> navController.navigateSafe(
            if (event.method is DeliveryMethod.Pickup) {
                // Only a Pickup method opens the pickup store sheet.
                DeliveryMethodBottomSheetFragmentDirections.actionDeliveryMethodBottomSheetFragmentToSelectPickUpBottomSheetFragment()
            } else {
                // Every method that is not Pickup, express included, opens the address sheet
                // through a global action.
                DeliveryMethodBottomSheetFragmentDirections.actionGlobalSelectAddressBottomSheetFragment()
            }
        )
        is DeliveryMethodUiEvent.OnClickChangeDeliveryFrom -> navController.navigateSafe(
            DeliveryMethodBottomSheetFragmentDirections.actionDeliveryMethodBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(
                uiState.selectedAddress?.id ?: 0,
                uiState.selectedExpressStore,
            )
        )
        is DeliveryMethodUiEvent.OnClickConfirm -> fragment.deliveryMethodViewModel.getStoreChangeMode()
            ?.let { fragment.newStoreChangeViewModel.reviewShippingChange(it) }
            ?: fragment.dismiss()
        is DeliveryMethodUiEvent.OnClickClose, is DeliveryMethodUiEvent.OnClickBack -> fragment.dismiss()
        is DeliveryMethodUiEvent.OnSelectAddress, is DeliveryMethodUiEvent.OnSelectStore -> Unit
    }
}
