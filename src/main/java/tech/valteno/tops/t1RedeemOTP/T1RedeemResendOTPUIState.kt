/*
 * Represents the resend-OTP outcome: Success carries the verification result, and Error carries a
 * message.
 */
package tech.valteno.tops.t1RedeemOTP

import tech.valteno.mmonetworking.model.T1RedeemPointsVerification

sealed class T1RedeemResendOTPUIState {
    data class Success(val t1RedeemPointsVerification: T1RedeemPointsVerification) : T1RedeemResendOTPUIState()
    data class Error(val message: String) : T1RedeemResendOTPUIState()
}
