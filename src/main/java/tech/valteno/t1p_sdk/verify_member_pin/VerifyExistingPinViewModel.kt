/*
 * Keeps the PIN screen's state in LiveData. loadInit copies the request id and account from the
 * navigation arguments, updatePin and updateErrorText take the view's input, and authenticatePin
 * sends both strings to AuthenticatePinUseCase. The outcome reaches the fragment through
 * verifyPinCompleteLiveEvent: on success the answer is in authenticateLiveData, and on failure
 * there is a message in errorTextLiveData and possibly the lock flag.
 */
package tech.valteno.t1p_sdk.verify_member_pin

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.net.HttpURLConnection
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.authenticate.response.Authenticate
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.verify_member_pin.usecase.AuthenticatePinUseCase

/**
 * An existing member proves the account with its PIN; on success the profile in the answer is
 * kept for the completion screen.
 */
class VerifyExistingPinViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val authenticatePinUseCase: AuthenticatePinUseCase,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<VerifyExistingPinViewModel>

    /**
     * Read lazily, first in loadInit, from the SavedStateHandle turned into a Bundle; missing keys
     * become "".
     */
    private val fragmentArgs by lazy { VerifyExistingPinFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    val requestIdLiveData = MutableLiveData("")
    val accountLiveData = MutableLiveData("")
    val pinLiveData = MutableLiveData("")
    val errorTextLiveData = MutableLiveData("")
    val isAccountLockedLiveData = MutableLiveData(false)
    val authenticateLiveData = MutableLiveData<Authenticate>()
    /**
     * Follows pinLiveData: "" gives false and "1234" gives true, so Continue stays off until
     * something is typed.
     */
    val isContinueEnableLiveData: LiveData<Boolean> = pinLiveData.map { it.isNotEmpty() }
    val verifyPinCompleteLiveEvent = EventEmitter<Boolean>()

    fun loadInit() {
        requestIdLiveData.value = fragmentArgs.requestId
        accountLiveData.value = fragmentArgs.account
    }

    fun updatePin(pin: String) {
        pinLiveData.value = pin
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun authenticatePin() {
        // doOnSubscribe sits after subscribeOn, so showLoading runs on the calling thread, and
        // doOnEvent hides loading on both success and error before the callbacks run on the ui
        // scheduler. On success the answer is stored before true is emitted, because the fragment
        // reads it from authenticateLiveData. Every error path ends by emitting false.
        disposables += authenticatePinUseCase.execute(requestIdLiveData.value.orEmpty(), pinLiveData.value.orEmpty())
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onSuccess = {
                authenticateLiveData.value = it
                verifyPinCompleteLiveEvent.emit(true)
            }, onError = { throwable ->
                val error = t1PAPIErrorProvider.convert(throwable)
                if (error.httpCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                    // Only an HTTP 400 answer is matched by its body code; an unlisted code shows
                    // the body's description as received.
                    when (error.errorBody.code) {
                        // A wrong PIN gets the PIN message; a locked account is flagged.
                        "010002" -> updateErrorText(
                            t1PAPIErrorProvider.getErrorByCode(
                                error.errorBody.code,
                                authenticationVerifyType = AuthenticationVerifyType.PIN
                            )
                        )
                        "010003" -> {
                            updateErrorText(error.errorBody.description)
                            // The fragment navigates to the account-locked screen when this turns
                            // true; nothing in this class sets it back to false.
                            isAccountLockedLiveData.value = true
                        }
                        else -> updateErrorText(error.errorBody.description)
                    }
                } else {
                    // Any status other than 400 shows the converted error's httpError text instead
                    // of a body description.
                    updateErrorText(error.httpError)
                }
                verifyPinCompleteLiveEvent.emit(false)
            })
    }
}
