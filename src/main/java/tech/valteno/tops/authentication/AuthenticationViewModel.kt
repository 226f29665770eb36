/*
 * Drives sign-in, auto-login, T1 profile login and sign-out for the UI, turning the results of Rx
 * use cases into one-shot LiveData values, event emitters and shared flows that screens observe.
 * Each Rx chain runs its work on the IO scheduler and delivers on the UI scheduler. Loading is
 * shown on subscribe and hidden on either outcome. Side effects such as analytics, preference
 * writes and clearing recent search keywords run in doOnSuccess, before the subscriber callbacks
 * publish the result. A successful sign-in path ends in triggerLoginComplete. A successful
 * sign-out starts the coroutine-based session deletion and store-config reload.
 */
package tech.valteno.tops.authentication

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.zhuinden.eventemitter.EventEmitter
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase
import tech.valteno.tops.analytics.usecase.LogoutAnalyticEventUseCase
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.authentication.usecase.AutoLoginUseCase
import tech.valteno.tops.authentication.usecase.LoadT1UserProfileUseCase
import tech.valteno.tops.authentication.usecase.LocalLoginUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.extension.toTopsCustomer
import tech.valteno.tops.base.model.CartUpdateType
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.base.provider.CoroutineDispatcherProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.domain.user.usecase.DeleteCustomerSessionUseCase
import tech.valteno.tops.home.usecase.LogoutUseCase
import tech.valteno.tops.launcher.usecase.LoadStoreConfigUseCase
import tech.valteno.tops.presentation.login.model.T1UserInfo
import tech.valteno.tops.search_suggestion.usecase.ClearAllRecentSearchKeywordsUseCase
import tech.valteno.tops.t1connect.model.T1LoginEvent
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class AuthenticationViewModel @Inject constructor(
    application: Application,
    private val clearAllRecentSearchKeywordsUseCase: ClearAllRecentSearchKeywordsUseCase,
    private val loginUseCase: LocalLoginUseCase,
    private val autoLoginUseCase: AutoLoginUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val loginAnalyticEventUseCase: LoginAnalyticEventUseCase,
    private val logoutAnalyticEventUseCase: LogoutAnalyticEventUseCase,
    private val loadT1UserProfileUseCase: LoadT1UserProfileUseCase,
    private val deleteCustomerSessionUseCase: DeleteCustomerSessionUseCase,
    private val loadStoreConfigUseCase: LoadStoreConfigUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val preferenceProvider: PreferenceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val schedulersFacade: SchedulersFacade,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : BaseAndroidViewModel(application) {

    /**
     * Chooses which emitter validateEmailEvent uses. It is cleared after one routed event and
     * again after a successful logout, so a later call falls back to the login emitter.
     */
    var isEmailUpdateInProgress = false

    /**
     * Each of these one-shot holders is created lazily on first access, so observers and setters
     * share the same instance from then on.
     */
    val loginConsumableLiveData by lazy {
        MutableConsumableLiveData<LocalLoginResult>()
    }

    val autoLoginCompleteConsumableLiveData by lazy {
        MutableConsumableLiveData<LocalLoginResult>()
    }

    val logoutConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val afterLoginConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val loginResultConsumableLiveData by lazy {
        MutableConsumableLiveData<Either<Throwable, LocalLoginResult>>()
    }

    val resetPasswordLoginSuccessfulConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val registerSuccessConsumableLiveData by lazy {
        MutableConsumableLiveData<Either<Throwable, Customer>>()
    }

    val physicalLogoutConsumableLiveData by lazy {
        MutableConsumableLiveData<UserType>()
    }

    /**
     * Only the read-only view below is exposed, so screens can collect this flow but cannot emit
     * into it.
     */
    private val navigateToRegistrationMutable = MutableSharedFlow<T1UserInfo>()
    val navigateToRegistration = navigateToRegistrationMutable.asSharedFlow()

    /**
     * The three strings travel as one Triple value and reach collectors as a single emission.
     */
    private val navigateToSelectAccountMutable = MutableSharedFlow<Triple<String, String, String>>()
    val navigateToSelectAccount = navigateToSelectAccountMutable.asSharedFlow()

    val loginSuccessConsumableLiveData by lazy {
        MutableConsumableLiveData<CartUpdateType>()
    }

    val cLearFlowAddingEmailToLoginConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    val isLogoutEventConsumableLiveData by lazy {
        MutableConsumableLiveData<Boolean>()
    }

    /**
     * A plain MutableLiveData rather than a consumable one, so it keeps its last value for every
     * new observer.
     */
    val userTypeLiveData by lazy {
        MutableLiveData<UserType>()
    }

    /**
     * Carries the activation hash and email pair for the login case. The email-update case goes to
     * the emitter below.
     */
    val validateEmailLoginLiveEvent: EventEmitter<Pair<String, String>> by lazy {
        EventEmitter()
    }

    val validateEmailUpdateLiveEvent: EventEmitter<Pair<String, String>> by lazy {
        EventEmitter()
    }

    val t1LoginLiveEvent by lazy {
        EventEmitter<T1LoginEvent>()
    }

    fun autoLogin(tempToken: String) {
        // The first doOnError logs on the upstream chain. The later one runs on the UI scheduler
        // to show the message. On success the result is published three times in a fixed order:
        // the Either holder, then loginConsumableLiveData via triggerLoginComplete, then the
        // auto-login holder. Unlike login, this path writes no preferences.
        disposables += autoLoginUseCase.execute(tempToken)
            .doOnError {
                Timber.e(it)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError {
                // Only errors with a non-null message surface to the user. Others are just logged
                // above.
                it.message?.let { msg -> showError(msg) }
            }
            .doOnSuccess { loginResult ->
                clearAllSearchKeywords()
                // Auto-login is reported with the email method and reads the subscription flag
                // from extensionAttributes.
                loginAnalyticEventUseCase.execute(
                    email = loginResult.topsCustomer.email,
                    mobile = loginResult.topsCustomer.mobileNumber,
                    userId = loginResult.topsCustomer.id.toString(),
                    method = "email",
                    hasTopsPrimeSubscription = loginResult.topsCustomer.extensionAttributes.isSubscribed,
                    topsCustomer = loginResult.topsCustomer,
                    isSuccess = true
                )
            }
            .subscribeBy(
                onSuccess = {
                    loginResultConsumableLiveData.setValue(Either.right(it))
                    triggerLoginComplete(it)
                    autoLoginCompleteConsumableLiveData.setValue(it)
                },
                onError = {
                    loginResultConsumableLiveData.setValue(Either.left(it))
                }
            )
    }

    fun loadProfileAfterT1Login(
        shouldGetT1Profile: Boolean,
        mdcToken: String,
        shouldRestart: Boolean
    ) {
        // The mdcToken is used twice. The profile is converted to a customer once here for
        // analytics and again in onSuccess to build the LocalLoginResult. Success hands off to
        // onLoginSuccess, which does the preference bookkeeping and event emission.
        disposables += loadT1UserProfileUseCase.execute(shouldGetT1Profile, mdcToken)
            .doOnError(Timber::e)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSuccess {
                // Here the subscription flag comes from topsPrime.topsPrimeState, while the email
                // paths use extensionAttributes.isSubscribed.
                val topsCustomer = it.mdcProfile.toTopsCustomer(mdcToken)
                // Reported as a T1 login. The failure branch below reports the same method with
                // every user field null.
                loginAnalyticEventUseCase.execute(
                    email = topsCustomer.email,
                    mobile = topsCustomer.mobileNumber,
                    userId = topsCustomer.id.toString(),
                    method = "t1",
                    hasTopsPrimeSubscription = topsCustomer.topsPrime.topsPrimeState,
                    topsCustomer = topsCustomer,
                    isSuccess = true
                )
            }
            .subscribeBy(
                onError = {
                    loginAnalyticEventUseCase.execute(
                        method = "t1",
                        isSuccess = false,
                        email = null,
                        mobile = null,
                        userId = null,
                        hasTopsPrimeSubscription = null,
                        topsCustomer = null
                    )
                    if (!it.message.isNullOrEmpty()) {
                        // The message is checked as non-empty just above, so the non-null
                        // assertion holds here.
                        showError(it.message!!)
                    } else {
                        // Falls back to the general error string when the throwable has no usable
                        // message.
                        showError(R.string.error_general)
                    }
                },
                onSuccess = {
                    onLoginSuccess(
                        LocalLoginResult(
                            shouldRestart,
                            it.mdcProfile.toTopsCustomer(mdcToken),
                            it.t1Profile
                        )
                    )
                }
            )
    }

    fun login(email: String, password: String) {
        // Any failure shows the same fixed title and message resources, whatever the cause. The
        // Either holder still receives the real throwable.
        disposables += loginUseCase.execute(email, password)
            .doOnError(Timber::e)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError {
                showErrorWithTitleRes(
                    R.string.error_login_new,
                    R.string.error_invalid_login
                )
            }
            .doOnSuccess { loginResult ->
                clearAllSearchKeywords()
                if (!email.equals(preferenceProvider.latestEmail, true)) {
                    preferenceProvider.updateLastT1CloseDate("01/01/1970")
                }
                // The email and user id are saved only after the comparison above, which needs the
                // previous email.
                preferenceProvider.updateLatestEmail(email)
                preferenceProvider.updateLatestUserId(loginResult.topsCustomer.id.toString())
                // The arguments are positional here, in the same order as the named call in
                // autoLogin.
                loginAnalyticEventUseCase.execute(
                    email,
                    loginResult.topsCustomer.mobileNumber,
                    loginResult.topsCustomer.id.toString(),
                    "email",
                    loginResult.topsCustomer.extensionAttributes.isSubscribed,
                    loginResult.topsCustomer,
                    true
                )
            }
            .subscribeBy(
                onSuccess = {
                    resetPasswordLoginSuccessfulConsumableLiveData.setValue(true)
                    loginResultConsumableLiveData.setValue(Either.right(it))
                    triggerLoginComplete(it)
                }, onError = {
                    resetPasswordLoginSuccessfulConsumableLiveData.setValue(false)
                    loginResultConsumableLiveData.setValue(Either.left(it))
                }
            )
    }

    /**
     * The token is read before the logout request, so the session deletion after success uses the
     * value held at call time.
     */
    fun logout(shouldOpenLogin: Boolean = false) {
        val userToken = userProfileProvider.userToken
        // The logout analytic event fires before the request, so it is logged even if logout then
        // fails.
        logoutAnalyticEventUseCase.execute()
        disposables += logoutUseCase.execute()
            .doOnError { error -> Timber.e(error) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .doOnSuccess {
                // The keyword clearing and user id removal happen before the subscriber's success
                // steps below.
                clearAllSearchKeywords()
                preferenceProvider.clearUserId()
            }
            .subscribeBy(
                onError = { showError(R.string.error_general) },
                onSuccess = {
                    isEmailUpdateInProgress = false
                    deleteCustomerSession(userToken)
                    loadStoreConfig()
                    logoutConsumableLiveData.setValue(shouldOpenLogin)
                    physicalLogoutConsumableLiveData.setValue(userProfileProvider.getUserType())
                })
    }

    /**
     * Repeats the email check and preference updates from login for results that arrive outside
     * that chain, such as the T1 profile load. It then publishes completion and sets the
     * post-login flags: afterLogin true, the add-email and logout flags false.
     */
    fun onLoginSuccess(localLoginResult: LocalLoginResult) {
        clearAllSearchKeywords()
        if (!localLoginResult.topsCustomer.email.equals(preferenceProvider.latestEmail, true)) {
            preferenceProvider.updateLastT1CloseDate("01/01/1970")
        }
        preferenceProvider.updateLatestEmail(localLoginResult.topsCustomer.email)
        preferenceProvider.updateLatestUserId(localLoginResult.topsCustomer.id.toString())
        triggerLoginComplete(localLoginResult)
        afterLoginConsumableLiveData.setValue(true)
        cLearFlowAddingEmailToLoginConsumableLiveData.setValue(false)
        isLogoutEventConsumableLiveData.setValue(false)
    }

    fun showT1LoginPage() {
        t1LoginLiveEvent.emit(T1LoginEvent.ShowT1LoginPage)
    }

    /**
     * This is the only place in the class that writes loginConsumableLiveData. It is called by
     * autoLogin, login and onLoginSuccess.
     */
    fun triggerLoginComplete(
        localLoginResult: LocalLoginResult
    ) {
        loginConsumableLiveData.setValue(localLoginResult)
    }

    /**
     * Routes the pair once, based on isEmailUpdateInProgress. Example: with the flag true, the
     * first call goes to the update emitter and clears the flag, so a second identical call goes
     * to the login emitter.
     */
    fun validateEmailEvent(activationLinkHash: String, email: String) {
        if (isEmailUpdateInProgress) {
            validateEmailUpdateLiveEvent.emit(Pair(activationLinkHash, email))
            isEmailUpdateInProgress = false
        } else {
            validateEmailLoginLiveEvent.emit(Pair(activationLinkHash, email))
        }
    }

    /**
     * Runs as its own subscription. A failure is only logged and never changes the login or logout
     * result that triggered it.
     */
    private fun clearAllSearchKeywords() {
        disposables += clearAllRecentSearchKeywordsUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = { Timber.d("clear all recent search keywords") }
            )
    }

    private fun loadStoreConfig() {
        // The handler hides loading on failure, because the success path hides it only inside
        // also.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, errors ->
                hideLoading()
                Timber.e(errors)
            }
        ) {
            showLoading()
            // The use case's Rx result is awaited on the IO dispatcher. The also block then runs
            // back in viewModelScope's main-thread context.
            withContext(coroutineDispatcherProvider.io()) {
                loadStoreConfigUseCase.execute().await()
            }.also {
                // The store code is both logged as an analytics event and saved as the user's
                // current store.
                analyticsProvider.log(AnalyticEvent.CurrentStore(it.code))
                userProfileProvider.updateCurrentStore(it.code)
                hideLoading()
            }
        }
    }

    private fun deleteCustomerSession(userToken: String) {
        // Fire-and-forget. A failure is only logged and does not undo the logout that has already
        // been published.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, errors ->
                Timber.e(errors)
            }
        ) {
            deleteCustomerSessionUseCase.execute(userToken)
        }
    }

    companion object {
        private val TAG: String = AuthenticationViewModel::class.java.simpleName
    }
}
