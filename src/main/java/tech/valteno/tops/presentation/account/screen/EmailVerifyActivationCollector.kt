package tech.valteno.tops.presentation.account.screen

import androidx.compose.runtime.MutableState
import com.valteno.department.authentication.component.login_email.model.ActivationEmailState

/**
 * Stores each received activation email state for the Email Verify flow.
 */
internal class EmailVerifyActivationCollector(
    private val activationEmailState: MutableState<ActivationEmailState>
) : suspend (ActivationEmailState) -> Unit {
    override suspend operator fun invoke(state: ActivationEmailState) {
        // Each new state overwrites the previous one, so the screen only ever sees the latest
        // activation state.
        activationEmailState.value = state
    }
}
