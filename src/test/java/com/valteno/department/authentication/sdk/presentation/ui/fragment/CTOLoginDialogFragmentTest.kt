/*
 * Opens the login dialog fragment in a host activity after configuring the login SDK against a
 * local mock server, and checks two behaviours. An empty email must fail validation without any
 * network call, and a dialog shown in an activity must come back with the same listener after that
 * activity is recreated. Every request the server receives adds its GraphQL operation name to a
 * shared list, which each test clears first. That lets a test assert that nothing was sent. The
 * server answers every request with null data, so these tests never rely on real responses.
 */
package com.valteno.department.authentication.sdk.presentation.ui.fragment

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.common.GoogleApiAvailability
import com.valteno.department.authentication.sdk.CentralLoginSDK
import com.valteno.department.authentication.sdk.R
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
 * from its Builder shown in a host activity, against a GraphQL server that records what is sent.
 * The login jobs themselves run from the app's start in AccountJobsTest.
 */
@RunWith(RobolectricTestRunner::class)
class CTOLoginDialogFragmentTest {

    /**
     * The MaterialComponents theme is set before super.onCreate so it takes effect before the
     * activity builds its views, letting Material views in the dialog inflate.
     */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            super.onCreate(savedInstanceState)
        }
    }

    /**
     * A listener whose callbacks do nothing and whose suspend callbacks all return null. The tests
     * only check that this same instance is kept.
     */
    private class Listener : CTOLoginListener {
        override fun onRegisterSuccess(response: CTOCustomerAccountResponse) {}
        override fun onRegisterFailure(exception: Exception) {}
        override fun onT1RegisterSuccess(response: CTOT1CustomerAccountResponse) {}
        override fun onT1RegisterFailure(exception: Exception) {}
        override fun onLoginSuccess(userToken: String, ctoLoginInput: CTOLoginInput) {}
        override fun onLoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun onSocialLoginSuccess(response: CTOSocialLoginResponse) {}
        override fun onSocialLoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun validateMobileOTPFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun validateEmailLinkFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun validateEmailLinkSuccess(userToken: String) {}
        override fun onMergeEmailSuccess(userToken: String?) {}
        override fun onT1LoginSuccess(response: CTOCustomerResponse) {}
        override fun onT1LoginFailure(exception: Exception, ctoLoginInput: CTOLoginInput) {}
        override fun onSelectedT1AccountSuccess(userToken: String) {}
        override fun onSelectedT1AccountFailure(exception: Exception) {}
        override fun onCloseClicked() {}
        override fun onAskMeLaterClicked() {}
        override fun onDialogDismiss() {}
        override fun onContinueAsGuestClicked() {}
        override fun restartClicked() {}
        override suspend fun onLoginGoogleClicked(): String? = null
        override suspend fun onLoginFacebookClicked(): String? = null
        override suspend fun onLoginTheOneClicked(): String? = null
        override suspend fun validateEmailLink(): CTOValidateEmail? = null
        override suspend fun mergeLinkEmail(): CTOCustomer? = null
        override fun onNeverAskClicked() {}
    }

    /**
     * A single instance per test, so the identity check after recreation compares against a known
     * object.
     */
    private val listener = Listener()
    private lateinit var fragment: CTOLoginDialogFragment

    @Before
    fun openLoginDialog() {
        // The requests list lives in the companion and is shared by all tests; clearing it here
        // keeps one test's calls out of the next.
        requests.clear()
        // What the Play services library's manifest would merge into the app: its version tag.
        val app = RuntimeEnvironment.getApplication()
        // Replaces the package's whole metadata Bundle with one holding only the version entry.
        // The double-bang expects the shadow package info to carry applicationInfo.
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
        // setup takes the activity through create, start and resume, so its fragment manager
        // accepts the dialog.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        fragment = CTOLoginDialogFragment.Builder()
            .loginListener(listener)
            .build(activity)
        // show commits the fragment transaction asynchronously. Idling afterwards runs it, so the
        // dialog's view and view model exist before a test body starts.
        fragment.show(activity.supportFragmentManager, "login")
        idle()
    }

    @Test
    fun anEmptyEmailIsRejectedWithoutARequest() {
        // The validator is called directly with an empty address, bypassing any input on screen.
        ShowLinkEmailDialogEmailValidator(fragment).invoke("", false, false)
        idle()

        // Empty input is expected to end as a Success holding INVALID rather than as an error
        // state.
        assertEquals(
            NetworkResponseState.Success(CTOUpdateEmailValidationStatus.INVALID),
            fragment.loginViewModel.emailValidationState.value
        )
        // Passing the list as the message prints any operation names that were sent if this
        // assertion fails.
        assertTrue(requests.toString(), requests.isEmpty())
    }

    @Test
    fun theDialogComesBackAfterTheActivityIsRecreated() {
        // A second activity and dialog, separate from the one opened before each test, so
        // recreation can be driven through this controller.
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        CTOLoginDialogFragment.Builder().loginListener(listener).build(controller.get())
            .show(controller.get().supportFragmentManager, "login")
        idle()
        // recreate destroys and rebuilds the activity. The new fragment manager is expected to
        // restore the dialog under the same tag.
        controller.recreate()
        idle()

        val restored = controller.get().supportFragmentManager.findFragmentByTag("login") as CTOLoginDialogFragment
        // Checks identity, not equality: after recreation the view model must still hold this very
        // listener object.
        assertTrue(restored.loginViewModel.loginListener === listener)
    }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    companion object {
        // A concurrent list, because the dispatcher writes on the server's threads while tests
        // read on the main thread.
        private val requests = CopyOnWriteArrayList<String>()

        /** Records the operation of every request; it answers none. */
        private val server: MockWebServer by lazy {
            // Lazy and in the companion, so one server is started on first use and shared by every
            // test in the class.
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        // The body is read as UTF-8 so the JSON text can be searched.
                        val body = request.body.readUtf8()
                        // Takes the operationName value from the JSON body, so a body containing
                        // "operationName":"GetCart" records GetCart. A body without that exact
                        // pattern, for example with a space after the colon, records an empty
                        // string.
                        val operation = Regex("\"operationName\":\"(\\w+)\"").find(body)?.groupValues?.get(1) ?: ""
                        requests += operation
                        // Every reply is a JSON object whose data is null, sent with a JSON
                        // content type.
                        return MockResponse().setHeader("Content-Type", "application/json").setBody("""{"data":null}""")
                    }
                }
                // start binds the server to a local port, which server.url needs before the SDK is
                // built.
                start()
            }
        }
    }
}
