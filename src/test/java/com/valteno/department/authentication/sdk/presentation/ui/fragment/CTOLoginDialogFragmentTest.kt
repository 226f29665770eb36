package com.valteno.department.authentication.sdk.presentation.ui.fragment

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.valteno.department.authentication.sdk.CentralLoginSDK
import com.valteno.department.authentication.sdk.R
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.presentation.NetworkResponseState
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomer
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOCustomerResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOLoginInput
import com.valteno.department.authentication.sdk.presentation.model.CTOSocialLoginResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOStore
import com.valteno.department.authentication.sdk.presentation.model.CTOT1CustomerAccountResponse
import com.valteno.department.authentication.sdk.presentation.model.CTOTheme
import com.valteno.department.authentication.sdk.presentation.model.CTOUpdateEmailValidationStatus
import com.valteno.department.authentication.sdk.presentation.model.CTOValidateEmail
import com.valteno.department.authentication.sdk.presentation.ui.fragment.listener.CTOLoginListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The login dialog as the app opens it: the SDK built as TopsApplication builds it, the fragment
 * from its Builder shown in a host activity, and each login job sent through the action the form
 * wires to its button, against a GraphQL server that answers per operation.
 */
@RunWith(RobolectricTestRunner::class)
class CTOLoginDialogFragmentTest {

    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private class Listener : CTOLoginListener {
        val events = CopyOnWriteArrayList<String>()
        override fun onRegisterSuccess(response: CTOCustomerAccountResponse) { events += "register:${response.token}" }
        override fun onRegisterFailure(exception: Exception) { events += "registerFailure:${exception.message}" }
        override fun onT1RegisterSuccess(response: CTOT1CustomerAccountResponse) {}
        override fun onT1RegisterFailure(exception: Exception) {}
        override fun onLoginSuccess(userToken: String, ctoLoginInput: CTOLoginInput) {
            events += "login:$userToken:${ctoLoginInput.loginMethod}"
        }
        override fun onLoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput) { events += "loginFailure" }
        override fun onSocialLoginSuccess(response: CTOSocialLoginResponse) {}
        override fun onSocialLoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun validateMobileOTPFailure(exception: Exception, ctoLoginInput: CTOLoginInput) { events += "otpFailure" }
        override fun validateEmailLinkFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun validateEmailLinkSuccess(userToken: String) {}
        override fun onMergeEmailSuccess(userToken: String?) {}
        override fun onT1LoginSuccess(response: CTOCustomerResponse) {}
        override fun onT1LoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun onSelectedT1AccountSuccess(userToken: String) {}
        override fun onSelectedT1AccountFailure(exception: Exception) {}
        override fun onCloseClicked() {}
        override fun onAskMeLaterClicked() {}
        override fun onDialogDismiss() { events += "dismiss" }
        override fun onContinueAsGuestClicked() {}
        override fun restartClicked() {}
        override suspend fun onLoginGoogleClicked(): String? = null
        override suspend fun onLoginFacebookClicked(): String? = null
        override suspend fun onLoginTheOneClicked(): String? = null
        override suspend fun validateEmailLink(): CTOValidateEmail? = null
        override suspend fun mergeLinkEmail(): CTOCustomer? = null
        override fun onNeverAskClicked() {}
    }

    private val listener = Listener()
    private lateinit var fragment: CTOLoginDialogFragment

    @Before
    fun openLoginDialog() {
        requests.clear()
        // What the Play services library's manifest would merge into the app: its version tag.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putInt("com.google.android.gms.version", GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) }
        // The SDK is configured as TopsApplication.initLoginSdk does, with this server as endpoint.
        CentralLoginSDK.Builder(server.url("/graphql/").toString())
            .appVersionName("4.4.0")
            .appVersionCode("14695")
            .appSiteCode("tops")
            .store(CTOStore.fromSlug("en"))
            .theme(CTOTheme(0xFFED1D23, R.font.gotham_book, R.font.gotham_medium, R.font.gotham_bold))
            .build()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        fragment = CTOLoginDialogFragment.Builder()
            .loginListener(listener)
            .build(activity)
        fragment.show(activity.supportFragmentManager, "login")
        idle()
    }

    @Test
    fun emailLoginSendsTheActivationEmailMutationWithTheAppHeaders() {
        assertTrue(fragment.isAdded && fragment.binding.root.isAttachedToWindow)

        EmailEnteredAction(fragment).invoke("buyer@example.com")

        val request = awaitRequest("SendActivationEmailMutation")
        assertTrue(request.body, request.body.contains("\"email\":\"buyer@example.com\""))
        assertTrue(request.body, request.body.contains("\"event\":\"login\""))
        assertEquals("4.4.0 #14695", request.appVersion)
        // The answer's timer (minutes) and retries reach the verify-email sheet.
        awaitUntil { fragment.loginViewModel.verifyEmailUIsState.value.resendCount == 3 }
        assertEquals(5 * 60_000L, fragment.loginViewModel.verifyEmailUIsState.value.countdownTime)
        assertEquals("email", fragment.loginViewModel.ctoLoginInput.loginMethod)
    }

    @Test
    fun mobileOtpLoginSendsTheNumberThenTheCodeAndReportsTheToken() {
        LoginDialogSendOtpAction(fragment).invoke("812345678", "+66")
        val send = awaitRequest("SendMobileOtp")
        assertTrue(send.body, send.body.contains("812345678"))
        awaitUntil { fragment.loginViewModel.validateOtpState.value.otpReferenceCode == "REF1" }

        OtpSubmitAction(fragment.loginViewModel).invoke("123456")

        val verify = awaitRequest("VerifyMobileOtpMutation")
        assertTrue(verify.body, verify.body.contains("\"mobileOtp\":\"123456\"") && verify.body.contains("REF1"))
        awaitUntil { listener.events.contains("login:customer-token:mobile") }
    }

    @Test
    fun registerSendsTheNamesAndNumberAndClosesTheDialog() {
        fragment.registrationViewModel.updatePreRegisterInfo(mobileNumber = "812345678")
        fragment.showRegisterDialog(RegisterType.MOBILE_NUMBER)
        idle()

        CTOBuildRegisterFormRegister("", fragment.registrationViewModel, RegisterType.MOBILE_NUMBER)
            .invoke("Somchai", "Jaidee", true)

        val request = awaitRequest("createCustomerAccountByMobileNumber")
        assertTrue(request.body, request.body.contains("\"firstname\":\"Somchai\"") && request.body.contains("\"lastname\":\"Jaidee\""))
        assertTrue(request.body, request.body.contains("812345678"))
        awaitUntil { listener.events.contains("register:new-customer-token") }
        awaitUntil { listener.events.contains("dismiss") }
    }

    @Test
    fun anEmptyEmailIsRejectedWithoutARequest() {
        ShowLinkEmailDialogEmailValidator(fragment).invoke("", false, false)
        idle()

        assertEquals(
            NetworkResponseState.Success(CTOUpdateEmailValidationStatus.INVALID),
            fragment.loginViewModel.emailValidationState.value
        )
        assertTrue(requests.toString(), requests.isEmpty())
    }

    private class Recorded(val operation: String, val body: String, val appVersion: String?)

    private fun awaitRequest(operation: String): Recorded {
        awaitUntil { requests.any { it.operation == operation } }
        return requests.first { it.operation == operation }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; requests: ${requests.map { it.operation }}, events: ${listener.events}" }
            idle()
            Thread.sleep(20)
        }
    }

    companion object {
        private val requests = CopyOnWriteArrayList<Recorded>()

        /** Answers each GraphQL operation the login jobs send, and records every request. */
        private val server: MockWebServer by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        val body = request.body.readUtf8()
                        val operation = Regex("\"operationName\":\"(\\w+)\"").find(body)?.groupValues?.get(1) ?: ""
                        requests += Recorded(operation, body, request.getHeader("App-Version"))
                        return MockResponse().setHeader("Content-Type", "application/json")
                            .setBody(answers[operation] ?: """{"data":null}""")
                    }
                }
                start()
            }
        }

        private val answers = mapOf(
            "SendActivationEmailMutation" to
                """{"data":{"sendActivationEmail":{"message_code":"200","message":"sent","email_validation_timer":5,"retry_count":3}}}""",
            "GetOtpConfigurationQuery" to
                """{"data":{"storeConfig":{"max_try":3,"otp_expired_time":300,"otp_validation_time":60,"otp_locking_period":900,"interval_reminder":30,"resend_otp":3}}}""",
            "SendMobileOtp" to
                """{"data":{"SendMobileOtp":{"otp_reference_code":"REF1","message":"sent","message_code":"101","timer":60,"retry_count":3,"mobile_number":"0812345678","name":""}}}""",
            "VerifyMobileOtpMutation" to
                """{"data":{"ValidateMobileOtp":{"token":"customer-token","message":"ok","message_code":"200","timer":0,"retry_count":3,"mobile_number":"0812345678","list_emails":[],"secret_token":""}}}""",
            "createCustomerAccountByMobileNumber" to
                """{"data":{"createCustomerAccount":{"token":"new-customer-token","message":"created","message_code":"200"}}}""",
        )
    }
}
