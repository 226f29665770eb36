/*
 * Backs the PIN entry screen. It holds the account, country, PIN, consent and token values in
 * LiveData, and it reads its starting values from the navigation arguments kept in the saved
 * state. getProfile, getConsentContent, getToken and verifyLogin each run an Rx single on the io
 * scheduler and deliver the result on the ui scheduler. Each one shows loading on subscribe and
 * hides it on success or error, then reports its outcome as a Boolean EventEmitter event. loadInit
 * should run first, because the wrong-PIN counter has no value until then and cannot be
 * incremented.
 */
package tech.valteno.t1p_sdk.enter_pin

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
import tech.valteno.t1p_sdk.base.extension.toBundle
import tech.valteno.t1p_sdk.base.model.consentcontent.ConsentContentData
import tech.valteno.t1p_sdk.base.model.constant.AuthenticationVerifyType
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.provider.PreferenceProvider
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.base.provider.T1PTokenManagementProvider
import tech.valteno.t1p_sdk.base.usecase.RefreshTokenUseCase
import tech.valteno.t1p_sdk.base.usecase.UpdateTokenUseCase
import tech.valteno.t1p_sdk.di.factory.ViewModelAssistedFactory
import tech.valteno.t1p_sdk.enter_pin.model.PinViewState
import tech.valteno.t1p_sdk.enter_pin.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.enter_pin.usecase.GetProfileUseCase
import tech.valteno.t1p_sdk.enter_pin.usecase.VerifyPinUseCase

/**
 * SavedStateHandle comes from the assisted Factory below, and the providers, use cases and
 * schedulers are injected.
 */
class PinViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val preferenceProvider: PreferenceProvider,
    private val getConsentContentUseCase: GetConsentContentUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val verifyPinUseCase: VerifyPinUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * Parsed on first access only, which is normally loadInit, and reused after that.
     */
    private val pinFragmentArgs by lazy { PinFragmentArgs.fromBundle(savedStateHandle.toBundle) }
    /**
     * Because of the lazy delegate, the sources are registered the first time this property is
     * read. MediatorLiveData pulls from its sources only while it has active observers.
     */
    val pinViewState by lazy {
        // Rebuild the view state whenever one of its inputs changes
        MediatorLiveData<PinViewState>().apply {
            // Each source copies the previous state and replaces one field. It starts from a
            // default PinViewState when nothing has been emitted yet, so the other fields keep
            // their earlier values.
            addSource(accountLiveData) { account -> value = (value ?: PinViewState()).copy(account = account) }
            addSource(countryLiveData) { country -> value = (value ?: PinViewState()).copy(country = country) }
            addSource(pinLiveData) { pin -> value = (value ?: PinViewState()).copy(pin = pin) }
            addSource(isCanOtpLiveData) { isCanOtp -> value = (value ?: PinViewState()).copy(isCanOtp = isCanOtp) }
        }
    }

    /**
     * Holds the profile's consent flag, or "" when the profile has none. isAcceptConsent reads it.
     */
    val consentFlagLiveData by lazy { MutableLiveData<String>() }
    /**
     * Holds the consent version accepted by the profile, which isLastConsent compares with the
     * version in the loaded consent content.
     */
    val consentVersionLiveData by lazy { MutableLiveData<String>() }
    val consentContentLiveData by lazy { MutableLiveData<ConsentContentData>() }
    val accountTypeLiveData by lazy { MutableLiveData<T1PAccountType>() }
    val accountLiveData by lazy { MutableLiveData<String>() }
    val countryLiveData by lazy { MutableLiveData<String>() }
    val pinLiveData by lazy { MutableLiveData<String>() }
    val errorTextLiveData by lazy { MutableLiveData<String>() }
    /**
     * Stays null until loadInit sets it to 0. Only a 400 response with code "010002" in
     * verifyLogin increments it.
     */
    val countWrongPinSubmitLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Set to true only when verifyLogin gets a 400 response with code "010003". Nothing in this
     * class sets it back to false.
     */
    val isAccountLockedLiveData by lazy { MutableLiveData<Boolean>() }
    val isCanOtpLiveData by lazy { MutableLiveData<Boolean>() }
    val otpTypeLiveData by lazy { MutableLiveData<String>() }
    val tokenLiveData by lazy { MutableLiveData<String>() }
    /**
     * Has no value until the PIN is first set. After that it is true whenever the PIN is
     * non-empty, so "" gives false and "1" gives true.
     */
    val isContinueEnableLiveData: LiveData<Boolean> by lazy {
        pinLiveData.map { it.isNotEmpty() }
    }

    /**
     * One-shot events for the four network calls: true on success, false on an error or a null
     * result.
     */
    val getConsentCompleteLiveEvent by lazy { EventEmitter<Boolean>() }
    val getProfileCompleteLiveEvent by lazy { EventEmitter<Boolean>() }
    val verifyPinCompleteLiveEvent by lazy { EventEmitter<Boolean>() }
    val getTokenCompleteLiveEvent by lazy { EventEmitter<Boolean>() }

    /**
     * Picks the English text only when the stored language code equals English. Every other code
     * gets the Thai text. A null result emits false and leaves the content unchanged.
     */
    fun getConsentContent() {
        disposables += getConsentContentUseCase.execute()
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { getConsentCompleteLiveEvent.emit(false) },
                onSuccess = { consentContent ->
                    consentContent?.let { content ->
                        val data = if (preferenceProvider.languageCode == T1PLanguage.ENGLISH.code) {
                            content.en
                        } else {
                            content.th
                        }
                        updateConsentContent(data)
                        getConsentCompleteLiveEvent.emit(true)
                    } ?: getConsentCompleteLiveEvent.emit(false)
                }
            )
    }

    /**
     * On success, a null consent version or flag is stored as "". The consent content is then
     * requested, and true is emitted right away, before that request finishes. Observers of this
     * event cannot assume the consent content is loaded yet.
     */
    fun getProfile() {
        disposables += getProfileUseCase.execute()
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { getProfileCompleteLiveEvent.emit(false) },
                onSuccess = { profile ->
                    profile?.let {
                        updateConsentVersion(it.data.consentVersion.orEmpty())
                        updateConsentFlag(it.data.consentFlag.orEmpty())
                        getConsentContent()
                        getProfileCompleteLiveEvent.emit(true)
                    } ?: getProfileCompleteLiveEvent.emit(false)
                }
            )
    }

    /**
     * An empty string is sent when no refresh token is stored. A 400 error shows the description
     * from the error body. Any other error shows the provider's HTTP error text.
     */
    fun getToken() {
        disposables += refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken().orEmpty())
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
                            updateErrorText(error.errorBody.description)
                            getTokenCompleteLiveEvent.emit(false)
                        }
                        else -> {
                            updateErrorText(error.httpError)
                            getTokenCompleteLiveEvent.emit(false)
                        }
                    }
                },
                onSuccess = { authenToken ->
                    updateToken(authenToken.accessToken)
                    t1PTokenManagementProvider.updateToken(authenToken)
                    getTokenCompleteLiveEvent.emit(true)
                }
            )
    }

    /**
     * True only for exactly "Y". A null flag or any other string gives false.
     */
    fun isAcceptConsent(): Boolean {
        return consentFlagLiveData.value == "Y"
    }

    /**
     * The content's version is compared as a string. For example, a profile version "3" and a term
     * version 3 both become "3", so this returns true. When the content is missing, the right side
     * becomes "null" and the result is false unless the stored version is also "null".
     */
    fun isLastConsent(): Boolean {
        return consentVersionLiveData.value.orEmpty() == consentContentLiveData.value?.term?.version.toString()
    }

    /**
     * Resets the wrong-PIN counter to 0 and copies the navigation arguments into their LiveData.
     * The argument named type is stored in otpTypeLiveData.
     */
    fun loadInit() {
        countWrongPinSubmitLiveData.value = 0
        updateAccount(pinFragmentArgs.accountName)
        updateCountry(pinFragmentArgs.accountCountry)
        updateAccountType(pinFragmentArgs.t1pAccountType)
        updateIsCanOtp(pinFragmentArgs.isCanOtp)
        updateType(pinFragmentArgs.type)
    }

    fun updateAccount(account: String) {
        accountLiveData.value = account
    }

    fun updateAccountType(type: T1PAccountType) {
        accountTypeLiveData.value = type
    }

    fun updateConsentContent(data: ConsentContentData) {
        consentContentLiveData.value = data
    }

    fun updateConsentFlag(flag: String) {
        consentFlagLiveData.value = flag
    }

    fun updateConsentVersion(version: String) {
        consentVersionLiveData.value = version
    }

    /**
     * Counts 0 to 1 to 2 after loadInit. While the value is null, it stays null.
     */
    fun updateCountWrongPinSubmitEnable() {
        countWrongPinSubmitLiveData.value = countWrongPinSubmitLiveData.value?.plus(1)
    }

    fun updateCountry(country: String) {
        countryLiveData.value = country
    }

    fun updateErrorText(errorText: String) {
        errorTextLiveData.value = errorText
    }

    fun updateIsAccountLocked(isLock: Boolean) {
        isAccountLockedLiveData.value = isLock
    }

    fun updateIsCanOtp(enable: Boolean) {
        isCanOtpLiveData.value = enable
    }

    fun updatePin(pin: String) {
        pinLiveData.value = pin
    }

    fun updateToken(token: String) {
        tokenLiveData.value = token
    }

    fun updateType(type: String) {
        otpTypeLiveData.value = type
    }

    /**
     * Sends the current account and PIN, using "" for either one that is unset. It then chains
     * updateTokenUseCase on the result, and that step's Boolean becomes the emitted event.
     * hideLoading sits before the flatMap, so loading is hidden once the PIN check ends and before
     * the token update runs. Errors from either step reach the same handler.
     */
    fun verifyLogin() {
        disposables += verifyPinUseCase.execute(accountLiveData.value.orEmpty(), pinLiveData.value.orEmpty())
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .flatMap { updateTokenUseCase.execute(it) }
            .subscribeBy(
                onError = {
                    val error = t1PAPIErrorProvider.convert(it)
                    when (error.httpCode) {
                        // Only a 400 response is split by the error body code. Any other HTTP code
                        // shows the generic HTTP error text.
                        400 -> {
                            when (error.errorBody.code) {
                                "010002" -> {
                                    updateErrorText(t1PAPIErrorProvider.getErrorByCode(error.errorBody.code,
                                        authenticationVerifyType = AuthenticationVerifyType.PIN
                                    ))
                                    updateCountWrongPinSubmitEnable()
                                    verifyPinCompleteLiveEvent.emit(false)
                                }
                                "010003" -> {
                                    updateErrorText(error.errorBody.description)
                                    updateIsAccountLocked(true)
                                    verifyPinCompleteLiveEvent.emit(false)
                                }
                                else -> {
                                    updateErrorText(error.errorBody.description)
                                    verifyPinCompleteLiveEvent.emit(false)
                                }
                            }
                        }
                        else -> {
                            updateErrorText(error.httpError)
                            verifyPinCompleteLiveEvent.emit(false)
                        }
                    }
                },
                onSuccess = {
                    verifyPinCompleteLiveEvent.emit(it)
                }
            )
    }

    /**
     * Used by the assisted injection setup to build this view model with its SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<PinViewModel>

    companion object {
        private val TAG = PinViewModel::class.java.simpleName
    }
}
