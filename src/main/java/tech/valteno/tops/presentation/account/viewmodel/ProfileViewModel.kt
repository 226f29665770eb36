/*
 * Holds the profile screen's state: it loads the customer's details, saves edits, checks a new
 * email address, sends or resends the activation email, and confirms an email change from an
 * activation link. Results go into read-only StateFlows. One-off navigation signals go through
 * SharedFlows. The isProfileUpdated flag links the three flows: a successful save or a confirmed
 * email change raises it, and the next successful getCustomerDetails fires the profile analytics
 * event and clears it. Suspend use cases run in viewModelScope, while the save and registration
 * checks are RxJava Singles collected into the base class's disposables.
 */
package tech.valteno.tops.presentation.account.viewmodel

import android.util.Patterns

import androidx.lifecycle.viewModelScope

import com.valteno.department.authentication.component.login_email.model.ActivationEmailState
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.valteno.department.authentication.component.profile_preferences.model.ProfileAnnouncementState
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import com.valteno.department.authentication.component.update_email.model.EmailUpdateType
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus
import com.valteno.department.authentication.component.update_mobile.UpdateMobileNumberType
import com.zhuinden.eventemitter.EventEmitter

import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate

import tech.valteno.tops.analytics.usecase.ProfileUpdateAnalyticEventUseCase
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.authentication.usecase.CheckEmailRegisteredUseCase
import tech.valteno.tops.base.BaseViewModel
import tech.valteno.tops.base.SchedulersFacade
import tech.valteno.tops.base.provider.StoreConfigProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.domain.login.entity.response.ActivationEmailResponseEntity
import tech.valteno.tops.domain.login.usecase.SendActivationEmailUseCase
import tech.valteno.tops.domain.user.entity.request.CustomerUpdateRequestEntity
import tech.valteno.tops.domain.user.entity.response.CustomerDetailsResponseEntity
import tech.valteno.tops.domain.user.entity.response.CustomerUpdateResponseEntity
import tech.valteno.tops.domain.user.entity.response.ValidateUpdateEmailResponseEntity
import tech.valteno.tops.domain.user.usecase.GetCustomerDetailsUseCase
import tech.valteno.tops.domain.user.usecase.UpdateCustomerUseCase
import tech.valteno.tops.domain.user.usecase.ValidateUpdateEmailUseCase
import tech.valteno.tops.presentation.login.MapperPresentationToDomain
import tech.valteno.tops.presentation.login.NetworkResponseState
import tech.valteno.tops.presentation.login.model.EmailActivationMode

import timber.log.Timber

/**
 * Dependencies are injected. The mapper turns screen-level CustomerDetails into the request body
 * for updateCustomer, and the two schedulers decide where the Rx chains subscribe and where they
 * deliver results.
 */
class ProfileViewModel @Inject constructor(
        private val userProfileProvider: UserProfileProvider,
        private val getCustomerDetailsUseCase: GetCustomerDetailsUseCase,
        private val updateCustomerUseCase: UpdateCustomerUseCase,
        private val checkEmailRegisteredUseCase: CheckEmailRegisteredUseCase,
        private val sendActivationEmailUseCase: SendActivationEmailUseCase,
        private val validateUpdateEmailUseCase: ValidateUpdateEmailUseCase,
        private val profileUpdateAnalyticEventUseCase: ProfileUpdateAnalyticEventUseCase,
        private val storeConfigProvider: StoreConfigProvider,
        private val mapCustomerUpdateRequestImp: MapperPresentationToDomain<CustomerDetails, CustomerUpdateRequestEntity>,
        private val schedulersFacade: SchedulersFacade
) : BaseViewModel() {

    companion object {
        /**
         * Compared as a string against messageCode in validateUpdateEmail.
         */
        const val RESULT_CODE_SUCCESSFUL = "200"
    }

    /**
     * Starts from a default CustomerDetails(). getCustomerDetails replaces the whole value, and
     * updateCustomer patches only the header flag.
     */
    private val mutableCustomerDetailsFlow = MutableStateFlow(CustomerDetails())
    val customerDetailsState
        get() = mutableCustomerDetailsFlow as StateFlow<CustomerDetails>
    /**
     * Raised by a successful updateCustomer or by validateUpdateEmail when the code is 200.
     * Cleared by the next successful getCustomerDetails, so each raise yields at most one
     * analytics event.
     */
    var isProfileUpdated = false

    //region Loading State Management
    internal val mutableCustomerDetailLoadingState = MutableStateFlow<NetworkResponseState<Unit>>(NetworkResponseState.Idle)
    /**
     * Reports only Loading, Idle or Failure, never Success. resendActivationEmail also writes its
     * failures here.
     */
    val customerDetailLoadingState
        get() = mutableCustomerDetailLoadingState as StateFlow<NetworkResponseState<Unit>>

    /**
     * Goes Loading, then Idle whether the save succeeds or fails, so observers cannot tell the
     * outcome from this flow alone.
     */
    private val mutableCustomerUpdateState = MutableStateFlow<NetworkResponseState<Unit>>(NetworkResponseState.Idle)
    val customerUpdateState
        get() = mutableCustomerUpdateState as StateFlow<NetworkResponseState<Unit>>

    /**
     * Success carries ALREADY_USED, INVALID or VALID. A network error falls back to Idle instead
     * of Failure.
     */
    private val mutableEmailValidationState = MutableStateFlow<NetworkResponseState<UpdateEmailValidationStatus>>(NetworkResponseState.Idle)
    val emailValidationState
        get() = mutableEmailValidationState as StateFlow<NetworkResponseState<UpdateEmailValidationStatus>>

    /**
     * Holds the email being verified, the countdown in milliseconds, the resend count and whether
     * the last resend succeeded.
     */
    private val mutableActivationEmailState = MutableStateFlow(ActivationEmailState())
    val activationEmailState
        get() = mutableActivationEmailState as StateFlow<ActivationEmailState>

    /**
     * Tracks only the first activation send in sendActivationEmail. Resends do not touch it.
     */
    private val mutableUpdateEmailLoadingState = MutableStateFlow<NetworkResponseState<Unit>>(NetworkResponseState.Idle)
    val updateEmailLoadingState
        get() = mutableUpdateEmailLoadingState as StateFlow<NetworkResponseState<Unit>>

    /**
     * Starts hidden, is set by validateUpdateEmail, and is reset by the screen through
     * updateProfileAnnouncementState.
     */
    private val mutableProfileAnnouncementState = MutableStateFlow(ProfileAnnouncementState.HIDE_ANNOUNCEMENT)
    val profileAnnouncementState
        get() = mutableProfileAnnouncementState as StateFlow<ProfileAnnouncementState>

    /**
     * Has no replay or buffer, so an emit made while nothing collects is dropped rather than
     * delivered later.
     */
    private val mutableNavigateToVerifyEmailFlow = MutableSharedFlow<Unit>()
    val navigateToVerifyEmailSharedFlow
        get() = mutableNavigateToVerifyEmailFlow as SharedFlow<Unit>

    /**
     * Emitted after validateUpdateEmail, whatever its outcome.
     */
    private val mutableNavigateToProfileFlow = MutableSharedFlow<Unit>()
    val navigateToProfileSharedFlow
        get() = mutableNavigateToProfileFlow as SharedFlow<Unit>

    /**
     * Created on first access.
     */
    val showAddMobileNumberLiveEvent: EventEmitter<UpdateMobileNumberType> by lazy {
        EventEmitter()
    }

    /**
     * Read by validateUpdateEmail to choose between the added and changed announcement. The caller
     * must set it before the activation link is validated.
     */
    var emailUpdateTypeInProgress = EmailUpdateType.ADD_EMAIL
    //endregion

    fun getCustomerDetails() {
        // Any exception thrown by the use case ends as a Failure wrapping it, so the loading state
        // never stays stuck on Loading.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mutableCustomerDetailLoadingState.value = NetworkResponseState.Failure(Exception(throwable))
            Timber.e(throwable)
        }
        // Set before launching, so observers see Loading even if the fetch returns at once.
        mutableCustomerDetailLoadingState.value = NetworkResponseState.Loading
        viewModelScope.launch(exceptionHandler) {
            // The header is hidden only when all six fields are filled, the date of birth is not
            // LocalDate.MIN and the gender maps to a known value. For example, an empty phone
            // keeps the header visible.
            getCustomerDetailsUseCase.execute(userProfileProvider.bearerToken).also { response: CustomerDetailsResponseEntity ->
                mutableCustomerDetailsFlow.value = CustomerDetails(
                        firstname = response.firstname,
                        lastname = response.lastname,
                        email = response.email,
                        phone = response.phone,
                        gender = ProfileGender.fromGenderId(response.gender),
                        dateOfBirth = response.dateOfBirth,
                        isHideProfileInformationHeader = isCustomerDetailsValid(
                                firstname = response.firstname,
                                lastname = response.lastname,
                                email = response.email,
                                phone = response.phone,
                                dateOfBirth = response.dateOfBirth,
                                gender = ProfileGender.fromGenderId(response.gender)
                        )
                )

                // Runs after the new details are stored, so the analytics event receives the
                // refreshed values rather than the pre-edit ones.
                if (isProfileUpdated) {
                    profileUpdateAnalyticEventUseCase.execute(mutableCustomerDetailsFlow.value)
                    isProfileUpdated = false
                }

                mutableCustomerDetailLoadingState.value = NetworkResponseState.Idle
            }
        }
    }

    /**
     * Without a store config an empty code is sent to the update call.
     */
    private fun getStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: ""
    }

    /**
     * Customer data validation
     */
    private fun isCustomerDetailsValid(
            firstname: String,
            lastname: String,
            email: String,
            phone: String,
            dateOfBirth: LocalDate,
            gender: ProfileGender
    ) =
            firstname.isNotEmpty()
                    && lastname.isNotEmpty()
                    && email.isNotEmpty()
                    && phone.isNotEmpty()
                    && dateOfBirth != LocalDate.MIN
                    && gender != ProfileGender.UNKNOWN

    /**
     * Updates the customer details to backend
     */
    fun updateCustomer(customerDetails: CustomerDetails) {
        // The mapping runs on the calling thread before Loading is shown.
        val requestBody: CustomerUpdateRequestEntity = mapCustomerUpdateRequestImp.invoke(customerDetails)
        mutableCustomerUpdateState.value = NetworkResponseState.Loading
        // Subscribes on the io scheduler and handles results on the ui one. On success it caches
        // the returned names, gender and birth date, raises isProfileUpdated, and starts a refresh
        // whose result later replaces the whole details value. Until then, the header flag is
        // patched straight from the submitted details so the header reacts to the edit at once.
        disposables += updateCustomerUseCase.execute(getStoreCode(), userProfileProvider.bearerToken, requestBody)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = {
                            mutableCustomerUpdateState.value = NetworkResponseState.Idle
                        },
                        onSuccess = { responseDomainModel: CustomerUpdateResponseEntity ->
                            updateLocalProfile(responseDomainModel)
                            isProfileUpdated = true

                            //refresh details
                            getCustomerDetails()
                            mutableCustomerDetailsFlow.value = mutableCustomerDetailsFlow.value.copy(
                                    isHideProfileInformationHeader = isCustomerDetailsValid(
                                            firstname = customerDetails.firstname,
                                            lastname = customerDetails.lastname,
                                            email = customerDetails.email,
                                            phone = customerDetails.phone,
                                            dateOfBirth = customerDetails.dateOfBirth,
                                            gender = customerDetails.gender
                                    )
                            )

                            mutableCustomerUpdateState.value = NetworkResponseState.Idle
                        }
                )
    }

    /**
     * Store locally the update details
     */
    private fun updateLocalProfile(responseDomainModel: CustomerUpdateResponseEntity) {
        // Only first name, last name, gender and birth date are copied from the response. Every
        // other field of the cached customer, including email and phone, is kept as it was.
        val topsCustomer: TopsCustomer = userProfileProvider.topsCustomer
        userProfileProvider.updateUserProfile(
                topsCustomer.copy(
                        firstName = responseDomainModel.firstname,
                        lastName = responseDomainModel.lastname,
                        gender = responseDomainModel.gender,
                        dob = responseDomainModel.dateOfBirth
                )
        )
    }

    /**
     * Validate the unregistered email
     */
    fun validateInputEmail(email: String, shouldSendActivation: Boolean) {
        // The first two branches settle the state immediately, while the last one leaves Loading
        // until the network check answers.
        mutableEmailValidationState.value = NetworkResponseState.Loading
        when {
            // The current email is rejected as ALREADY_USED before any format check or network
            // call.
            email == mutableCustomerDetailsFlow.value.email -> {
                mutableEmailValidationState.value = NetworkResponseState.Success(UpdateEmailValidationStatus.ALREADY_USED)
            }
            // Format is checked with the platform's email pattern, and a mismatch yields INVALID
            // without a network call.
            Patterns.EMAIL_ADDRESS.matcher(email).matches().not() -> {
                mutableEmailValidationState.value = NetworkResponseState.Success(UpdateEmailValidationStatus.INVALID)
            }
            else -> checkEmailRegistered(email, shouldSendActivation)
        }
    }

    /**
     * Checks if the email inputted is already registered
     */
    private fun checkEmailRegistered(email: String, shouldSendActivation: Boolean) {
        // An error is logged, and the state returns to Idle with no activation sent.
        disposables += checkEmailRegisteredUseCase.execute(email)
                .doOnError { Timber.e(it) }
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                        onError = {
                            mutableEmailValidationState.value = NetworkResponseState.Idle
                        },
                        onSuccess = { response ->
                            when {
                                // An address that already has a profile is reported as
                                // ALREADY_USED, and no activation email is sent.
                                response.hasMdcProfile -> {
                                    mutableEmailValidationState.value = NetworkResponseState.Success(UpdateEmailValidationStatus.ALREADY_USED)
                                }
                                else -> {
                                    mutableEmailValidationState.value = NetworkResponseState.Success(UpdateEmailValidationStatus.VALID)
                                    // The activation email goes out only when the address is VALID
                                    // and the caller asked for it.
                                    if (shouldSendActivation) sendActivationEmail(email)
                                }
                            }
                        }
                )
    }

    /**
     * Send request for verification email
     */
    private fun sendActivationEmail(inputEmail: String, activationMode: EmailActivationMode = EmailActivationMode.EVENT_UPDATE) =
            viewModelScope.launch {
                // Use-case exceptions and the exception thrown for an unsuccessful response both
                // end as a Failure in updateEmailLoadingState.
                try {
                    //update email input before sending it
                    mutableActivationEmailState.value = mutableActivationEmailState.value.copy(inputEmail = inputEmail)

                    // inputEmail is stored before this call, so resendActivationEmail can reuse it
                    // even if this attempt fails.
                    mutableUpdateEmailLoadingState.value = NetworkResponseState.Loading
                    val response = sendActivationEmailUseCase.execute(
                            inputEmail,
                            activationMode.event
                    )

                    // The timer is multiplied by 60000 to get milliseconds, so a timer of 5
                    // becomes a countdown of 300000.
                    if (response.isSuccess) {
                        mutableUpdateEmailLoadingState.value = NetworkResponseState.Idle
                        mutableActivationEmailState.value = mutableActivationEmailState.value.copy(
                                countdownTime = response.emailValidationTimer.times(60000L),
                                resendCount = response.retryCount
                        )
                        // Emitted after the countdown and resend count are stored, so the verify
                        // screen reads current values.
                        mutableNavigateToVerifyEmailFlow.emit(Unit)
                    } else {
                        // An unsuccessful response is turned into an exception so that the catch
                        // below records it as a Failure with this message.
                        throw Exception("Failed to send verify email, please try again")
                    }
                } catch (exception: Exception) {
                    // Only Exception is caught here, and the coroutine has no exception handler.
                    mutableUpdateEmailLoadingState.value = NetworkResponseState.Failure(exception)
                }
            }

    /**
     * Resend activation link
     */
    fun resendActivationEmail(activationMode: EmailActivationMode = EmailActivationMode.EVENT_UPDATE) {
        // Failures here are written to the customer detail loading state, not to any email state.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            mutableCustomerDetailLoadingState.value = NetworkResponseState.Failure(Exception(throwable))
            Timber.e(throwable)
        }
        // Reset first so that a second successful resend shows up as a change. A StateFlow does
        // not emit a value equal to the current one.
        mutableActivationEmailState.value = mutableActivationEmailState.value.copy(resendSuccess = false)
        // Reads the email that sendActivationEmail stored.
        val currentEmail = mutableActivationEmailState.value.inputEmail
        viewModelScope.launch(exceptionHandler) {
            sendActivationEmailUseCase.execute(
                    currentEmail,
                    activationMode.event
            ).also { response: ActivationEmailResponseEntity ->
                when {
                    // An unsuccessful response leaves resendSuccess false and reports no failure
                    // state.
                    response.isSuccess -> {
                        mutableActivationEmailState.value = mutableActivationEmailState.value.copy(
                                countdownTime = response.emailValidationTimer.times(60000L),
                                resendCount = response.retryCount,
                                resendSuccess = true
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Validate the updated email function
     */
    fun validateUpdateEmail(activationLinkHash: String, email: String) = viewModelScope.launch {
        // Any exception still navigates back to the profile, with no announcement and the flag
        // left unchanged.
        try {
            // Authenticates with userToken, unlike the other calls, which use bearerToken.
            val response: ValidateUpdateEmailResponseEntity = validateUpdateEmailUseCase.execute(
                    activationLinkHash,
                    userProfileProvider.userToken,
                    email,
                    false
            )
            // An empty message causes no announcement, no flag change and no navigation.
            if (response.message.isNotEmpty()) {
                if (response.messageCode == RESULT_CODE_SUCCESSFUL) when (emailUpdateTypeInProgress) {
                    EmailUpdateType.ADD_EMAIL -> mutableProfileAnnouncementState.value = ProfileAnnouncementState.ADDED_EMAIL_SUCCESS
                    EmailUpdateType.CHANGE_EMAIL -> mutableProfileAnnouncementState.value = ProfileAnnouncementState.CHANGED_EMAIL_SUCCESS
                }
                // The announcement is shown only when messageCode is "200". The analytics flag is
                // raised only when messageCode is "200", and the next getCustomerDetails()
                // consumes it.
                isProfileUpdated = response.messageCode == RESULT_CODE_SUCCESSFUL
                mutableNavigateToProfileFlow.emit(Unit)
            }
        } catch (exception: Exception) {
            mutableNavigateToProfileFlow.emit(Unit)
        }
    }

    /**
     * Updates the announcement state
     */
    fun updateProfileAnnouncementState(profileAnnouncementState: ProfileAnnouncementState) {
        // Lets the screen hide or replace the announcement once it has been shown.
        mutableProfileAnnouncementState.value = profileAnnouncementState
    }
}
