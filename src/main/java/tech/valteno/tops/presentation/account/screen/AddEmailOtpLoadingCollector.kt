package tech.valteno.tops.presentation.account.screen

import androidx.compose.runtime.MutableState
import tech.valteno.tops.presentation.login.NetworkResponseState

/**
 * Updates the loading state from the add-email OTP request state.
 */
internal class AddEmailOtpLoadingCollector(
    private val isLoading: MutableState<Boolean>
) : suspend (NetworkResponseState<Unit>) -> Unit {
    override suspend operator fun invoke(state: NetworkResponseState<Unit>) {
        // Any state other than Loading clears the flag, so the indicator stops whatever the
        // outcome.
        isLoading.value = state is NetworkResponseState.Loading
    }
}
