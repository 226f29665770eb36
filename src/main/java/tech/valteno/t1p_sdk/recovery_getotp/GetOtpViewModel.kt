/*
 * Runs one OTP recovery step: loadInit fills LiveData from the navigation arguments, requestOtp
 * asks for an OTP for the stored email and counts successful requests, and verify sends the typed
 * OTP with the request id. Both network calls subscribe on the io scheduler, deliver on ui, and
 * show loading until a success or error arrives. Each call reports its outcome through a one-shot
 * EventEmitter, and error text goes to errorTextLiveData. getOtpViewState merges the masked email,
 * OTP and request count into one GetOtpViewState, while otpTimer publishes a five-minute
 * countdown. loadInit should run first, because the request count stays null until it sets 0.
 */
package tech.valteno.t1p_sdk.recovery_getotp

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_getotp.model.GetOtpViewState
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpRequestOtpUseCase
import tech.valteno.t1p_sdk.recovery_getotp.usecase.GetOtpVerifyUseCase

/**
 * Only savedStateHandle is assisted, so it is supplied for each instance through Factory; the
 * other dependencies are injected.
 */
class GetOtpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val getOtpVerifyUseCase: GetOtpVerifyUseCase,
    private val getOtpRequestOtpUseCase: GetOtpRequestOtpUseCase,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val tag = GetOtpViewModel::class.java.simpleName
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<GetOtpViewModel>

    /**
     * Built from the SavedStateHandle on first access, which is normally loadInit, and then
     * reused.
     */
    private val fragmentArgs by lazy {
        GetOtpFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    /**
     * Each source emission copies the previous state, or a default GetOtpViewState, with one field
     * replaced, so earlier fields survive. For example, a maskEmail emission followed by otp "12"
     * gives a state that holds both. Sources are attached only when this property is first read,
     * and MediatorLiveData forwards them only while it has an active observer.
     */
    val getOtpViewState: MediatorLiveData<GetOtpViewState> by lazy {
        MediatorLiveData<GetOtpViewState>().apply {
            addSource(maskEmailLiveData) { maskEmail ->
                value = (value ?: GetOtpViewState()).copy(maskEmail = maskEmail)
            }
            addSource(otpLiveData) { otp ->
                value = (value ?: GetOtpViewState()).copy(otp = otp)
            }
            addSource(countRequestOtpLiveData) { countRequestOtp ->
                value = (value ?: GetOtpViewState()).copy(countRequestOtp = countRequestOtp)
            }
        }
    }

    // 5-minute OTP countdown, ticking every second
    val otpTimer =
        object : CountDownTimer(300000L, 1000L) {
            // Nothing in this class starts the timer, so a caller must call start(). Because
            // callbacks set LiveData values directly, the timer must be built on the main thread,
            // since CountDownTimer delivers on the Looper of the thread that creates it.
            override fun onFinish() {
                updateIsCountDownTimerFinished(true)
            }

            // millisUntilFinished counts down from about 300000 in steps of about 1000.
            override fun onTick(millisUntilFinished: Long) {
                updateCountDownTime(millisUntilFinished)
            }
        }

    // region LiveData
    val requestIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val accountLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val maskEmailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileCountryLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val mobileLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val processTypeLiveData: MutableLiveData<RecoveryProcessType> by lazy { MutableLiveData<RecoveryProcessType>() }
    val emailLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val otpLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val countRequestOtpLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val countDownTimeLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val isCountDownTimerFinished: MutableLiveData<Boolean>
            by lazy { MutableLiveData<Boolean>() }
    val errorTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * This property is not lazy, so it reads otpLiveData during construction. It is true for "123"
     * and false for null, "" or "   ".
     */
    val isButtonContinueEnableLiveData: LiveData<Boolean> =
        otpLiveData.map { otp -> !otp.isNullOrBlank() }
    // endregion

    // region EventEmitter LiveData
    val requestOtpCompleteLiveEvent: EventEmitter<Boolean> by lazy { EventEmitter<Boolean>() }
    val verifyCompleteLiveEvent: EventEmitter<Boolean> by lazy { EventEmitter<Boolean>() }
    // endregion


    // region function
    fun loadInit() {
        // initialize from navigation arguments
        updateRequestId(fragmentArgs.requestId)
        updateMaskEmail(fragmentArgs.maskEmail)
        updateMobileCountry(fragmentArgs.mobileCountry)
        updateMobile(fragmentArgs.mobile)
        updateAccount(fragmentArgs.account)
        // The count starts at 0 so that updateCountRequestOtp has a number to increment.
        countRequestOtpLiveData.value = 0
    }

    fun requestOtp() {
        // If no email was set, an empty string is sent.
        getDisposables() += getOtpRequestOtpUseCase.execute(emailLiveData.value ?: "")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { e ->
                    val error = t1PAPIErrorProvider.convert(e)
                    when (error.httpCode) {
                        // A 400 response shows the server's description, and other codes show the
                        // generic HTTP error text. Both cases emit false.
                        400 -> {
                            updateErrorText(error.errorBody.description)
                            requestOtpCompleteLiveEvent.emit(false)
                        }
                        else -> {
                            updateErrorText(error.httpError)
                            requestOtpCompleteLiveEvent.emit(false)
                        }
                    }
                },
                onSuccess = { data ->
                    if (data != null) {
                        // A non-null response increments the count, for example from 0 to 1,
                        // before emitting true.
                        updateCountRequestOtp()
                        requestOtpCompleteLiveEvent.emit(true)
                    } else {
                        requestOtpCompleteLiveEvent.emit(false)
                    }
                }
            )
    }

    fun updateAccount(id: String) {
        accountLiveData.value = id
    }

    fun updateCountDownTime(time: Long) {
        countDownTimeLiveData.value = time
    }

    fun updateCountRequestOtp() {
        // If loadInit never ran, the value stays null, because null?.plus(1) is null.
        countRequestOtpLiveData.value = countRequestOtpLiveData.value?.plus(1)
    }

    fun updateEmail(email: String) {
        emailLiveData.value = email
    }

    fun updateErrorText(error: String) {
        errorTextLiveData.value = error
    }

    fun updateIsCountDownTimerFinished(isFinished: Boolean) {
        isCountDownTimerFinished.value = isFinished
    }

    fun updateMaskEmail(maskEmail: String) {
        maskEmailLiveData.value = maskEmail
    }

    fun updateMobile(mobile: String) {
        mobileLiveData.value = mobile
    }

    fun updateMobileCountry(mobileCountry: String) {
        mobileCountryLiveData.value = mobileCountry
    }

    /**
     * Stores the typed OTP. This drives both isButtonContinueEnableLiveData and getOtpViewState.
     */
    fun updateOtp(email: String) {
        otpLiveData.value = email
    }

    fun updateProcessType(type: RecoveryProcessType) {
        processTypeLiveData.value = type
    }

    fun updateRequestId(id: String) {
        requestIdLiveData.value = id
    }

    fun verify() {
        val otp = otpLiveData.value

        // A null or blank OTP makes no request and emits no event.
        if (!otp.isNullOrBlank()) {
            getDisposables() += getOtpVerifyUseCase.execute(requestIdLiveData.value ?: "", otp)
                .doOnError(Throwable::printStackTrace)
                .subscribeOn(schedulerFacade.io)
                .observeOn(schedulerFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = { e ->
                        val error = t1PAPIErrorProvider.convert(e)
                        when (error.httpCode) {
                            400 -> {
                                // Code "910104" emits false with no error text. Other 400 codes,
                                // and non-400 errors, set error text but emit no verify event.
                                when (error.errorBody.code) {
                                    "910104" -> verifyCompleteLiveEvent.emit(false)
                                    else -> {
                                        // Looks up text for the code under "recoveryGetOtpType"
                                        // and falls back to the server description when the lookup
                                        // is blank.
                                        val errorText = t1PAPIErrorProvider.getErrorByCode(
                                            type = "recoveryGetOtpType",
                                            code = error.errorBody.code
                                        ).takeIf { it.isNotBlank() } ?: error.errorBody.description
                                        updateErrorText(errorText)
                                    }
                                }
                            }
                            else -> {
                                updateErrorText(error.httpError)
                            }
                        }
                    },
                    onSuccess = { data ->
                        val type = data?.nextProcess?.let { RecoveryProcessType.fromString(it) }
                        if (type != null) {
                            // The process type is stored before true is emitted, so observers can
                            // read processTypeLiveData when they handle the event.
                            updateProcessType(type)
                            verifyCompleteLiveEvent.emit(true)
                        } else {
                            verifyCompleteLiveEvent.emit(false)
                        }
                    }
                )
        }
    }
    // endregion
}
