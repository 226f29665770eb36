/*
 * Clears the T1 redeem-points verification view state by setting it to null.
 */
package tech.valteno.tops.checkout

internal suspend fun NewCheckoutViewModel.clearT1RedeemPointsVerificationState() {
    t1RedeemPointsVerificationViewStateLiveData.value = null
}
