/*
 * Drives a screen that checks an existing member. loadInit seeds the request id, mobile and email
 * from the navigation arguments and selects mobile mode. selectAuthen then sends the request id
 * and the chosen mode to the use case on the io scheduler. Each single-value LiveData feeds one of
 * two combined view states, so the UI observes verifyViewState and verifyErrorViewState rather
 * than the parts. The outcome reaches the UI as the next authentication step or ERROR on
 * registerCompleteLiveEvent, and a failure sets the error text first.
 */
package tech.valteno.t1p_sdk.verify_member_existing

import android.app.Application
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
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.verify_member_existing.model.VerifyExistingErrorViewState
import tech.valteno.t1p_sdk.verify_member_existing.model.VerifyExistingViewState
import tech.valteno.t1p_sdk.verify_member_existing.model.constant.AuthenType
import tech.valteno.t1p_sdk.verify_member_existing.model.constant.AuthenticationType
import tech.valteno.t1p_sdk.verify_member_existing.model.select_authen.response.SelectAuthen
import tech.valteno.t1p_sdk.verify_member_existing.usecase.SelectAuthenticationUseCase

internal class VerifyExistingViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val selectAuthenticationUseCase: SelectAuthenticationUseCase,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    companion object {
        private val TAG = VerifyExistingViewModel::class.java.simpleName
    }

    /**
     * Built lazily, so the saved state is read into arguments only on first use, in loadInit.
     */
    private val fragmentArgs by lazy {
        VerifyExistingFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    /**
     * Each source change copies the latest state with one field replaced, starting from a default
     * state when none exists yet. The sources feed it only while it has an active observer.
     */
    val verifyViewState: MediatorLiveData<VerifyExistingViewState> by lazy {
        MediatorLiveData<VerifyExistingViewState>().apply {
            addSource(authenModeLiveData) { authenMode ->
                value = (value ?: VerifyExistingViewState()).copy(authenType = authenMode)
            }
            addSource(authenTabLiveData) { authenTab ->
                value = (value ?: VerifyExistingViewState()).copy(authenTab = authenTab)
            }
            addSource(emailLiveData) { email ->
                value = (value ?: VerifyExistingViewState()).copy(email = email)
            }
            addSource(mobileLiveData) { mobile ->
                value = (value ?: VerifyExistingViewState()).copy(mobile = mobile)
            }
        }
    }

    /**
     * Merges the same way as verifyViewState, but only for the mode and the error text, so a mode
     * change also refreshes the error view.
     */
    val verifyErrorViewState: MediatorLiveData<VerifyExistingErrorViewState> by lazy {
        MediatorLiveData<VerifyExistingErrorViewState>().apply {
            addSource(authenModeLiveData) { authenMode ->
                value = (value ?: VerifyExistingErrorViewState()).copy(authenType = authenMode)
            }
            addSource(errorTextLiveData) { errorText ->
                value = (value ?: VerifyExistingErrorViewState()).copy(errorText = errorText)
            }
        }
    }

    val requestIdLiveData by lazy { MutableLiveData<String>() }
    val authenModeLiveData by lazy { MutableLiveData<AuthenType>() }
    val authenTabLiveData by lazy { MutableLiveData<Int>() }
    val emailLiveData by lazy { MutableLiveData<String>() }
    val mobileLiveData by lazy { MutableLiveData<String>() }
    val errorTextLiveData by lazy { MutableLiveData<String>() }
    val selectAuthenLiveData by lazy { MutableLiveData<SelectAuthen>() }
    /**
     * Carries the result of selectAuthen as an emitted event rather than a held value.
     */
    val registerCompleteLiveEvent by lazy { EventEmitter<AuthenticationType>() }

    // Prefers PIN, then password, then OTP.
    fun getNextStep(authentication: List<String>): AuthenticationType {
        // For example, a list holding both the OTP and PASSWORD types yields PASSWORD. An empty
        // list, or one with none of the three types, yields ERROR.
        return if (authentication.any { it == AuthenticationType.PIN.type }){
            AuthenticationType.PIN
        } else if (authentication.any { it == AuthenticationType.PASSWORD.type }){
            AuthenticationType.PASSWORD
        } else if (authentication.any { it == AuthenticationType.OTP.type }){
            AuthenticationType.OTP
        } else {
            AuthenticationType.ERROR
        }
    }

    /**
     * Must run before selectAuthen, which makes no call while requestIdLiveData is null or blank.
     */
    fun loadInit() {
        authenModeLiveData.value = AuthenType.MOBILE
        updateRequestId(fragmentArgs.requestId)
        updateMobile(fragmentArgs.mobile)
        updateEmail(fragmentArgs.email)
    }

    fun selectAuthen() {
        val requestId = requestIdLiveData.value
        // In this case nothing loads and no event is emitted.
        if (requestId.isNullOrBlank()) return

        val authenMode = authenModeLiveData.value
        // With no mode set, an empty type string is sent.
        val authenType = authenMode?.type ?: ""
        disposables += selectAuthenticationUseCase.execute(requestId, authenType)
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = { response ->
                    val authentication = response?.data?.authentication
                    if (response == null || authentication == null) {
                        // A missing response or a missing authentication list is reported the same
                        // way as a failed call.
                        registerCompleteLiveEvent.emit(AuthenticationType.ERROR)
                    } else {
                        // The response is stored before the event is emitted, so a handler
                        // reacting to the event can already read selectAuthenLiveData.
                        updateSelectAuthenLiveData(response)
                        val next = getNextStep(authentication)
                        registerCompleteLiveEvent.emit(next)
                    }
                },
                onError = { throwable ->
                    val error = t1PAPIErrorProvider.convert(throwable)
                    if (error.httpCode == 400) {
                        // A 400 shows the description from the error body, and any other failure
                        // shows httpError. In both cases the text is set before ERROR is emitted.
                        updateErrorText(error.errorBody.description)
                    } else {
                        updateErrorText(error.httpError)
                    }
                    registerCompleteLiveEvent.emit(AuthenticationType.ERROR)
                }
            )
    }

    fun updateAuthenTab(tab: Int) {
        authenTabLiveData.value = tab
    }

    fun updateAuthenType(authenType: AuthenType) {
        // Also refreshes the mode in both merged view states through their sources.
        authenModeLiveData.value = authenType
    }

    fun updateEmail(email: String) {
        emailLiveData.value = email
    }

    fun updateErrorText(error: String) {
        errorTextLiveData.value = error
    }

    fun updateMobile(mobile: String) {
        mobileLiveData.value = mobile
    }

    fun updateRequestId(id: String) {
        requestIdLiveData.value = id
    }

    fun updateSelectAuthenLiveData(data: SelectAuthen) {
        selectAuthenLiveData.value = data
    }

    /**
     * Lets the injector build the view model with the SavedStateHandle supplied at creation time.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<VerifyExistingViewModel>
}
