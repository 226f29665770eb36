/*
 * Runs a social login through SocialLoginUseCase and hands the outcome to the screen as a one-shot
 * Either, left for the error and right for the result. socialLogin subscribes on the io scheduler
 * and delivers on the ui scheduler. It shows loading on subscribe, hides it on either outcome and
 * shows an error message on failure. On success it logs analytics, stores the user id and records
 * the login event before posting. The subscription is added to the inherited disposables.
 */
package tech.valteno.tops.authentication

import android.app.Application
import arrow.core.Either
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import tech.valteno.tops.R
import tech.valteno.tops.analytics.AnalyticsProvider
import tech.valteno.tops.analytics.event.AnalyticEvent
import tech.valteno.tops.analytics.usecase.LoginAnalyticEventUseCase
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.authentication.usecase.SocialLoginUseCase
import tech.valteno.tops.base.BaseAndroidViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.event.MutableConsumableLiveData
import tech.valteno.tops.base.provider.PreferenceProvider
import timber.log.Timber

class FacebookLoginViewModel @Inject constructor(
    application: Application,
    private val socialLoginUseCase: SocialLoginUseCase,
    private val logInAnalyticEventUseCase: LoginAnalyticEventUseCase,
    private val analyticsProvider: AnalyticsProvider,
    private val preferenceProvider: PreferenceProvider,
    private val schedulersFacade: SchedulersFacade
) : BaseAndroidViewModel(application) {

    /**
     * The live data is created lazily on first access and then reused, so observers and the
     * posting methods share one instance.
     */
    private val loginResultLiveData by lazy { createLoginResultLiveData() }

    val loginResultConsumableLiveData: MutableConsumableLiveData<Either<Throwable, LocalLoginResult>>
        get() = loginResultLiveData

    fun socialLogin() {
        disposables += socialLoginUseCase.execute()
            .doOnError { Timber.e(it) }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            // To handle both success and error cases
            .doOnEvent { _, _ -> hideLoading() }
            .doOnError {
                // Only an error whose message equals this exact text picks the invalid-login
                // string; any other message, or a null one, gets the generic login error.
                val errorMessage = (if (it.message == "You did not sign in correctly or your account is temporarily disabled\\.") {
                    R.string.error_login_invalid
                } else {
                    R.string.error_login
                })
                showError(errorMessage)
            }
            .doOnSuccess {
                val localLoginResult = it
                val customer = it.topsCustomer

                // Log event
                analyticsProvider.run {
                    // All four events take their values from the returned customer, with the login
                    // method fixed as facebook.
                    log(AnalyticEvent.Login(methodLogin = "facebook"))
                    log(AnalyticEvent.UserId(userId = customer.id.toString()))
                    log(AnalyticEvent.UserEmail(email = customer.email))
                    log(AnalyticEvent.UserName(name = customer.customerName))
                }

                // Set UserID
                preferenceProvider.updateLatestUserId(latestUserId = it.topsCustomer.id.toString())

                // Records the login as successful, passing the customer's contact details and its
                // prime subscription state.
                logInAnalyticEventUseCase.execute(
                    email = localLoginResult.topsCustomer.email,
                    mobile = localLoginResult.topsCustomer.mobileNumber,
                    userId = localLoginResult.topsCustomer.id.toString(),
                    method = "facebook",
                    hasTopsPrimeSubscription = localLoginResult.topsCustomer.topsPrime.topsPrimeState,
                    topsCustomer = localLoginResult.topsCustomer,
                    isSuccess = true
                )
            }
            .subscribeBy(
                onError = this::postLoginError,
                onSuccess = this::postLoginResult
            )
    }

    private fun postLoginError(throwable: Throwable) {
        loginResultConsumableLiveData.value = Either.left(throwable)
    }

    private fun postLoginResult(loginResult: LocalLoginResult) {
        loginResultConsumableLiveData.value = Either.right(loginResult)
    }

    companion object {
        private val logTag = FacebookLoginViewModel::class.java.simpleName

        private fun createLoginResultLiveData() = MutableConsumableLiveData<Either<Throwable, LocalLoginResult>>()
    }
}
