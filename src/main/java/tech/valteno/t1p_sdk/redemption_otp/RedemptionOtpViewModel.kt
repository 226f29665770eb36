/*
 * Drives a redemption OTP screen: it reads a request id from the navigation arguments, tells the
 * server that OTP is the chosen verify method, and then sends the OTP the user typed for
 * verification; it can also refresh the access token. Each call is an Rx Single that runs on the
 * io scheduler and is observed on the ui scheduler. Loading shows on subscribe and hides on
 * success or error. The request id is shared state: loadInit seeds it, selectVerify replaces it
 * with the server's id, and verifyOtp sends that id. Results reach the screen through LiveData
 * fields and a true/false emitter for each call.
 */
package tech.valteno.t1p_sdk.redemption_otp

import android.app.Application
import androidx.lifecycle.map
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
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RedemptionSelectVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RedemptionVerifyUseCase
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.redemption_otp.model.RedemptionOtpViewState

class RedemptionOtpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val redemptionSelectVerifyUseCase: RedemptionSelectVerifyUseCase,
    private val redemptionVerifyUseCase: RedemptionVerifyUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade,
) : BaseAndroidViewModel(application) {


    /**
     * Parsed on first access, which is normally the call from loadInit.
     */
    private val fragmentArgs: RedemptionOtpFragmentArgs by lazy {
        RedemptionOtpFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    /**
     * Merges account and OTP into one state; the first value from either source builds a new
     * state, and later values copy it. For example, if the OTP "12" arrives before any account,
     * the state becomes RedemptionOtpViewState(otp = "12") with the account left at its default.
     */
    val redemptionOtpViewState: MediatorLiveData<RedemptionOtpViewState> by lazy {
        MediatorLiveData<RedemptionOtpViewState>().apply {
            addSource(accountLiveData) { account ->
                value = value?.copy(account = account) ?: RedemptionOtpViewState(account = account)
            }

            addSource(otpLiveData) { otp ->
                value = value?.copy(otp = otp) ?: RedemptionOtpViewState(otp = otp)
            }
        }
    }

    /**
     * Starts as the argument's id and is replaced by the id that selectVerify gets back from the
     * server.
     */
    val requestIdLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val accountLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val otpLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val errorTextLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val tokenLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Enables continue only for a non-null, non-empty OTP: "" gives false and "1" gives true.
     */
    val isContinueEnableLiveData: LiveData<Boolean> by lazy {
        otpLiveData.map { otp -> !otp.isNullOrEmpty() }
    }

    /**
     * Each call emits exactly once, true on success and false on any error, so observers can
     * branch on the flag alone.
     */
    val selectVerifyCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }

    val verifyOtpCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }

    val getTokenCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }

    fun getToken() {

        // A missing refresh token is sent as an empty string, not skipped.
        refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken() ?: "")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .let {
                // The subscription is added to the inherited disposables; both branches of the
                // error handling set the error text before emitting false.
                disposables += it.subscribeBy(
                    onError = { throwable ->
                        val t1pAPIError = t1PAPIErrorProvider.convert(throwable = throwable)

                        if (t1pAPIError.httpCode == 400) {
                            // A 400 reply shows the description from the server's error body; any
                            // other failure shows the generic HTTP error text.
                            updateErrorText(t1pAPIError.errorBody.description)
                            getTokenCompleteLiveEvent.emit(false)
                        } else {
                            updateErrorText(t1pAPIError.httpError)
                            getTokenCompleteLiveEvent.emit(false)
                        }
                    },
                    onSuccess = { token ->
                        updateToken(token.accessToken)
                        t1PTokenManagementProvider.updateToken(token)
                        getTokenCompleteLiveEvent.emit(true)
                    }
                )
            }
    }

    /**
     * The request id must be stored first, because selectVerify reads requestIdLiveData.value at
     * the moment it builds the call.
     */
    fun loadInit() {
        updateRequestId(requestId = fragmentArgs.requestId)
        selectVerify()
    }

    fun selectVerify() {
        // The method is always "otp"; an unset request id falls back to "".
        redemptionSelectVerifyUseCase.execute(
            requestID = requestIdLiveData.value ?: "",
            selected = "otp"
        )
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .let {
                // On success, the server's request id replaces the stored one, which verifyOtp
                // then uses. The account comes from data.on, or "" when data is null.
                disposables += it.subscribeBy(
                    onError = { throwable ->
                        val t1pAPIError = t1PAPIErrorProvider.convert(throwable = throwable)

                        if (t1pAPIError.httpCode == 400) {
                            updateErrorText(t1pAPIError.errorBody.description)
                            selectVerifyCompleteLiveEvent.emit(false)
                        } else {
                            updateErrorText(t1pAPIError.httpError)
                            selectVerifyCompleteLiveEvent.emit(false)
                        }
                    },
                    onSuccess = { response ->
                        updateRequestId(requestId = response.requestID)
                        updateAccount(response.data?.on ?: "")
                        selectVerifyCompleteLiveEvent.emit(true)
                    }
                )
            }
    }

    /**
     * These setters assign LiveData.value directly, so they must run on the main thread; the Rx
     * callbacks that use them are observed on the ui scheduler.
     */
    fun updateAccount(account: String) {
        accountLiveData.value = account
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun updateOtp(otp: String) {
        otpLiveData.value = otp
    }

    fun updateRequestId(requestId: String) {
        requestIdLiveData.value = requestId
    }

    fun updateToken(token: String) {
        tokenLiveData.value = token
    }

    fun verifyOtp() {
        // Sends the latest request id and OTP; either one falls back to "" if it was never set.
        redemptionVerifyUseCase.execute(
            requestID = requestIdLiveData.value ?: "",
            value = otpLiveData.value ?: ""
        )
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .let {
                // The success body is ignored; only the true event is emitted.
                disposables += it.subscribeBy(
                    onError = { throwable ->
                        val t1pAPIError = t1PAPIErrorProvider.convert(throwable = throwable)

                        if (t1pAPIError.httpCode == 400) {
                            updateErrorText(t1pAPIError.errorBody.description)
                            verifyOtpCompleteLiveEvent.emit(false)
                        } else {
                            updateErrorText(t1pAPIError.httpError)
                            verifyOtpCompleteLiveEvent.emit(false)
                        }
                    },
                    onSuccess = { response ->
                        verifyOtpCompleteLiveEvent.emit(true)
                    }
                )
            }
    }

    /**
     * Lets the injector build this view model with the SavedStateHandle passed in at creation
     * time.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<RedemptionOtpViewModel>

    companion object {
        private val TAG: String = RedemptionOtpViewModel::class.java.simpleName
    }
}
