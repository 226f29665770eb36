/*
 * Maps one email-update network response onto the two shared Compose states. The loading flag is
 * true only while the state is Loading.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus
import tech.valteno.tops.presentation.login.NetworkResponseState

fun handleUpdateEmailState(
    state: NetworkResponseState<UpdateEmailValidationStatus>,
    isUpdateEmailLoading: MutableState<Boolean>,
    updateEmailValidationStatus: MutableState<UpdateEmailValidationStatus>
) {
    // Loading flag follows every emitted state, not only the loading one
    ProfilePreferenceFragment.setUpdateEmailLoading(
        isUpdateEmailLoading,
        state is NetworkResponseState.Loading
    )
    // Only Success replaces the validation status with the returned value; errors and other states
    // keep the last status.
    when (state) {
        is NetworkResponseState.Success<UpdateEmailValidationStatus> -> {
            ProfilePreferenceFragment.setEmailValidationStatus(
                updateEmailValidationStatus,
                state.data
            )
        }
        else -> {}
    }
}
