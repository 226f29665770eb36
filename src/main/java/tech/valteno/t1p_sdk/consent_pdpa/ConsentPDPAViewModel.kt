/*
 * Backs a PDPA consent screen. It seeds the consent version, privacy policy, terms and offer text
 * from navigation arguments, tracks two checkbox states, and either submits consent acceptance or
 * refreshes the access token through Rx use cases. The offer text and both checkboxes feed one
 * merged view state, while only the terms checkbox controls whether continuing is enabled. Both
 * network calls run on the io scheduler, deliver on the ui scheduler, show a loading indicator for
 * their duration, and report their outcome through one-shot event emitters. loadInit must run
 * before updateConsent, because updateConsent does nothing while the consent version is still
 * null.
 */
package tech.valteno.t1p_sdk.consent_pdpa

import android.app.Application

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
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.consent_pdpa.model.ConsentPDPAVewState
import tech.valteno.t1p_sdk.consent_pdpa.usecase.UpdateConsentUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory

/**
 * The SavedStateHandle is the assisted parameter, supplied when the Factory creates the instance;
 * the other dependencies are injected.
 */
class ConsentPDPAViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val updateConsentUseCase: UpdateConsentUseCase,
    private val schedulerFacade: T1PSchedulersFacade,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : BaseAndroidViewModel(application) {
    companion object {
        private val TAG = ConsentPDPAViewModel::class.java.simpleName
    }

    /**
     * Built from the saved state on first access, normally from loadInit.
     */
    private val fragmentArgs by lazy {
        ConsentPDPAFragmentArgs.fromBundle(savedStateHandle.toBundle)
    }

    /**
     * Each source copies the current state and replaces only its own field; if no state exists
     * yet, it creates one holding just that field. Because postValue is used, the merged state
     * reaches observers asynchronously on the main thread.
     */
    val enterPasswordViewState by lazy {
        MediatorLiveData<ConsentPDPAVewState>().apply {
            addSource(offerLiveData) { offer ->
                postValue(
                    value?.copy(
                        offer = offer
                    ) ?: ConsentPDPAVewState(
                        offer = offer
                    )
                )
            }
            addSource(isCheckOfferLiveData) { isCheckOffer ->
                postValue(
                    value?.copy(
                        isCheckOffer = isCheckOffer
                    ) ?: ConsentPDPAVewState(
                        isCheckOffer = isCheckOffer
                    )
                )
            }
            addSource(isCheckTermConditionsLiveData) { isCheckTermConditions ->
                postValue(
                    value?.copy(
                        isCheckTermConditions = isCheckTermConditions
                    ) ?: ConsentPDPAVewState(
                        isCheckTermConditions = isCheckTermConditions
                    )
                )
            }
        }
    }

    val offerLiveData by lazy { MutableLiveData<String>() }

    val privacyPolicyLiveData by lazy { MutableLiveData<String>() }

    val termConditionsLiveData by lazy { MutableLiveData<String>() }

    val isCheckOfferLiveData by lazy { MutableLiveData<Boolean>() }

    val isCheckTermConditionsLiveData by lazy { MutableLiveData<Boolean>() }

    val consentVersionLiveData by lazy { MutableLiveData<String>() }

    val errorTextLiveData by lazy { MutableLiveData<String>() }

    val tokenLiveData by lazy { MutableLiveData<String>() }

    /**
     * The mapped input is ignored and the current value is read directly. A null value counts as
     * false, so continuing stays disabled until the terms box is ticked; the offer checkbox has no
     * effect here.
     */
    val isContinueEnableLiveData by lazy {
        isCheckTermConditionsLiveData.map {
            (isCheckTermConditionsLiveData.value ?: false)
        }
    }

    /**
     * Emits the server's success flag after a consent call, or false on any error.
     */
    val updateConsentCompleteLiveEvent by lazy {
        EventEmitter<Boolean>()
    }

    val getTokenCompleteLiveEvent by lazy {
        EventEmitter<Boolean>()
    }

    /**
     * Sends the stored refresh token, or an empty string when none is stored. On success, the new
     * access token is exposed through tokenLiveData, the full response is saved through the token
     * provider, and true is emitted.
     */
    fun getToken() {
        disposables += refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken() ?: "")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    val error = t1PAPIErrorProvider.convert(it)
                    if (error.httpCode == 400) {
                        // An HTTP 400 response shows the description from the error body.
                        updateErrorText(error.errorBody.description)
                        getTokenCompleteLiveEvent.emit(false)
                    } else {
                        // Any other failure shows the provider's generic HTTP error text. Both
                        // error branches emit false, so observers only need to branch on the flag.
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
     * The offer LiveData receives the argument's consentText value.
     */
    fun loadInit() {
        updateConsentVersion(fragmentArgs.version)
        updatePrivacyPolicy(fragmentArgs.privacyPolicy)
        updateTermConditions(fragmentArgs.termAndCondition)
        updateOffer(fragmentArgs.consentText)
    }

    fun updateConsent() {
        consentVersionLiveData.value?.let {
            // Submits the fixed acceptance flag "Y" together with the version loaded in loadInit.
            disposables += updateConsentUseCase.execute("Y", it)
                .doOnError(Throwable::printStackTrace)
                .subscribeOn(schedulerFacade.io)
                .observeOn(schedulerFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(
                    onError = {
                        updateConsentCompleteLiveEvent.emit(false)
                    },
                    onSuccess = {
                        updateConsentCompleteLiveEvent.emit(it.success)
                    }
                )
        }
    }

    /**
     * These setters assign LiveData.value directly, so they must be called on the main thread.
     */
    fun updateConsentVersion(version: String) {
        consentVersionLiveData.value = version
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun updateIsCheckOffer(checked: Boolean) {
        isCheckOfferLiveData.value = checked
    }

    /**
     * Updates both the merged view state and isContinueEnableLiveData.
     */
    fun updateIsCheckTermConditions(checked: Boolean) {
        isCheckTermConditionsLiveData.value = checked
    }

    fun updateOffer(account: String) {
        offerLiveData.value = account
    }

    fun updatePrivacyPolicy(text: String) {
        privacyPolicyLiveData.value = text
    }

    fun updateTermConditions(text: String) {
        termConditionsLiveData.value = text
    }

    fun updateToken(token: String) {
        tokenLiveData.value = token
    }

    /**
     * Used by the DI layer to create this ViewModel with a SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ConsentPDPAViewModel>
}
