/*
 * Holds the state for a recovery step where the user enters an email address and submits it for
 * verification. loadInit seeds the request id, masked email, mobile fields and account from the
 * navigation arguments, and the screen then passes typed text in through updateEmail. Two
 * MediatorLiveData objects merge single fields into copies of an immutable view state for
 * rendering. verify sends the email with the request id; the result stores the next process type
 * and emits true, emits false, or writes an error message into the error view state.
 */
package tech.valteno.t1p_sdk.recovery_confirm_email

import android.app.Application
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
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.constant.RecoveryProcessType
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.recovery_confirm_email.model.ConfirmEmailErrorViewState
import tech.valteno.t1p_sdk.recovery_confirm_email.model.ConfirmEmailViewState
import tech.valteno.t1p_sdk.recovery_confirm_email.usecase.ConfirmEmailVerifyUseCase

class ConfirmEmailViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val confirmEmailVerifyUseCase: ConfirmEmailVerifyUseCase,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {
    private val fragmentArgs by lazy { ConfirmEmailFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    /**
     * Each source update copies the latest state with one field replaced, so the other field keeps
     * its value; the first update starts from a default ConfirmEmailViewState. The mediator only
     * receives source values while it has an active observer.
     */
    val confirmEmailViewState: MediatorLiveData<ConfirmEmailViewState> by lazy {
        MediatorLiveData<ConfirmEmailViewState>().apply {
            addSource(maskEmailLiveData) { maskEmail ->
                value = (value ?: ConfirmEmailViewState()).copy(maskEmail = maskEmail)
            }
            addSource(emailLiveData) { email ->
                value = (value ?: ConfirmEmailViewState()).copy(email = email)
            }
        }
    }

    val errorViewState: MediatorLiveData<ConfirmEmailErrorViewState> by lazy {
        MediatorLiveData<ConfirmEmailErrorViewState>().apply {
            addSource(errorTextLiveData) { errorText ->
                value = (value ?: ConfirmEmailErrorViewState()).copy(errorText = errorText)
            }
        }
    }

    val requestIdLiveData by lazy { MutableLiveData<String>() }
    val accountLiveData by lazy { MutableLiveData<String>() }
    val maskEmailLiveData by lazy { MutableLiveData<String>() }
    val emailLiveData by lazy { MutableLiveData<String>() }
    val errorTextLiveData by lazy { MutableLiveData<String>() }
    val mobileCountryLiveData by lazy { MutableLiveData<String>() }
    val mobileLiveData by lazy { MutableLiveData<String>() }
    val processTypeLiveData by lazy { MutableLiveData<RecoveryProcessType>() }

    /**
     * Recomputed on every email change, so the continue button is enabled only while the text
     * passes isEmail.
     */
    val isButtonContinueEnableLiveData: LiveData<Boolean> = emailLiveData.map { it.isEmail() }

    /**
     * Sends one-shot completion signals: true when a next process was resolved, false when
     * verification ended without one.
     */
    val verifyCompleteLiveEvent by lazy { EventEmitter<Boolean>() }

    /**
     * Call this before verify, because verify reads the request id that this method stores.
     */
    fun loadInit() {
        updateRequestId(fragmentArgs.requestId)
        updateMaskEmail(fragmentArgs.maskEmail)
        updateMobileCountry(fragmentArgs.mobileCountry)
        updateMobile(fragmentArgs.mobile)
        updateAccount(fragmentArgs.account)
    }

    fun updateAccount(id: String) {
        accountLiveData.value = id
    }

    fun updateEmail(email: String) {
        emailLiveData.value = email
    }

    fun updateErrorText(error: String) {
        errorTextLiveData.value = error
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

    fun updateProcessType(type: RecoveryProcessType) {
        processTypeLiveData.value = type
    }

    fun updateRequestId(id: String) {
        requestIdLiveData.value = id
    }

    fun verify() {
        // Returns without sending anything when the email is unset or fails isEmail, the same rule
        // that enables the button.
        val email = emailLiveData.value?.run { if (isEmail()) this else null } ?: return

        val requestId = requestIdLiveData.value ?: ""

        val verifySingle = confirmEmailVerifyUseCase.execute(requestId, email)

        // The call runs on the io scheduler and its callbacks run on the ui scheduler, where
        // LiveData values can be set directly. Loading is shown on subscribe and hidden on both
        // success and error.
        val verifyChain = verifySingle
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }

        // The subscription is added to disposables so it can be disposed with the others held
        // there.
        disposables += verifyChain.subscribeBy(
            onSuccess = { response ->
                response?.let { RecoveryProcessType.fromString(it.nextProcess) }?.let { nextProcess ->
                    updateProcessType(nextProcess)
                    // A null response, or a nextProcess that fromString does not map, falls
                    // through to the elvis branch and emits false.
                    verifyCompleteLiveEvent.emit(true)
                } ?: verifyCompleteLiveEvent.emit(false)
            },
            onError = { throwable ->
                val error = t1PAPIErrorProvider.convert(throwable)

                if (error.httpCode == 400) {
                    // This error code finishes the verification without a next process
                    if (error.errorBody.code == "910104") {
                        verifyCompleteLiveEvent.emit(false)
                    } else {
                        // Other 400 codes use the provider's message for that code, falling back
                        // to the server description when that message is blank.
                        val message = t1PAPIErrorProvider.getErrorByCode(error.errorBody.code)
                        updateErrorText(if (message.isNotBlank()) message else error.errorBody.description)
                    }
                } else {
                    // Any status other than 400 shows the provider's httpError text.
                    updateErrorText(error.httpError)
                }
            }
        )
    }

    /**
     * Lets dependency injection build the view model with the SavedStateHandle passed in when it
     * is created.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ConfirmEmailViewModel>

    companion object {
        private val simpleClassName: String = ConfirmEmailViewModel::class.java.simpleName
    }
}
