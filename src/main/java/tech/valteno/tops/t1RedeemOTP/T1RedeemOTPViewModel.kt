/*
 * Runs a points-redemption flow guarded by a one-time code: it starts a verification, checks the
 * entered code, then redeems points. Each public action runs its use case on the io scheduler and
 * delivers the result on the ui scheduler. It shows loading on subscribe and hides it once the
 * single result or error arrives. Handlers turn each outcome into a T1RedeemOTPUIState event
 * emitted from viewModelScope. A separate state flow holds the current verification, changed only
 * through setT1RedeemPointsVerification.
 */
package tech.valteno.tops.t1RedeemOTP

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.io.IOException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tech.valteno.mmonetworking.model.T1RedeemPointsVerification
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.checkout.usecase.RedeemT1PointUseCase
import tech.valteno.tops.t1RedeemOTP.model.VerifyOTPFailed
import tech.valteno.tops.t1RedeemOTP.usecase.RedeemPointsInitialVerificationUseCase
import tech.valteno.tops.t1RedeemOTP.usecase.VerifyRedeemPointsUseCase
import timber.log.Timber

class T1RedeemOTPViewModel(
    private val moshi: Moshi,
    private val redeemPointsInitialVerificationUseCase: RedeemPointsInitialVerificationUseCase,
    private val verifyRedeemPointsUseCase: VerifyRedeemPointsUseCase,
    private val redeemT1PointUseCase: RedeemT1PointUseCase,
    private val schedulersFacade: SchedulersFacade
) :
    BaseViewModel() {

    /**
     * Starts as null; reading it for the public view below forces the lazy value at construction.
     */
    private val mutableStateFlow: MutableStateFlow<T1RedeemPointsVerification?> by lazy { createStateFlow() }
    val t1RedeemPointsVerificationStateFlow: StateFlow<T1RedeemPointsVerification?> =
        mutableStateFlow.asStateFlow()

    /**
     * Created with no replay or buffer, so events emitted while nothing collects are lost and
     * later collectors never see them.
     */
    private val mutableSharedFlow: MutableSharedFlow<T1RedeemOTPUIState> by lazy { createSharedFlow() }
    val t1RedeemOTPUIStateSharedFlow: SharedFlow<T1RedeemOTPUIState> = mutableSharedFlow.asSharedFlow()

    /**
     * Only HTTP errors have their body parsed into VerifyOTPFailed; any other throwable becomes a
     * plain Error with its message.
     */
    private fun handleVerifyRedeemPointsError(throwable: Throwable) {
        if (throwable is HttpException) {
            // A missing response or error body yields an empty string, which the parse step below
            // handles.
            val responseBody = (throwable.response()?.errorBody()?.string()) ?: ""
            val verifyOTP = try {
                // A body that parses to JSON null gives a default VerifyOTPFailed.
                moshi.adapter(VerifyOTPFailed::class.java).fromJson(responseBody) ?: VerifyOTPFailed()
            } catch (e: JsonDataException) {
                // A body whose shape does not match VerifyOTPFailed falls back to the FAIL code.
                VerifyOTPFailed(OTPVerification.FAIL.code)
            } catch (e: IOException) {
                // An empty or malformed body also falls back to the FAIL code.
                VerifyOTPFailed(OTPVerification.FAIL.code)
            }
            val message = verifyOTP.message ?: ""
            // The message text is mapped to an OTPVerification value; FAIL means the entered code
            // was rejected.
            if (OTPVerification.tranValueOf(message) == OTPVerification.FAIL) {
                viewModelScope.launch { mutableSharedFlow.emit(T1RedeemOTPUIState.VerifyFail) }
            } else {
                // Resend delay in seconds when the server does not give one
                val resendOTPSeconds = verifyOTP.parameters?.delay ?: 15
                // For example, a message mapping to OTP_EXPIRE with no delay in parameters emits
                // ResendOTP(message, 15).
                when (OTPVerification.tranValueOf(message)) {
                    OTPVerification.OTP_EXPIRE,
                    OTPVerification.MAX_ATTEMPT,
                    OTPVerification.ANOTHER_MAX_ATTEMPT ->
                        viewModelScope.launch {
                            mutableSharedFlow.emit(
                                T1RedeemOTPUIState.ResendOTP(
                                    message,
                                    resendOTPSeconds
                                )
                            )
                        }
                    else -> viewModelScope.launch {
                        // Any other code shows the server description, or an empty string if there
                        // is none.
                        mutableSharedFlow.emit(T1RedeemOTPUIState.Error(verifyOTP.parameters?.description ?: ""))
                    }
                }
            }
        } else viewModelScope.launch { mutableSharedFlow.emit(T1RedeemOTPUIState.Error(throwable.message ?: "")) }
    }

    /**
     * Logs the error, then reports its message, or an empty string, as a generic Error.
     */
    private fun onRedeemPointsError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
        viewModelScope.launch { mutableSharedFlow.emit(T1RedeemOTPUIState.Error(throwable.message ?: "")) }
    }

    /**
     * The Boolean result is not checked; any success emits RedeemSuccess.
     */
    private fun onRedeemPointsSuccess(result: Boolean) {
        viewModelScope.launch { mutableSharedFlow.emit(T1RedeemOTPUIState.RedeemSuccess) }
    }

    private fun onInitialVerificationError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
        viewModelScope.launch { mutableSharedFlow.emit(T1RedeemOTPUIState.Error(throwable.message ?: "")) }
    }

    /**
     * The verification is passed to the UI in the event but is not stored in the state flow.
     */
    private fun onInitialVerificationSuccess(verification: T1RedeemPointsVerification) {
        viewModelScope.launch {
            mutableSharedFlow.emit(T1RedeemOTPUIState.InitialVerificationSuccess(verification))
        }
    }

    private fun createSharedFlow() = MutableSharedFlow<T1RedeemOTPUIState>()

    private fun createStateFlow() = MutableStateFlow<T1RedeemPointsVerification?>(null)

    /**
     * Logs first, then maps the failure to a UI event.
     */
    private fun onVerifyRedeemPointsError(throwable: Throwable) {
        Timber.e(throwable.localizedMessage)
        handleVerifyRedeemPointsError(throwable)
    }

    /**
     * The returned verification is ignored; only VerifySuccess is emitted.
     */
    private fun onVerifyRedeemPointsSuccess(verification: T1RedeemPointsVerification) {
        viewModelScope.launch { mutableSharedFlow.emit(T1RedeemOTPUIState.VerifySuccess) }
    }

    /**
     * The subscription joins the base class disposables. doOnEvent fires on both success and
     * error, so loading is hidden on either path.
     */
    fun redeemPoints(points: Int) {
        disposables += redeemT1PointUseCase.execute(points)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = ::onRedeemPointsError,
                onSuccess = ::onRedeemPointsSuccess
            )
    }

    /**
     * Follows the same loading and threading pattern as redeemPoints. Its success result reaches
     * the UI through InitialVerificationSuccess.
     */
    fun redeemPointsInitialVerification(points: Int) {
        disposables += redeemPointsInitialVerificationUseCase.execute(points)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = ::onInitialVerificationError,
                onSuccess = ::onInitialVerificationSuccess
            )
    }

    /**
     * Replaces the current verification; collectors of the state flow get the new value unless it
     * equals the old one.
     */
    fun setT1RedeemPointsVerification(t1RedeemPointsVerification: T1RedeemPointsVerification) {
        mutableStateFlow.value = t1RedeemPointsVerification
    }

    /**
     * The verificationId and entered code go unchanged to the use case. Failures are routed
     * through onVerifyRedeemPointsError for detailed mapping.
     */
    fun verifyRedeemPoints(verificationId: String, value: String) {
        disposables += verifyRedeemPointsUseCase.execute(verificationId, value)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = ::onVerifyRedeemPointsError,
                onSuccess = ::onVerifyRedeemPointsSuccess
            )
    }

    companion object
}
