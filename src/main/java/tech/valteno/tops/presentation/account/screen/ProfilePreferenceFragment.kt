/*
 * Hosts a Compose profile screen inside a view-based layout and drives one modal bottom sheet
 * whose content is swapped between email-update, email-verify, OTP and mobile-number forms.
 * BuildProfilePreferenceContent observes events from the three view models; most events replace
 * customSheetContent, and some also show or hide the sheet. A LaunchedEffect puts the empty
 * content back whenever the sheet becomes hidden. Profile edits live in a local CustomerDetails
 * state inside BuildProfileScreen and reach the view model only through the save callback.
 * onViewCreated registers the view-level observers and then sets the Compose content.
 */
package tech.valteno.tops.presentation.account.screen

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valteno.department.authentication.component.login_email.VerifyForm
import com.valteno.department.authentication.component.login_otp.OtpForm
import com.valteno.department.authentication.component.profile_preferences.ProfileScreen
import com.valteno.department.authentication.component.profile_preferences.model.CustomerDetails
import com.valteno.department.authentication.component.profile_preferences.model.ProfileAnnouncementState
import com.valteno.department.authentication.component.profile_preferences.model.ProfileGender
import com.valteno.department.authentication.component.theme.CDSTheme
import com.valteno.department.authentication.component.update_email.UpdateEmailScreen
import com.valteno.department.authentication.component.update_email.model.EmailUpdateType
import com.valteno.department.authentication.component.update_email.model.UpdateEmailValidationStatus
import com.valteno.department.authentication.component.update_mobile.UpdateMobileNumberType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import tech.valteno.tops.R
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.base.BaseFragment
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.helper.viewBinding
import tech.valteno.tops.base.provider.DateProvider
import tech.valteno.tops.base.provider.PreferenceProvider
import tech.valteno.tops.databinding.FragmentProfilePreferenceBinding
import tech.valteno.tops.presentation.account.viewmodel.ProfileViewModel
import tech.valteno.tops.presentation.account.viewmodel.ValidateViewModel
import tech.valteno.tops.presentation.login.NetworkResponseState
import tech.valteno.tops.presentation.login.model.EmailActivationMode
import tech.valteno.tops.presentation.login.util.observeWithLifecycle
import java.util.Locale
import javax.inject.Inject

/**
 * The opt-in is needed because ModalBottomSheetState and rememberModalBottomSheetState are marked
 * experimental in Compose Material.
 */
@OptIn(ExperimentalMaterialApi::class)
class ProfilePreferenceFragment: BaseFragment(R.layout.fragment_profile_preference) {

    /**
     * The binding supplies composeView, which hosts the Compose tree, and layoutContent, which
     * receives the keyboard insets listener in BuildUpdateEmailScreen.
     */
    private val binding by viewBinding(FragmentProfilePreferenceBinding::bind)
    /**
     * profileViewModel is scoped to this fragment, while the next two are scoped to the activity,
     * so their state and events are shared with other fragments of the same activity.
     */
    internal val profileViewModel by viewModels<ProfileViewModel> { mViewModelFactory }
    internal val validateViewModel by activityViewModels<ValidateViewModel> { mViewModelFactory }
    private val authenticationViewModel by activityViewModels<AuthenticationViewModel> { mViewModelFactory }

    /**
     * Converts between picker epoch milliseconds and the profile date-of-birth value, in both
     * directions.
     */
    @Inject
    lateinit var dateProvider: DateProvider

    /**
     * Supplies the language code used to build the date-of-birth label locale.
     */
    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    override val screenName: String get() = ProfilePreferenceFragment::class.java.simpleName

    @Composable
    private fun BuildProfilePreferenceContent() {
        // This scope is tied to the composition and lets non-suspending callbacks launch the
        // suspending show and hide calls of the sheet.
        val coroutineScope = rememberCoroutineScope()

        // The email-update loading flag is written by two observers below, updateEmailLoadingState
        // and emailValidationState, so whichever emits last decides the value.
        val isUpdateEmailLoading = remember { mutableStateOf(false) }
        val updateEmailValidationStatus = remember { mutableStateOf(UpdateEmailValidationStatus.VALID) }
        // With skipHalfExpanded and a confirmValueChange that rejects HalfExpanded, the sheet only
        // moves between Hidden and Expanded.
        val modalBottomSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
        )
        // The empty content shown when no form is active; the hide-reset effect restores it.
        val defaultSheetContent: @Composable ColumnScope.() -> Unit = {}
        // Holds whichever form the sheet currently renders; observers replace the whole lambda
        // instead of mutating it.
        val customSheetContent = remember { mutableStateOf<@Composable ColumnScope.() -> Unit>(defaultSheetContent) }
        // Written with the latest mobile number type each time the add or change mobile event
        // fires.
        val currentUpdateNumberType = remember { mutableStateOf(UpdateMobileNumberType.ADD) }

        // Error messages from the validation view model are shown as short toasts.
        validateViewModel.showErrorMessage.observeWithLifecycle { message ->
            Toast.makeText(nonNullContext, message, Toast.LENGTH_SHORT).show()
        }

        // Re-emits through showAddMobileNumberLiveEvent, so adding a number goes through the same
        // observer as the change request sent by requestMobileNumberChange.
        validateViewModel.navigateToAddMobileNumber.observeWithLifecycle { updateMobileNumberType ->
            profileViewModel.showAddMobileNumberLiveEvent.emit(updateMobileNumberType)
        }

        // The OTP mode is handed to the handler built by OtpModeSelected, together with the scope,
        // this fragment, the sheet state and the content holder.
        validateViewModel.navigateToVerifyOtp.observeWithLifecycle { otpMode ->
            OtpModeSelected(coroutineScope, this@ProfilePreferenceFragment, modalBottomSheetState, customSheetContent)(otpMode)
        }

        // The verify-email form opened here closes the sheet on try-again, unlike the one opened
        // from navigateToVerifyEmailSharedFlow.
        validateViewModel.navigateToVerifyEmail.observeWithLifecycle {
            customSheetContent.value = {
                BuildEmailVerifyForm(
                    coroutineScope,
                    modalBottomSheetState,
                    onTryAgainClicked = { hideVerifyEmailSheet(coroutineScope, modalBottomSheetState) }
                )
            }
            // Content is set before show, so the sheet opens already displaying the new form.
            coroutineScope.launch { modalBottomSheetState.show() }
        }

        // Observed with viewLifecycleOwner; a null type is ignored, and any other type opens the
        // mobile number form for that type.
        profileViewModel.showAddMobileNumberLiveEvent.observe(viewLifecycleOwner) { type ->
            if (type != null) {
                currentUpdateNumberType.value = type
                customSheetContent.value = {
                    MobileNumberUpdateContent(this@ProfilePreferenceFragment, coroutineScope, modalBottomSheetState, type)(this)
                }
                coroutineScope.launch { modalBottomSheetState.show() }
            }
        }

        // Only a Loading state sets isEmailUpdateInProgress to true; this observer never clears
        // it, while sendActivationEmailForCustomer sets it back to false.
        profileViewModel.updateEmailLoadingState.observeWithLifecycle { state ->
            val isLoading = state is NetworkResponseState.Loading
            isUpdateEmailLoading.value = isLoading
            if (isLoading) {
                authenticationViewModel.isEmailUpdateInProgress = true
            }
        }

        // The validation status changes only on Success, so after an error the form keeps showing
        // the last successful status.
        profileViewModel.emailValidationState.observeWithLifecycle { state ->
            isUpdateEmailLoading.value = state is NetworkResponseState.Loading
            if (state is NetworkResponseState.Success) {
                updateEmailValidationStatus.value = state.data
            }
        }

        // Swaps in the verify-email form but does not call show itself; its try-again button
        // switches the sheet back to the add-email form, reading the current loading flag and
        // status.
        profileViewModel.navigateToVerifyEmailSharedFlow.observeWithLifecycle {
            customSheetContent.value = {
                BuildEmailVerifyForm(
                    coroutineScope,
                    modalBottomSheetState,
                    onTryAgainClicked = {
                        customSheetContent.value = {
                            BuildUpdateEmailScreen(
                                coroutineScope,
                                modalBottomSheetState,
                                isUpdateEmailLoading.value,
                                updateEmailValidationStatus.value,
                                EmailUpdateType.ADD_EMAIL
                            )
                        }
                    }
                )
            }
        }

        // The sheet is hidden and customer details are fetched again, so the profile shows the
        // data after the change.
        profileViewModel.navigateToProfileSharedFlow.observeWithLifecycle {
            coroutineScope.launch { modalBottomSheetState.hide() }
            profileViewModel.getCustomerDetails()
        }

        // The loading flag and status are reset first, so a spinner or error from an earlier
        // attempt does not carry into the new add-email form; show is not called here.
        validateViewModel.navigateToAddEmail.observeWithLifecycle {
            isUpdateEmailLoading.value = false
            updateEmailValidationStatus.value = UpdateEmailValidationStatus.VALID
            profileViewModel.emailUpdateTypeInProgress = EmailUpdateType.ADD_EMAIL
            customSheetContent.value = {
                BuildUpdateEmailScreen(
                    coroutineScope,
                    modalBottomSheetState,
                    isUpdateEmailLoading.value,
                    updateEmailValidationStatus.value,
                    EmailUpdateType.ADD_EMAIL
                )
            }
        }

        // Called from the composable body, so the request runs on every composition of this
        // function, not just the first.
        profileViewModel.getCustomerDetails()

        // Reset the sheet content once the sheet is hidden
        LaunchedEffect(Unit) {
            // snapshotFlow emits whenever isVisible changes, including its first value; each false
            // value puts back the empty content, so a closed form is not kept and later shown
            // stale.
            snapshotFlow { modalBottomSheetState.isVisible }.collect { isVisible ->
                if (!isVisible) {
                    customSheetContent.value = defaultSheetContent
                }
            }
        }

        // ProfileSheetLayout returns a composable, which the trailing parentheses invoke straight
        // away inside the theme.
        CDSTheme {
            ProfileSheetLayout(
                modalBottomSheetState, customSheetContent, this@ProfilePreferenceFragment, coroutineScope,
                isUpdateEmailLoading, updateEmailValidationStatus
            )()
        }
    }

    /**
     * Keeps a local editable copy of the customer details and overwrites it whenever
     * customerDetailsState emits, so unsaved edits are replaced by the next emission. The
     * ProfileScreen callbacks route to the private helpers below, and the two navigation lambdas
     * default to no-op functions.
     */
    @Composable
    internal fun BuildProfileScreen(
        coroutineScope: CoroutineScope,
        navigateToBack : () -> Unit = { doNothing() },
        navigateToProfileValuationScreen :()-> Unit = { ignoreAction() },
    ) {
        // The starting CustomerDetails() is shown until the first customerDetailsState emission
        // arrives.
        val customerDetails = remember { mutableStateOf(CustomerDetails()) }
        val isProfileUpdateLoading = remember { mutableStateOf(false) }
        val profileAnnouncementState = remember { mutableStateOf(ProfileAnnouncementState.HIDE_ANNOUNCEMENT) }

        profileViewModel.customerDetailsState.observeWithLifecycle { details ->
            customerDetails.value = details
        }

        // While a customer update is loading, isInvalidInput reports true to the screen.
        profileViewModel.customerUpdateState.observeWithLifecycle { state ->
            isProfileUpdateLoading.value = state is NetworkResponseState.Loading
        }

        profileViewModel.profileAnnouncementState.observeWithLifecycle { announcementState ->
            profileAnnouncementState.value = announcementState
        }

        // The dateLabel callback turns LocalDate.MIN into an empty label, and each field callback
        // writes into the local customerDetails copy rather than the view model.
        ProfileScreen(
            customerDetails = customerDetails.value,
            onBack = { navigateBack() },
            onFieldChange = { firstname ->
                onFirstNameChanged(customerDetails, firstname)
            },
            onPhoneVerify = { 
                clearFirstName(customerDetails)
            },
            onPhoneChange = { lastName ->
                onLastNameChanged(customerDetails, lastName)
            },
            onEmailVerify = {
                clearLastName(customerDetails)
            },
            onPhoneStatusClick = {
                sendActivationEmailForCustomer(customerDetails)
            },
            onEmailStatusClick = navigateToProfileValuationScreen,
            onLoginDevices = navigateToBack,
            onLogout = { requestMobileNumberChange() },
            onGenderChange = {
                onGenderSelected(customerDetails, it)
            },
            onAddress = {
                saveCustomerDetails(customerDetails)
            },
            onPhoto = {
                showDatePicker(customerDetails)
            },
            onLoggedInDevicesClick = {
                navigateToLoggedInDevices()
            },
            isInvalidInput = {
                isProfileUpdateLoading.value
            },
            dateLabel = { dateOfBirth ->
                formatDateOfBirth(dateOfBirth)
            },
            state = profileAnnouncementState.value
        )
    }

    /**
     * Empty default for navigateToBack in BuildProfileScreen.
     */
    private fun doNothing() {}

    /**
     * Empty default for navigateToProfileValuationScreen in BuildProfileScreen.
     */
    private fun ignoreAction() {}

    /**
     * The OTP form reads validateOtpState as Compose state and derives its loading flag from
     * viewState; every callback delegates to a helper that calls ValidateViewModel. Confirming an
     * OTP validates it with isValidateToAddEmail set to true.
     */
    @Composable
    fun BuildAddEmailOtpForm(
        modalBottomSheetState: ModalBottomSheetState,
        validateViewModel: ValidateViewModel,
        coroutineScope: CoroutineScope
    ) {
        val validateOtpState = validateViewModel.validateOtpState.collectAsState()
        val updateOtpLoadingState = remember { mutableStateOf(false) }

        validateViewModel.viewState.observeWithLifecycle { stateValue ->
            updateOtpLoadingState.value = stateValue is NetworkResponseState.Loading
        }

        OtpForm(
            modalBottomSheetState = modalBottomSheetState,
            validateOtpState = validateOtpState.value,
            onConfirmClicked = { otpToValidate -> validateOtp(validateViewModel, otpToValidate) },
            onSendOtpAgainClicked = { resendMobileOtp(validateViewModel) },
            onRestartClicked = { resendOtp(validateViewModel) },
            onCancelClicked = { hideAddEmailSheet(coroutineScope, modalBottomSheetState) },
            onResendOtpClicked = { resendOtpToEmail(validateViewModel) },
            onSendOtpClicked = { resendOtp(validateViewModel) },
            onSaveTimeBlockOtpStared = { timeBlockOtpStarted -> saveOtpStartTime(validateViewModel, timeBlockOtpStarted) },
            onTimeOut = { onOtpTimeout(validateViewModel) },
            onButtonBackClicked = { closeOtpFormSheet(coroutineScope, modalBottomSheetState) },
            isLoading = { updateOtpLoadingState.value },
            onOtpValueCleared = { onDispose(validateViewModel) },
            onCloseBottomSheet = { onResendDispose(validateViewModel) }
        )
    }

    /**
     * The local state is seeded with the current activationEmailState value, so the first frame
     * shows the present status, and it is then updated on each emission.
     */
    @Composable
    fun BuildEmailVerifyForm(
        coroutineScope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        onTryAgainClicked: () -> Unit
    ) {
        val updateActivationEmailState = remember { mutableStateOf(profileViewModel.activationEmailState.value) }

        profileViewModel.activationEmailState.observeWithLifecycle {
            updateActivationEmailState.value = it
        }

        VerifyForm(
            modalBottomSheetState = modalBottomSheetState,
            activationEmailState = updateActivationEmailState.value,
            onCloseClicked = { hideVerifyEmailSheet(coroutineScope, modalBottomSheetState) },
            onTryAgainClicked = onTryAgainClicked,
            onSendEmailAgainClicked = { onResendActivationEmail() }
        )
    }


    /**
     * hide is a suspending call, so it is launched in the given scope instead of being called from
     * the click callback.
     */
    private fun hideVerifyEmailSheet(
        coroutineScope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState
    ): Unit {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    @Composable
    internal fun BuildUpdateEmailScreen(
        coroutineScope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        loadingState: Boolean,
        updateEmailValidationStatus: UpdateEmailValidationStatus,
        updateType: EmailUpdateType
    ) {
        val updateEmailInput = remember { mutableStateOf("") }

        // Validate the typed email once the keyboard has been hidden
        ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { _, insets ->
            val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Empty input is skipped, so hiding the keyboard on a blank field does not start a
            // validation request.
            if (updateEmailInput.value.isNotEmpty() && !isKeyboardVisible) {
                profileViewModel.validateInputEmail(updateEmailInput.value, false)
            }
            // The insets are passed on unchanged.
            insets
        }

        UpdateEmailScreen(
            email = updateEmailInput.value,
            emailUpdateType = updateType,
            onEmailChange = { onEmailInputChanged(updateEmailInput, it) },
            onTrailingIconClick = { clearEmailInput(updateEmailInput) },
            onClose = { hideUpdateEmailSheet(coroutineScope, modalBottomSheetState) },
            onSubmit = { onEmailSubmitted(it) },
            onLongClick = { loadingState },
            status = updateEmailValidationStatus
        )
    }

    /**
     * Stores the typed text, which the next recomposition shows in the field.
     */
    private fun onEmailInputChanged(updateEmailInput: MutableState<String>, it: String): Unit {
        updateEmailInput.value = it
    }

    /**
     * Clearing the field also stops the keyboard-hide validation, because that check skips empty
     * input.
     */
    private fun clearEmailInput(updateEmailInput: MutableState<String>): Unit {
        updateEmailInput.value = ""
    }

    /**
     * Launched in the scope because hide suspends until the sheet animation finishes.
     */
    private fun hideUpdateEmailSheet(
        coroutineScope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState
    ): Unit {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    /**
     * The true flag marks an explicit submit, unlike the false used when the keyboard hides.
     */
    private fun onEmailSubmitted(newEmail: String): Unit {
        profileViewModel.validateInputEmail(newEmail, true)
    }

    /**
     * LocalDate.MIN stands for a missing date and gives an empty label; 2000-03-05 with an English
     * language code gives "05 March 2000".
     */
    private fun formatDateOfBirth(dateOfBirth: LocalDate): String {
        return dateOfBirth.takeIf { it != LocalDate.MIN }?.format(createDateFormatter()) ?: ""
    }

    /**
     * A new formatter is built on each call, so a change to the stored language code is used by
     * the next label.
     */
    private fun createDateFormatter(): DateTimeFormatter {
        return DateTimeFormatter.ofPattern(
            "dd MMMM yyyy",
            Locale(preferenceProvider.languageCode)
        ).withZone(ZoneId.systemDefault())
    }

    /**
     * Opens the logged-in devices screen through the generated navigation action.
     */
    private fun navigateToLoggedInDevices(): Unit {
        findNavController().navigate(ProfilePreferenceFragmentDirections.actionProfilePreferenceFragmentToLoggedInDevicesFragment())
    }

    /**
     * copy keeps every other field and replaces only the first name.
     */
    private fun onFirstNameChanged(customerDetails: MutableState<CustomerDetails>, firstname: String): Unit {
        customerDetails.value = customerDetails.value.copy(firstname = firstname)
    }

    /**
     * Sets the first name to an empty string in the local copy only.
     */
    private fun clearFirstName(customerDetails: MutableState<CustomerDetails>): Unit {
        customerDetails.value = customerDetails.value.copy(firstname = "")
    }

    /**
     * copy keeps every other field and replaces only the last name.
     */
    private fun onLastNameChanged(customerDetails: MutableState<CustomerDetails>, lastName: String): Unit {
        customerDetails.value = customerDetails.value.copy(lastname = lastName)
    }

    /**
     * Sets the last name to an empty string in the local copy only.
     */
    private fun clearLastName(customerDetails: MutableState<CustomerDetails>): Unit {
        customerDetails.value = customerDetails.value.copy(lastname = "")
    }

    /**
     * The in-progress flag is cleared first, so this activation request for the current email is
     * not treated as part of an email update.
     */
    private fun sendActivationEmailForCustomer(customerDetails: MutableState<CustomerDetails>): Unit {
        authenticationViewModel.isEmailUpdateInProgress = false
        validateViewModel.sendActivationEmail(customerDetails.value.email)
    }

    /**
     * Resends the activation email with the EVENT_UPDATE mode.
     */
    private fun onResendActivationEmail(): Unit {
        profileViewModel.resendActivationEmail(EmailActivationMode.EVENT_UPDATE)
    }

    /**
     * Launched in the scope because hide is a suspending call.
     */
    private fun hideAddEmailSheet(
        coroutineScope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState
    ): Unit {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    /**
     * MaterialDatePicker returns the selection as UTC epoch milliseconds, which dateProvider turns
     * back into the profile date-of-birth value.
     */
    private fun onDateOfBirthPicked(customerDetails: MutableState<CustomerDetails>, timestamp: Long): Unit {
        customerDetails.value = customerDetails.value.copy(dateOfBirth = dateProvider.parseEpochMilliToProfileDateOfBirth(timestamp))
    }

    /**
     * Only the gender changes; the value reaches the server when saveCustomerDetails runs.
     */
    private fun onGenderSelected(customerDetails: MutableState<CustomerDetails>, selectedGender: ProfileGender): Unit {
        customerDetails.value = customerDetails.value.copy(gender = selectedGender)
    }

    /**
     * Sends the whole local copy, including all unsaved field edits, to the view model.
     */
    private fun saveCustomerDetails(customerDetails: MutableState<CustomerDetails>): Unit {
        profileViewModel.updateCustomer(customerDetails.value)
    }

    /**
     * The picker opens on the stored date of birth and, through the end bound and
     * DateValidatorPointBackward, allows only dates up to now. The chosen date goes into the local
     * copy only and is saved by saveCustomerDetails.
     */
    private fun showDatePicker(customerDetails: MutableState<CustomerDetails>): Unit {
        val today = Instant.now().toEpochMilli()
        val selectedDateOfBirth = dateProvider.parseProfileDateOfBirthToEpochMilli(customerDetails.value.dateOfBirth)
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setSelection(selectedDateOfBirth)
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setOpenAt(selectedDateOfBirth)
                    .setEnd(today)
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
            ).build()
        datePicker.addOnPositiveButtonClickListener { onDateOfBirthPicked(customerDetails, it) }
        datePicker.show(childFragmentManager, "DATE_PICKER")
    }

    /**
     * Launched in the scope because hide suspends.
     */
    private fun closeOtpFormSheet(
        coroutineScope: CoroutineScope,
        bottomSheetState: ModalBottomSheetState
    ): Unit {
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }

    /**
     * Passes isNeedToUpdateResendOtpState as true, unlike resendOtp, which first resets the
     * validation state and then resends with the default.
     */
    private fun resendMobileOtp(validateViewModel: ValidateViewModel) {
        validateViewModel.resendMobileOtp(isNeedToUpdateResendOtpState = true)
    }

    /**
     * The validation state is reset before the resend, so the form leaves any earlier result
     * behind.
     */
    private fun resendOtp(validateViewModel: ValidateViewModel) {
        validateViewModel.updateValidateOtpState()
        validateViewModel.resendMobileOtp()
    }

    /**
     * Makes the same two calls as resendOtp: reset the validation state, then request a new OTP
     * through resendMobileOtp.
     */
    private fun resendOtpToEmail(validateViewModel: ValidateViewModel) {
        validateViewModel.updateValidateOtpState()
        validateViewModel.resendMobileOtp()
    }

    /**
     * Runs when the OTP value is cleared and resets the validation state.
     */
    private fun onDispose(validateViewModel: ValidateViewModel) {
        validateViewModel.updateValidateOtpState()
    }

    /**
     * Runs when the OTP sheet is closed and resets the resend state.
     */
    private fun onResendDispose(validateViewModel: ValidateViewModel) {
        validateViewModel.updateResendOtpState()
    }

    /**
     * Tells the view model that the OTP timer has expired.
     */
    private fun onOtpTimeout(validateViewModel: ValidateViewModel) {
        validateViewModel.updateTimeoutState()
    }

    /**
     * Stores when the OTP time block started, as reported by the form.
     */
    private fun saveOtpStartTime(
        validateViewModel: ValidateViewModel,
        timeBlockOtpStarted: Long
    ) {
        validateViewModel.saveTimeBlockOtpStarted(timeBlockOtpStarted)
    }

    /**
     * The isValidateToAddEmail flag marks this check as part of adding an email.
     */
    private fun validateOtp(validateViewModel: ValidateViewModel, otpToValidate: String) {
        validateViewModel.validateOtp(otpValue = otpToValidate, isValidateToAddEmail = true)
    }

    /**
     * Pops the current destination off the navigation back stack.
     */
    private fun navigateBack(): Unit {
        findNavController().popBackStack()
    }

    /**
     * Routed through the live event, so the observer in BuildProfilePreferenceContent opens the
     * sheet with CHANGE.
     */
    private fun requestMobileNumberChange() {
        profileViewModel.showAddMobileNumberLiveEvent.emit(UpdateMobileNumberType.CHANGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection stops below STARTED and restarts on return; the progress dialog follows the
        // customer-detail loading state.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.customerDetailLoadingState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    if (state is NetworkResponseState.Loading) showProgressDialog() else hideProgressDialog()
                }
        }

        // Error messages collected here are shown as toasts while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            validateViewModel.showErrorMessage
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { message ->
                    Toast.makeText(nonNullContext, message, Toast.LENGTH_SHORT).show()
                }
        }

        // The event carries a pair, destructured into event type and new email. It is observed
        // with the view lifecycle as owner, so each view creation holds a single observer.
        authenticationViewModel.validateEmailUpdateLiveEvent.observe(viewLifecycleOwner) { (eventType, newEmail) ->
            onEmailUpdatePairValidated(eventType, newEmail)
        }

        // The Compose content is set after the observers above are registered.
        binding.composeView.setContent { BuildProfilePreferenceContent() }
    }

    /**
     * Forwards the event type and new email to the profile view model for validation.
     */
    private fun onEmailUpdatePairValidated(eventType: String, newEmail: String) {
        profileViewModel.validateUpdateEmail(eventType, newEmail)
    }

    /**
     * Small helpers that read or write a MutableState passed in by the caller; they keep no state
     * of their own.
     */
    companion object {
        fun setUpdateEmailLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
        fun isUpdateEmailLoading(state: MutableState<Boolean>) = state.value
        fun setEmailValidationStatus(state: MutableState<UpdateEmailValidationStatus>, value: UpdateEmailValidationStatus) { state.value = value }
        fun readEmailValidationStatus(state: MutableState<UpdateEmailValidationStatus>) = state.value
        fun setSheetContent(state: MutableState<@Composable ColumnScope.() -> Unit>, content: @Composable ColumnScope.() -> Unit) { state.value = content }
    }

}
