/*
 * Builds T1PointRedemptionViewModel for ViewModelProvider, receiving through its @Inject
 * constructor the same seven dependencies the view model takes and passing each one through
 * unchanged by name.
 */
package tech.valteno.tops.checkout.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import tech.valteno.tops.analytics.usecase.T1RedeemAnalyticsEventUseCase
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase
import tech.valteno.tops.checkout.usecase.RemoveAllAppliedT1PointsUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase

class T1PointRedemptionViewModelFactory @Inject constructor(
    private val pointRedemptionInfoUseCase: GetT1PointRedemptionInfoUseCase,
    private val removeAppliedPointsUseCase: RemoveAllAppliedT1PointsUseCase,
    private val redeemPointUseCase: RedeemT1PointUseCase,
    private val redeemInitialVerificationUseCase: RedeemPointsInitialVerificationUseCase,
    private val analyticsEventUseCase: T1RedeemAnalyticsEventUseCase,
    private val schedulers: SchedulersFacade,
    private val apiErrorProvider: TopsT1APIErrorProvider
) : ViewModelProvider.Factory {
    /**
     * Called by ViewModelProvider with the requested class; only the redemption view model is
     * supported.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request such as ViewModel itself, and the cast
        // to T is unchecked, which holds because the created instance is a subtype of the
        // requested class.
        if (modelClass.isAssignableFrom(T1PointRedemptionViewModel::class.java)) {
            return T1PointRedemptionViewModel(
                pointRedemptionInfoUseCase = pointRedemptionInfoUseCase,
                removeAppliedPointsUseCase = removeAppliedPointsUseCase,
                redeemPointUseCase = redeemPointUseCase,
                redeemInitialVerificationUseCase = redeemInitialVerificationUseCase,
                analyticsEventUseCase = analyticsEventUseCase,
                schedulers = schedulers,
                apiErrorProvider = apiErrorProvider
            ) as T
        }
        // Any other class reaches here, so using this factory for a different view model fails at
        // creation time.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
