/*
 * Drives a password-entry screen: it holds the screen's inputs and results in LiveData and runs
 * RxJava use cases to verify the password, refresh the token, and load the profile and consent
 * content. loadInit first copies the navigation arguments into LiveData. getProfile stores the
 * consent version and flag, then chains getConsentContent, and verifyLogin feeds the verified
 * login token into the token-update use case. Each request subscribes on the io scheduler and
 * delivers on the ui scheduler. It shows loading when subscribed, hides it on success or error,
 * and adds its subscription to the shared disposables. The outcome goes out as a Boolean on one of
 * four EventEmitters.
 */
package tech.valteno.t1p_sdk.enter_password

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
import tech.valteno.t1p_sdk.enter_password.model.PasswordViewState
import tech.valteno.t1p_sdk.enter_password.usecase.GetConsentContentUseCase
import tech.valteno.t1p_sdk.enter_password.usecase.GetProfileUseCase
import tech.valteno.t1p_sdk.enter_password.usecase.VerifyPasswordUseCase

/**
 * The SavedStateHandle is the only assisted parameter, passed in when the ViewModel is created,
 * while every other dependency comes from the injector.
 */
class PasswordViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val preferenceProvider: PreferenceProvider,
    private val getConsentContentUseCase: GetConsentContentUseCase,
    private val getProfileUseCase: GetProfileUseCase,
    private val verifyPasswordUseCase: VerifyPasswordUseCase,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val t1PTokenManagementProvider: T1PTokenManagementProvider,
    private val t1PAPIErrorProvider: T1PAPIErrorProvider,
    private val schedulerFacade: T1PSchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * The factory lets the caller supply the SavedStateHandle and leaves the remaining constructor
     * parameters to injection.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<PasswordViewModel>

    companion object {
        private val TAG = PasswordViewModel::class.java.simpleName
    }

    /**
     * Derived from passwordLiveData, so it is true only for a non-null, non-empty password: null
     * or "" gives false, "a" gives true.
     */
    val isContinueEnableLiveData: LiveData<Boolean> by lazy { passwordLiveData.map { !it.isNullOrEmpty() } }

    val errorTextLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val passwordLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Stays null until loadInit sets it to 0, and updateCountWrongPasswordSubmitEnable cannot
     * increment a null value.
     */
    val countWrongPasswordSubmitLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val isAccountLockedLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Parsed from the saved-state bundle on first access, which in the shown code happens in
     * loadInit.
     */
    private val args: PasswordFragmentArgs by lazy { PasswordFragmentArgs.fromBundle(savedStateHandle.toBundle) }

    /**
     * Picks the English content when the stored language code equals English's code and the Thai
     * content for any other code. It emits true only when the picked content is non-null, and
     * emits false for a null result, null picked content or an error.
     */
    fun getConsentContent() {
        disposables += getConsentContentUseCase.execute()
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = {
                    val content = it?.let { consentContent ->
                        if (preferenceProvider.languageCode == T1PLanguage.ENGLISH.code) consentContent.en
                        else consentContent.th
                    }
                    content?.let { data ->
                        updateConsentContent(data)
                        // Content is stored before the event fires, so an observer that reacts by
                        // calling isLastConsent already sees the new content.
                        getConsentCompleteLiveEvent.emit(true)
                    } ?: kotlin.run {
                        getConsentCompleteLiveEvent.emit(false)
                    }
                },
                onError = { getConsentCompleteLiveEvent.emit(false) }
            )
    }

    /**
     * A missing consent version or flag is stored as an empty string, which makes isAcceptConsent
     * return false and keeps isLastConsent from matching loaded content.
     */
    fun getProfile() {
        disposables += getProfileUseCase.execute()
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onSuccess = {
                    it?.let { profile ->
                        updateConsentVersion(profile.data.consentVersion?:"")
                        updateConsentFlag(profile.data.consentFlag?:"")
                        // This starts a separate subscription, and the next line emits true
                        // without waiting for it, so the profile event arrives before the consent
                        // event.
                        getConsentContent()
                        getProfileCompleteLiveEvent.emit(true)
                    } ?: kotlin.run {
                        getProfileCompleteLiveEvent.emit(false)
                    }
                },
                onError = { getProfileCompleteLiveEvent.emit(false) }
            )
    }

    /**
     * Sends the stored refresh token, or an empty string if there is none. On success it stores
     * the access token in tokenLiveData and hands the whole response to the token provider. On
     * failure it emits false.
     */
    fun getToken() {
        disposables += refreshTokenUseCase.execute(t1PTokenManagementProvider.getRefreshToken()?:"")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { it ->
                    val httpError = t1PAPIErrorProvider.convert(it)
                    if(httpError.httpCode == 400) {
                        // A 400 response shows the server's error description, and any other
                        // failure shows the converted generic HTTP error text.
                        updateErrorText(httpError.errorBody.description)
                        getTokenCompleteLiveEvent.emit(false)
                    } else {
                        updateErrorText(httpError.httpError)
                        getTokenCompleteLiveEvent.emit(false)
                    }
                },
                onSuccess = {
                    updateToken(it.accessToken)
                    t1PTokenManagementProvider.updateToken(it)
                    getTokenCompleteLiveEvent.emit(true)
                })
    }

    /**
     * Only the exact flag "Y" counts as accepted, so null, "" or "N" all give false.
     */
    fun isAcceptConsent(): Boolean {
        return consentFlagLiveData.value?.let { it == "Y" } ?: false
    }

    fun isLastConsent(): Boolean {
        // The right side is the version's toString, so with content loaded, a stored "3" matches a
        // term version of 3. With no content loaded, the right side becomes the string "null", so
        // a stored "" does not match.
        return (consentVersionLiveData.value ?: "") == consentContentLiveData.value?.term?.version.toString()
    }

    /**
     * Must run before verifyLogin, which reads the account from accountLiveData, and before any
     * wrong-submit increment, which needs the count set to 0.
     */
    fun loadInit() {
        countWrongPasswordSubmitLiveData.value = 0
        updateAccount(args.accountName)
        updateCountry(args.accountCountry)
        updateAccountType(args.t1pAccountType)
        updateIsCanOtp(args.isCanOtp)
        updateType(args.type)
    }

    /**
     * Each source replaces one field of a copy of the previous state, starting from a default
     * PasswordViewState. A password change therefore keeps the current account, country and OTP
     * flag.
     */
    val passwordViewState: MediatorLiveData<PasswordViewState> by lazy {
        MediatorLiveData<PasswordViewState>().apply {
            addSource(accountLiveData) { value = (value ?: PasswordViewState()).copy(account = it) }
            addSource(countryLiveData) { value = (value ?: PasswordViewState()).copy(country = it) }
            addSource(passwordLiveData) { value = (value ?: PasswordViewState()).copy(password = it) }
            addSource(isCanOtpLiveData) { value = (value ?: PasswordViewState()).copy(isCanOtp = it) }
        }
    }

    val accountTypeLiveData: MutableLiveData<T1PAccountType> by lazy {
        MutableLiveData<T1PAccountType>()
    }

    fun updateAccount(account: String) {
        this.accountLiveData.value = account
    }

    fun updateAccountType(type: T1PAccountType) {
        this.accountTypeLiveData.value = type
    }

    fun updateConsentContent(data: ConsentContentData) {
        this.consentContentLiveData.value = data
    }

    fun updateConsentFlag(flag: String) {
        this.consentFlagLiveData.value = flag
    }

    fun updateConsentVersion(version: String) {
        this.consentVersionLiveData.value = version
    }

    /**
     * Adds one to the current count, so 2 becomes 3, and a null count stays null.
     */
    fun updateCountWrongPasswordSubmitEnable() {
        this.countWrongPasswordSubmitLiveData.value = countWrongPasswordSubmitLiveData.value?.plus(1)
    }

    fun updateCountry(country: String) {
        this.countryLiveData.value = country
    }

    fun updateErrorText(errorText: String) {
        this.errorTextLiveData.value = errorText
    }

    fun updateIsAccountLocked(isLock: Boolean) {
        this.isAccountLockedLiveData.value = isLock
    }

    fun updateIsCanOtp(enable: Boolean) {
        this.isCanOtpLiveData.value = enable
    }

    fun updatePassword(pin: String) {
        this.passwordLiveData.value = pin
    }

    fun updateToken(token: String) {
        tokenLiveData.value = token
    }

    fun updateType(type: String) {
        this.otpTypeLiveData.value = type
    }

    /**
     * Sends the account and password, each defaulting to an empty string. flatMap passes the
     * returned login token to the update use case, whose Boolean becomes the success event.
     * doOnEvent sits before flatMap, so loading is hidden when verification finishes, before the
     * token update completes.
     */
    fun verifyLogin() {
        disposables += verifyPasswordUseCase.execute(accountLiveData.value?:"", passwordLiveData.value?:"")
            .doOnError(Throwable::printStackTrace)
            .subscribeOn(schedulerFacade.io)
            .observeOn(schedulerFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .flatMap { loginToken -> updateTokenUseCase.execute(loginToken) }
            .subscribeBy(
                onSuccess = { success -> verifyPasswordCompleteLiveEvent.emit(success) },
                onError = {
                    val httpError = t1PAPIErrorProvider.convert(it)
                    if(httpError.httpCode == 400) {
                        // Only 400 responses are split by error code, and each branch sets the
                        // error text before emitting false so observers can read it when the event
                        // arrives.
                        when(httpError.errorBody.code) {
                            "010002" -> {
                                // For this code the message comes from the error provider for the
                                // PASSWORD verification type instead of the server description.
                                updateErrorText(
                                    t1PAPIErrorProvider.getErrorByCode(
                                        code = httpError.errorBody.code,
                                        authenticationVerifyType = AuthenticationVerifyType.PASSWORD
                                    )
                                )
                                // The wrong-submit count rises only for this code.
                                updateCountWrongPasswordSubmitEnable()
                                verifyPasswordCompleteLiveEvent.emit(false)
                            }
                            "010003" -> {
                                updateErrorText(httpError.errorBody.description)
                                // This code alone marks the account locked, after showing the
                                // server description.
                                updateIsAccountLocked(true)
                                verifyPasswordCompleteLiveEvent.emit(false)
                            }
                            else -> {
                                updateErrorText(httpError.errorBody.description)
                                verifyPasswordCompleteLiveEvent.emit(false)
                            }
                        }
                    } else {
                        // For non-400 failures the converted generic HTTP error text is shown.
                        updateErrorText(httpError.httpError)
                        verifyPasswordCompleteLiveEvent.emit(false)
                    }
                }
            )
    }

    /**
     * Set from the navigation arguments in loadInit and read by verifyLogin as the account to
     * verify.
     */
    val accountLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Holds the language-specific consent content picked in getConsentContent and compared by
     * isLastConsent.
     */
    val consentContentLiveData: MutableLiveData<ConsentContentData> by lazy {
        MutableLiveData<ConsentContentData>()
    }

    /**
     * Holds the profile's consent flag, stored as "" when the profile has none.
     */
    val consentFlagLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Holds the profile's consent version as text, stored as "" when absent.
     */
    val consentVersionLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val countryLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    val isCanOtpLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Holds the type argument passed in through loadInit.
     */
    val otpTypeLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Holds the access token from a successful getToken.
     */
    val tokenLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Emits true once chosen consent content is stored, and false on any failure path.
     */
    val getConsentCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }

    /**
     * Emits true as soon as a non-null profile is stored, before the chained consent request
     * finishes.
     */
    val getProfileCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }

    val getTokenCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }

    /**
     * Emits the token-update result on success and false on every error branch.
     */
    val verifyPasswordCompleteLiveEvent: EventEmitter<Boolean> by lazy {
        EventEmitter<Boolean>()
    }
}
