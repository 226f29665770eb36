/*
 * Backs a sign-in screen that accepts either a mobile number with a country code or an email
 * address. The update setters each write one MutableLiveData field, and two MediatorLiveData
 * objects fold those fields into immutable view-state copies, from which the sign-in button state
 * is also derived. login() reads the current mode and account, runs the matching use case on the
 * io scheduler, and then, on the ui scheduler, either stores the returned authentication data and
 * emits the next step through registerCompleteLiveEvent, or maps the error message to display text
 * and counts repeated 020001 failures. The getters named for safe args read these fields, and
 * their results depend on authenticationLiveData, which is filled on login's success path.
 */
package tech.valteno.t1p_sdk.sign_in

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import javax.inject.Inject
import tech.valteno.t1p_sdk.base.BaseAndroidViewModel
import tech.valteno.t1p_sdk.base.T1PSchedulersFacade
import tech.valteno.t1p_sdk.base.extension.isEmail
import tech.valteno.t1p_sdk.base.model.constant.T1PAccountType
import tech.valteno.t1p_sdk.base.model.mobilecountry.MobileCountryData
import tech.valteno.t1p_sdk.base.provider.T1PAPIErrorProvider
import tech.valteno.t1p_sdk.sign_in.model.SignInErrorViewState
import tech.valteno.t1p_sdk.sign_in.model.SignInViewState
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.response.AuthenticationAuthenticate
import tech.valteno.t1p_sdk.sign_in.model.autheninfo.response.AuthenticationData
import tech.valteno.t1p_sdk.sign_in.model.constant.AuthenticationMethodType
import tech.valteno.t1p_sdk.sign_in.model.constant.SignInMode
import tech.valteno.t1p_sdk.sign_in.usecase.LoadMobileCountryListUseCase
import tech.valteno.t1p_sdk.sign_in.usecase.SignInEMailUseCase
import tech.valteno.t1p_sdk.sign_in.usecase.SignInMobileUseCase

class SignInViewModel @Inject constructor(
	application: Application,
	private val signInMobileUseCase: SignInMobileUseCase,
	private val signInEMailUseCase: SignInEMailUseCase,
	private val loadMobileCountryListUseCase: LoadMobileCountryListUseCase,
	private val schedulerFacade: T1PSchedulersFacade
) :
	BaseAndroidViewModel(application) {

	companion object {
		/**
		 * This is the default country for mobile sign-in. getAccountNameForSafeArgs strips a
		 * leading zero from the number only when this code is selected.
		 */
		const val CODE_MOBILE_THAI = "66"

		private val TAG = SignInViewModel::class.java.simpleName
	}

	/**
	 * This field is injected after construction, so it can only be used once injection has run.
	 * The login callbacks and the error-box helpers read it.
	 */
	@Inject
	lateinit var t1PAPIErrorProvider: T1PAPIErrorProvider

	/**
	 * Each of these fields is created on first access. The mode decides which input login uses and
	 * which rule isSignInEnableLiveData applies.
	 */
	val signInModeLiveData by lazy {
		MutableLiveData(SignInMode.MOBILE)
	}

	val signInTabLiveData by lazy {
		MutableLiveData(0)
	}

	val emailLiveData by lazy {
		MutableLiveData("")
	}

	val mobileLiveData by lazy {
		MutableLiveData("")
	}

	val countryLiveData by lazy {
		MutableLiveData(CODE_MOBILE_THAI)
	}

	val errorTextLiveData by lazy {
		MutableLiveData("")
	}

	val isErrorBoxShowLiveData by lazy {
		MutableLiveData(false)
	}

	val isShowErrorManyRequestLiveData by lazy {
		MutableLiveData(false)
	}

	val errorBoxTextLiveData by lazy {
		MutableLiveData("")
	}

	/**
	 * Counts distinct accounts rejected with code 020001.
	 */
	val notFoundTimeLiveData by lazy {
		MutableLiveData(0)
	}

	/**
	 * Holds the account name most recently counted by checkNotFoundTime.
	 */
	val lastAccountLoginNotFoundLiveData by lazy {
		MutableLiveData("")
	}

	val authenticationLiveData by lazy {
		MutableLiveData<AuthenticationData>()
	}

	/**
	 * Each source overwrites one field of a copied SignInViewState, starting from the default
	 * state when none exists yet. Sources are only observed while this mediator has active
	 * observers. Because every source already holds an initial value, the first observer receives
	 * a state filled with those defaults.
	 */
	val signInViewState by lazy {
		MediatorLiveData<SignInViewState>().apply {
			addSource(signInModeLiveData) { value = (value ?: SignInViewState()).copy(signInMode = it) }
			addSource(signInTabLiveData) { value = (value ?: SignInViewState()).copy(signInTab = it) }
			addSource(emailLiveData) { value = (value ?: SignInViewState()).copy(email = it) }
			addSource(mobileLiveData) { value = (value ?: SignInViewState()).copy(mobile = it) }
			addSource(countryLiveData) { value = (value ?: SignInViewState()).copy(country = it) }
			addSource(isErrorBoxShowLiveData) { value = (value ?: SignInViewState()).copy(isErrorBoxShow = it) }
			addSource(isShowErrorManyRequestLiveData) {
				value = (value ?: SignInViewState()).copy(isShowErrorManyRequest = it)
			}
			addSource(errorBoxTextLiveData) { value = (value ?: SignInViewState()).copy(errorBoxText = it) }
		}
	}

	/**
	 * Follows the same pattern as signInViewState, limited to the mode and the error text.
	 */
	val signInErrorViewState by lazy {
		MediatorLiveData<SignInErrorViewState>().apply {
			addSource(signInModeLiveData) { value = (value ?: SignInErrorViewState()).copy(signInMode = it) }
			addSource(errorTextLiveData) { value = (value ?: SignInErrorViewState()).copy(errorText = it) }
		}
	}

	/**
	 * This is recomputed on every view-state change. Email mode needs a valid email. Mobile mode
	 * needs at least six characters and a non-blank country, so "81234" with "66" gives false and
	 * "812345" gives true.
	 */
	val isSignInEnableLiveData: LiveData<Boolean> =
		signInViewState.map { viewState ->
			if (viewState.signInMode == SignInMode.EMAIL) {
				viewState.email.isEmail()
			} else {
				viewState.mobile.length >= 6 && viewState.country.isNotBlank()
			}
		}

	/**
	 * Carries the next step after each login response: PIN, PASSWORD, OTP, or ERROR for a locked
	 * account, missing data or no supported method.
	 */
	val registerCompleteLiveEvent: EventEmitter<AuthenticationMethodType> by lazy {
		EventEmitter<AuthenticationMethodType>()
	}

	/**
	 * Picks the first supported authentication method, in order PIN, password, OTP.
	 */
	fun getNextStep(authenticationAuthenticate: AuthenticationAuthenticate): AuthenticationMethodType {
		// Returns ERROR when none of the three flags is set.
		return if (authenticationAuthenticate.pin) {
			AuthenticationMethodType.PIN
		} else if (authenticationAuthenticate.password) {
			AuthenticationMethodType.PASSWORD
		} else if (authenticationAuthenticate.otp) {
			AuthenticationMethodType.OTP
		} else {
			AuthenticationMethodType.ERROR
		}
	}

	fun updateAuthenticationLiveData(data: AuthenticationData) {
		authenticationLiveData.value = data
	}


	/**
	 * A failure is counted only when code is 020001 and the account differs from the last one
	 * counted, so retrying the same account never raises the count. Five different accounts take
	 * the count from 1 to 5, and the fifth, being above 4, shows the many-request box. Only
	 * loadInit resets the count.
	 */
	fun checkNotFoundTime(
		code: String,
		accountName: String
	) {
		if (code == "020001" && lastAccountLoginNotFoundLiveData.value != accountName) {
			updateLastAccountNotFoundLogin(accountName)
			updateNotFoundTime()

			if ((notFoundTimeLiveData.value ?: 0) > 4) {
				setShowErrorBoxManyRequest()
			}
		}
	}

	fun getListMobileCountry(): List<MobileCountryData> {
		return loadMobileCountryListUseCase.execute()
	}

	/**
	 * The country is passed only in non-email modes; email mode gives an empty string.
	 */
	fun getAccountCountryForSafeArgs(): String {
		return if (signInModeLiveData.value != SignInMode.EMAIL) {
			countryLiveData.value ?: ""
		} else {
			""
		}
	}

	/**
	 * In mobile mode with country 66, "0812345678" becomes "812345678". Other countries keep the
	 * number as typed.
	 */
	fun getAccountNameForSafeArgs(): String {
		return if (signInModeLiveData.value == SignInMode.EMAIL) {
			emailLiveData.value ?: ""
		} else {
			if (mobileLiveData.value?.first() == '0' && countryLiveData.value == CODE_MOBILE_THAI) {
				mobileLiveData.value?.removeRange(0, 1)?.toString() ?: ""
			} else {
				mobileLiveData.value ?: ""
			}
		}
	}

	/**
	 * The Siebel flag takes precedence over the new-device flag. Otherwise the returned type
	 * string is converted, and PREACTIVATED is used when there is no authentication data or no
	 * type.
	 */
	fun getAccountTypeForSafeArgs(): T1PAccountType {
		return when {
			isSiebelAccount() -> {
				T1PAccountType.IS_SIEBE_ACCOUNT
			}

			isNewDevice() -> {
				T1PAccountType.IS_NEW_DEVICE
			}

			else -> {
				authenticationLiveData.value?.type?.let { T1PAccountType.fromString(it) }
					?: T1PAccountType.PREACTIVATED
			}
		}
	}

	/**
	 * Returns false until authentication data with otp set has been stored.
	 */
	fun getIsCanOtpSafeArgs(): Boolean {
		return authenticationLiveData.value
			?.authenticationAuthenticate
			?.otp == true
	}

	/**
	 * Returns false when no authentication data or identity is stored; the same holds for
	 * isSiebelAccount.
	 */
	fun isNewDevice(): Boolean {
		return authenticationLiveData.value
			?.authenticationIdentity
			?.isNewDevice
			?: false
	}

	fun isSiebelAccount(): Boolean {
		return authenticationLiveData.value
			?.authenticationIdentity
			?.isSiebelAccount
			?: false
	}

	fun getSignInModeForSafeArgs(): String {
		// The enum name is lowercased with root locale rules, whatever the device's locale.
		return signInModeLiveData.value?.name?.toLowerCase(Locale.ROOT) ?: ""
	}

	/**
	 * Resets only the mode, the count and the country. Email, mobile, the error state and the last
	 * counted account keep their values.
	 */
	fun loadInit() {
		signInModeLiveData.value = SignInMode.MOBILE
		notFoundTimeLiveData.value = 0
		//update to default country
		countryLiveData.value = CODE_MOBILE_THAI
	}

	fun login() {
		when (signInModeLiveData.value) {
			SignInMode.MOBILE -> {
				// A null or blank account means no request is made and no error is shown.
				mobileLiveData.value?.let { mobile ->
					mobile.let {
						if (it.isBlank()) null else it
					}?.let { accountName ->
						disposables += signInMobileUseCase.execute(
							countryLiveData.value ?: "",
							accountName
						)
							.doOnError(Throwable::printStackTrace)
							.subscribeOn(schedulerFacade.io)
							.observeOn(schedulerFacade.ui)
							.doOnSubscribe {
								// Loading shows on subscribe and hides in doOnEvent, which fires
								// on both success and error.
								showLoading()
							}
							.doOnEvent { _, _ ->
								hideLoading()
							}
							.subscribeBy(
								onError = { error ->
									val code = error.message ?: ""
									updateErrorText(t1PAPIErrorProvider.getErrorByCode(code))
									checkNotFoundTime(code, accountName)
								},
								onSuccess = {
									if (it?.authenticationData != null) {
										// The data is stored before the status check, so the
										// safe-args getters see it even for a locked account.
										updateAuthenticationLiveData(it.authenticationData)
										// A locked status emits ERROR and shows the lock error box
										// instead of a next step.
										if (it.authenticationData.status == "locked") {
											registerCompleteLiveEvent.emit(AuthenticationMethodType.ERROR)
											updateErrorText(t1PAPIErrorProvider.getErrorByCode("locked"))
											setShowErrorBoxAccountLock()
										} else {
											registerCompleteLiveEvent.emit(
												getNextStep(
													it.authenticationData.authenticationAuthenticate
												)
											)
										}
									} else {
										// A response without authentication data is treated as
										// ERROR.
										registerCompleteLiveEvent.emit(AuthenticationMethodType.ERROR)
									}
								}
							)
					}
				}
			}
			// Follows the same flow as the mobile branch, using the email as the account name and
			// passing no country.
			SignInMode.EMAIL -> {
				emailLiveData.value?.let { email ->
					email.let {
						if (it.isBlank()) null else it
					}?.let { accountName ->
						disposables += signInEMailUseCase.execute(accountName)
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
								onError = { error ->
									val code = error.message ?: ""
									updateErrorText(t1PAPIErrorProvider.getErrorByCode(code))
									checkNotFoundTime(code, accountName)
								},
								onSuccess = {
									if (it?.authenticationData != null) {
										updateAuthenticationLiveData(it.authenticationData)
										if (it.authenticationData.status == "locked") {
											registerCompleteLiveEvent.emit(AuthenticationMethodType.ERROR)
											updateErrorText(t1PAPIErrorProvider.getErrorByCode("locked"))
											setShowErrorBoxAccountLock()
										} else {
											registerCompleteLiveEvent.emit(
												getNextStep(
													it.authenticationData.authenticationAuthenticate
												)
											)
										}
									} else {
										registerCompleteLiveEvent.emit(AuthenticationMethodType.ERROR)
									}
								}
							)
					}
				}
			}
			else -> {}
		}
	}

	/**
	 * Both error-box helpers show the box. This one clears the many-request flag and uses the lock
	 * text, so the view can tell the two cases apart.
	 */
	fun setShowErrorBoxAccountLock() {
		updateIsErrorBoxShow(true)
		updateIsShowErrorManyRequest(false)
		updateErrorBoxText(t1PAPIErrorProvider.getAccountTemporarilyLockedText())
	}

	/**
	 * Called from checkNotFoundTime once the count exceeds 4.
	 */
	fun setShowErrorBoxManyRequest() {
		updateIsErrorBoxShow(true)
		updateIsShowErrorManyRequest(true)
		updateErrorBoxText(t1PAPIErrorProvider.getSignInManyRequestText())
	}

	fun updateSignInMode(signInMode: SignInMode) {
		signInModeLiveData.value = signInMode
	}

	fun updateSignInTab(tab: Int) {
		signInTabLiveData.value = tab
	}

	fun updateEmail(email: String) {
		emailLiveData.value = email
	}

	fun updateMobile(mobile: String) {
		mobileLiveData.value = mobile
	}

	fun updateCountry(country: String) {
		countryLiveData.value = country
	}

	fun updateErrorText(error: String) {
		errorTextLiveData.value = error
	}

	fun updateIsErrorBoxShow(show: Boolean) {
		isErrorBoxShowLiveData.value = show
	}

	fun updateIsShowErrorManyRequest(show: Boolean) {
		isShowErrorManyRequestLiveData.value = show
	}

	fun updateErrorBoxText(error: String) {
		errorBoxTextLiveData.value = error
	}

	fun updateLastAccountNotFoundLogin(error: String) {
		lastAccountLoginNotFoundLiveData.value = error
	}

	/**
	 * Because of value?.plus(1), a null count would stay null. The field starts at 0, and loadInit
	 * resets it to 0.
	 */
	fun updateNotFoundTime() {
		notFoundTimeLiveData.value = notFoundTimeLiveData.value?.plus(1)
	}
}
