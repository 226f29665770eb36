/*
 * Drives the loyalty SDK's flows on T1PActivity under Robolectric against a BackendServer started
 * for each test, checking that each flow ends with RESULT_OK and a token the server accepts. A
 * test launches the activity at a start destination, types into fields with a pause for their
 * debounce, clicks, and polls with waitFor until a screen, text or finish appears. Codes the
 * server issues are read back with lastOtp, and call sends direct HTTP requests with a bearer
 * token to start a redemption or read the member profile that proves the returned token works.
 */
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
 * backend replacement as ENDPOINT): sign in by password, code or PIN, sign up, recover a forgotten PIN,
 * and a points redemption checked by a one-time code, the PIN or the password.
 */
@RunWith(RobolectricTestRunner::class)
class T1PJobsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server; it is created
     * before setUp reads its baseUrl.
     */
    private val server = BackendServer.start(0)
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = T1PSDK.init(app, server.baseUrl(), "access", "secret", "api-key", "client", "client-secret", T1PLanguage.ENGLISH)

    @After
    fun tearDown() = server.stop()

    /**
     * Redemption tests put the id from the initiate call into the requestId extra.
     */
    private fun launch(start: Int, requestId: String = ""): T1PActivity =
        Robolectric.buildActivity(T1PActivity::class.java, T1PActivity.newIntent(app)
            .putExtra(T1PActivity.START_DESTINATION, start).putExtra("requestId", requestId)).setup().get()

    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 500 rounds: idle the main looper, check done, then sleep 20 ms, so the wait allows
        // about 10 s of sleep before the AssertionError naming what.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // repeat is inline, so this return leaves waitFor itself and skips the throw.
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    /**
     * Fifteen rounds of 20 ms, about 300 ms, which is longer than the 200 ms debounce.
     */
    private fun pause() = repeat(15) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    /** Types into a field and lets its debounced value (100 or 200 ms) reach the view model. */
    private fun T1PActivity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        pause()
    }

    private fun T1PActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * False while the nav controller has no current destination.
     */
    private fun T1PActivity.at(destination: Int) = findNavController(R.id.navHostFragment).currentDestination?.id == destination

    /**
     * Looks the view up as a plain View, so it also clicks layouts and checkboxes such as
     * layoutOtp and checkboxTerms.
     */
    private fun T1PActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** Types a wrong value, then the right one, into a field; the screen shows the error and stays before the right one goes in. */
    private fun T1PActivity.wrongThenRight(field: Int, wrong: String, right: () -> String, done: () -> Boolean) {
        // The wrong value goes first, and the flow waits until textViewError has text.
        type(field, wrong)
        click(R.id.buttonContinue)
        waitFor("mistake shown") { text(R.id.textViewError).isNotEmpty() }
        // A wrong value must not finish the activity.
        assertTrue(!isFinishing)
        // right is called only now, so an OTP is read from the server after the wrong try.
        type(field, right())
        click(R.id.buttonContinue)
        waitFor("accepted") { done() }
    }

    /** The member signs in on the SDK's screens with a mobile number and its PIN (a wrong PIN first); the token returned. */
    private fun signInByPin(mobile: String, pin: String): String {
        val activity = launch(T1PActivity.SIGN_IN)
        activity.type(R.id.editTextMobileNo, mobile)
        activity.click(R.id.buttonSignIn)
        // Which screen follows the number depends on the server's member: 0812345678 gets the
        // password screen, 0810001401 the code screen and 0810001402 the PIN screen.
        waitFor("PIN screen") { activity.at(R.id.enterPinFragment) }
        activity.wrongThenRight(R.id.editTextPin, "000000", { pin }) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The token comes back in the result intent under T1PSignIn.SIGN_IN_RESPONSE.name; !!
        // fails the test if it is missing.
        return shadowOf(activity).resultIntent.getStringExtra(T1PSignIn.SIGN_IN_RESPONSE.name)!!
    }

    /**
     * The card number of the first card in the profile the token reads.
     */
    private fun cardOf(token: String) =
        call("member/profile", token).getJSONObject("data").getJSONArray("cards").getJSONObject(0).getString("cardNo")

    private fun call(path: String, token: String, body: String? = null): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")
        // Without a body the request stays a GET; with one it becomes a JSON POST.
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        // Runs synchronously; use closes the response after the body is parsed, and !! fails the
        // test when there is no body.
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
        // The same wrong-then-right pattern as wrongThenRight, written out for the password
        // screen.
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
        // 7001000010011 is the first card the server holds for 0812345678.
        assertEquals("7001000010011", card.getString("cardNo"))
    }

    @Test
    fun redemptionIsVerifiedByTheCodeSentToTheMember() {
        val token = signIn()
        // The host app starts the redemption and hands its request id to the SDK.
        val requestId = call("rest/default/V2/t1p2/point/redemption/initiate", token, """{"points":200}""").getString("request_id")
        val activity = launch(T1PActivity.REDEMPTION_OTP, requestId)
        // Waits for the server to have issued a code and for chipAccount to show the account
        // ending 5678, the last four digits of 0812345678.
        waitFor("code sent") { server.lastOtp("0812345678") != null && activity.text(R.id.chipAccount).endsWith("5678") }

        // 000000 unless it happens to be the issued code, in which case 111111, so this entry is
        // always wrong.
        activity.type(R.id.editTextOtp, "000000".takeIf { it != server.lastOtp("0812345678") } ?: "111111")
        activity.findViewById<TextView>(R.id.buttonContinue).performClick()
        waitFor("wrong code shown") { activity.text(R.id.textViewError) == "The code is not correct." }
        assertTrue(!activity.isFinishing)

        activity.type(R.id.editTextOtp, server.lastOtp("0812345678")!!)
        activity.findViewById<TextView>(R.id.buttonContinue).performClick()
        waitFor("redemption verified") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The redemption result holds a token; a successful profile call with it shows the server
        // accepts it.
        val fresh = shadowOf(activity).resultIntent.getStringExtra(T1PRedemption.REDEMPTION_RESPONSE.name)!!
        assertTrue(call("member/profile", fresh).getBoolean("success"))
    }

    /** The member signed in on the SDK completes the profile the program needs; a mistyped citizen ID is refused first. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun verifyMemberCompletesTheProfileAndShowsTheCard() {
        // Signs in first; the token is discarded, and the next screen finds the member's profile
        // already filled in.
        signIn()
        val activity = launch(T1PActivity.VERIFY_MEMBER)
        waitFor("profile prefilled") { activity.findViewById<EditText>(R.id.editTextEmail)?.text?.toString() == "somchai@example.com" }
        // The form fragment is the first child of the nav host's child fragment manager.
        val form = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first()
        // The date picker's choice, as its positive button hands it on.
        ViewModelProvider(form)[VerifyMemberViewModel::class.java].updateThaiDateBirth(639878400000L)
        // This citizen ID is refused below; the one entered later, differing in the last digit, is
        // accepted.
        activity.type(R.id.editTextCitizenId, "1101700203451")

        // Ticking the terms box opens a dialog; its agree button is clicked once it is enabled.
        activity.findViewById<View>(R.id.checkboxTerms).performClick()
        waitFor("terms shown") { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .any { it is DialogFragment && it.dialog?.findViewById<View>(R.id.buttonAgree)?.isEnabled == true } }
        val terms = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first { it is DialogFragment }
        (terms as DialogFragment).dialog!!.findViewById<View>(R.id.buttonAgree).performClick()
        waitFor("continue enabled") { activity.findViewById<View>(R.id.buttonContinue)?.isEnabled == true }

        activity.findViewById<View>(R.id.buttonContinue).performClick()
        // The refusal appears as a dialog, found through Robolectric's latest-dialog record.
        waitFor("wrong citizen ID refused") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        // After the dialog is dismissed, the screen is still verifyMemberFragment.
        assertEquals(R.id.verifyMemberFragment, activity.findNavController(R.id.navHostFragment).currentDestination?.id)

        activity.type(R.id.editTextCitizenId, "1101700203450")
        activity.findViewById<View>(R.id.buttonContinue).performClick()
        // Acceptance shows the member's card number.
        waitFor("card shown") { activity.findViewById<TextView>(R.id.textViewNumber)?.text?.toString() == "7001000010011" }
    }

    @Test
    fun signInByCodeSentToTheMembersMobile() {
        val activity = launch(T1PActivity.SIGN_IN)
        activity.type(R.id.editTextMobileNo, "0810001401")
        activity.click(R.id.buttonSignIn)
        // This number leads to the code screen; the wait also needs the server to have issued a
        // code for it.
        waitFor("code sent") { activity.at(R.id.enterOtpFragment) && server.lastOtp("0810001401") != null }
        activity.wrongThenRight(R.id.editTextOtp, "000000".takeIf { it != server.lastOtp("0810001401") } ?: "111111",
            { server.lastOtp("0810001401")!! }) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The token from the code sign-in reads card 7001000014013.
        assertEquals("7001000014013", cardOf(shadowOf(activity).resultIntent.getStringExtra(T1PSignIn.SIGN_IN_RESPONSE.name)!!))
    }

    @Test
    fun signInByPinGivesTheMembersToken() {
        // PIN 246810 for 0810001402 gives a token whose first card is 7001000014020.
        assertEquals("7001000014020", cardOf(signInByPin("0810001402", "246810")))
    }

    /** A new mobile number: sign up, the code sent to it (a wrong one first), the Thai form with the terms accepted. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    fun signUpCreatesTheMemberWithACard() {
        val activity = launch(T1PActivity.SIGN_IN)
        // On the sign-in screen buttonSignUp opens the sign-up screen; on that screen the same id
        // submits the number.
        activity.click(R.id.buttonSignUp)
        waitFor("sign-up screen") { activity.at(R.id.signUpFragment) }
        activity.type(R.id.editTextMobileNo, "0810001501")
        activity.click(R.id.buttonSignUp)
        waitFor("code sent") { activity.at(R.id.signUpVerifyOtpFragment) && server.lastOtp("0810001501") != null }
        // A correct code moves on to becomeTheOneFragment instead of finishing.
        activity.wrongThenRight(R.id.editTextOtp, "000000".takeIf { it != server.lastOtp("0810001501") } ?: "111111",
            { server.lastOtp("0810001501")!! }) { activity.at(R.id.becomeTheOneFragment) }

        // Waits until the form's fields are in the layout before typing.
        waitFor("form shown") { activity.findViewById<EditText>(R.id.editTextCitizenId) != null }
        activity.type(R.id.editTextCitizenId, "1101700203450")
        activity.type(R.id.editTextFirstName, "Dara")
        activity.type(R.id.editTextLastName, "Wongsa")
        activity.type(R.id.editTextEmail, "dara@example.com")
        activity.type(R.id.editTextPin, "864213")
        val form = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first()
        // The date picker's choice, as its positive button hands it on.
        ViewModelProvider(form)[tech.valteno.t1p_sdk.sign_up_become_the_one.BecomeTheOneViewModel::class.java].updateThaiDateBirth(639878400000L)
        // The same terms dialog as in the verify-member test.
        activity.click(R.id.checkboxTerms)
        waitFor("terms shown") { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .any { it is DialogFragment && it.dialog?.findViewById<View>(R.id.buttonAgree)?.isEnabled == true } }
        val terms = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first { it is DialogFragment }
        (terms as DialogFragment).dialog!!.findViewById<View>(R.id.buttonAgree).performClick()
        waitFor("continue enabled") { activity.findViewById<View>(R.id.buttonContinue)?.isEnabled == true }
        activity.click(R.id.buttonContinue)

        waitFor("signed up") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Sign-up returns its token under SIGN_UP_RESPONSE, not SIGN_IN_RESPONSE.
        val profile = call("member/profile", shadowOf(activity).resultIntent.getStringExtra(T1PSignIn.SIGN_UP_RESPONSE.name)!!).getJSONObject("data")
        assertEquals("0810001501", profile.getJSONObject("onlineMobile").getString("value"))
        // Only the prefix is checked, as the new card number comes from the server.
        assertTrue(profile.getJSONArray("cards").getJSONObject(0).getString("cardNo").startsWith("70010000"))
    }

    /** A forgotten PIN: mobile number and citizen ID, a code to the account's email (a wrong one first), a new PIN. */
    @Test
    fun recoverSetsANewPinByACodeSentToTheEmail() {
        val activity = launch(T1PActivity.SIGN_IN)
        activity.click(R.id.buttonRecovery)
        waitFor("recovery screen") { activity.at(R.id.recoveryFragment) }
        pause() // the screen's fields hand on their first, empty values 200 ms after it opens
        activity.type(R.id.editTextMobileNo, "0810001403")
        activity.type(R.id.editTextIdentity, "3100100045671")
        activity.click(R.id.buttonContinue)
        waitFor("ways to verify") { activity.at(R.id.identityFragment) }
        // layoutOtp chooses verification by a code.
        activity.click(R.id.layoutOtp)
        waitFor("email code screen") { activity.at(R.id.getOtpFragment) }
        activity.type(R.id.editTextEmail, "ratana@example.com")
        activity.click(R.id.buttonRequestOtp)
        // The code goes to the email, so lastOtp is keyed by the address.
        waitFor("code sent") { server.lastOtp("ratana@example.com") != null }
        // A correct code leads to createPinFragment, where the new PIN is set.
        activity.wrongThenRight(R.id.editTextOtp, "000000".takeIf { it != server.lastOtp("ratana@example.com") } ?: "111111",
            { server.lastOtp("ratana@example.com")!! }) { activity.at(R.id.createPinFragment) }
        activity.type(R.id.editTextPin, "975310")
        activity.click(R.id.buttonContinue)
        waitFor("recovered") { activity.at(R.id.completedPageFragment) }
        // Signing in with the new PIN, a wrong one first, proves the change and reads card
        // 7001000014037.
        assertEquals("7001000014037", cardOf(signInByPin("0810001403", "975310")))
    }

    @Test
    fun redemptionIsVerifiedByTheMembersPin() {
        // Signs in with the PIN member to get a token for the initiate call.
        val token = signInByPin("0810001402", "246810")
        val requestId = call("rest/default/V2/t1p2/point/redemption/initiate", token, """{"points":200}""").getString("request_id")
        // Each redemption destination checks the same kind of request id in a different way: code,
        // PIN or password.
        val activity = launch(T1PActivity.REDEMPTION_PIN, requestId)
        activity.wrongThenRight(R.id.editTextPin, "000000", { "246810" }) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(call("member/profile", shadowOf(activity).resultIntent.getStringExtra(T1PRedemption.REDEMPTION_RESPONSE.name)!!).getBoolean("success"))
    }

    @Test
    fun redemptionIsVerifiedByTheMembersPassword() {
        val token = signIn()
        val requestId = call("rest/default/V2/t1p2/point/redemption/initiate", token, """{"points":200}""").getString("request_id")
        val activity = launch(T1PActivity.REDEMPTION_PASSWORD, requestId)
        activity.wrongThenRight(R.id.editTextPassword, "not-it", { "Passw0rd!" }) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(call("member/profile", shadowOf(activity).resultIntent.getStringExtra(T1PRedemption.REDEMPTION_RESPONSE.name)!!).getBoolean("success"))
    }
}
