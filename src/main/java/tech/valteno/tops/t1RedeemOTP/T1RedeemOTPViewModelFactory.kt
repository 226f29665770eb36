/*
 * Builds the redeem OTP view model for a ViewModelProvider, passing along use cases, Moshi and
 * schedulers injected into this factory. Every view model it creates shares those same injected
 * instances; any other requested class is rejected.
 */
package tech.valteno.tops.t1RedeemOTP

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.squareup.moshi.Moshi

import javax.inject.Inject

import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.VerifyRedeemPointsUseCase

class T1RedeemOTPViewModelFactory @Inject constructor(
    private val moshi: Moshi,
    private val redeemPointsInitialVerificationUseCase: RedeemPointsInitialVerificationUseCase,
    private val verifyRedeemPointsUseCase: VerifyRedeemPointsUseCase,
    private val redeemT1PointUseCase: RedeemT1PointUseCase,
    private val schedulersFacade: SchedulersFacade
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when T is a supertype such as ViewModel itself, which makes the cast below
        // hold.
        if (modelClass.isAssignableFrom(T1RedeemOTPViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return T1RedeemOTPViewModel(
                moshi,
                redeemPointsInitialVerificationUseCase,
                verifyRedeemPointsUseCase,
                redeemT1PointUseCase,
                schedulersFacade
            ) as T
        }
        // Reached for every class that T1RedeemOTPViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
