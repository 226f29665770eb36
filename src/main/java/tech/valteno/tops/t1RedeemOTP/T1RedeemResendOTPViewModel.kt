/*
 * Asks the use case to start verification for redeeming the given points and reports the result to
 * observers as a UI state. The RxJava call runs on the io scheduler, shows loading when it
 * subscribes and hides it on either outcome. On the ui scheduler it passes the result to the
 * success or error helper. Each helper emits into a shared flow from a viewModelScope coroutine.
 * Each subscription is added to the inherited disposables.
 */
package tech.valteno.tops.t1RedeemOTP

import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase
import timber.log.Timber

class T1RedeemResendOTPViewModel constructor(
    private val redeemPointsInitialVerificationUseCase: RedeemPointsInitialVerificationUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    /**
     * A default MutableSharedFlow has no replay, so a state emitted while nothing collects is
     * lost.
     */
    private val mutableFlow by lazy { MutableSharedFlow<T1RedeemResendOTPUIState>() }

    val t1RedeemResendOTPUIStateSharedFlow: SharedFlow<T1RedeemResendOTPUIState> = mutableFlow.asSharedFlow()

    private fun onRedeemSuccess(verification: T1RedeemPointsVerification) {
        viewModelScope.launch { mutableFlow.emit(T1RedeemResendOTPUIState.Success(verification)) }
    }

    private fun onRedeemError(error: Throwable) {
        Timber.e(error.localizedMessage)
        // A null message becomes an empty string, so Error always carries a non-null text.
        viewModelScope.launch { mutableFlow.emit(T1RedeemResendOTPUIState.Error(error.message ?: "")) }
    }

    fun redeemPointsInitialVerification(points: Int) {
        // doOnEvent sits before subscribeBy, so loading is hidden before the success or error
        // callback runs.
        disposables += redeemPointsInitialVerificationUseCase.execute(points)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = { onRedeemSuccess(it) },
                onError = { onRedeemError(it) }
            )
    }
}
