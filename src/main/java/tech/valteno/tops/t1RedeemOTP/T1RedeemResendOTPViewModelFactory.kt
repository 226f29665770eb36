/*
 * Builds the resend-OTP view model for ViewModelProvider and hands it the injected use case and
 * scheduler facade, so the view model itself needs no injection.
 */
package tech.valteno.tops.t1RedeemOTP

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase

class T1RedeemResendOTPViewModelFactory @Inject constructor(
    private val redeemPointsInitialVerificationUseCase: RedeemPointsInitialVerificationUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for any supertype of this view model. Any other
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(T1RedeemResendOTPViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return T1RedeemResendOTPViewModel(
                redeemPointsInitialVerificationUseCase = redeemPointsInitialVerificationUseCase,
                schedulersFacade = schedulersFacade
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
