/*
 * Runs the sign-up OTP verification screen's state and its three network calls. loadInit seeds the
 * request id, account, country and OTP type from the navigation arguments, and the update methods
 * write user input into separate LiveData fields. signUpVerifyOtpViewState merges five of those
 * fields into one immutable state object. verifyOtp, resendOtp and confirmExist each subscribe on
 * the io scheduler and deliver on the ui scheduler, showing loading around the call. They turn the
 * reply or the converted API error into error text plus a one-shot event for the screen to act on.
 */
package tech.valteno.t1p_sdk.sign_up_verify_otp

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
import java.util.Locale
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.SignUpVerifyOtpViewState
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant.SignUpConfirmExistMethodType
import tech.valteno.t1p_sdk.sign_up_verify_otp.model.constant.SignUpVerifyOtpMethodType
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ConfirmExistUseCase
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.ResendOtpUseCase
import tech.valteno.t1p_sdk.sign_up_verify_otp.usecase.VerifyOtpUseCase

/**
 * The SavedStateHandle is supplied per instance through the assisted Factory below, and every
 * other dependency comes from the injection graph.
 */
class SignUpVerifyOtpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val resendOtpUseCase: ResendOtpUseCase,
    private val verifyOtpUseCase: VerifyOtpUseCase,
    private val confirmExistUseCase: ConfirmExistUseCase,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val className = SignUpVerifyOtpViewModel::class.java.simpleName
    }

    /**
     * Built lazily from the SavedStateHandle turned into a Bundle, so the arguments are first read
     * when loadInit runs, not at construction.
     */
    private val fragmentArgs: SignUpVerifyOtpFragmentArgs by lazy { SignUpVerifyOtpFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    /**
     * Each source copies the last state and replaces only its own field, starting from a default
     * SignUpVerifyOtpViewState while none exists yet. For example, account "a" followed by otp
     * "123" yields a state holding both. Sources are attached on first access, and
     * MediatorLiveData only forwards them while it has an active observer.
     */
    val signUpVerifyOtpViewState: MediatorLiveData<SignUpVerifyOtpViewState> by lazy {
        MediatorLiveData<SignUpVerifyOtpViewState>().apply {
            addSource(accountLiveData) { value = (value ?: SignUpVerifyOtpViewState()).copy(account = it) }
            addSource(countryLiveData) { value = (value ?: SignUpVerifyOtpViewState()).copy(country = it) }
            addSource(otpLiveData) { value = (value ?: SignUpVerifyOtpViewState()).copy(otp = it) }
            addSource(identityLiveData) { value = (value ?: SignUpVerifyOtpViewState()).copy(identity = it) }
            addSource(countRequestOtpLiveData) { value = (value ?: SignUpVerifyOtpViewState()).copy(countRequestOtp = it) }
        }
    }

    // Five-minute OTP countdown, ticking once per second
    val otpTimer: CountDownTimer = object : CountDownTimer(300000, 1000) {

        // Stores the remaining milliseconds. Nothing in this class calls start() on the timer, so
        // whoever owns it must start it for ticks to arrive.
        override fun onTick(millisUntilFinished: Long) {
            updateTime(millisUntilFinished)
        }

        // Sets the finished flag exposed through isCountDownTimerFinished.
        override fun onFinish() {
            updateIsCountDownTimerFinished(true)
        }
    }

    val requestIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val otpTypeLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val accountLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val countryLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val otpLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val identityLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val errorTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val countWrongVerifyOtpLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val countRequestOtpLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val countDownTimeLiveData: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    private val countDownTimerFinishedLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val processTypeLiveData: MutableLiveData<SignUpVerifyOtpMethodType> by lazy { MutableLiveData<SignUpVerifyOtpMethodType>() }
    val processTypeConfirmExistLiveData: MutableLiveData<SignUpConfirmExistMethodType> by lazy { MutableLiveData<SignUpConfirmExistMethodType>() }
    /**
     * Created eagerly at construction, which forces the lazy otpLiveData. It emits true once the
     * OTP is non-empty, but it has no value until an OTP is set and it is observed.
     */
    private val continueEnableLiveData: LiveData<Boolean> = otpLiveData.map { it.isNotEmpty() }
    val resendOtpCompleteLiveEvent: EventEmitter<Boolean> by lazy { EventEmitter<Boolean>() }
    val verifyOtpCompleteLiveEvent: EventEmitter<SignUpVerifyOtpMethodType> by lazy { EventEmitter<SignUpVerifyOtpMethodType>() }
    val confirmExistLiveEvent: EventEmitter<SignUpConfirmExistMethodType> by lazy { EventEmitter<SignUpConfirmExistMethodType>() }

    fun confirmExist() {
        // Sends the stored request id, or an empty string if none is set. doOnEvent fires on both
        // success and error, so loading is hidden either way.
        disposables += confirmExistUseCase.execute(requestIdLiveData.value.orEmpty(), false)
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val error = t1PAPIErrorProvider.convert(it)
                    when (error.httpCode) {
                        // On a 400 the server's description is shown, and any other code shows the
                        // generic httpError text. Every error path emits ERROR.
                        400 -> {
                            updateErrorText(error.errorBody.description)
                            confirmExistLiveEvent.emit(SignUpConfirmExistMethodType.ERROR)
                        }
                        else -> {
                            updateErrorText(error.httpError)
                            confirmExistLiveEvent.emit(SignUpConfirmExistMethodType.ERROR)
                        }
                    }
                },
                onSuccess = {
                    when {
                        // The enum name is lowercased and compared exactly, so REGISTER matches
                        // only nextProcess "register". Any other value, including another casing,
                        // emits ERROR.
                        it.nextProcess.contentEquals(SignUpConfirmExistMethodType.REGISTER.toString().toLowerCase(Locale.ROOT)) -> {
                            confirmExistLiveEvent.emit(SignUpConfirmExistMethodType.REGISTER)
                        }
                        else -> {
                            confirmExistLiveEvent.emit(SignUpConfirmExistMethodType.ERROR)
                        }
                    }
                }
            )
    }

    fun loadInit() {
        // Both counters must start at 0 because the increment methods use ?.plus and leave a null
        // counter null. The 0 for request count also reaches the view state through the mediator.
        countWrongVerifyOtpLiveData.value = 0
        countRequestOtpLiveData.value = 0

        // Copies each navigation argument into its LiveData. The type argument goes into
        // otpTypeLiveData, while the process-type fields are left untouched.
        updateRequestId(fragmentArgs.requestId)
        updateAccount(fragmentArgs.accountName)
        updateCountry(fragmentArgs.accountCountry)
        updateType(fragmentArgs.type)
    }

    fun resendOtp() {
        disposables += resendOtpUseCase.execute(requestIdLiveData.value.orEmpty())
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val error = t1PAPIErrorProvider.convert(it)
                    when (error.httpCode) {
                        // Uses the same error mapping as confirmExist, but reports failure as a
                        // false event.
                        400 -> {
                            updateErrorText(error.errorBody.description)
                            resendOtpCompleteLiveEvent.emit(false)
                        }
                        else -> {
                            updateErrorText(error.httpError)
                            resendOtpCompleteLiveEvent.emit(false)
                        }
                    }
                },
                onSuccess = {
                    when (it) {
                        // A null reply counts as failure, and the resend counter is not
                        // incremented.
                        null -> resendOtpCompleteLiveEvent.emit(false)
                        else -> {
                            // The counter goes up only on a real success, e.g. from 0 to 1 after
                            // the first resend, and this also updates the view state.
                            updateCountRequestOtp()
                            resendOtpCompleteLiveEvent.emit(true)
                        }
                    }
                }
            )
    }

    fun updateAccount(account: String) {
        accountLiveData.value = account
    }

    fun updateCountRequestOtp() {
        // Does nothing unless loadInit has set the counter, since null plus one stays null.
        countRequestOtpLiveData.value = countRequestOtpLiveData.value?.plus(1)
    }

    fun updateCountWrongVerifyOtp() {
        // Same rule as the resend counter. Wrong attempts increase only through this call and are
        // not changed by verifyOtp itself.
        countWrongVerifyOtpLiveData.value = countWrongVerifyOtpLiveData.value?.plus(1)
    }

    fun updateCountry(country: String) {
        countryLiveData.value = country
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun updateIdentityCode(code: String) {
        identityLiveData.value = code
    }

    fun updateIsCountDownTimerFinished(isFinished: Boolean) {
        // Writes through the public getter into the private backing LiveData.
        isCountDownTimerFinished.value = isFinished
    }

    fun updateOtp(otp: String) {
        otpLiveData.value = otp
    }

    fun updateProcessType(type: SignUpVerifyOtpMethodType) {
        processTypeLiveData.value = type
    }

    fun updateProcessTypeConfirmExist(type: SignUpConfirmExistMethodType) {
        processTypeConfirmExistLiveData.value = type
    }

    fun updateRequestId(id: String) {
        requestIdLiveData.value = id
    }

    fun updateTime(time: Long) {
        countDownTimeLiveData.value = time
    }

    fun updateType(type: String) {
        otpTypeLiveData.value = type
    }

    fun verifyOtp() {
        // Sends the request id and the current OTP, each replaced by an empty string when unset.
        disposables += verifyOtpUseCase.execute(requestIdLiveData.value.orEmpty(), otpLiveData.value.orEmpty())
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val error = t1PAPIErrorProvider.convert(it)
                    when (error.httpCode) {
                        400 -> {
                            // On a 400 the body's code picks the outcome. Two known codes show
                            // text the error provider looks up by that code and emit ERROR. One
                            // code emits FAILED_MAX_ATTEMPT and leaves the error text as it was.
                            // Any other code shows the server description.
                            when (error.errorBody.code) {
                                "210001" -> {
                                    updateErrorText(t1PAPIErrorProvider.getErrorByCode("210001"))
                                    verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.ERROR)
                                }
                                "910104" -> {
                                    verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.FAILED_MAX_ATTEMPT)
                                }
                                "910102" -> {
                                    updateErrorText(t1PAPIErrorProvider.getErrorByCode("910102"))
                                    verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.ERROR)
                                }
                                else -> {
                                    updateErrorText(error.errorBody.description)
                                    verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.ERROR)
                                }
                            }
                        }
                        else -> {
                            // For non-400 failures the generic httpError text is shown.
                            updateErrorText(error.httpError)
                            verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.ERROR)
                        }
                    }
                },
                onSuccess = {
                    when {
                        // Unlike confirmExist, a nextProcess other than "register" is not an error
                        // here. It routes the screen to CONFIRM_EXIST, after which confirmExist is
                        // expected to be called.
                        it.nextProcess.contentEquals(SignUpVerifyOtpMethodType.REGISTER.toString().toLowerCase(Locale.ROOT)) -> {
                            verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.REGISTER)
                        }
                        else -> {
                            verifyOtpCompleteLiveEvent.emit(SignUpVerifyOtpMethodType.CONFIRM_EXIST)
                        }
                    }
                }
            )
    }

    /**
     * Exposes the read-only OTP-not-empty flag.
     */
    fun isContinueEnableLiveData() = continueEnableLiveData

    /**
     * Backed by the private countDownTimerFinishedLiveData, whose lazy creation is triggered by
     * the first read here or by the timer finishing.
     */
    val isCountDownTimerFinished: MutableLiveData<Boolean>
        get() = countDownTimerFinishedLiveData

    /**
     * Assisted inject generates an implementation of this factory that takes the SavedStateHandle
     * when the ViewModel is created.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<SignUpVerifyOtpViewModel>
}
