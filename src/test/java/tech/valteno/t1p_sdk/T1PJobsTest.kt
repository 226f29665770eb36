package tech.valteno.t1p_sdk

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import tech.valteno.t1p_sdk.base.model.constant.T1PLanguage
import tech.valteno.t1p_sdk.base.model.constant.T1PRedemption
import tech.valteno.t1p_sdk.base.model.constant.T1PSignIn
import tech.valteno.t1p_sdk.verify_member.VerifyMemberViewModel

/**
 * The loyalty SDK's jobs through T1PActivity, as a host app starts it (T1PSDK.init with the
 * backend replacement as ENDPOINT): sign in by mobile and password, and a points redemption
 * checked by a one-time code.
 */
@RunWith(RobolectricTestRunner::class)
class T1PJobsTest {
    private val server = BackendServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = T1PSDK.init(app, server.baseUrl(), "access", "secret", "api-key", "client", "client-secret", T1PLanguage.ENGLISH)

    @After
    fun tearDown() = server.stop()

    private fun launch(start: Int, requestId: String = ""): T1PActivity =
        Robolectric.buildActivity(T1PActivity::class.java, T1PActivity.newIntent(app)
            .putExtra(T1PActivity.START_DESTINATION, start).putExtra("requestId", requestId)).setup().get()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /** Types into a field and lets its debounced value (100 ms) reach the view model. */
    private fun T1PActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        repeat(15) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun T1PActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun call(path: String, token: String, body: String? = null): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Signs the member in on the SDK's screens, a wrong password first; gives back the token the SDK returns. */
    private fun signIn(): String {
        val activity = launch(T1PActivity.SIGN_IN)
        activity.type(R.id.editTextMobileNo, "0812345678")
        activity.findViewById<TextView>(R.id.buttonSignIn).performClick()
        waitFor("password screen") { activity.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.enterPasswordFragment }

        activity.type(R.id.editTextPassword, "not-it")
        activity.findViewById<TextView>(R.id.buttonContinue).performClick()
        waitFor("wrong password shown") { activity.text(R.id.textViewError).isNotEmpty() }
        assertTrue(!activity.isFinishing)

        activity.type(R.id.editTextPassword, "Passw0rd!")
        activity.findViewById<TextView>(R.id.buttonContinue).performClick()
        waitFor("signed in") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent.getStringExtra(T1PSignIn.SIGN_IN_RESPONSE.name)!!
    }

    @Test
    fun signInByPasswordGivesTheMembersToken() {
        val token = signIn()
        val card = call("member/profile", token).getJSONObject("data").getJSONArray("cards").getJSONObject(0)
        assertEquals("7001000010011", card.getString("cardNo"))
    }

    @Test
    fun redemptionIsVerifiedByTheCodeSentToTheMember() {
        val token = signIn()
        // The host app starts the redemption and hands its request id to the SDK.
        val requestId = call("rest/default/V2/t1p2/point/redemption/initiate", token, """{"points":200}""").getString("request_id")
        val activity = launch(T1PActivity.REDEMPTION_OTP, requestId)
        waitFor("code sent") { server.lastOtp("0812345678") != null && activity.text(R.id.chipAccount).endsWith("5678") }

        activity.type(R.id.editTextOtp, "000000".takeIf { it != server.lastOtp("0812345678") } ?: "111111")
        activity.findViewById<TextView>(R.id.buttonContinue).performClick()
        waitFor("wrong code shown") { activity.text(R.id.textViewError) == "The code is not correct." }
        assertTrue(!activity.isFinishing)

        activity.type(R.id.editTextOtp, server.lastOtp("0812345678")!!)
        activity.findViewById<TextView>(R.id.buttonContinue).performClick()
        waitFor("redemption verified") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val fresh = shadowOf(activity).resultIntent.getStringExtra(T1PRedemption.REDEMPTION_RESPONSE.name)!!
        assertTrue(call("member/profile", fresh).getBoolean("success"))
    }

    /** The member signed in on the SDK completes the profile the program needs; a mistyped citizen ID is refused first. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun verifyMemberCompletesTheProfileAndShowsTheCard() {
        signIn()
        val activity = launch(T1PActivity.VERIFY_MEMBER)
        waitFor("profile prefilled") { activity.findViewById<EditText>(R.id.editTextEmail)?.text?.toString() == "somchai@example.com" }
        val form = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first()
        // The date picker's choice, as its positive button hands it on.
        ViewModelProvider(form)[VerifyMemberViewModel::class.java].updateThaiDateBirth(639878400000L)
        activity.type(R.id.editTextCitizenId, "1101700203451")

        activity.findViewById<View>(R.id.checkboxTerms).performClick()
        waitFor("terms shown") { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .any { it is DialogFragment && it.dialog?.findViewById<View>(R.id.buttonAgree)?.isEnabled == true } }
        val terms = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first { it is DialogFragment }
        (terms as DialogFragment).dialog!!.findViewById<View>(R.id.buttonAgree).performClick()
        waitFor("continue enabled") { activity.findViewById<View>(R.id.buttonContinue)?.isEnabled == true }

        activity.findViewById<View>(R.id.buttonContinue).performClick()
        waitFor("wrong citizen ID refused") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.verifyMemberFragment, activity.findNavController(R.id.navHostFragment).currentDestination?.id)

        activity.type(R.id.editTextCitizenId, "1101700203450")
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        waitFor("card shown") { activity.findViewById<TextView>(R.id.textViewNumber)?.text?.toString() == "7001000010011" }
    }
}
