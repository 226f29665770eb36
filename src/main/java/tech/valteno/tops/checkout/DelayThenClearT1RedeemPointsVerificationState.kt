/*
 * Waits initiateDelaySeconds, then clears the T1 redeem-points verification view state.
 */
package tech.valteno.tops.checkout

import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun NewCheckoutViewModel.delayThenClearT1RedeemPointsVerificationState() {
    delay(TimeUnit.SECONDS.toMillis(initiateDelaySeconds))
    // Clearing runs as a separate viewModelScope coroutine, not awaited here.
    viewModelScope.launch {
        clearT1RedeemPointsVerificationState()
    }
}
