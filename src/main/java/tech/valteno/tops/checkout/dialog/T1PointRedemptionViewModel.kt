/*
 * Drives the checkout point redemption dialog. It loads redemption info, converts between points
 * and an amount using the info's conversion rate, and runs the redeem, initial verification and
 * remove-all requests. Each request runs on the io scheduler and is observed on the ui scheduler.
 * Loading is shown on subscribe and hidden on either outcome, and the subscription goes into the
 * inherited disposables. Failures become a message in a shared StateFlow and are logged, while the
 * redeem and verification successes also publish an analytics value through a LiveData.
 */
package tech.valteno.tops.checkout.dialog

import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import tech.valteno.mmonetworking.model.T1PointRedemptionInfo
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.analytics.model.AnalyticsT1PointRedemption
import tech.valteno.tops.analytics.usecase.T1RedeemAnalyticsEventUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.TopsT1APIErrorProvider
import tech.valteno.tops.cart.usecase.GetT1PointRedemptionInfoUseCase
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase
import tech.valteno.tops.checkout.usecase.RemoveAllAppliedT1PointsUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase

import timber.log.Timber

class T1PointRedemptionViewModel(
    private val pointRedemptionInfoUseCase: GetT1PointRedemptionInfoUseCase,
    private val removeAppliedPointsUseCase: RemoveAllAppliedT1PointsUseCase,
    private val redeemPointUseCase: RedeemT1PointUseCase,
    private val redeemInitialVerificationUseCase: RedeemPointsInitialVerificationUseCase,
    private val analyticsEventUseCase: T1RedeemAnalyticsEventUseCase,
    private val schedulers: SchedulersFacade,
    private val apiErrorProvider: TopsT1APIErrorProvider
) : BaseViewModel() {
    /**
     * Holds the message of the most recent failure converted by apiErrorProvider; nothing in this
     * class clears it after a later success, so an old message stays until another error replaces
     * it.
     */
    private val mutableErrorMessage = MutableStateFlow("")
    private val errorMessageState: StateFlow<String> = mutableErrorMessage.asStateFlow()

    /**
     * Created on first access; the success branches of redeemPoints and
     * redeemPointsInitialVerification set it on the ui scheduler, so observers see the latest
     * successful attempt.
     */
    val t1RedeemAnalyticsT1PointRedemptionLiveData: MutableLiveData<AnalyticsT1PointRedemption> by lazy { createAnalyticsLiveData() }
    val t1ErrorMessageStateFlow get() = errorMessageState

    /**
     * Used where the caller passed no error callback; the converted message goes to the StateFlow
     * while the raw localized message goes to the log.
     */
    private fun reportError(throwable: Throwable) {
        mutableErrorMessage.value = apiErrorProvider.convert(throwable).message
        Timber.e(throwable.localizedMessage)
    }

    /**
     * Same as reportError, then hands the original throwable to the caller, so the shared message
     * is already set when onError runs.
     */
    private fun reportOnError(onError: (Throwable) -> Unit, throwable: Throwable) {
        mutableErrorMessage.value = apiErrorProvider.convert(throwable).message
        Timber.e(throwable.localizedMessage)
        onError(throwable)
    }

    private fun createAnalyticsLiveData() = MutableLiveData<AnalyticsT1PointRedemption>()

    /**
     * onSuccess receives the info on the ui scheduler; on failure only the StateFlow message
     * changes and the callback is not called.
     */
    fun fetchT1PointRedemptionInfo(onSuccess: (info: T1PointRedemptionInfo) -> Unit) {
        disposables += pointRedemptionInfoUseCase.execute()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { reportError(it) },
                onSuccess = { onSuccess(it) }
            )
    }

    /**
     * Amount is points divided by the conversion rate, e.g. rate 8 and 400 points give 50.0; a
     * rate of zero or below yields 0.0 instead of dividing.
     */
    fun getT1PointRedemptionAmount(points: Int, info: T1PointRedemptionInfo) =
        points.toDouble().takeIf { info.conversionRate > 0 }?.let { it / info.conversionRate } ?: 0.0

    /**
     * Inverse of getT1PointRedemptionAmount, truncated toward zero: rate 8 and amount 12.3 give
     * 98.4, returned as 98; a rate of zero or below yields 0.
     */
    fun getT1PointRedemptionPoints(amount: Double, info: T1PointRedemptionInfo) =
        amount.takeIf { info.conversionRate > 0 }?.let { (it * info.conversionRate).toInt() } ?: 0

    /**
     * info is used only for analytics; the request sends just the point count, and onSuccess gets
     * the Boolean the use case emits.
     */
    fun redeemPoints(points: Int, info: T1PointRedemptionInfo, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        disposables += redeemPointUseCase.execute(points)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnSuccess {
                // Runs after observeOn(ui) and before the caller's onSuccess, so the LiveData
                // value is set on that scheduler ahead of the callback. On failure, doOnError logs
                // the event with no amount before reportOnError runs.
                analyticsEventUseCase.execute(AnalyticsT1PointRedemption(info.conversionRate, getT1PointRedemptionAmount(points, info), points))
                t1RedeemAnalyticsT1PointRedemptionLiveData.value = AnalyticsT1PointRedemption(
                    info.conversionRate,
                    getT1PointRedemptionAmount(points, info),
                    points
                )
            }
            .doOnError { analyticsEventUseCase.execute(AnalyticsT1PointRedemption(info.conversionRate, 0.0, points)) }
            .subscribeBy(
                onError = { reportOnError(onError, it) },
                onSuccess = { onSuccess(it) }
            )
    }

    fun redeemPointsInitialVerification(
        points: Int,
        info: T1PointRedemptionInfo,
        onSuccess: (T1RedeemPointsVerification) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Mirrors redeemPoints, including the analytics event and LiveData update on success, but
        // passes the verification result to onSuccess.
        disposables += redeemInitialVerificationUseCase.execute(points)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnSuccess {
                analyticsEventUseCase.execute(AnalyticsT1PointRedemption(info.conversionRate, getT1PointRedemptionAmount(points, info), points))
                t1RedeemAnalyticsT1PointRedemptionLiveData.value = AnalyticsT1PointRedemption(
                    info.conversionRate,
                    getT1PointRedemptionAmount(points, info),
                    points
                )
            }
            .doOnError { analyticsEventUseCase.execute(AnalyticsT1PointRedemption(info.conversionRate, 0.0, points)) }
            .subscribeBy(
                onError = { reportOnError(onError, it) },
                onSuccess = { onSuccess(it) }
            )
    }

    fun removeRedemptionPoints(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        // No analytics are recorded for removal; errors update the StateFlow before onError is
        // called.
        disposables += removeAppliedPointsUseCase.execute()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { reportOnError(onError, it) },
                onSuccess = { onSuccess(it) }
            )
    }

    companion object
}
