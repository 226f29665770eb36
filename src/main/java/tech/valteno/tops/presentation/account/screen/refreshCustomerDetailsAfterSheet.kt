/*
 * Closes the bottom sheet and asks the view model to reload customer details.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
private fun refreshCustomerDetailsAfterSheet(
    scope: CoroutineScope,
    profilePreferenceFragment: ProfilePreferenceFragment,
    modalBottomSheetState: ModalBottomSheetState
) {
    // The hide runs in its own coroutine, so the reload starts without waiting for the sheet
    // animation.
    scope.launch { modalBottomSheetState.hide() }
    profilePreferenceFragment.profileViewModel.getCustomerDetails()
}
