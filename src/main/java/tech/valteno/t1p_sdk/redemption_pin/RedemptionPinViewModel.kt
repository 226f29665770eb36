/*
 * Drives a PIN redemption screen: it reads a request id from the navigation arguments, asks the
 * backend to select PIN verification for that request, then verifies the entered PIN, and can also
 * refresh the access token. Each network call runs on the io scheduler and delivers results on the
 * ui scheduler, with loading shown and hidden around it. A failure is converted by the error
 * provider into a message and a false event, and success gives a true event. The request id is the
 * shared state: loadInit sets it, selectVerify replaces it with the server's id, and verifyPin
 * sends whatever it holds at call time. Every subscription is added to disposables.
 */
package tech.valteno.t1p_sdk.redemption_pin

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
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory

class RedemptionPinViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val redemptionSelectVerifyUseCase: RedemptionSelectVerifyUseCase,
    private val redemptionVerifyUseCase: RedemptionVerifyUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {
    /**
     * Built lazily from the saved state, so the arguments are only read on first access, which is
     * loadInit in this class.
     */
    private val fragmentArgs: RedemptionPinFragmentArgs by lazy {
        RedemptionPinFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    fun getToken() {
        // A missing refresh token is sent as an empty string rather than null, leaving the use
        // case to handle it.
        disposables += refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken().orEmpty())
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                // Loading starts when the call is subscribed, and doOnEvent hides it after either
                // success or error, so the spinner never stays up after the call ends.
                this.showLoading()
            }.doOnEvent { _, _ ->
                this.hideLoading()
            }.subscribeBy(
                onError = {
                    val errorResponse = t1PAPIErrorProvider.convert(it)
                    if (errorResponse.httpCode == 400) {
                        updateErrorText(errorResponse.errorBody.description)
                        // Both error branches emit false; only the message source differs, using
                        // the body description for 400 and the HTTP error text for any other code.
                        getTokenCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(errorResponse.httpError)
                        getTokenCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = {
                    updateToken(it.accessToken)
                    t1PTokenManagementProvider.updateToken(it)
                    getTokenCompleteLiveEvent.emit(true)
                }
            )
    }

    /**
     * The order matters: selectVerify reads requestIdLiveData, so the id from the arguments must
     * be stored first.
     */
    fun loadInit() {
        updateRequestId(fragmentArgs.requestId)
        selectVerify()
    }

    fun selectVerify() {
        // The id is read when the call is built; if none is set, an empty string is sent with the
        // "pin" method.
        disposables += redemptionSelectVerifyUseCase.execute(requestIdLiveData.value.orEmpty(), "pin")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                showLoading()
            }.doOnEvent { _, _ ->
                hideLoading()
            }.subscribeBy(
                onError = {
                    val errorResponse = t1PAPIErrorProvider.convert(it)
                    if (errorResponse.httpCode == 400) {
                        updateErrorText(errorResponse.errorBody.description)
                        selectVerifyCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(errorResponse.httpError)
                        selectVerifyCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = {
                    updateRequestId(it.requestID)
                    selectVerifyCompleteLiveEvent.emit(true)
                }
            )
    }

    /**
     * These setters assign the LiveData value directly, so they must run on the main thread; the
     * Rx callbacks here call them after observeOn on the ui scheduler.
     */
    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun updatePin(pin: String) {
        pinLiveData.value = pin
    }

    fun updateRequestId(requestId: String) {
        requestIdLiveData.value = requestId
    }

    fun updateToken(token: String) {
        tokenLiveData.value = token
    }

    fun verifyPin() {
        // Sends the current request id, which may be the one returned by selectVerify, together
        // with the latest entered PIN, using empty strings when either is unset.
        disposables += redemptionVerifyUseCase.execute(requestIdLiveData.value.orEmpty(), pinLiveData.value.orEmpty())
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                showLoading()
            }.doOnEvent { _, _ ->
                hideLoading()
            }.subscribeBy(
                onError = {
                    val errorResponse = t1PAPIErrorProvider.convert(it)
                    if (errorResponse.httpCode == 400) {
                        updateErrorText(errorResponse.errorBody.description)
                        verifyPinCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(errorResponse.httpError)
                        verifyPinCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = {
                    verifyPinCompleteLiveEvent.emit(true)
                }
            )
    }

    /** ######################## LiveData ######################### **/
    val requestIdLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val pinLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    val errorTextLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    /**
     * Holds the access token from a successful refresh; the full token response is also handed to
     * the token management provider.
     */
    val tokenLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    // Continue is enabled once a pin has been entered
    val isContinueEnableLiveData: LiveData<Boolean> by lazy {
        // Emits nothing until a PIN is first set; after that an empty string gives false and
        // "1234" gives true.
        pinLiveData.map { !it.isNullOrEmpty() }
    }

    /** ######################## LiveEvent ######################### **/

    val selectVerifyCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        // Each emitter signals the end of one call: true after success and false after any error,
        // with the message already in errorTextLiveData.
        EventEmitter()
    }

    val verifyPinCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter()
    }

    val getTokenCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter()
    }

    /** ######################## Factory ######################### **/

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<RedemptionPinViewModel>

    companion object {
        private val TAG = RedemptionPinViewModel::class.java.simpleName
    }
}
