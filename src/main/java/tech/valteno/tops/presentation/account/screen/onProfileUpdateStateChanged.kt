/*
 * Reduces a profile update network state to a loading flag: true only for Loading, false for
 * success, failure or anything else.
 */
package tech.valteno.tops.presentation.account.screen

import androidx.compose.runtime.MutableState
import tech.valteno.tops.presentation.login.NetworkResponseState

private fun onProfileUpdateStateChanged(
    isProfileUpdateLoading: MutableState<Boolean>,
    state: NetworkResponseState<Unit>,
) {
    isProfileUpdateLoading.value = (state is NetworkResponseState.Loading)
}
