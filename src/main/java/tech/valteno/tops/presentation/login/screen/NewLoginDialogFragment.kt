/*
 * Hosts a bottom-sheet login flow: when the login view model publishes consent URLs, it opens the
 * authentication SDK's login dialog as a child and acts as that dialog's listener. Social sign-ins
 * go to the Google, Facebook and The1 providers, and the tokens they return are stored in the
 * shared SocialLoginViewModel for the SDK callbacks to read. Success callbacks fetch or save the
 * customer profile through activity-scoped view models, and failures are tracked and shown as
 * toasts. Flows collected in onViewCreated close the sheet once a profile load succeeds or a
 * profile save reports a result. On destroy, pending state is cleared and both social providers
 * are signed out.
 */
package tech.valteno.tops.presentation.login.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOLoginInput
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOT1CustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateEmail
import com.valteno.department.authentication.sdk.presentation.ui.fragment.CTOLoginDialogFragment
import com.valteno.department.authentication.sdk.presentation.ui.fragment.listener.CTOLoginListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import tech.valteno.tops.MainActivity
import tech.valteno.tops.MainCallbackViewModel
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.authentication.AuthenticationViewModel
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.base.BaseBottomSheetDialogFragment
import tech.valteno.tops.base.event.observe
import tech.valteno.tops.base.model.TopsDialogCallback
import tech.valteno.tops.base.provider.RemoteConfigProvider
import tech.valteno.tops.base.provider.TopsT1PassportServiceProvider
import tech.valteno.tops.base.provider.UserProfileProvider
import tech.valteno.tops.presentation.login.NetworkResponseState
import tech.valteno.tops.presentation.login.manager.FacebookManager
import tech.valteno.tops.presentation.login.manager.GoogleManager
import tech.valteno.tops.presentation.login.manager.imp.FacebookLoginConfig
import tech.valteno.tops.presentation.login.manager.imp.GoogleLoginConfig
import tech.valteno.tops.presentation.login.viewmodel.NewLoginViewModel
import tech.valteno.tops.presentation.login.viewmodel.RegistrationViewModel
import tech.valteno.tops.presentation.login.viewmodel.SocialLoginViewModel
import tech.valteno.tops.t1connect.model.T1LoginEvent
import timber.log.Timber

/**
 * Receives every CTOLoginListener callback from the child SDK dialog; the sheet dismisses itself
 * once a login or registration path finishes.
 */
class NewLoginDialogFragment :
  BaseBottomSheetDialogFragment(R.layout.dialog_fragment_new_login_compose),
  CTOLoginListener {

  @Inject lateinit var facebookManager: FacebookManager

  @Inject lateinit var googleManager: GoogleManager

  @Inject lateinit var t1PassportProvider: TopsT1PassportServiceProvider

  @Inject lateinit var mRemoteConfigProvider: RemoteConfigProvider

  @Inject lateinit var userProfileProvider: UserProfileProvider

  @Inject lateinit var mViewModelFactory: ViewModelProvider.Factory

  /**
   * These are activityViewModels, so they belong to the host activity and are shared with its
   * other fragments. Their state outlives this sheet, which is why onAttach and onDestroy reset
   * parts of it.
   */
  private val mainViewModel: MainViewModel by activityViewModels { mViewModelFactory }
  private val newLoginViewModel: NewLoginViewModel by activityViewModels { mViewModelFactory }
  private val authenticationViewModel: AuthenticationViewModel by activityViewModels { mViewModelFactory }
  private val registrationViewModel: RegistrationViewModel by activityViewModels { mViewModelFactory }
  private val socialLoginViewModel: SocialLoginViewModel by activityViewModels { mViewModelFactory }
  private val mMainCallbackViewModel: MainCallbackViewModel by activityViewModels { mViewModelFactory }

  /**
   * Registered as a field initializer because androidx requires result launchers to be registered
   * before the fragment reaches the CREATED state.
   */
  private val googleSignInLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleGoogleSignInResult(result) }

  /**
   * Passed to every launch in this class, so a failure inside any callback coroutine is logged
   * through Timber and does not crash the app.
   */
  private val coroutineExceptionHandler: CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable ->
      Timber.e(throwable)
    }

  override val screenName get() = "NewLoginDialogFragment"

  /**
   * Handle Google sign-in result
   */
  private fun handleGoogleSignInResult(result: ActivityResult) {
    // Any result other than RESULT_OK, such as a cancelled picker, is ignored and no Google token
    // is stored.
    if (result.resultCode == Activity.RESULT_OK) {
      googleManager.googleSignInCallback(result.data) { config ->
        applyGoogleLoginConfig(config)
      }
    }
  }

  /**
   * Apply Google login configuration
   */
  private fun applyGoogleLoginConfig(config: GoogleLoginConfig) {
    config.idToken.let { token ->
      socialLoginViewModel.setGoogleToken(token)
    }
  }

  /**
   * Apply Facebook login configuration
   */
  private fun applyFacebookLoginConfig(config: FacebookLoginConfig) {
    config.let {
      socialLoginViewModel.setFacebookToken(it.token)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Clears the customer held by the activity-scoped view model, so onMergeEmailSuccess cannot
    // fall back to a customer left from an earlier showing.
    newLoginViewModel.clearTopsCustomer()
  }

  /**
   * The sign-in result comes back through googleSignInLauncher to handleGoogleSignInResult, then
   * to applyGoogleLoginConfig and setGoogleToken. The token is read from socialLoginViewModel only
   * after the intent is launched.
   */
  override suspend fun onLoginGoogleClicked(): String? {
    val signInIntent = googleManager.createGoogleSignInIntent()
    googleSignInLauncher.launch(signInIntent)
    return socialLoginViewModel.getGoogleToken()
  }

  override suspend fun onLoginFacebookClicked(): String? {
    // The token comes back through the callback registered in onViewCreated, so that registration
    // must happen before this click.
    facebookManager.signInWithFacebook(this)
    return socialLoginViewModel.getFacebookToken()
  }

  override suspend fun onLoginTheOneClicked(): String? {
    // Emits the event that the t1LoginLiveEvent observer in onViewCreated turns into startLoginT1.
    authenticationViewModel.showT1LoginPage()
    return socialLoginViewModel.getTheOneToken()
  }

  override suspend fun mergeLinkEmail(): CTOCustomer? {
    return newLoginViewModel.getLoginCallbackCustomerDetail()
  }

  override suspend fun validateEmailLink(): CTOValidateEmail? {
    return newLoginViewModel.getEmailValidation()
  }

  override fun onRegisterSuccess(response: CTOCustomerAccountResponse) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      // Looks up the customer with the token from the new account. Tracking, the local profile
      // save and dismiss run only inside the callback, in that order.
      registrationViewModel.getCustomerDetails(response.token) { customer ->
        registrationViewModel.trackSignUpEvent(response.registerType, response.provider, customer)
        registrationViewModel.updateLocalUserProfile(customer)
        dismiss()
      }
    }
  }

  override fun onT1RegisterSuccess(response: CTOT1CustomerAccountResponse) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      // Authenticates the T1 passport with the new account token, the T1 token and the stored
      // refresh token before loading the customer. The steps after that match onRegisterSuccess.
      val refreshToken = t1PassportProvider.t1RefreshToken
      mainViewModel.authenticateTopsT1Passport(response.token, response.t1Token, refreshToken)
      registrationViewModel.getCustomerDetails(response.token) { customer ->
        registrationViewModel.trackSignUpEvent(response.registerType, response.provider, customer)
        registrationViewModel.updateLocalUserProfile(customer)
        dismiss()
      }
    }
  }

  override fun onLoginSuccess(
    userToken: String,
    ctoLoginInput: CTOLoginInput
  ) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      // Passes "mobile" as the login type. This method does not dismiss the sheet; that is left to
      // the collectors set up in onViewCreated.
      newLoginViewModel.getCustomerDetails(userToken, "mobile", ctoLoginInput = ctoLoginInput)
    }
  }

  override fun validateEmailLinkSuccess(
    userToken: String
  ) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      // Unlike onLoginSuccess, passes "email" and a true flag.
      newLoginViewModel.getCustomerDetails(userToken, "email", true)
    }
  }

  override fun onMergeEmailSuccess(userToken: String?) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      // Falls back to the stored customer's token when the argument is null or empty. For example,
      // "" becomes null, and the code then uses topsCustomer.value?.userToken. If both are
      // missing, no lookup is made.
      val token = userToken.takeIf { !it.isNullOrEmpty() }
        ?: newLoginViewModel.topsCustomer.value?.userToken

      token?.let {
        newLoginViewModel.getCustomerDetails(it)
      }
    }
  }

  override fun onSocialLoginSuccess(response: CTOSocialLoginResponse) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      response.customer.run {
        // Copies the SDK customer's fields into the app model. Login success is tracked with the
        // response's provider before the profile is saved by token.
        val topsCustomer = TopsCustomer(
          id = id,
          firstName = firstName,
          lastName = lastName,
          email = email,
          mobileNumber = mobileNumber,
          userToken = userToken
        )
        newLoginViewModel.trackLoginSuccess(topsCustomer, response.provider)
        newLoginViewModel.updateLocalUserProfile(topsCustomer.userToken)
      }
    }
  }

  override fun onT1LoginSuccess(response: CTOCustomerResponse) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      val refreshToken = t1PassportProvider.t1RefreshToken
      // For The1 login, mdcToken is used as the user token and accessToken as the T1 token.
      mainViewModel.authenticateTopsT1Passport(response.mdcToken, response.accessToken, refreshToken)
      newLoginViewModel.updateLocalUserProfile(response)
    }
  }

  override fun onSelectedT1AccountSuccess(
    userToken: String
  ) {
    lifecycleScope.launch(coroutineExceptionHandler) {
      val accessToken = t1PassportProvider.getT1AccessToken()
      val refreshToken = t1PassportProvider.t1RefreshToken
      // Passport authentication is skipped when either T1 token is empty. The local profile is
      // still updated with the chosen account's token in every case.
      if (refreshToken.isNotEmpty() && accessToken.isNotEmpty()) {
        mainViewModel.authenticateTopsT1Passport(userToken, accessToken, refreshToken)
      }
      newLoginViewModel.updateLocalUserProfile(userToken)
    }
  }

  override fun onT1LoginFailure(
    exception: Exception,
    ctoLoginInput: CTOLoginInput
  ) {
    // Login-type failures record the attempt's input before showing the exception message.
    newLoginViewModel.trackLoginFailed(ctoLoginInput)
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun onT1RegisterFailure(exception: Exception) {
    // Registration and account-selection failures carry no CTOLoginInput, so they only show a
    // toast.
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun validateEmailLinkFailure(
    exception: Exception,
    ctoLoginInput: CTOLoginInput
  ) {
    newLoginViewModel.trackLoginFailed(ctoLoginInput)
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun onRegisterFailure(exception: Exception) {
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun onLoginFailure(
    exception: Exception,
    ctoLoginInput: CTOLoginInput
  ) {
    newLoginViewModel.trackLoginFailed(ctoLoginInput)
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun validateMobileOTPFailure(
    exception: Exception,
    ctoLoginInput: CTOLoginInput
  ) {
    // An OTP failure is tracked but shows no toast here.
    newLoginViewModel.trackLoginFailed(ctoLoginInput)
  }

  override fun restartClicked() {
  }

  override fun onNeverAskClicked() {
    // Both consent-prompt choices lead to the same customer-details fetch.
    newLoginViewModel.fetchCustomerDetails()
  }

  override fun onAskMeLaterClicked() {
    newLoginViewModel.fetchCustomerDetails()
  }

  override fun onCloseClicked() {
    // Signs out of both social providers before closing, so the next sheet does not reuse a
    // session that was not finished.
    facebookManager.logOut()
    googleManager.signOut()
    dismiss()
  }

  override fun onSocialLoginFailure(
    exception: Exception,
    ctoLoginInput: CTOLoginInput
  ) {
    newLoginViewModel.trackLoginFailed(ctoLoginInput)
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun onSelectedT1AccountFailure(exception: Exception) {
    Toast.makeText(requireContext(), exception.message, Toast.LENGTH_SHORT).show()
  }

  override fun onContinueAsGuestClicked() {
  }

  override fun onDialogDismiss() {
  }

  private fun triggerOrderDetailLogIn(isLoggedIn: Boolean) {
    mMainCallbackViewModel.triggerDialogCallback(
      TopsDialogCallback.OrderDetailLogInDialog("", true)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each emission builds and shows a new SDK login dialog. The first URL goes to privacy and the
    // second to terms.
    newLoginViewModel.consentUrls.observe(this) { (privacyUrl, termsUrl) ->
      showLoginDialogWithConsentUrls(Pair(privacyUrl, termsUrl))
    }
    facebookManager.registerFacebookCallback { config ->
      applyFacebookLoginConfig(config)
    }

    lifecycleScope.launch(coroutineExceptionHandler) {
      // Maps each state to the progress dialog. Only Success saves the profile using the returned
      // customer's token and closes the sheet.
      newLoginViewModel.getCustomerDetailsState.collect {
        when (it) {
          is NetworkResponseState.Idle -> hideProgressDialog()
          is NetworkResponseState.Failure -> hideProgressDialog()
          is NetworkResponseState.Loading -> showProgressDialog()
          is NetworkResponseState.Success -> {
            hideProgressDialog()
            newLoginViewModel.updateLocalUserProfile(it.data.userToken)
            dismiss()
          }
        }
      }
    }
    lifecycleScope.launch(coroutineExceptionHandler) {
      newLoginViewModel.updateLocalUserProfileSuccess.collect {
        // Any non-null save result closes the sheet, which covers the success paths that only call
        // updateLocalUserProfile.
        if (it != null) {
          dismiss()
        }
      }
    }

    lifecycleScope.launch(coroutineExceptionHandler) {
      newLoginViewModel.eventT1LoginSuccess.collect { eventT1LoginSuccessPair ->
        val t1LoginSuccessEvent = eventT1LoginSuccessPair.first
        val isAuthenticated = eventT1LoginSuccessPair.second
        // A pair with a null event is ignored. Otherwise the profile is reloaded with a flag that
        // is true only when the access token is non-empty, and the sheet then closes.
        t1LoginSuccessEvent?.let {
          authenticationViewModel.loadProfileAfterT1Login(it.accessToken.isNotEmpty(), it.mdcToken, isAuthenticated)
          dismiss()
        }
      }
    }

    // The sheet's The1 button asks for the loyalty sign-in page; MainActivity hands its token back.
    authenticationViewModel.t1LoginLiveEvent.observe(viewLifecycleOwner) {
      // Uses MainActivity's request code, so the T1 login result is delivered to the activity and
      // not to this fragment.
      if (it is T1LoginEvent.ShowT1LoginPage) t1PassportProvider.startLoginT1(nonNullActivity, MainActivity.REQUEST_CODE_T1_LOGIN)
    }

    authenticationViewModel.afterLoginConsumableLiveData
      .observeAndConsumeNonNull(viewLifecycleOwner) {
        // Each non-null value is consumed once and turns into an order-detail login callback on
        // the shared MainCallbackViewModel.
        triggerOrderDetailLogIn(it)
      }
  }

  private fun showLoginDialogWithConsentUrls(privacyUrlAndVersionPair: Pair<String, String>) {
    // Shown through childFragmentManager so the SDK dialog is tied to this sheet. build needs an
    // AppCompatActivity, so the cast throws ClassCastException for any other host. The consent
    // privacy version comes from remote config.
    CTOLoginDialogFragment
      .newInstance()
      .loginListener(this)
      .termsConditionsUrl(privacyUrlAndVersionPair.second)
      .privacyPolicyUrl(privacyUrlAndVersionPair.first)
      .consentPrivacyVersion(mRemoteConfigProvider.getConsentPrivacyVersion())
      .build(nonNullActivity as AppCompatActivity)
      .show(childFragmentManager, "CTOLoginDialogFragment")
  }

  override fun onDestroy() {
    super.onDestroy()
    // Resets pending token and customer state in both shared view models, then signs out of both
    // social providers, so a later sheet starts fresh.
    socialLoginViewModel.clearDeferred()
    newLoginViewModel.clearDeferred()
    facebookManager.logOut()
    googleManager.signOut()
  }
}
