/*
 * Presents the sign-in flow as a full-height, non-draggable bottom-sheet dialog. Its single
 * Compose view is swapped between a login form, a registration form and an email link-or-merge
 * screen. A Builder packs the launch options into fragment arguments and attaches four view models
 * scoped to the host activity, so their state and the login listener are shared with anything else
 * using that activity. Once the view exists, the fragment launches coroutines that collect the
 * view models' flows and pass each emission to a collector object holding this fragment, and it
 * asks the listener for pending email-link or merge data. Network results go through
 * handleNetworkState, which toggles a progress overlay around the success or failure callback.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valteno.department.authentication.sdk.CTODependencyProvider
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.databinding.CtoDialogFragmentLoginComposeBinding
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus
import com.valteno.department.authentication.sdk.presentation.ui.fragment.listener.CTOLoginListener
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOAddEmailSection
import com.valteno.department.authentication.sdk.presentation.ui.login.CTOChooseEmailSelection
import com.valteno.department.authentication.sdk.presentation.ui.login_otp.model.CTOEmailSelectionState
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOAuthenticationViewModel
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOLoginViewModel
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTORegistrationViewModel
import com.valteno.department.authentication.sdk.presentation.viewmodel.CTOSocialLoginViewModel
import com.valteno.department.authentication.sdk.theme.CTOTheme
import com.valteno.department.authentication.sdk.utils.observeWithLifecycle
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import com.valteno.department.authentication.sdk.data.model.CTOOtpMode
import com.valteno.department.authentication.sdk.presentation.ui.login_email.CTOVerifyForm
import com.valteno.department.authentication.sdk.presentation.ui.login_otp.CTOOtpForm
import com.valteno.department.authentication.component.register.RegisterForm as CTORegisterForm
import com.valteno.department.authentication.sdk.utils.toDisplayPhoneNumber
import kotlinx.coroutines.CoroutineScope

/**
 * Create it through newInstance and Builder.build, so the arguments, view models and listener are
 * in place before the dialog is shown.
 */
class CTOLoginDialogFragment : BottomSheetDialogFragment() {

    /**
     * Binding for the layout that holds the Compose view and the progress bar; it is assigned in
     * onCreateView, so touching it before the view exists throws.
     */
    lateinit var binding: CtoDialogFragmentLoginComposeBinding
    /**
     * Launch options read from the arguments in onCreate; empty strings and false stand for
     * options the Builder did not set.
     */
    private var isFromCheckout = false
    private var isEmptyCart = false
    /**
     * A non-empty value makes onViewCreated open the email registration form instead of the login
     * form.
     */
    private var registerEmail = ""
    private var termsConditionsUrl = ""
    private var privacyPolicyUrl = ""

    /**
     * Set by Builder.build, or in onAttach when the fragment is created without the Builder; every
     * observer and form below assumes all four are set.
     */
    lateinit var registrationViewModel: CTORegistrationViewModel
    lateinit var authenticationViewModel: CTOAuthenticationViewModel
    lateinit var socialLoginViewModel: CTOSocialLoginViewModel
    lateinit var loginViewModel: CTOLoginViewModel

    /**
     * Each observe function launches one coroutine in the fragment's lifecycle scope. That
     * coroutine collects a single view-model flow until the scope is cancelled and hands every
     * emission to a collector object that keeps a reference to this fragment.
     */
    private fun observeSelectedT1Account() {
        lifecycleScope.launch {
            authenticationViewModel.selectedT1Account.collect(SelectedT1AccountCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeNavigateToRegistrationSocial() {
        lifecycleScope.launch {
            socialLoginViewModel.navigateToRegistration.collect(SocialRegistrationCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeSocialLogin() {
        lifecycleScope.launch {
            socialLoginViewModel.socialLoginResponseState.collect(SocialLoginCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeNavigationToRegistration() {
        lifecycleScope.launch {
            authenticationViewModel.navigateToRegistration.collect(PreRegisterInfoCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeNavigateToRegistrationEmailOrMobile() {
        lifecycleScope.launch {
            loginViewModel.navigateToRegistration.collect(RegistrationEmailOrMobileCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeNavigationToSelectAccount() {
        lifecycleScope.launch {
            authenticationViewModel.navigateToSelectAccount.collect(AccountSelectionCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeLoginT1State() {
        lifecycleScope.launch {
            authenticationViewModel.loginT1State.collect(T1LoginStateCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeCustomerAccountUsingThe1() {
        lifecycleScope.launch {
            registrationViewModel.customerAccountUsingThe1State.collect(T1RegisterStateCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeCustomerAccountState() {
        lifecycleScope.launch {
            registrationViewModel.customerAccountState.collect(CustomerAccountCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeLoginCallback() {
        lifecycleScope.launch {
            loginViewModel.loginCallbackState.collect(LoginCallbackStateCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeValidateEmailLink() {
        lifecycleScope.launch {
            loginViewModel.validateEmailState.collect(EmailLinkCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeValidateEmailLinkUI() {
        lifecycleScope.launch {
            // The listener is optional; when none is set, or it returns null, no email activation
            // check runs.
            loginViewModel.loginListener?.validateEmailLink()?.let {
                validateEmailActivation(
                    it.activationLinkHash,
                    it.email,
                    it.userToken
                )
            }
        }
    }

    private fun observePhoneRegisterMergeCallback() {
        lifecycleScope.launch {
            loginViewModel.phoneRegisterMergeCallbackState.collect(PhoneRegisterMergeCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeNavigateToMergeEmailSuccess() {
        lifecycleScope.launch {
            loginViewModel.navigateToMergeEmailSuccess.collect(MergeEmailSuccessCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun observeUpdateGuestCustomerPhoneNumberState() {
        lifecycleScope.launch {
            loginViewModel.updateGuestCustomerPhoneNumberState.collect(
                GuestPhoneNumberUpdateCollector(this@CTOLoginDialogFragment)
            )
        }
    }

    private fun observeValidateMobileOTP() {
        lifecycleScope.launch {
            loginViewModel.validateMobileOTPState.collect(MobileOtpCollector(this@CTOLoginDialogFragment))
        }
    }

    private fun configureBottomSheet(
        fragment: CTOLoginDialogFragment,
        dialog: Dialog,
        dialogInterface: DialogInterface
    ) {
        // The show listener can fire after the fragment has been removed, and in that case the
        // sheet keeps the setup the framework gave it.
        if (fragment.isAdded) {
            // The safe cast yields null when the Material container view is absent or is not a
            // FrameLayout, and the whole setup below is then skipped.
            val bottomSheet =
                dialog.findViewById<View>(
                    MaterialR.id.design_bottom_sheet
                ) as? FrameLayout
            bottomSheet?.let {
                fun transparentColor(view: FrameLayout) =
                    view.setBackgroundResource(android.R.color.transparent)

                val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
                    BottomSheetBehavior.from(
                        it
                    )
                val layoutParams = bottomSheet.layoutParams
                // Example: a display 2400 pixels tall gives (2400 * 0.93).toInt() = 2232 pixels
                // for the sheet.
                layoutParams?.let { params ->
                    // Sheet takes 93% of the screen height
                    fragment.activity?.resources?.displayMetrics?.let { displayMetrics ->
                        params.height = (displayMetrics.heightPixels * 0.93).toInt()
                    }
                }
                // With the container's background cleared, only what the Compose content draws is
                // visible behind the sheet.
                transparentColor(bottomSheet)
                // Reassigning the params makes the view request a new layout, which applies the
                // changed height.
                bottomSheet.layoutParams = layoutParams
                // With the collapsed state skipped and dragging turned off, the sheet opens fully
                // expanded and the user cannot pull it down.
                bottomSheetBehavior.skipCollapsed = true
                bottomSheetBehavior.isDraggable = false
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Called once from onViewCreated. The order only sets the launch order, because each flow is
     * collected in its own coroutine and none waits for another.
     */
    private fun observeAllFlows() {
        observeSocialLogin()
        observeNavigationToSelectAccount()
        observeNavigationToRegistration()
        observeLoginCallback()
        observePhoneRegisterMergeCallback()
        observeNavigateToMergeEmailSuccess()
        observeNavigateToRegistrationSocial()
        observeNavigateToRegistrationEmailOrMobile()
        observeCustomerAccountUsingThe1()
        observeLoginT1State()
        observeSelectedT1Account()
        observeCustomerAccountState()
        observeValidateEmailLink()
        observeUpdateGuestCustomerPhoneNumberState()
        observeValidateMobileOTP()
    }

    /**
     * Started after observeAllFlows, so the flow collectors are already launched when these
     * listener queries run.
     */
    private fun observeEmailLinkFlows() {
        observeValidateEmailLinkUI()
        observeMergeLinkEmailUI()
    }

    /**
     * Replaces whatever the Compose view shows with the login form. Each button is wired to an
     * action object built over this fragment, and the sign-in buttons share one coroutine scope
     * and exception handler.
     */
    private fun showLoginDialog() {
        binding.ctoComposeView.setContent {
            val scope = rememberCoroutineScope()
            // Exceptions from coroutines launched with this handler are dropped without any action
            // instead of reaching the default uncaught-exception path.
            val loginExceptionHandler = CoroutineExceptionHandler { _, _ -> }

            // Evaluated each time this content composes and passed to the form with the other
            // launch options.
            val isGoogleServicesAvailable = CTODependencyProvider.isGoogleServicesAvailable(context = requireContext())

            CTOBuildLoginForm(
                isFromCheckoutPage = isFromCheckout,
                isEmptyCart = isEmptyCart,
                isGoogleServicesAvailable = isGoogleServicesAvailable,
                loginViewModel = loginViewModel,
                onCloseButtonClicked = CloseAction(this),
                onContinueAsGuestClicked = ContinueAsGuestAction(this),
                onLoginTheOneClicked = LoginTheOneAction(this, scope, loginExceptionHandler),
                onLoginFacebookClicked = LoginFacebookAction(this, scope, loginExceptionHandler),
                onLoginGoogleClicked = LoginGoogleAction(this, scope, loginExceptionHandler),
                onTermsConditionsClicked = TermsAction(this),
                onPrivacyPolicyClicked = PrivacyAction(this),
                onCancelClicked = CloseClickHandler(this),
                onLoginWithMobileClicked = LoginDialogSendOtpAction(this),
                onLoginWithEmailClicked = EmailEnteredAction(this),
                errorHandler = loginExceptionHandler,
                onFailure = LoginFailureAction(loginViewModel),
            )
        }
    }

    /**
     * Called by the collectors and by handleNetworkState; only the overlay's visibility changes,
     * and the Compose content underneath stays in place.
     */
    internal fun hideProgressDialog() {
        binding.ctoProgressBar.visibility = View.GONE
    }

    private fun showProgressDialog() {
        binding.ctoProgressBar.visibility = View.VISIBLE
    }

    /**
     * Wraps the email chooser in a sheet state that starts expanded. The loading flag is passed as
     * a lambda, so the chooser reads the latest value each time it asks.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BuildMergeEmailDialog(
        emailList: List<String>,
        isUpdateEmailLoading: Boolean,
        isFromRegister: Boolean,
        ctoUpdateEmailValidationStatus: CTOUpdateEmailValidationStatus,
        onContinueClick: (email: String, noAskToMerge: Boolean, isFromAskToMergeCallback: Boolean) -> Unit = { _, _, _ -> },
        onAskMeLater: () -> Unit = {},
        onNeverAsk: () -> Unit = {},
        onCloseButtonClick: () -> Unit = {}
    ) {
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        val data = CTOEmailSelectionState(emailList, false)
        CTOChooseEmailSelection(
            modalBottomSheetDialog = bottomSheetState,
            ctoEmailSelectionState = data,
            updateEmailValidationStatus = ctoUpdateEmailValidationStatus,
            isFromRegister = isFromRegister,
            isLoading = { isUpdateEmailLoading },
            onCloseButtonClick = onCloseButtonClick,
            onContinueClick = onContinueClick,
            onAskMeLater = onAskMeLater,
            onNeverAsk = onNeverAsk
        )
    }

    /**
     * Same wrapping as BuildMergeEmailDialog, but for the form that adds a new email, with no
     * email list and no register flag.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BuildLinkNewEmailDialog(
        isUpdateEmailLoading: Boolean,
        ctoUpdateEmailValidationStatus: CTOUpdateEmailValidationStatus,
        onContinueClick: (email: String, noAskToMerge: Boolean, isFromAskToMergeCallback: Boolean) -> Unit = { _, _, _ -> },
        onAskMeLater: () -> Unit = {},
        onNeverAsk: () -> Unit = {},
        onCloseButtonClick: () -> Unit = {}
    ) {
        val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        CTOAddEmailSection(
            modalBottomSheetDialog = bottomSheetState,
            isLoading = { isUpdateEmailLoading },
            ctoUpdateEmailValidationStatus = ctoUpdateEmailValidationStatus,
            onCloseButtonClick = onCloseButtonClick,
            onContinueClick = onContinueClick,
            onAskMeLater = onAskMeLater,
            onNeverAsk = onNeverAsk
        )
    }


    /**
     * Builds the link-or-merge screen: the email chooser is the main content, and a modal sheet
     * above it holds the add-email form when the view model reports the email as not yet verified.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ShowLinkEmailDialog(
        emailList: List<String>,
        ctoCustomer: CTOCustomer? = null,
        phoneNumber: String = ""
    ) {
        binding.ctoComposeView.setContent {
            // The key listener is installed on the dialog each time this content composes,
            // replacing the one set before. It stays on the dialog after other content replaces
            // this screen.
            dialog?.setOnKeyListener(
                object : DialogInterface.OnKeyListener {
                    override fun onKey(
                        dialog: DialogInterface?,
                        keyCode: Int,
                        event: KeyEvent
                    ): Boolean {
                        // Only the release of Back is consumed. Returning false for the press and
                        // for every other key leaves their normal handling in place.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (event.action == KeyEvent.ACTION_UP) {
                                // Coming from registration, Back returns to the mobile-number
                                // registration form and clears the flag, so the listener dismisses
                                // the dialog on the next Back.
                                if (loginViewModel.isFromRegister) {
                                    showRegisterDialog(registerType = RegisterType.MOBILE_NUMBER)
                                    loginViewModel.isFromRegister = false
                                } else {
                                    dismiss()
                                }
                                return true
                            }
                        }
                        return false
                    }
                }
            )
            // An empty phone number means no number came with the request; showLinkEmailDialog
            // turns a null number into an empty one.
            val isPhoneNumberFromCampaignProvided = phoneNumber.isNotEmpty()
            // Remembered across recompositions; both values are driven only by the
            // emailValidationState observer below.
            var isUpdateEmailLoading by remember { mutableStateOf(false) }
            var emailValidationState by remember { mutableStateOf(CTOUpdateEmailValidationStatus.VALID) }
            // Drops exceptions from the sheet show and hide coroutines launched below.
            val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
            // Starts hidden with no half-expanded stop. The confirm callback accepts every change,
            // so the user can swipe this sheet away.
            val modalBottomSheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
                confirmValueChange = { true }
            )
            val scope = rememberCoroutineScope()
            // The empty composable is the sheet content whenever the sheet is hidden; the
            // visibility collector below restores it.
            val defaultSheetContent: @Composable () -> Unit = {}
            var bottomSheetContent by remember { mutableStateOf(defaultSheetContent) }
            // Loading is true only while the state is Loading. A Success with non-null data
            // replaces the validation status, while Failure and Idle leave the last status in
            // place.
            observeWithLifecycle(
                flow = loginViewModel.emailValidationState,
                minActiveState = Lifecycle.State.STARTED
            ) { state ->
                isUpdateEmailLoading = state is NetworkResponseState.Loading
                if (state is NetworkResponseState.Success) {
                    state.data?.let {
                        emailValidationState = it
                    }
                }
            }

            // When the value is true and a phone number was supplied, the dialog closes; true
            // without a number does nothing here. False swaps in the add-email form and shows the
            // sheet.
            observeWithLifecycle(
                flow = loginViewModel.navigateToVerifyEmail,
                minActiveState = Lifecycle.State.STARTED
            ) { isEmailVerified ->
                if (isEmailVerified) {
                    if (isPhoneNumberFromCampaignProvided) {
                        dismiss()
                    }
                } else {
                    // The add-email form in the sheet always gets a false loading flag and a VALID
                    // status, and its close button only hides the sheet.
                    bottomSheetContent = {
                        BuildLinkNewEmailDialog(
                            isUpdateEmailLoading = false,
                            ctoUpdateEmailValidationStatus = CTOUpdateEmailValidationStatus.VALID,
                            onCloseButtonClick = {
                                scope.launch(exceptionHandler) {
                                    modalBottomSheetState.hide()
                                }
                            }
                        )
                    }
                    scope.launch(exceptionHandler) {
                        modalBottomSheetState.show()
                    }
                }
            }
            // Reset the sheet content once the sheet is hidden
            LaunchedEffect(Unit) {
                snapshotFlow { modalBottomSheetState.isVisible }.collect { isVisible ->
                    if (!isVisible) {
                        bottomSheetContent = defaultSheetContent
                    }
                }
            }
            // This screen always uses the light theme.
            CTOTheme(
                darkTheme = false
            ) {
                ModalBottomSheetLayout(
                    sheetState = modalBottomSheetState,
                    sheetContent = { bottomSheetContent() }
                ) {
                    // Closing the chooser with no phone number but a known customer asks the view
                    // model to update that customer's phone number for the current site code, and
                    // the dialog stays open. In every other case the dialog is dismissed.
                    BuildMergeEmailDialog(
                        emailList = emailList,
                        isUpdateEmailLoading = isUpdateEmailLoading,
                        isFromRegister = loginViewModel.isFromRegister,
                        ctoUpdateEmailValidationStatus = emailValidationState,
                        onContinueClick = ShowLinkEmailDialogEmailValidator(this@CTOLoginDialogFragment),
                        onCloseButtonClick = {
                            if (!isPhoneNumberFromCampaignProvided && ctoCustomer != null) {
                                loginViewModel.updateCustomerPhoneNumber(
                                    siteCode = CTODependencyProvider.provideSiteCode(),
                                    ctoCustomer = ctoCustomer
                                )
                            } else {
                                dismiss()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Replaces the Compose content with the registration form; t1Token is passed through and
     * defaults to empty.
     */
    internal fun showRegisterDialog(
        registerType: RegisterType,
        t1Token: String = ""
    ) {
        binding.ctoComposeView.setContent {
            CTOBuildRegisterForm(
                registrationViewModel = registrationViewModel,
                onCloseButtonClicked = RegisterDialogCloseAction(this),
                onTermsConditionsClicked = RegisterDialogTermsAction(this),
                onPrivacyPolicyClicked = RegisterDialogPrivacyAction(this),
                registerType = registerType,
                t1Token = t1Token
            )
        }
    }

    /**
     * Shows the link-or-merge email sheet for [customer]: the list of emails to choose from, or the
     * add-email form when the list is empty.
     */
    internal fun showLinkEmailDialog(emailList: List<String>, customer: CTOCustomer? = null, phoneNumber: String? = null) {
        // A null phone number becomes empty, which the link screen treats as no number supplied.
        binding.ctoComposeView.setContent {
            ShowLinkEmailDialog(
                emailList = emailList,
                ctoCustomer = customer,
                phoneNumber = phoneNumber.orEmpty()
            )
        }
    }

    /**
     * Opens the agreement dialog as a child of this fragment, using the URL from the arguments; an
     * empty URL is passed on as is.
     */
    internal fun showTermsAndConditions() {
        CTOAgreementDialogFragment.newInstance(
            getString(R.string.consent_terms_and_conditions),
            termsConditionsUrl
        )
            .show(childFragmentManager, "AgreementDialogFragment")
    }

    /**
     * Same as showTermsAndConditions, with the privacy-policy title and URL; both dialogs use the
     * same fragment tag.
     */
    internal fun showPrivacyPolicy() {
        CTOAgreementDialogFragment.newInstance(
            getString(R.string.consent_privacy_policy),
            privacyPolicyUrl
        )
            .show(childFragmentManager, "AgreementDialogFragment")
    }

    /**
     * Asks the listener for pending merge data. A non-null customer is stored in the view model,
     * and its email, do-not-ask flag and mobile number decide the next screen.
     */
    private fun observeMergeLinkEmailUI() {
        lifecycleScope.launch {
            loginViewModel.loginListener?.mergeLinkEmail()?.let {
                loginViewModel.setCustomer(it)
                handleMergeLinkEmail(it.email, it.noAskToMerge, it.mobileNumber)
            }
        }
    }

    /**
     * The listener's mergeLinkEmail is queried again here, and that second result is what gets
     * stored and shown. The branch is still chosen from the three arguments.
     */
    private fun handleMergeLinkEmail(
        email: String,
        noAskToMerge: Boolean,
        mobileNumber: String,
    ) {
        lifecycleScope.launch {
            loginViewModel.loginListener?.mergeLinkEmail()?.let { customer ->
                loginViewModel.setCustomer(customer)
                // Examples: email "" with noAskToMerge false shows the chooser with the view
                // model's current email list. Email "" with noAskToMerge true and mobile ""
                // updates the phone number instead. A non-empty email together with a non-empty
                // mobile number does nothing.
                if (email.isEmpty() && !noAskToMerge) {
                    // Read once as a snapshot, so later changes to the list do not refresh this
                    // screen.
                    val listEmail = loginViewModel.listEmailState.value
                    binding.ctoComposeView.setContent {
                        ShowLinkEmailDialog(
                            emailList = listEmail,
                            ctoCustomer = customer
                        )
                    }
                } else if (mobileNumber.isEmpty()) {
                    loginViewModel.updateCustomerPhoneNumber(
                        siteCode = CTODependencyProvider.provideSiteCode(),
                        ctoCustomer = customer
                    )
                }
            }
        }
    }

    /**
     * Loading shows the overlay, and Idle, Failure and Success hide it. On Failure and Success the
     * callback runs first, and the overlay is hidden after the callback returns.
     */
    internal fun <T> handleNetworkState(
        networkResponseState: NetworkResponseState<T>,
        success: (T) -> Unit,
        failure: (Exception) -> Unit
    ) {
        if (networkResponseState is NetworkResponseState.Loading) {
            showProgressDialog()
        } else if (networkResponseState is NetworkResponseState.Idle) {
            hideProgressDialog()
        } else if (networkResponseState is NetworkResponseState.Failure) {
            failure.invoke(networkResponseState.error)
            hideProgressDialog()
        } else if (networkResponseState is NetworkResponseState.Success) {
            success.invoke(networkResponseState.data)
            hideProgressDialog()
        }
    }

    /**
     * Nothing happens without a listener, or when the hash or email is empty; the user token may
     * be empty. isMergeEmailUpdate selects the update-email check, which also sends the token,
     * over the plain link check.
     */
    private fun validateEmailActivation(
        activationLinkHash: String,
        email: String,
        userToken: String
    ) {
        if (loginViewModel.loginListener != null && activationLinkHash.isNotEmpty() && email.isNotEmpty()) {
            if (loginViewModel.isMergeEmailUpdate) {
                loginViewModel.validateUpdateEmail(
                    activationLinkHash = activationLinkHash,
                    email = email,
                    userToken = userToken
                )
            } else {
                loginViewModel.validateEmailLink(
                    activationLinkHash = activationLinkHash,
                    email = email
                )
            }
        }
    }

    /**
     * Writes the current values under the same keys the Builder puts into the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("registerEmail", registerEmail)
        outState.putString("termsConditionsUrl", termsConditionsUrl)
        outState.putString("privacyPolicyUrl", privacyPolicyUrl)
        outState.putBoolean("isFromCheckout", isFromCheckout)
        outState.putBoolean("isEmptyCart", isEmptyCart)
        super.onSaveInstanceState(outState)
    }

    /**
     * These view models are scoped to the activity by Builder.build, so they outlive this dialog
     * and are shared with anything else built on the same activity. Each attach clears them. A
     * fragment the framework recreates without the Builder takes them from the activity here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An uninitialized loginViewModel means the Builder did not run, as when the framework
        // recreates the fragment. ViewModelProvider on the activity then returns the instances
        // already stored there, or new ones. Only loginViewModel is checked because all four are
        // assigned together.
        if (!::loginViewModel.isInitialized) {
            val provider = ViewModelProvider(requireActivity())
            loginViewModel = provider.get(CTOLoginViewModel::class.java)
            registrationViewModel = provider.get(CTORegistrationViewModel::class.java)
            authenticationViewModel = provider.get(CTOAuthenticationViewModel::class.java)
            socialLoginViewModel = provider.get(CTOSocialLoginViewModel::class.java)
        }
        // Clear whichever were provided
        if (::loginViewModel.isInitialized) {
            loginViewModel.clear()
        }
        if (::registrationViewModel.isInitialized) {
            registrationViewModel.clear()
        }
        if (::authenticationViewModel.isInitialized) {
            authenticationViewModel.clear()
        }
        if (::socialLoginViewModel.isInitialized) {
            socialLoginViewModel.clear()
        }
    }

    /**
     * Without arguments, or with a key missing, the defaults stay: empty strings, and false
     * because getBoolean returns false for an absent key.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            registerEmail = it.getString("registerEmail") ?: ""
            this.termsConditionsUrl = it.getString("termsConditionsUrl") ?: ""
            this.privacyPolicyUrl = it.getString("privacyPolicyUrl") ?: ""
            isFromCheckout = it.getBoolean("isFromCheckout")
            isEmptyCart = it.getBoolean("isEmptyCart")
        }
    }

    /**
     * The show listener runs every time the dialog is shown, so the height and the expanded state
     * are applied again on each show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            configureBottomSheet(this, dialog, it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with the given container and wrapped by the generated binding.
        binding =
            CtoDialogFragmentLoginComposeBinding.bind(
                inflater.inflate(
                    R.layout.cto_dialog_fragment_login_compose,
                    container
                )
            )
        return binding.root
    }

    /**
     * The listener is told about the dismissal before the framework finishes it; when no listener
     * is set, nothing is reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        loginViewModel.loginListener?.onDialogDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAllFlows()
        observeEmailLinkFlows()
        // An empty registerEmail opens the login form. Otherwise the email is first stored in the
        // registration view model as pre-registration info, and then the email registration form
        // is composed.
        if (registerEmail.isEmpty()) {
            showLoginDialog()
        } else {
            registrationViewModel.updatePreRegisterInfo(registerEmail)
            showRegisterDialog(registerType = RegisterType.EMAIL)
        }
    }

    /**
     * Collects the launch options; every setter returns the same Builder for chaining, and each
     * call to build creates a new fragment.
     */
    class Builder {
        private var registerEmail: String = ""
        private var termsConditionsUrl: String = ""
        private var privacyPolicyUrl: String = ""
        private var loginListener: CTOLoginListener? = null
        private var isFromCheckout: Boolean = false
        private var isEmptyCart: Boolean = false
        /**
         * Used only by the registration view model's init in build; it is not written into the
         * arguments.
         */
        private var consentPrivacyVersion: String = "1.1"
        fun registerEmail(email: String): Builder {
            this.registerEmail = email
            return this
        }

        fun loginListener(listener: CTOLoginListener): Builder {
            this.loginListener = listener
            return this
        }

        fun termsConditionsUrl(url: String): Builder {
            this.termsConditionsUrl = url
            return this
        }

        fun privacyPolicyUrl(url: String): Builder {
            this.privacyPolicyUrl = url
            return this
        }

        fun isFromCheckoutPage(isFromCheckout: Boolean): Builder {
            this.isFromCheckout = isFromCheckout
            return this
        }

        fun consentPrivacyVersion(version: String): Builder {
            this.consentPrivacyVersion = version
            return this
        }

        fun isEmptyCart(isEmptyCart: Boolean): Builder {
            this.isEmptyCart = isEmptyCart
            return this
        }

        /**
         * The arguments carry the plain options across recreation. The listener and consent
         * version go to the activity-scoped view models and last as long as the activity's
         * view-model store.
         */
        fun build(activity: AppCompatActivity): CTOLoginDialogFragment =
            CTOLoginDialogFragment().also {
                val args = Bundle()
                args.putString("registerEmail", this.registerEmail)
                args.putString("termsConditionsUrl", termsConditionsUrl)
                args.putString("privacyPolicyUrl", privacyPolicyUrl)
                args.putBoolean("isFromCheckout", isFromCheckout)
                args.putBoolean("isEmptyCart", isEmptyCart)
                it.arguments = args
                // Each ViewModelProvider call on the same activity returns the instance already
                // stored there if one exists, so repeated builds share the same four view models.
                it.loginViewModel =
                    ViewModelProvider(activity).get(CTOLoginViewModel::class.java)
                it.registrationViewModel =
                    ViewModelProvider(activity).get(CTORegistrationViewModel::class.java)
                it.authenticationViewModel =
                    ViewModelProvider(activity).get(CTOAuthenticationViewModel::class.java)
                it.socialLoginViewModel =
                    ViewModelProvider(activity).get(CTOSocialLoginViewModel::class.java)
                // The listener lives in the login view model, and every action and observer
                // reaches it through loginViewModel.loginListener.
                it.loginViewModel.loginListener = loginListener
                it.loginViewModel.init(activity.application)
                it.registrationViewModel.init(
                    activity.application,
                    consentPrivacyVersion = consentPrivacyVersion
                )
                it.authenticationViewModel.init(activity.application)
                it.socialLoginViewModel.init(activity.application)
            }
    }

    companion object {
        private val className = CTOLoginDialogFragment::class.java.simpleName
        /**
         * Returns a fresh Builder; the fragment itself is created in Builder.build.
         */
        fun newInstance() = Builder()
    }
}

/**
 * Login screen: hosts CTOLoginContent under a modal sheet whose content is swapped to the OTP form
 * or the email-verification form when the view model asks. The typed mobile number and the loading
 * flag are kept as remembered state.
 */
@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildLoginForm(
    isFromCheckoutPage: Boolean,
    isEmptyCart: Boolean,
    isGoogleServicesAvailable: Boolean,
    loginViewModel: CTOLoginViewModel,
    onCloseButtonClicked: () -> Unit,
    onContinueAsGuestClicked: () -> Unit,
    onLoginTheOneClicked: () -> Unit,
    onLoginFacebookClicked: () -> Unit,
    onLoginGoogleClicked: () -> Unit,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onLoginWithMobileClicked: (String, String) -> Unit,
    onLoginWithEmailClicked: (String) -> Unit,
    errorHandler: CoroutineExceptionHandler,
    onFailure: (Exception) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // The confirm callback rejects changes that come from the user's drag gestures or scrim taps,
    // so the sheet moves through the show and hide calls in this code.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            return@rememberModalBottomSheetState false
        },
        skipHalfExpanded = true,
    )

    // The empty composable is the sheet content while the sheet is hidden; the collector below
    // restores this same instance.
    val content: @Composable () -> Unit = {}
    var customSheetContent by remember { mutableStateOf(content) }
    var isLoading by remember { mutableStateOf(false) }
    // Tells the login content whether a child sheet is on screen; it is set from the sheet's
    // current value, not by the buttons.
    var isShowChildModal by remember { mutableStateOf(false) }
    // Hoisted here so the number survives sheet changes; the OTP form's restart clears it to an
    // empty string.
    var mobileNumber by remember { mutableStateOf("") }

    // Collected as Compose state, so a new country-code list recomposes the login content.
    val countryCodes = loginViewModel.countryCodesViewState.collectAsState()

    // Loading is true only for the Loading state, and each Failure emission is passed to
    // onFailure.
    loginViewModel.viewState.observeWithLifecycle {
        isLoading = it is NetworkResponseState.Loading
        if (it is NetworkResponseState.Failure) onFailure(it.error)
    }

    // The emitted OTP mode goes to the OTP form, which uses it for every resend; the sheet is then
    // shown.
    loginViewModel.navigateToVerifyOtp.observeWithLifecycle {
        // Restart clears the stored number; confirm sends the entered code for validation.
        customSheetContent = {
            CTOBuildOtpForm(
                state,
                loginViewModel,
                coroutineScope,
                it,
                onCancelClicked,
                { mobileNumber = "" },
                OtpSubmitAction(loginViewModel),
                errorHandler,
                onFailure,
            )
        }
        // Launched in a coroutine because show suspends until the sheet animation ends; the
        // handler drops any exception it throws.
        coroutineScope.launch(errorHandler) { state.show() }
    }

    // The verify form opens in its plain login mode, with isFromMergeEmail and isMask left false.
    loginViewModel.navigateToVerifyEmail.observeWithLifecycle {
        customSheetContent = {
            CTOBuildVerifyForm(
                coroutineScope,
                state,
                loginViewModel,
                errorHandler,
            )
        }
        coroutineScope.launch(errorHandler) { state.show() }
    }

    // Keyed on Unit, so the collector starts once and runs as long as this composable stays in the
    // composition.
    LaunchedEffect(Unit) {
        snapshotFlow { state.currentValue }.collect {
            // Once the sheet is hidden, fall back to the default sheet content
            if (it == ModalBottomSheetValue.Hidden) {
                customSheetContent = content
                isShowChildModal = false
            } else {
                isShowChildModal = true
            }
        }
    }

    // Uses CTOTheme's defaults, while the link screen passes darkTheme = false.
    CTOTheme {
        ModalBottomSheetLayout(
            sheetContent = { customSheetContent() },
            sheetState = state,
            sheetShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
        ) {
            // These arguments are positional and must follow CTOLoginContent's parameter order;
            // only the mobile number callback is named.
            CTOLoginContent(
                isFromCheckoutPage,
                isEmptyCart,
                isGoogleServicesAvailable,
                countryCodes.value,
                onCloseButtonClicked,
                onContinueAsGuestClicked,
                onLoginWithMobileClicked,
                onLoginWithEmailClicked,
                onLoginTheOneClicked,
                onLoginFacebookClicked,
                onLoginGoogleClicked,
                onTermsConditionsClicked,
                onPrivacyPolicyClicked,
                isShowChildModal,
                mobileNumber,
                isLoading,
                onMobileNumberChanged = { mobileNumber = it },
            )
        }
    }
}

/**
 * OTP step inside the login sheet: shows CTOOtpForm with the view model's validation state and
 * maps each form event to a view-model call, using otpMode for every resend.
 */
@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildOtpForm(
    state: ModalBottomSheetState,
    loginViewModel: CTOLoginViewModel,
    coroutineScope: CoroutineScope,
    otpMode: CTOOtpMode,
    onCancelClicked: () -> Unit,
    onRestartClicked: () -> Unit,
    onConfirmClicked: (String) -> Unit,
    errorHandler: CoroutineExceptionHandler,
    onFailure: (Exception) -> Unit,
) {
    val validateOtpState by loginViewModel.validateOtpState.collectAsState()
    // Its own loading flag, derived from the same viewState as the login form's flag.
    var isLoading by remember { mutableStateOf(false) }

    loginViewModel.viewState.observeWithLifecycle {
        isLoading = it is NetworkResponseState.Loading
        if (it is NetworkResponseState.Failure) onFailure(it.error)
    }

    // Resend and send are wired the same way: clear the validation state, then resend for the
    // mode. Send-again passes isNeedToUpdateResendOtpState = true and leaves the validation state
    // alone. Restart starts hiding the sheet and runs the caller's callback without waiting for
    // the hide to finish.
    CTOOtpForm(
        modalBottomSheetState = state,
        validateOtpState = validateOtpState,
        onButtonBackClicked = { coroutineScope.launch(errorHandler) { state.hide() } },
        isLoading = { isLoading },
        onResendOtpClicked = {
            loginViewModel.updateValidateOtpState()
            loginViewModel.resendMobileOtp(
                otpMode = otpMode,
            )
        },
        onCancelClicked = onCancelClicked,
        onSaveTimeBlockOtpStared = loginViewModel::saveTimeBlockOtpStarted,
        onSendOtpClicked = {
            loginViewModel.updateValidateOtpState()
            loginViewModel.resendMobileOtp(
                otpMode = otpMode,
            )
        },
        onConfirmClicked = onConfirmClicked,
        onSendOtpAgainClicked = {
            loginViewModel.resendMobileOtp(
                isNeedToUpdateResendOtpState = true,
                otpMode = otpMode,
            )
        },
        onTimeOut = loginViewModel::updateTimeoutState,
        onOtpValueCleared = { loginViewModel.updateValidateOtpState() },
        onCloseBottomSheet = { loginViewModel.updateResendOtpState() },
        onRestartClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
            onRestartClicked()
        },
    )
}

/**
 * Registration form: mirrors the view model's registration UI state, shows the mobile number or
 * the email depending on registerType, and disables the form while account creation is loading.
 */
@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildRegisterForm(
    registrationViewModel: CTORegistrationViewModel,
    onCloseButtonClicked: () -> Unit,
    onTermsConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    registerType: RegisterType,
    t1Token: String? = "",
) {
    var isLoading by remember { mutableStateOf(false) }
    // Seeded with the current value, so the first frame already shows data before the observer
    // delivers anything.
    val registrationState = remember { mutableStateOf(registrationViewModel.registrationUIsState.value) }

    registrationViewModel.registrationUIsState.observeWithLifecycle {
        registrationState.value = it
    }

    // Only Loading disables the form; Success, Failure and Idle all enable it again.
    registrationViewModel.customerAccountState.observeWithLifecycle {
        isLoading = it is NetworkResponseState.Loading
    }

    val firstname = registrationState.value.firstname
    val lastname = registrationState.value.lastname
    CTOTheme {
        // For MOBILE_NUMBER the stored number is formatted for display; every other type shows the
        // email.
        val toDisplayPhoneNumber = when (registerType) {
            RegisterType.MOBILE_NUMBER -> registrationState.value.mobileNumber.toDisplayPhoneNumber
            else -> registrationState.value.email
        }

        // Names longer than 30 characters are cut: a 35-character first name keeps its first 30
        // characters, and one of 30 or fewer passes unchanged. A null t1Token becomes empty before
        // it reaches the register action.
        CTORegisterForm(
            toDisplayPhoneNumber,
            firstName = if (firstname.length > 30) firstname.substring(0, 30) else firstname,
            lastName = if (lastname.length > 30) lastname.substring(0, 30) else lastname,
            onCloseButtonClicked,
            onTermsConditionsClicked,
            onPrivacyPolicyClicked,
            disabled = { isLoading },
            onCreateAccountClicked = CTOBuildRegisterFormRegister(t1Token.orEmpty(), registrationViewModel, registerType),
        )
    }
}

/**
 * Email verification sheet: mirrors the view model's activation-email state into CTOVerifyForm and
 * maps its buttons to hiding the sheet or resending the activation email.
 */
@Composable
@Suppress("FunctionNaming")
internal fun CTOBuildVerifyForm(
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState,
    loginViewModel: CTOLoginViewModel,
    errorHandler: CoroutineExceptionHandler,
    isFromMergeEmail: Boolean = false,
    isMask: Boolean = false,
) {
    // Seeded with the current value, so the form has state on its first frame.
    val activationEmailState = remember { mutableStateOf(loginViewModel.verifyEmailUIsState.value) }

    loginViewModel.verifyEmailUIsState.observeWithLifecycle {
        activationEmailState.value = it
    }
    // Close hides the sheet and notifies the listener, while try-again and back only hide it.
    // Resend passes "update_email" in merge-email mode and "login" otherwise.
    CTOVerifyForm(
        modalBottomSheetState = state,
        activationEmailState = activationEmailState.value,
        isFromMergeEmail = isFromMergeEmail,
        isMask = isMask,
        onCloseClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
            loginViewModel.loginListener?.onCloseClicked()
        },
        onTryAgainClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
        },
        onBackClicked = {
            coroutineScope.launch(errorHandler) { state.hide() }
        },
        onSendEmailAgainClicked = {
            loginViewModel.resendActivationEmail(if (isFromMergeEmail) "update_email" else "login")
        },
    )
}
