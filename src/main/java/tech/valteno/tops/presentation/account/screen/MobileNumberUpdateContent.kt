/*
 * Shows the add-or-change mobile number screen in the bottom sheet and handles its success
 * callback. Invoking the class composes that screen with the fragment's view models and the type
 * fixed at construction. On success, the sheet is hidden in a launched coroutine, the profile
 * announcement matching the type is posted, and customer details are requested again.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import com.valteno.department.authentication.component.profile_preferences.model.ProfileAnnouncementState
import com.valteno.department.authentication.component.update_mobile.UpdateMobileNumberType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
class MobileNumberUpdateContent(
    private val fragment: ProfilePreferenceFragment,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val type: UpdateMobileNumberType,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        BuildUpdateMobileNumberScreen(
            profileViewModel = fragment.profileViewModel,
            validateViewModel = fragment.validateViewModel,
            coroutineScope = coroutineScope,
            modalBottomSheetState = modalBottomSheetState,
            updateNumberType = type,
            onUpdateSuccess = {
                onMobileNumberUpdated(coroutineScope, type, fragment, modalBottomSheetState)
            })
    }

    private fun onMobileNumberUpdated(
        coroutineScope: CoroutineScope,
        type: UpdateMobileNumberType?,
        fragment: ProfilePreferenceFragment,
        modalBottomSheetState: ModalBottomSheetState,
    ) {
        // The hide is launched rather than awaited, so the announcement and the details request
        // below start while the sheet is still animating.
        coroutineScope.launch {
            modalBottomSheetState.hide()
        }
        when (type) {
            UpdateMobileNumberType.ADD -> {
                fragment.profileViewModel.updateProfileAnnouncementState(
                    profileAnnouncementState = ProfileAnnouncementState.ADDED_MOBILE_NUMBER_SUCCESS
                )
            }
            UpdateMobileNumberType.CHANGE -> {
                fragment.profileViewModel.updateProfileAnnouncementState(
                    profileAnnouncementState = ProfileAnnouncementState.CHANGED_MOBILE_NUMBER_SUCCESS
                )
            }
            // A null type throws here, so neither the announcement nor the details request runs.
            null -> throw NoWhenBranchMatchedException()
        }
        // Requests fresh customer details after either success branch.
        fragment.profileViewModel.getCustomerDetails()
    }
}
