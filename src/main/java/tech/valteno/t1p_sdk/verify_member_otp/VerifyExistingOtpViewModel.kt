/*
 * Runs an OTP check screen: loadInit reads the request id and account from navigation arguments
 * held in the SavedStateHandle, then calls requestOtp at once. requestOtp sends that request id,
 * counts the successful request and stores the returned OTP request id. authenticateOtp then sends
 * the OTP request id with the OTP the user typed. Both calls report their result as one-shot
 * events through two EventEmitters and write failures to errorTextLiveData. Account, OTP and
 * request count are merged into a view state whose validity enables continuing, while a
 * CountDownTimer publishes the remaining time and a finished flag.
 */
package tech.valteno.t1p_sdk.verify_member_otp

import android.app.Application
import androidx.lifecycle.map
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.enter_otp.model.constant.OtpVerifyMethodType
import tech.valteno.t1p_sdk.verify_member_otp.model.VerifyExistingOtpViewState
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenRequestOtpUseCase
import tech.valteno.t1p_sdk.verify_member_otp.usecase.AuthenticateOtpUseCase

/**
 * SavedStateHandle comes from the assisted factory at the bottom, and every other dependency comes
 * from the injector.
 */
class VerifyExistingOtpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val requestOtpUseCase: AuthenRequestOtpUseCase,
    private val authenticateOtpUseCase: AuthenticateOtpUseCase,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        /**
         * Used only as the tag for the error logs of the two network calls.
         */
        private val TAG = VerifyExistingOtpViewModel::class.java.simpleName
    }

    /**
     * Parsed from the SavedStateHandle only on first access; loadInit is the only reader, so the
     * arguments are read when the screen initialises, not at construction.
     */
    private val fragmentArgsLazy = lazy {
        VerifyExistingOtpFragmentArgs.fromBundle(
            savedStateHandle.toBundle
        )
    }
    private val fragmentArgs: VerifyExistingOtpFragmentArgs by fragmentArgsLazy

    /**
     * Rebuilds the whole view state whenever any of its three sources changes, with null values
     * replaced by an empty string or 0. The sources are attached only on first access to
     * otpViewState, and a MediatorLiveData only follows them while it is observed.
     */
    private val otpViewStateLazy = lazy {
        MediatorLiveData<VerifyExistingOtpViewState>().apply {
            fun update() {
                val viewState = VerifyExistingOtpViewState(
                    account = accountLiveData.value.orEmpty(),
                    otp = otpLiveData.value.orEmpty(),
                    countRequestOtp = countRequestOtpLiveData.value ?: 0
                )
                value = viewState
            }
            addSource(accountLiveData) { update() }
            addSource(otpLiveData) { update() }
            addSource(countRequestOtpLiveData) { update() }
        }
    }
    val otpViewState: MediatorLiveData<VerifyExistingOtpViewState> by otpViewStateLazy

    /**
     * 300000 ms with a 1000 ms interval gives about 300 ticks over five minutes, each writing the
     * remaining milliseconds to countDownTimeLiveData, and onFinish then sets the finished flag to
     * true.
     */
    val otpTimer: CountDownTimer = object : CountDownTimer(300000, 1000){
        override fun onFinish() =
            updateIsCountDownTimerFinished(true)

        override fun onTick(millisUntilFinished: Long) =
            updateTime(millisUntilFinished)
    }

    /**
     * Sends the id from otpRequestIdLiveData, which a successful requestOtp sets, not the original
     * request id; an empty string goes out if no OTP was requested. Loading is shown on subscribe
     * and hidden by doOnEvent on both success and error.
     */
    fun authenticateOtp(){
        disposables += authenticateOtpUseCase.execute(otpRequestIdLiveData.value.orEmpty(), otpLiveData.value.orEmpty())
            .doOnError { error ->
                Log.e(TAG, "authenticateOtp error = $error")
            }
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent{ _, _ -> hideLoading()}
            .subscribeBy(
                onError = { error ->
                    val apiError = t1PAPIErrorProvider.convert(error)
                    when (apiError.httpCode) {
                        // For HTTP 400 the body code picks the outcome. The branch that emits
                        // FAILED_MAX_ATTEMPT does not touch errorTextLiveData, so any earlier
                        // error text stays.
                        400 -> when(apiError.errorBody.code){
                            "910104" -> verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.FAILED_MAX_ATTEMPT)
                            "010003" -> {
                                updateErrorText(apiError.errorBody.description)
                                // Only this code sets the account-locked flag, and it is set
                                // before the event so observers see it when they react.
                                updateIsAccountLocked(true)
                                verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.ERROR)
                            }
                            "010012" -> {
                                // This branch takes its text from the provider's lookup by code
                                // rather than the server description.
                                updateErrorText(t1PAPIErrorProvider.getErrorByCode(apiError.errorBody.code))
                                verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.ERROR)
                            }
                            "010002" -> {
                                updateErrorText(t1PAPIErrorProvider.getErrorByCode(apiError.errorBody.code, authenticationVerifyType = AuthenticationVerifyType.OTP))
                                verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.ERROR)
                            }
                            else -> {
                                updateErrorText(apiError.errorBody.description)
                                verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.ERROR)
                            }
                        }
                        else -> {
                            // Any status other than 400, including errors without a 400 body,
                            // shows the generic httpError text.
                            updateErrorText(apiError.httpError)
                            verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.ERROR)
                        }
                    }
                },
                onSuccess = { response ->
                    if(response != null) {
                        // The response is stored before SUCCESS is emitted, so a handler of the
                        // event can already read authenticateLiveData.
                        updateAuthenticate(response)
                        verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.SUCCESS)
                    } else {
                        verifyOtpCompleteLiveEvent.emit(OtpVerifyMethodType.ERROR)
                    }
                }
            )
    }

    /**
     * Resets the counter to 0 before the first request, because updateCountRequestOtp adds to a
     * non-null value only; without this the count would stay null and the view state would show 0.
     */
    fun loadInit(){
        countRequestOtpLiveData.value = 0
        updateRequestId(fragmentArgs.requestId)
        updateAccount(fragmentArgs.account)
        requestOtp()
    }

    fun requestOtp(){
        // Reads the request id that loadInit stored, so loadInit must run first or an empty id is
        // sent.
        disposables += requestOtpUseCase.execute(requestIdLiveData.value.orEmpty())
            .doOnError { error ->
                Log.e(TAG, "requestOtp error = $error")
            }
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent{ _, _ -> hideLoading()}
            .subscribeBy(
                onError = { error ->
                    val apiError = t1PAPIErrorProvider.convert(error)
                    when (apiError.httpCode) {
                        400 -> {
                            updateErrorText(apiError.errorBody.description)
                            requestOtpCompleteLiveEvent.emit(false)
                        }
                        else -> {
                            updateErrorText(apiError.httpError)
                            requestOtpCompleteLiveEvent.emit(false)
                        }
                    }
                },
                onSuccess = { response ->
                    if(response != null) {
                        // The count grows only on a successful response: with a reset count of 0
                        // the first success makes it 1, and failures leave it unchanged.
                        updateCountRequestOtp()
                        updateOtpRequestID(response.requestID)
                        requestOtpCompleteLiveEvent.emit(true)
                    } else {
                        requestOtpCompleteLiveEvent.emit(false)
                    }
                }
            )
    }

    fun updateAccount(account: String){
        accountLiveData.value = account
    }

    fun updateAuthenticate(authenticate: Authenticate){
        authenticateLiveData.value = authenticate
    }

    /**
     * Null stays null through ?.plus, so the count only advances after loadInit has set it to a
     * number, as in 2 becoming 3.
     */
    fun updateCountRequestOtp(){
        countRequestOtpLiveData.value = countRequestOtpLiveData.value?.plus(1)
    }

    fun updateErrorText(errorText: String){
        errorTextLiveData.value = errorText
    }

    fun updateIsAccountLocked(isLock: Boolean){
        isAccountLockedLiveData.value = isLock
    }

    fun updateIsCountDownTimerFinished(isFinished: Boolean){
        isCountDownTimerFinished.value = isFinished
    }

    fun updateOtp(otp: String){
        otpLiveData.value = otp
    }

    fun updateOtpRequestID(otp: String){
        otpRequestIdLiveData.value = otp
    }

    fun updateRequestId(id: String){
        requestIdLiveData.value = id
    }

    fun updateTime(time: Long){
        countDownTimeLiveData.value = time
    }

    /**
     * These holders are created lazily on first access, which lets the timer and mediator above
     * refer to them although they are declared later in the class.
     */
    private val requestIdLiveDataLazy = lazy {
        MutableLiveData<String>()
    }
    val requestIdLiveData: MutableLiveData<String> by requestIdLiveDataLazy

    private val otpRequestIdLiveDataLazy = lazy {
        MutableLiveData<String>()
    }
    val otpRequestIdLiveData: MutableLiveData<String> by otpRequestIdLiveDataLazy

    private val accountLiveDataLazy = lazy {
        MutableLiveData<String>()
    }
    val accountLiveData: MutableLiveData<String> by accountLiveDataLazy

    private val otpLiveDataLazy = lazy {
        MutableLiveData<String>()
    }
    val otpLiveData: MutableLiveData<String> by otpLiveDataLazy

    private val errorTextLiveDataLazy = lazy {
        MutableLiveData<String>()
    }
    /**
     * Holds the last error message from either call; a later success does not clear it.
     */
    val errorTextLiveData: MutableLiveData<String> by errorTextLiveDataLazy

    private val countRequestOtpLiveDataLazy = lazy {
        MutableLiveData<Int>()
    }
    val countRequestOtpLiveData: MutableLiveData<Int> by countRequestOtpLiveDataLazy

    private val countDownTimeLiveDataLazy = lazy {
        MutableLiveData<Long>()
    }
    val countDownTimeLiveData: MutableLiveData<Long> by countDownTimeLiveDataLazy

    private val isCountDownTimerFinishedLazy = lazy {
        MutableLiveData<Boolean>()
    }
    val isCountDownTimerFinished: MutableLiveData<Boolean> by isCountDownTimerFinishedLazy

    private val isAccountLockedLiveDataLazy = lazy {
        MutableLiveData<Boolean>()
    }
    val isAccountLockedLiveData: MutableLiveData<Boolean> by isAccountLockedLiveDataLazy

    private val authenticateLiveDataLazy = lazy {
        MutableLiveData<Authenticate>()
    }
    val authenticateLiveData: MutableLiveData<Authenticate> by authenticateLiveDataLazy

    /** live data for otp viewState **/

    private val isContinueEnableLiveDataLazy = lazy {
        // Recomputed from isValid on each view state change and, like its source, active only
        // while observed.
        otpViewState.map { it.isValid() }
    }

    val isContinueEnableLiveData: LiveData<Boolean> by isContinueEnableLiveDataLazy

    /* Event **/

    private val requestOtpCompleteLiveEventLazy = lazy {
        EventEmitter<Boolean>()
    }

    val requestOtpCompleteLiveEvent: EventEmitter<Boolean> by requestOtpCompleteLiveEventLazy

    /**
     * Carries SUCCESS, ERROR or FAILED_MAX_ATTEMPT from authenticateOtp.
     */
    private val verifyOtpCompleteLiveEventLazy = lazy {
        EventEmitter<OtpVerifyMethodType>()
    }

    val verifyOtpCompleteLiveEvent: EventEmitter<OtpVerifyMethodType> by verifyOtpCompleteLiveEventLazy

    /**
     * Assisted factory through which the injector builds this view model with a SavedStateHandle
     * passed in at creation.
     */
    @AssistedInject.Factory
    interface Factory: ViewModelAssistedFactory<VerifyExistingOtpViewModel>
}
