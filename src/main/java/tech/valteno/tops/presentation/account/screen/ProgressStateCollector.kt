/*
 * Reacts to profile update network states through the fragment's progress dialog: Loading shows
 * it, and every other state hides it.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import tech.valteno.tops.presentation.login.NetworkResponseState

private class ProgressStateCollector(private val fragment: ProfilePreferenceFragment) : FlowCollector<NetworkResponseState<Unit>> {
    override suspend fun emit(value: NetworkResponseState<Unit>) {
        when (value) {
            is NetworkResponseState.Loading -> fragment.showProgressDialog()
            is NetworkResponseState.Failure -> {
                fragment.hideProgressDialog()
                // On failure the screen is also closed by popping the navigation back stack.
                fragment.findNavController().popBackStack()
            }
            else -> fragment.hideProgressDialog()
        }
    }
}
