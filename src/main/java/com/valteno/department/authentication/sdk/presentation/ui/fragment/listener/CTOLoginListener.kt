/*
 * Declares the callbacks for the authentication screens. Most sign-in paths have a success and
 * failure pair: email register, T1 register, email or token login, social login, email-link
 * validation, T1 login and selected T1 account. Other methods report plain user choices, such as
 * closing, asking later, continuing as a guest or restarting. The suspend methods ask the
 * implementer for a value instead: a token string for Google, Facebook or The 1, or a
 * CTOValidateEmail or CTOCustomer, each of which may be null. Five failure callbacks also receive
 * the CTOLoginInput that was tried, so the implementer can tell which input failed.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment.listener

import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOLoginInput
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOT1CustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateEmail

interface CTOLoginListener {

    /**
     * Register Email
     */
    fun onRegisterSuccess(response: CTOCustomerAccountResponse)
    /**
     * Register failures get only the exception and no CTOLoginInput, unlike the login failures
     * below.
     */
    fun onRegisterFailure(exception: Exception)

    /**
     * T1 Register
     */
    fun onT1RegisterSuccess(response: CTOT1CustomerAccountResponse)
    fun onT1RegisterFailure(exception: Exception)

    /**
     * Login Email & Token
     */
    fun onLoginSuccess(userToken: String, ctoLoginInput: CTOLoginInput)
    /**
     * Success passes a plain user token together with the input that produced it. Failure passes
     * the exception plus that same input.
     */
    fun onLoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput)

    /**
     * Social Login
     */
    fun onSocialLoginSuccess(response: CTOSocialLoginResponse)
    /**
     * Social success receives a whole CTOSocialLoginResponse rather than a token, while failure
     * still gets the attempted input.
     */
    fun onSocialLoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput)

    /**
     * Mobile OTP validation
     */
    fun validateMobileOTPFailure(exception: Exception, ctoLoginInput: CTOLoginInput)

    /**
     * Email link validation
     */
    fun validateEmailLinkFailure(exception: Exception, ctoLoginInput: CTOLoginInput)
    /**
     * Unlike its failure callback, success gets only the non-null token and no input.
     */
    fun validateEmailLinkSuccess(userToken: String)

    /**
     * Merge email
     */
    fun onMergeEmailSuccess(userToken: String?)

    /**
     * T1 Login
     */
    fun onT1LoginSuccess(response: CTOCustomerResponse)
    /**
     * T1 login success gets a CTOCustomerResponse, not a token string.
     */
    fun onT1LoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput)

    /**
     * Selected T1 Success/Failure
     */
    fun onSelectedT1AccountSuccess(userToken: String)
    /**
     * Neither selected-account callback receives a CTOLoginInput. Success passes a non-null token.
     */
    fun onSelectedT1AccountFailure(exception: Exception)

    /**
     * Close
     */
    fun onCloseClicked()

    /**
     * Ask me Later
     */
    fun onAskMeLaterClicked()

    /**
     * Dialog dismissed
     */
    fun onDialogDismiss()

    /**
     * Continue as guest
     */
    fun onContinueAsGuestClicked()

    /**
     * Restart register/sign in
     */
    fun restartClicked()

    /**
     * Login Google clicked
     */
    suspend fun onLoginGoogleClicked(): String?

    /**
     * Login Facebook clicked
     */
    suspend fun onLoginFacebookClicked(): String?

    /**
     * Login The 1 clicked
     */
    suspend fun onLoginTheOneClicked(): String?

    /**
     * validate email link
     */
    suspend fun validateEmailLink(): CTOValidateEmail?

    /**
     * Merge Email Link
     */
    suspend fun mergeLinkEmail(): CTOCustomer?

    /**
     * Never ask merging account
     */
    fun onNeverAskClicked()
}
