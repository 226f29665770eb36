/*
 * Runs the password check step of a redemption flow: it reads a request id from navigation
 * arguments, asks the server to select password verification, then checks the password the user
 * typed, and can also refresh an access token. Each request is an RxJava chain that runs on the io
 * scheduler and delivers its result on the ui scheduler. A loading indicator is shown on subscribe
 * and hidden on success or error. Failures become a T1PAPIError whose text goes to
 * errorTextLiveData, and every outcome is emitted as a true/false event. The request id is shared
 * state: loadInit seeds it, selectVerify replaces it with the server's value, and verifyPassword
 * sends it.
 */
package tech.valteno.t1p_sdk.redemption_password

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
import tech.valteno.t1p_sdk.base.model.apierror.T1PAPIError
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory

class RedemptionPasswordViewModel @AssistedInject constructor(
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
     * Parsed lazily from the saved state handle, so the arguments are read only when loadInit
     * first runs.
     */
    private val fragmentArgs by lazy { RedemptionPasswordFragmentArgs.fromBundle(savedStateHandle.toBundle) }
    val requestIdLiveData by lazy { MutableLiveData<String>() }
    val passwordLiveData by lazy { MutableLiveData<String>() }
    val errorTextLiveData by lazy { MutableLiveData<String>() }
    val tokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * Recomputed on each password change: null or "" gives false, "a" gives true. Like any
     * LiveData map, it holds no value until passwordLiveData has been set.
     */
    val isContinueEnableLiveData: LiveData<Boolean> by lazy { passwordLiveData.map { !it.isNullOrEmpty() } }
    /**
     * These emitters carry one-time outcomes: true on success and false on any error.
     */
    val selectVerifyCompleteLiveEvent by lazy { EventEmitter<Boolean>() }
    val verifyPasswordCompleteLiveEvent by lazy { EventEmitter<Boolean>() }
    val getTokenCompleteLiveEvent by lazy { EventEmitter<Boolean>() }


    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<RedemptionPasswordViewModel>

    companion object {
        private val TAG = RedemptionPasswordViewModel::class.java.simpleName
    }

    /**
     * Call this before verifyPassword. The id from the arguments is used only for the select call,
     * whose response then overwrites it.
     */
    fun loadInit() {
        updateRequestId(fragmentArgs.requestId)
        selectVerify()
    }

    /**
     * Sends the current request id, or "" if none is set, with the fixed method "password".
     */
    fun selectVerify() {
        disposables += redemptionSelectVerifyUseCase.execute(
            requestIdLiveData.value ?: "",
            "password"
        )
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                // The matching doOnEvent fires on both success and error, so the indicator is
                // cleared either way.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    val error: T1PAPIError = t1PAPIErrorProvider.convert(it)

                    if (error.httpCode == 400) {
                        // A 400 shows the server's own description from the error body. Any other
                        // code falls to httpError. Both branches report false.
                        val errorBody = error.errorBody
                        updateErrorText(errorBody.description)
                        selectVerifyCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(error.httpError)
                        selectVerifyCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = { response ->
                    updateRequestId(response.requestID)
                    selectVerifyCompleteLiveEvent.emit(true)
                }
            )
    }

    /**
     * Uses the request id returned by selectVerify and the latest password. Either one becomes ""
     * if it was never set.
     */
    fun verifyPassword() {
        disposables += redemptionVerifyUseCase.execute(
            requestIdLiveData.value ?: "",
            passwordLiveData.value ?: ""
        )
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = {
                    val error: T1PAPIError = t1PAPIErrorProvider.convert(it)

                    if (error.httpCode == 400) {
                        // Same error mapping as selectVerify, but reported on the password event.
                        val errorBody = error.errorBody
                        updateErrorText(errorBody.description)
                        verifyPasswordCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(error.httpError)
                        verifyPasswordCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = {
                    verifyPasswordCompleteLiveEvent.emit(true)
                }
            )
    }

    /**
     * These setters assign LiveData.value directly, so they must be called on the main thread. The
     * Rx callbacks meet this because they observe on the ui scheduler.
     */
    fun updateRequestId(requestId: String) {
        requestIdLiveData.value = requestId
    }

    fun updatePassword(password: String) {
        passwordLiveData.value = password
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun getToken() {
        // A missing refresh token is sent as "". On success, the access token is published and the
        // full response is stored in the provider before true is emitted, so observers of the
        // event already see the new token.
        disposables += refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken() ?: "")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe {
                showLoading()
            }.doOnEvent { _, _ ->
                hideLoading()
            }.subscribeBy(
                onError = {
                    val error = t1PAPIErrorProvider.convert(it)

                    if (error.httpCode == 400) {
                        // Same 400 and other-code split, reported on the token event.
                        val errorBody = error.errorBody
                        updateErrorText(errorBody.description)
                        getTokenCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(error.httpError)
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
     * Updates only the exposed LiveData. Stored tokens are kept by T1PTokenManagementProvider.
     */
    fun updateToken(token: String) {
        tokenLiveData.value = token
    }
}
