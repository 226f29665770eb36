/*
 * Loads a customer's details for a user token and publishes the request's progress (Idle, Loading,
 * Success or Failure) on a state flow. Separately, it refreshes the stored user profile and then
 * consent through an RxJava chain, and emits the profile result as a one-shot event.
 * getCustomerDetails launches in viewModelScope. updateLocalUserProfile shows loading before its
 * chain runs, hides it when the chain ends, and hands the result to eventRegistrationSuccess.
 */
package tech.valteno.tops.presentation.login.viewmodel

import androidx.lifecycle.viewModelScope
import com.valteno.department.authentication.sdk.data.RegisterType
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import tech.valteno.mmonetworking.model.constant.Gender
import tech.valteno.tops.analytics.usecase.NewSignUpAnalyticEventUseCase
import tech.valteno.tops.authentication.model.LocalLoginResult
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.UpdateUserProfileUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.annotation.ExcludeFromJacocoGeneratedReport
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase
import tech.valteno.tops.launcher.usecase.LoadConsentUseCase
import tech.valteno.tops.presentation.login.NetworkResponseState
import timber.log.Timber

class RegistrationViewModel @Inject constructor(
    private val customerDetailsUseCase: GetCustomerDetailsUseCase,
    private val updateUserProfileUseCase: UpdateUserProfileUseCase,
    private val loadConsentUseCase: LoadConsentUseCase,
    private val signUpAnalyticEventUseCase: NewSignUpAnalyticEventUseCase,
    private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    private val mutableCustomerDetailsState: MutableStateFlow<NetworkResponseState<TopsCustomer>> = MutableStateFlow(
        NetworkResponseState.Idle)

    val getCustomerDetailsState: StateFlow<NetworkResponseState<TopsCustomer>> =
        mutableCustomerDetailsState.asStateFlow()

    /**
     * This shared flow has no replay and no buffer, so a result emitted while nothing collects
     * eventRegistrationSuccess is dropped, not delivered later.
     */
    internal val mutableEventRegistrationSuccess: MutableSharedFlow<LocalLoginResult> = MutableSharedFlow()
    val eventRegistrationSuccess: SharedFlow<LocalLoginResult> = mutableEventRegistrationSuccess.asSharedFlow()

    /**
     * Returns as soon as the coroutine is launched, so callers see the outcome through
     * getCustomerDetailsState or onSuccess rather than by awaiting this call.
     */
    suspend fun getCustomerDetails(
        userToken: String,
        onSuccess: ((TopsCustomer) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                mutableCustomerDetailsState.value = NetworkResponseState.Loading
                try {
                    // The Bearer prefix is added here, so callers pass the bare token, and
                    // TopsCustomer keeps the bare token too.
                    val customerDetails = customerDetailsUseCase.execute("Bearer $userToken")
                    val topsCustomer = TopsCustomer(
                        userToken = userToken,
                        email = customerDetails.email,
                        id = customerDetails.id,
                        firstName = customerDetails.firstname,
                        lastName = customerDetails.lastname,
                        mobileNumber = customerDetails.phone,
                        dob = customerDetails.dateOfBirth,
                        gender = Gender.fromSlug(customerDetails.gender)
                    )

                    mutableCustomerDetailsState.value = NetworkResponseState.Success(topsCustomer)
                    // Runs after Success is published; if the callback throws, the catch below
                    // overwrites Success with Failure.
                    onSuccess?.invoke(topsCustomer)
                } catch (e: Exception) {
                    mutableCustomerDetailsState.value = NetworkResponseState.Failure(e)
                }
            } finally {
                // Resets to Idle only when the request ended without a result, such as on
                // cancellation, so Success and Failure stay visible to collectors.
                if (mutableCustomerDetailsState.value == NetworkResponseState.Loading) {
                    mutableCustomerDetailsState.value = NetworkResponseState.Idle
                }
            }
        }
    }

    private fun logError(it: Throwable) {
        Timber.e(it)
    }

    private fun emitLocalLoginResult(result: LocalLoginResult) {
        // emit suspends, so it is launched in viewModelScope, which lets the Rx onSuccess callback
        // stay non-suspending.
        viewModelScope.launch {
            mutableEventRegistrationSuccess.emit(result)
        }
    }

    @ExcludeFromJacocoGeneratedReport
    fun trackSignUpEvent(registerType: RegisterType, provider: String, topsCustomer: TopsCustomer) {
        // Email and mobile sign-ups get fixed labels and ignore provider; only SOCIAL forwards it.
        // For example, SOCIAL with provider "google" sends "google", while EMAIL with the same
        // provider sends "email".
        val providerValue = when (registerType) {
            RegisterType.MOBILE_NUMBER -> "mobile"
            RegisterType.EMAIL -> "email"
            RegisterType.SOCIAL -> provider
        }
        signUpAnalyticEventUseCase.execute(topsCustomer, providerValue)
    }

    fun updateLocalUserProfile(topsCustomer: TopsCustomer) {
        // Errors from either step are only logged, so on failure no event reaches
        // eventRegistrationSuccess.
        disposables += updateUserProfileUseCase.execute(topsCustomer.userToken)
            .flatMap {
                // Consent loading starts only after the profile update succeeds, and
                // toSingleDefault passes that profile result on; a consent failure fails the whole
                // chain.
                loadConsentUseCase.execute()
                    .toSingleDefault(it)
            }
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // doOnEvent below fires on both success and error, so the loading shown here is
                // hidden whichever way the chain ends.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(onError = {
                logError(it)
            }, onSuccess = {
                emitLocalLoginResult(it)
            })
    }
}
