package tech.valteno.t1p_sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.navigation.findNavController
import com.google.android.material.button.MaterialButton
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.model.constant.T1PRedemption
import java.util.concurrent.CopyOnWriteArrayList

/**
 * T1PActivity against a MockWebServer that stands in for the loyalty services: the SDK's Dagger
 * graph is started with the server's address as its ENDPOINT.
 */
@RunWith(RobolectricTestRunner::class)
class T1PActivityTest {

    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val answers = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests += request
                val body = answers["${request.method} ${request.path}"]
                return if (body != null) MockResponse().setBody(body).setHeader("Content-Type", "application/json")
                else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        T1PSDK.init(
            RuntimeEnvironment.getApplication(), server.url("/").toString(),
            "access", "secret", "api-key", "client", "client-secret", T1PLanguage.ENGLISH
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launch(startDestination: Int, extras: Intent.() -> Unit = {}): ActivityController<T1PActivity> {
        val intent = T1PActivity.newIntent(RuntimeEnvironment.getApplication())
            .putExtra(T1PActivity.START_DESTINATION, startDestination)
            .apply(extras)
        return Robolectric.buildActivity(T1PActivity::class.java, intent).setup()
    }

    /** Lets the requests and the main thread run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Lets debounced text input (100 ms) reach the view model. */
    private fun settle() = repeat(15) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun T1PActivity.destination() = findNavController(R.id.navHostFragment).currentDestination?.id

    private fun T1PActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun T1PActivity.click(id: Int) = findViewById<MaterialButton>(id).performClick()

    private fun sent(path: String) = requests.firstOrNull { it.path == path }

    @Test
    fun eachStartDestinationShowsItsScreen() {
        val screens = mapOf(
            T1PActivity.SIGN_IN to (R.id.signInFragment to R.id.buttonSignIn),
            T1PActivity.VERIFY_MEMBER to (R.id.verifyMemberFragment to R.id.recyclerView),
            T1PActivity.REDEMPTION_PIN to (R.id.redemptionPinFragment to R.id.editTextPin),
            T1PActivity.REDEMPTION_PASSWORD to (R.id.redemptionPasswordFragment to R.id.editTextPassword),
            T1PActivity.REDEMPTION_OTP to (R.id.redemptionOtpFragment to R.id.editTextOtp)
        )
        for ((start, screen) in screens) {
            val activity = launch(start) { putExtra("requestId", "R1") }.get()
            assertEquals(screen.first, activity.destination())
            assertNotNull(activity.findViewById(screen.second))
        }
    }

    @Test
    fun signInWithMobileGoesToThePinScreen() {
        answers["POST /authentication/authen-info"] = """{"data":{"authenticate":{"otp":true,"password":false,"pin":true},
            "type":"member","status":"active","username":{"type":"mobile","value":"812345678"},
            "otp":{"on":{"value":"812345678"},"type":"mobile"},"identity":{"isNewDevice":false,"isSiebelAccount":false}}}"""
        val activity = launch(T1PActivity.SIGN_IN).get()

        activity.type(R.id.editTextMobileNo, "0812345678")
        settle()
        activity.click(R.id.buttonSignIn)
        waitFor { activity.destination() == R.id.enterPinFragment }

        val request = sent("/authentication/authen-info")!!
        assertTrue(request.body.readUtf8().contains("0812345678"))
        assertEquals("api-key", request.getHeader("x-api-key"))
    }

    @Test
    fun verifyMemberStartsWithTheMembersToken() {
        RuntimeEnvironment.getApplication().getSharedPreferences("tokenSharedPreferences", 0)
            .edit().putString("token", "member-token").commit()
        answers["GET /consent/content"] = """{"en":$CONSENT,"th":$CONSENT}"""
        answers["POST /verify-member/initiate"] = """{"requestID":"V1","nextProcess":"fulfilled",
            "data":{"prefilled":{"email":"member@example.com","mobile":null,"firstName":null,"lastName":null},
            "fulfilled":{"email":true,"dateOfBirth":true,"nationalityID":true}}}"""
        val activity = launch(T1PActivity.VERIFY_MEMBER).get()

        waitFor { sent("/verify-member/initiate") != null }
        assertTrue(sent("/verify-member/initiate")!!.body.readUtf8().contains("member-token"))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun redemptionPinReturnsTheNewToken() {
        answers["POST /member/redemption/select-verify"] = """{"requestID":"R2","nextProcess":"verify","data":{"on":""}}"""
        answers["POST /member/redemption/verify"] = """{"requestID":"R2","nextProcess":"completed","data":{"siebelRedeemReceiptNo":"RC1","transactions":[]}}"""
        answers["POST /oauth/token"] = """{"access_token":"fresh","expires_in":"3600","refresh_token":"again","scope":"","token_type":"Bearer"}"""
        val controller = launch(T1PActivity.REDEMPTION_PIN) { putExtra("requestId", "R1") }
        val activity = controller.get()
        waitFor { sent("/member/redemption/select-verify") != null }

        val continueButton = activity.findViewById<MaterialButton>(R.id.buttonContinue)
        waitFor { !continueButton.isEnabled } // the field's first, empty value has reached the view model
        activity.type(R.id.editTextPin, "123456")
        waitFor { continueButton.isEnabled }
        activity.click(R.id.buttonContinue)
        waitFor { activity.isFinishing }

        val body = sent("/member/redemption/verify")!!.body.readUtf8()
        assertTrue(body, body.contains("\"value\":\"123456\""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("fresh", shadowOf(activity).resultIntent.getStringExtra(T1PRedemption.REDEMPTION_RESPONSE.name))
    }

    @Test
    fun anEmptyMobileNumberSendsNothing() {
        val activity = launch(T1PActivity.SIGN_IN).get()

        activity.type(R.id.editTextMobileNo, "")
        settle()
        activity.click(R.id.buttonSignIn)
        settle()

        assertFalse(activity.findViewById<MaterialButton>(R.id.buttonSignIn).isEnabled)
        assertEquals(null, sent("/authentication/authen-info"))
        assertEquals(R.id.signInFragment, activity.destination())
    }

    private companion object {
        const val CONSENT = """{"term":{"url":"","version":1.0},"consentPrivacy":{"consentURL":"","privacyURL":"","version":1.0},
            "content":{"consentText":"Send me offers","privacyPolicy":"Privacy","termAndCondition":"Terms"}}"""
    }
}
