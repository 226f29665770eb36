/*
 * Closed set of states the redeem OTP screen can be in, so a when over it can be exhaustive;
 * singleton objects carry nothing, while data classes carry a verification record, message or
 * delay.
 */
package tech.valteno.tops.t1RedeemOTP

import tech.valteno.mmonetworking.model.T1RedeemPointsVerification

sealed class T1RedeemOTPUIState {
    object VerifySuccess : T1RedeemOTPUIState()
    object VerifyFail : T1RedeemOTPUIState()
    object RedeemSuccess : T1RedeemOTPUIState()
    data class InitialVerificationSuccess(val t1RedeemPointsVerification: T1RedeemPointsVerification) :
        T1RedeemOTPUIState()

    data class ResendOTP(val errorMessage: String, val delay: Int) : T1RedeemOTPUIState()
    data class Error(val message: String) : T1RedeemOTPUIState()
}
