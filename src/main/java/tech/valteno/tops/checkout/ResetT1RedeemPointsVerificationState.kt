/*
 * Sets the T1 redeem-points verification view state to null, like
 * clearT1RedeemPointsVerificationState.
 */
package tech.valteno.tops.checkout

internal suspend fun NewCheckoutViewModel.resetT1RedeemPointsVerificationState() {
    t1RedeemPointsVerificationViewStateLiveData.value = null
}
