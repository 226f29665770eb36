/*
 * Holds the state of the OTP verification screen and submits the entered code. loadInit copies
 * requestId, mobile and account from the saved-state arguments into LiveData. The screen then
 * pushes the typed code through updateOtp, which feeds both the continue-button flag and the
 * merged view state. updateMobileOtp sends the request id and code to the use case on the io
 * scheduler. On the ui scheduler it stores either the next recovery process type or an error text,
 * then emits true or false on a one-shot event.
 */
package tech.valteno.t1p_sdk.recovery_verify_otp

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import tech.valteno.t1p_sdk.recovery_verify_otp.model.VerifyOtpViewState
import tech.valteno.t1p_sdk.recovery_verify_otp.usecase.UpdateMobileOtpUseCase

class VerifyOtpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val updateMobileOtpUseCase: UpdateMobileOtpUseCase,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Parsed lazily from the SavedStateHandle, so fromBundle's exception for a missing requestId
     * or account appears when loadInit first reads it, not at construction.
     */
    private val fragmentArgs by lazy { createFragmentArgs() }

    val getOtpViewState by lazy { createOtpViewState() }

    val requestIdLiveData by lazy { createRequestIdLiveData() }
    val accountLiveData by lazy { createAccountLiveData() }
    val mobileLiveData by lazy { createMobileLiveData() }
    val processTypeLiveData by lazy { createProcessTypeLiveData() }
    val otpLiveData by lazy { createOtpLiveData() }

    val errorTextLiveData by lazy { createErrorTextLiveData() }
    /**
     * This is not lazy, so building it at construction also creates otpLiveData. It has no value
     * until a code arrives, and then it is true for any non-empty text, so a code of only spaces
     * enables the button while updateMobileOtp returns early for it.
     */
    val isButtonContinueEnableLiveData: LiveData<Boolean> = createButtonContinueEnableLiveData()
    val updateMobileOtpCompleteLiveEvent by lazy { createUpdateMobileOtpCompleteLiveEvent() }

    fun loadInit() {
        updateRequestId(fragmentArgs.requestId)
        updateMobile(fragmentArgs.mobile)
        updateAccount(fragmentArgs.account)
    }

    fun updateRequestId(id: String) {
        requestIdLiveData.value = id
    }

    fun updateAccount(id: String) {
        accountLiveData.value = id
    }

    fun updateProcessType(type: RecoveryProcessType) {
        processTypeLiveData.value = type
    }

    fun updateErrorText(error: String) {
        errorTextLiveData.value = error
    }

    fun updateMobile(mobile: String) {
        mobileLiveData.value = mobile
    }

    fun updateOtp(otp: String) {
        otpLiveData.value = otp
    }

    fun updateMobileOtp() {
        // A missing or blank code returns without a request, a loading change or an event.
        val otp = otpLiveData.value?.takeIf { it.isNotBlank() } ?: return
        // A null request id is sent as "". Loading is shown when the subscription starts and
        // hidden by doOnEvent on either success or error. The disposable is added to the shared
        // disposables.
        disposables += updateMobileOtpUseCase.execute(requestIdLiveData.value.orEmpty(), otp)
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { error ->
                    t1PAPIErrorProvider.convert(error).let { apiError ->
                        if (apiError.httpCode == 400) {
                            // For HTTP 400, the error code is looked up in the provider's table.
                            // If the lookup gives blank text, the server's own description is
                            // shown instead.
                            val errorText = t1PAPIErrorProvider.getErrorByCode(apiError.errorBody.code)
                            updateErrorText(if (errorText.isBlank()) apiError.errorBody.description else errorText)
                        } else {
                            // Any status other than 400 shows the provider's HTTP error text.
                            updateErrorText(apiError.httpError)
                        }
                        // Errors always emit false after the error text has been set.
                        updateMobileOtpCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = { res ->
                    res?.let { RecoveryProcessType.fromString(it.nextProcess) }?.let { nextProcess ->
                        updateProcessType(nextProcess)
                        // Only a non-null response whose nextProcess maps to a RecoveryProcessType
                        // stores that type and emits true. A null response or a null mapping emits
                        // false.
                        updateMobileOtpCompleteLiveEvent.emit(true)
                    } ?: run {
                        updateMobileOtpCompleteLiveEvent.emit(false)
                    }
                }
            )
    }

    private fun createButtonContinueEnableLiveData() = otpLiveData.map { it.isNotEmpty() }

    private fun createRequestIdLiveData() = MutableLiveData<String>()

    private fun createAccountLiveData() = MutableLiveData<String>()

    private fun createProcessTypeLiveData() = MutableLiveData<RecoveryProcessType>()

    private fun createErrorTextLiveData() = MutableLiveData<String>()

    /**
     * Each source update copies the current state, starting from a default VerifyOtpViewState when
     * the mediator is empty. This way a new otp keeps the earlier mobile, and a new mobile keeps
     * the earlier otp.
     */
    private fun createOtpViewState() = MediatorLiveData<VerifyOtpViewState>().apply {
        addSource(mobileLiveData, createMobileObserver())
        addSource(otpLiveData, createOtpObserver())
    }

    private fun MediatorLiveData<VerifyOtpViewState>.createOtpObserver() = Observer<String> {
        (value ?: VerifyOtpViewState()).let { state ->
            value = state.copy(otp = it)
        }
    }

    private fun MediatorLiveData<VerifyOtpViewState>.createMobileObserver() = Observer<String> {
        (value ?: VerifyOtpViewState()).let { state ->
            value = state.copy(mobile = it)
        }
    }

    private fun createUpdateMobileOtpCompleteLiveEvent() = EventEmitter<Boolean>()

    private fun createFragmentArgs() = VerifyOtpFragmentArgs.fromBundle(savedStateHandle.toBundle)

    private fun createMobileLiveData() = MutableLiveData<String>()

    private fun createOtpLiveData() = MutableLiveData<String>()

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<VerifyOtpViewModel>

    companion object {
        private val tag = VerifyOtpViewModel::class.java.simpleName
    }
}
