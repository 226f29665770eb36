/*
 * Connects SelectAddressScreen to a SelectAddressBottomSheetFragment. List events go to a private
 * handler. The edit and add callbacks go straight to the fragment's navigateNavGraphNewAddress.
 * The handler works through the fragment's deliveryMethodViewModel and its nav controller.
 */
package tech.valteno.tops.delivery_method

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.navigation.fragment.findNavController
import com.valteno.department.authentication.component.delivery_method.SelectAddressScreen
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiEvent
import com.valteno.department.authentication.component.delivery_method.model.DeliveryMethodUiState
import tech.valteno.tops.R
import tech.valteno.tops.base.extension.navigateSafe

/**
 * The address sheet of the delivery graph: the chosen address becomes the delivery address, then
 * the express store sheet opens when express delivers there, else the sheet goes back; edit and
 * add open the address form.
 */
@Composable
fun SelectAddressBottomSheetContent(
    nestedScrollInterop: NestedScrollConnection,
    uiState: DeliveryMethodUiState,
    selectAddressBottomSheetFragment: SelectAddressBottomSheetFragment,
) {
    // The short alias is the fragment that both the callbacks and the event handler capture.
    val fragment = selectAddressBottomSheetFragment
    // Edit passes the form destination and the address that findAddress returns for the tapped id.
    // Add calls navigateNavGraphNewAddress with no arguments.
    SelectAddressScreen(
        nestedScrollConnection = nestedScrollInterop,
        uiState = uiState,
        onEvent = { event -> onSelectAddressEvent(fragment, event) },
        onClickEditAddress = { addressId ->
            fragment.navigateNavGraphNewAddress(R.id.addressFormFragment, fragment.deliveryMethodViewModel.findAddress(addressId))
        },
        onClickAddAddress = { fragment.navigateNavGraphNewAddress() },
    )
}

private fun onSelectAddressEvent(fragment: SelectAddressBottomSheetFragment, event: DeliveryMethodUiEvent) {
    // The controller is taken before selectAddress runs, and the callback below uses that same
    // controller.
    val navController = fragment.findNavController()
    // Navigation waits for selectAddress to report whether express delivers to the address. Any
    // event other than selection or close, back among them, pops one step, while close dismisses
    // the sheet itself.
    when (event) {
        is DeliveryMethodUiEvent.OnSelectAddress -> fragment.deliveryMethodViewModel.selectAddress(event.address) { isExpressAvailable ->
            if (isExpressAvailable) {
                // The express store sheet receives the id of the address that was just selected.
                navController.navigateSafe(
                    SelectAddressBottomSheetFragmentDirections
                        .actionSelectAddressBottomSheetFragmentToSelectExpressStoreBottomSheetFragment(event.address.id)
                )
            } else {
                // With no express service here, the sheet returns to the previous destination
                // rather than asking for a store.
                navController.popBackStack()
            }
        }
        is DeliveryMethodUiEvent.OnClickClose -> fragment.dismiss()
        else -> navController.popBackStack()
    }
}
