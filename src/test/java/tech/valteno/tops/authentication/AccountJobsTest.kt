/*
 * Runs the account jobs on a launched app: sign-in by mailed link, texted code, Google, Facebook
 * and the loyalty account, registration, the auto-login and reset links, log-out, closing the
 * account, logged-in devices, and profile and address edits. Each test starts a returning user's
 * app and drives it through the login sheet's Compose semantics nodes, Android views, or direct
 * calls into the sheet's view models. It then waits with idleUntil for the app's signed-in state.
 * The outcome is checked against the backend over OkHttp (REST, GraphQL or the loyalty endpoints),
 * with the app's token where the call needs one. Customers made inside a test put nanoTime into
 * their email or mobile number, so they do not clash with customers that earlier runs left behind.
 */
package tech.valteno.tops.authentication

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Status
import com.valteno.department.authentication.sdk.data.RegisterType
import com.valteno.department.authentication.sdk.presentation.ui.fragment.CTOLoginDialogFragment
import com.valteno.department.authentication.sdk.presentation.ui.fragment.EmailEnteredAction
import com.valteno.department.authentication.sdk.presentation.ui.fragment.LoginGoogleAction
import java.time.Duration
import kotlinx.coroutines.CoroutineExceptionHandler
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.LaunchedApp.Companion.composeNodes
import tech.valteno.tops.LaunchedApp.Companion.nodeText
import tech.valteno.tops.NavGraphTopsDirections
import tech.valteno.tops.R
import tech.valteno.tops.account.MyAccountFragmentDirections
import tech.valteno.tops.base.model.constant.UserType
import tech.valteno.tops.presentation.account.screen.ProfilePreferenceFragment
import tech.valteno.tops.presentation.login.screen.NewLoginDialogFragment

/** The account jobs from the start, against the backend replacement's customers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class AccountJobsTest {

    @Test
    fun logInOnTheLoginSheetWithTheEmailedLinkAfterAWrongOne() {
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        val sheet = loginSheet(app)
        // The sheet's email action is invoked directly with the address; mailedLink returns only a
        // link that differs from any link mailed to this address before.
        val link = mailedLink(app, SOMCHAI) { EmailEnteredAction(sheet).invoke(SOMCHAI) }

        // A fixed hex string that the backend never mailed; the refusal toast, and the user still
        // being a guest, show that it was turned down.
        sheet.loginViewModel.validateEmailLink("0123456789abcdef", SOMCHAI)
        app.idleUntil("the wrong link was not refused") { ShadowToast.getTextOfLatestToast() == "The link is not valid or has expired." }
        assertTrue(app.activity.mUserProfileProvider.isGuestUser)

        sheet.loginViewModel.validateEmailLink(link, SOMCHAI)
        app.idleUntil("not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(SOMCHAI, signedInEmail(app))
    }

    @Test
    fun logInOnTheLoginSheetWithTheTextedCodeAfterAWrongOne() {
        // nanoTime gives an address that no earlier run has registered.
        val email = "otp${System.nanoTime()}@example.com"
        // The number is "08" plus the last eight digits of nanoTime, padded: 1234567 gives
        // "0801234567", which is ten digits.
        val mobile = "08" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // The customer already holds this mobile number before launch, so the texted code signs in
        // instead of opening registration.
        createCustomer(email, "Mobile123", mobile)
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        loginSheet(app)
        typeCompose(app, mobile) { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith("+") != true } // not the country code
        // Matching only an enabled Continue keeps the click off the button until the typed number
        // has enabled it.
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.login_modal_continue) && SemanticsProperties.Disabled !in it.config }
        // The backend records the code it texted, so the test reads it as the phone would receive
        // it.
        app.idleUntil("no code was texted to $mobile") { LaunchedApp.backend.lastOtp(mobile) != null }
        val code = LaunchedApp.backend.lastOtp(mobile)!!
        val confirm = app.activity.getString(R.string.OTP_confirm)

        // The wrong code is whichever of "000000" and "111111" differs from the texted one, so it
        // can never match: a texted "000000" gets "111111".
        typeCompose(app, if (code == "000000") "111111" else "000000")
        app.clickCompose { nodeText(it) == confirm && SemanticsProperties.Disabled !in it.config }
        // The incorrect-code text must show, and the user must still be a guest, before the real
        // code is typed into the same field.
        app.idleUntil("the wrong code was not refused") { composeNodes().any { nodeText(it) == app.activity.getString(R.string.OTP_incorrect) } }
        assertTrue(app.activity.mUserProfileProvider.isGuestUser)

        typeCompose(app, code)
        app.clickCompose { nodeText(it) == confirm && SemanticsProperties.Disabled !in it.config }
        app.idleUntil("not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(email, signedInEmail(app))
    }

    @Test
    fun logInWithGoogleOnTheLoginSheet() {
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        val sheet = loginSheet(app)
        // Play services are not on the host, so the sheet leaves out the Google button whose action this is.
        app.activity.runOnUiThread { LoginGoogleAction(sheet, sheet.lifecycleScope, CoroutineExceptionHandler { _, e -> throw e }).invoke() }
        // Google's sign-in screen: the customer picks an account; the backend's social sign-in knows its token by email.
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "g-1001").put("tokenId", MALEE).put("email", MALEE)
            .put("expirationTime", Long.MAX_VALUE / 1000).put("obfuscatedIdentifier", "g-1001").put("grantedScopes", JSONArray()).toString())!!
        // The screen keeps the account where getLastSignedInAccount reads it: the in-memory store (made once per process, so
        // perhaps by an earlier test's login sheet, with no account) and the saved preferences under it.
        zbn.zbc(app.activity).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // The extras carry the picked account and a success status; the app's result handler for
        // the sign-in screen reads them.
        signInScreenReturns(app, Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        app.idleUntil("not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(MALEE, signedInEmail(app))
    }

    @Test
    fun logInWithFacebookOnTheLoginSheet() {
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        loginSheet(app)
        // The Facebook button makes the app start the login screen for a result, which
        // signInScreenReturns then answers.
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.sign_in_facebook) }
        // Facebook's login screen: the customer allows the app; the backend's social sign-in knows its token by email.
        val permissions = setOf("public_profile", "email")
        // A token result wraps the request it answers; the permissions here are the same set the
        // token grants.
        val request = LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, permissions, DefaultAudience.FRIENDS, "rerequest",
            FacebookSdk.getApplicationId(), "fb-auth")
        // The token string is the same email constant that the final assertEquals compares with
        // the signed-in user's email.
        val token = AccessToken(SOMCHAI, FacebookSdk.getApplicationId(), "fb-1001", permissions, null, null, null, null, null, null)
        signInScreenReturns(app, Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)))
        app.idleUntil("not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(SOMCHAI, signedInEmail(app))
    }

    @Test
    fun logInWithTheLoyaltyAccountOnTheLoginSheet() {
        // This test does not use the sheet, so the pair's second part is dropped.
        val (app, _) = signInWithTheLoyaltyAccount(SOMCHAI)
        app.idleUntil("not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(SOMCHAI, signedInEmail(app))
    }

    @Test
    fun logInWithTheLoyaltyAccountChoosingTheShopAccountOfItsEmail() {
        // The member's email is one shop account's and its mobile number another's (customers.json): the sheet asks which to use.
        val (app, _) = signInWithTheLoyaltyAccount("sunee@example.com")
        // The choice title shows only once the member's email and mobile number point to two shop
        // accounts; the node whose text holds "@" is the email row.
        app.idleUntil("no account choice") { composeNodes().any { nodeText(it) == app.activity.getString(R.string.select_the1_title) } }
        app.clickCompose { "@" in nodeText(it) }
        app.idleUntil("not signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals("sunee@example.com", signedInEmail(app))
        // Asked with the app's token, the backend shows which loyalty card the chosen shop account
        // now carries.
        val customer = graphql("{ customer { t1c_card } }", app.activity.mUserProfileProvider.userToken).getJSONObject("customer")
        assertEquals("the member's card", "7001000014502", customer.getString("t1c_card"))
    }

    @Test
    fun registerWithANewEmailOnTheLoginSheet() {
        // An address that no customer has, so the mailed link leads to the registration form and
        // not to a sign-in.
        val email = "nida${System.nanoTime()}@example.com"
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        val sheet = loginSheet(app)
        sheet.loginViewModel.validateEmailLink(mailedLink(app, email) { EmailEnteredAction(sheet).invoke(email) }, email)
        // The form's state holding this email shows that the link was taken as the start of a
        // registration.
        app.idleUntil("the registration form did not open") { sheet.registrationViewModel.registrationUIsState.value.email == email }
        // Registration is called on the view model directly, with consent ticked.
        sheet.registrationViewModel.registerUser("Nida", "Suksai", RegisterType.EMAIL, isConsentChecked = true)
        app.idleUntil("not signed in as the new customer") {
            !app.activity.mUserProfileProvider.isGuestUser && signedInEmail(app) == email
        }
        // is_email_available turning false shows that the backend now holds an account with this
        // email.
        val available = graphql("{ isEmailAvailable(email: \"$email\") { is_email_available } }").getJSONObject("isEmailAvailable")
        assertEquals(false, available.getBoolean("is_email_available"))
    }

    @Test
    fun registerANewMobileNumberOnTheLoginSheetAfterLeavingTheLastNameEmpty() {
        // A number with no customer behind it, so the texted code leads to the registration form.
        val mobile = "08" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        loginSheet(app)
        typeCompose(app, mobile) { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.startsWith("+") != true }
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.login_modal_continue) && SemanticsProperties.Disabled !in it.config }
        app.idleUntil("no code was texted to $mobile") { LaunchedApp.backend.lastOtp(mobile) != null }
        typeCompose(app, LaunchedApp.backend.lastOtp(mobile)!!)
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.OTP_confirm) && SemanticsProperties.Disabled !in it.config }

        val create = app.activity.getString(R.string.signup_modal_CTA)
        // Only the first name is typed; the idle that follows lets the form recompute before
        // Create account's Disabled flag is read.
        typeCompose(app, "Pim") { app.activity.getString(R.string.first_name) in nodeText(it) }
        app.idle()
        // The button must still be Disabled while the last name is empty.
        assertTrue("Create account takes an empty last name", composeNodes().any { nodeText(it) == create && SemanticsProperties.Disabled in it.config })
        // The profile fetched after registration must carry the new number.
        val me = registerFromTheForm(app, "Pim", "Chaiyo")
        assertTrue(me.toString(), mobile in me.toString())
    }

    @Test
    fun registerTheShopAccountOfALoyaltyMemberAfterSigningInWithTheLoyaltyAccount() {
        val mobile = "08" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        // The member exists only in the loyalty service, so signing in with it opens a shop
        // registration form filled with its mobile number.
        val (app, sheet) = signInWithTheLoyaltyAccountOfANewMember("mobile", mobile)
        // The form's state holding the number shows that registration started from the loyalty
        // sign-in.
        app.idleUntil("the registration form did not open") { sheet.registrationViewModel.registrationUIsState.value.mobileNumber == mobile }
        val me = registerFromTheForm(app, "Kanya", "Srisuk-Dee")
        assertTrue(me.toString(), mobile in me.toString())
    }

    @Test
    fun registerTheShopAccountOfALoyaltyMemberSignedUpByEmail() {
        // The email is checked first: a loyalty-only member's email has no shop account yet.
        val email = "member${System.nanoTime()}@example.com"
        val (app, sheet) = signInWithTheLoyaltyAccountOfANewMember("email", email)
        app.idleUntil("the registration form did not open") { sheet.registrationViewModel.registrationUIsState.value.email == email }
        val me = registerFromTheForm(app, "Dao", "Ruang")
        // The shop account must be created with the member's own email.
        assertEquals(email, me.getString("email"))
    }

    /** A member of the loyalty programme only, signed up with its own service, signs in with it on the login sheet. */
    private fun signInWithTheLoyaltyAccountOfANewMember(type: String, account: String): Pair<LaunchedApp, CTOLoginDialogFragment> {
        // The initiate call returns a requestID that each later step of the same sign-up must
        // repeat.
        val request = loyalty("registration/initiate", JSONObject().put("type", type).put("on", JSONObject().put("value", account).put("country", "TH")))
            .getString("requestID")
        // After initiate, the backend records a code for this account, and lastOtp reads it as the
        // member would receive it.
        loyalty("registration/verify-otp", JSONObject().put("requestID", request).put("code", LaunchedApp.backend.lastOtp(account)))
        // The pin and the accepted terms ("tc") finish the sign-up; the names are given under the
        // "th" key.
        loyalty("registration/register", JSONObject().put("requestID", request).put("pin", "135790").put("tc", "Y")
            .put("firstName", JSONObject().put("th", "Kanya")).put("lastName", JSONObject().put("th", "Srisuk")))
        // The new member then takes the same sign-in path as an existing one.
        return signInWithTheLoyaltyAccount(account)
    }

    /** Signs in with the loyalty account on the login sheet; the test plays its sign-in page, whose code names the member by email or mobile number. */
    private fun signInWithTheLoyaltyAccount(account: String): Pair<LaunchedApp, CTOLoginDialogFragment> {
        // Installed before launch, so the loyalty sign-in finds a browser to open its page in.
        installBrowser()
        val app = launch()
        app.navigate(NavGraphTopsDirections.actionGlobalLoginDialogFragment())
        val sheet = loginSheet(app)
        app.clickCompose { app.activity.getString(R.string.theOne_button) in nodeText(it) }
        // peek leaves the started activity in place, so the next line can take it.
        app.idleUntil("no loyalty sign-in page was opened") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(app.activity).nextStartedActivityForResult
        // The started intent carries the serialised AppAuth request under "authRequest"; it is
        // rebuilt so the response can echo its state, which AppAuth matches against the request.
        val authorization = AuthorizationRequest.jsonDeserialize(started.intent.getStringExtra("authRequest")!!)
        // The account string goes in as the authorization code, so the code the app exchanges is
        // the one that names this member.
        val result = AuthorizationResponse.Builder(authorization).setState(authorization.state).setAuthorizationCode(account).build().toIntent()
        // Delivering RESULT_OK for the same intent completes the activity result the app is
        // waiting on.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        return app to sheet
    }

    /** Names the new customer on the open registration form, creates the account and returns its profile. */
    private fun registerFromTheForm(app: LaunchedApp, first: String, last: String): JSONObject {
        typeCompose(app, first) { app.activity.getString(R.string.first_name) in nodeText(it) }
        typeCompose(app, last) { app.activity.getString(R.string.last_name) in nodeText(it) }
        // Create account is clicked only once both names have enabled it.
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.signup_modal_CTA) && SemanticsProperties.Disabled !in it.config }
        app.idleUntil("not signed in as the new customer") { !app.activity.mUserProfileProvider.isGuestUser }
        val me = JSONObject(customerMe(app))
        // The backend's names are compared as one string: "Kanya" and "Srisuk-Dee" must come back
        // as "Kanya Srisuk-Dee".
        assertEquals("$first $last", me.getString("firstname") + " " + me.getString("lastname"))
        return me
    }

    @Test
    fun autoLoginLinkSignsInWithItsOneTimeToken() {
        // The link carries a one-time token that the backend holds for a customer already stored
        // there.
        val app = openLink("tops://autologin?tempToken=autologin-1001")
        app.idleUntil("the sign-in link did not sign in") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(SOMCHAI, signedInEmail(app))
    }

    @Test
    fun resetPasswordLinkSetsTheNewPasswordAndSignsInWithIt() {
        // The customer asked for a reset on the web; the mailed link carries the reset token.
        val put = Request.Builder().url(LaunchedApp.backendUrl() + "rest/default/V1/customers/password")
            .put("""{"email":"$MALEE","template":"email_reset","websiteId":1}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(put).execute().use { assertTrue(it.isSuccessful) }
        val token = LaunchedApp.backend.lastResetToken(MALEE)
        // The link hands the app both the email and the reset token, as the mailed link would.
        val app = openLink("tops://reset-password?email=$MALEE&rptoken=$token")
        app.idleUntil("the reset screen did not open") { app.navController.currentDestination?.id == R.id.resetPasswordFragment }

        // The field checks subscribe on a background scheduler; typing goes on until they take it.
        app.idleUntil("the change button stays disabled") {
            // Each id names a wrapper layout; the first EditText inside it is the field that gets
            // typed into.
            listOf(R.id.topsTextInputPassword, R.id.topsTextInputConfirmPassword).forEach {
                editTexts(app.activity.findViewById(it)!!).first().setText("NewSecret456")
            }
            // Idling after setText lets the field checks reach the button before isEnabled is
            // read.
            app.idle()
            app.activity.findViewById<View>(R.id.buttonChangePassword)!!.isEnabled
        }
        app.clickText("Change password")
        app.idleUntil("no success dialog") { app.activity.getString(R.string.reset_password_success_title) in app.texts() }
        // Dismissing the success dialog is the step the sign-in with the new password is waited on
        // after.
        app.clickText(app.activity.getString(R.string.ok))
        app.idleUntil("not signed in with the new password") { !app.activity.mUserProfileProvider.isGuestUser }
        assertEquals(MALEE, signedInEmail(app))
    }

    @Test
    fun logOutFromTheMenu() {
        val app = launch()
        app.signIn(SOMCHAI, SOMCHAI_PASSWORD)
        app.openMenu()
        // The log-out row may sit off the screen inside nested lists, so it is scrolled into view
        // before the click.
        clickMenuItem(app, app.activity.getString(R.string.menu_logout))
        app.idleUntil("still signed in") { app.activity.mUserProfileProvider.isGuestUser }
    }

    @Test
    fun closeAccountAfterTickingTheWarningAndConfirming() {
        val email = "closing${System.nanoTime()}@example.com"
        // A customer made only for this test, so closing it leaves the shared customers untouched.
        createCustomer(email, "Closing123")
        val app = launch()
        app.signIn(email, "Closing123")
        // The token is kept from before the close so that it can be tried against the backend
        // afterwards.
        val token = app.activity.mUserProfileProvider.userToken
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        app.navigate(NavGraphTopsDirections.actionGlobalCloseAccountFragment())
        // The warning checkbox is ticked first; Submit request comes after it.
        app.clickCompose { app.activity.getString(R.string.close_account_check_box_label) in nodeText(it) }
        app.clickCompose { "Submit request" in nodeText(it) }
        app.idleUntil("no confirm dialog") { "Close my account" in app.texts() }
        app.clickText("Close my account")
        // The home-page button on the final screen leaves the close flow.
        app.clickCompose { app.activity.getString(R.string.home_page) in nodeText(it) }
        val me = Request.Builder().url(LaunchedApp.backendUrl() + "rest/default/V1/customers/me").header("Authorization", "Bearer $token").build()
        // A 401 on customers/me with the old token shows the backend no longer accepts it.
        OkHttpClient().newCall(me).execute().use { assertEquals(401, it.code) }
    }

    @Test
    fun loggedInDevicesSignsOutAnotherDevice() {
        // Sent as another device would: the activation mail is sent, then its link is validated,
        // which yields a token for a second session of the same customer.
        graphql("mutation { sendActivationEmail(input: {email: \"$SOMCHAI\"}) { message_code } }")
        graphql("mutation { ValidateActivationEmailLink(input: {email: \"$SOMCHAI\", activation_link_hash: \"${LaunchedApp.backend.lastEmailLink(SOMCHAI)}\"}) { token } }")
        val app = launch()
        app.signIn(SOMCHAI, SOMCHAI_PASSWORD)
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        app.navigate(MyAccountFragmentDirections.actionMyAccountFragmentToProfilePreferenceFragment())
        app.clickCompose { app.activity.getString(R.string.logged_in_devices) in nodeText(it) }
        val logOut = app.activity.getString(R.string.logged_in_devices_logout_button)
        val token = app.activity.mUserProfileProvider.userToken
        // Counts the customer's active sessions for the app's token, as the backend reports them.
        fun sessions() = graphql("{ customerActiveSession(customer_token: \"$token\") { customer_session_data { token } } }")
            .getJSONObject("customerActiveSession").getJSONArray("customer_session_data").length()
        val before = sessions()
        // At least two Log out buttons mean the current device and at least one other device are
        // listed.
        app.idleUntil("no other device is listed") { composeNodes().count { logOut in nodeText(it) } >= 2 }
        // The current device's row, labelled "This device", comes before the other devices' header.
        val texts = composeNodes().map { nodeText(it) }
        // lastIndexOf of the device label must come before the header's index; if the header is
        // missing, indexOf gives -1 and the check fails.
        assertTrue("the current device is listed under the other devices",
            texts.lastIndexOf(app.activity.getString(R.string.logged_in_device_session_device)) < texts.indexOf("All other devices"))
        // index = 1 takes the second Log out, since the first belongs to the current device's row,
        // which is listed first.
        app.clickCompose(index = 1) { logOut in nodeText(it) }
        // Exactly one session fewer, and the app itself stays signed in.
        app.idleUntil("the other device is still signed in") { sessions() == before - 1 }
        assertTrue(!app.activity.mUserProfileProvider.isGuestUser)
    }

    @Test
    fun changeMobileNumberFromProfileWithTheTextedCodeAfterAWrongOne() {
        val email = "mobile${System.nanoTime()}@example.com"
        // The stored number starts with "08" and the new one with "09", so they differ even when
        // nanoTime's last digits repeat.
        createCustomer(email, "Mobile123", "08" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        val mobile = "09" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val app = launch()
        app.signIn(email, "Mobile123")
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        app.navigate(MyAccountFragmentDirections.actionMyAccountFragmentToProfilePreferenceFragment())
        val profile = app.currentFragment as ProfilePreferenceFragment
        // The profile must show this customer before the snapshot of node ids below is taken.
        app.idleUntil("the profile did not load") { profile.profileViewModel.customerDetailsState.value.email == email }
        // The nodes of the profile itself: the sheet's code field and Confirm are the ones not among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The 500 ms idle above lets the profile settle first, so that late nodes of the profile
        // are not taken for the sheet's.
        val onProfile = composeNodes().map { it.id }.toSet()
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.profile_change) } // the mobile number row's
        // The change sheet's Continue sends the code to the new number, then its form confirms the code.
        typeCompose(app, mobile) { app.activity.getString(R.string.profile_mobilenumber) in nodeText(it) }
        app.clickCompose { nodeText(it) == app.activity.getString(R.string.profile_continue) && SemanticsProperties.Disabled !in it.config }
        app.idleUntil("no code was texted to $mobile") { LaunchedApp.backend.lastOtp(mobile) != null }
        val code = LaunchedApp.backend.lastOtp(mobile)!!
        val confirm = app.activity.getString(R.string.OTP_confirm)
        fun enterCode(value: String) {
            // The code field is a sheet node that is not the mobile-number field.
            typeCompose(app, value) { it.id !in onProfile && app.activity.getString(R.string.profile_mobilenumber) !in nodeText(it) }
            app.clickCompose { it.id !in onProfile && nodeText(it) == confirm && SemanticsProperties.Disabled !in it.config }
        }
        // The same rule as at sign-in picks a code that cannot be the texted one.
        enterCode(if (code == "000000") "111111" else "000000")
        app.idleUntil("the wrong code was not refused") { composeNodes().any { nodeText(it) == app.activity.getString(R.string.OTP_incorrect) } }
        enterCode(code)
        // Only the digits are compared, minus the number's leading 0: "0912345678" becomes
        // "912345678", which a shown "+xx 91 234 5678" ends with once reduced to its digits.
        app.idleUntil("the profile does not show the new number") { profile.profileViewModel.customerDetailsState.value.phone.filter(Char::isDigit).endsWith(mobile.drop(1)) }
        assertTrue(customerMe(app).contains(mobile))
    }

    @Test
    fun changeEmailFromProfileWithTheMailedLinkAfterTypingTheSameOne() {
        // Two separate nanoTime reads, so the old and new addresses differ.
        val email = "oldmail${System.nanoTime()}@example.com"
        val newEmail = "newmail${System.nanoTime()}@example.com"
        createCustomer(email, "Mailbox123", "08" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        val app = launch()
        app.signIn(email, "Mailbox123")
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        app.navigate(MyAccountFragmentDirections.actionMyAccountFragmentToProfilePreferenceFragment())
        val profile = app.currentFragment as ProfilePreferenceFragment
        app.idleUntil("the profile did not load") { profile.profileViewModel.customerDetailsState.value.email == email }
        app.clickCompose(index = 1) { nodeText(it) == app.activity.getString(R.string.profile_change) } // the email row's

        // The change-email sheet's Continue checks the typed address; the current one is refused.
        val field: (SemanticsNode) -> Boolean = { app.activity.getString(R.string.profile_email) in nodeText(it) }
        val submit = app.activity.getString(R.string.profile_continue)
        // The current address is typed first; it must be refused before the new one is tried.
        typeCompose(app, email, field)
        app.clickCompose { nodeText(it) == submit && SemanticsProperties.Disabled !in it.config }
        app.idleUntil("the current email was not refused") { composeNodes().any { app.activity.getString(R.string.profile_email_already_use) in nodeText(it) } }
        // A new address is checked once the keyboard closes, which enables Continue again.
        typeCompose(app, newEmail, field)
        ViewCompat.dispatchApplyWindowInsets(profile.requireView().findViewById(R.id.layoutContent),
            WindowInsetsCompat.Builder().setVisible(WindowInsetsCompat.Type.ime(), false).build())
        // Continue is clicked only once the new address has enabled it again.
        app.clickCompose { nodeText(it) == submit && SemanticsProperties.Disabled !in it.config }
        app.idleUntil("no link was mailed to $newEmail") { LaunchedApp.backend.lastEmailLink(newEmail) != null }
        // The customer taps the mailed link.
        ViewModelProvider(app.activity, app.activity.mViewModelFactory)[AuthenticationViewModel::class.java]
            .validateEmailEvent(LaunchedApp.backend.lastEmailLink(newEmail)!!, newEmail)
        // The profile state picking up the new email shows the app took the link as confirming the
        // change.
        app.idleUntil("the profile does not show the new email") { profile.profileViewModel.customerDetailsState.value.email == newEmail }
        assertEquals(newEmail, JSONObject(customerMe(app)).getString("email"))
    }

    @Test
    fun editProfileNameFromMyAccount() {
        val app = launch()
        app.signIn(SOMCHAI, SOMCHAI_PASSWORD)
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        app.navigate(MyAccountFragmentDirections.actionMyAccountFragmentToEditAccountFragment())
        val firstName = app.activity.findViewById<EditText>(R.id.editTextFirstName)
        // Either name is accepted, since an earlier run may have switched it already.
        app.idleUntil("the profile was not shown") { firstName.text.toString() == "Somchai" || firstName.text.toString() == "Somsak" }
        // The name flips to the other one, so each run makes a real change that the backend check
        // can see.
        val name = if (firstName.text.toString() == "Somchai") "Somsak" else "Somchai"
        firstName.setText(name)
        app.clickText("Apply")
        // Leaving the edit destination shows that Apply finished.
        app.idleUntil("the edit screen stays open") { app.navController.currentDestination?.id != R.id.editAccountFragment }
        assertEquals(name, JSONObject(customerMe(app)).getString("firstname"))
    }

    @Test
    fun editAnAddressFromMyAccountOnceWithAnEmptyRequiredField() {
        val app = launch()
        app.signIn(SOMCHAI, SOMCHAI_PASSWORD)
        app.navigate(NavGraphTopsDirections.actionGlobalMyAccountFragment())
        var edit: View? = null
        app.idleUntil("no address to edit") {
            // Every list is scrolled to its last item so that the edit button of an address
            // further down gets laid out.
            recyclers(app.activity.window.decorView).forEach { rv -> rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(it - 1) } }
            edit = app.activity.window.decorView.findViewById<View>(R.id.buttonEditAddress)?.takeIf { it.isShown }
            edit != null
        }
        edit!!.performClick()
        app.idleUntil("the address form did not open") { app.navController.currentDestination?.id == R.id.addressFormFragment }
        val addressNo = app.activity.findViewById<EditText>(R.id.editTextAddressNo)
        // The form is filled from the stored address; clearing the field before that would be
        // overwritten.
        app.idleUntil("the address was not filled in") { addressNo.text.isNotEmpty() }

        addressNo.setText("")
        app.clickText("Save")
        // The error is read right after the click, with no wait, since the required-field check
        // sets it on the field's layout.
        assertEquals(app.activity.getString(R.string.error_require_address_no),
            app.activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputLayoutAddressNo).error?.toString())

        // nanoTime % 1000 gives a house number such as 101/457, which changes between runs, so
        // finding the street in customers/me means this save reached the backend.
        val street = "101/${System.nanoTime() % 1000} Rama IV Road"
        addressNo.setText(street)
        app.clickText("Save")
        app.idleUntil("the backend did not get the edited address") { street in customerMe(app) }
    }

    @Test
    fun pdpaMarketingConsentAskedOnHomeIsSaved() {
        val email = "consent${System.nanoTime()}@example.com"
        createCustomer(email, "Consent123")
        val app = launch()
        app.signIn(email, "Consent123")
        app.openMenu()
        // Going back to home while keeping it on the stack is the step after which home is waited
        // on to show the consent sheet.
        app.activity.runOnUiThread { app.navController.popBackStack(R.id.homeFragment, false) }
        app.idleUntil("home asks for no consent") { app.activity.findViewById<View>(R.id.bottomSheetConsent)?.isShown == true }
        app.activity.findViewById<View>(R.id.checkBoxConsent)!!.performClick()
        app.clickText("Continue")
        val check = Request.Builder().url(LaunchedApp.backendUrl() + "consent/check")
            .post(JSONObject().put("email", email).toString().toRequestBody("application/json".toMediaType())).build()
        // The backend's consent check is asked by email until the marketing status reads ALLOWED.
        app.idleUntil("the backend holds no marketing consent") {
            OkHttpClient().newCall(check).execute().use { JSONObject(it.body!!.string()).optString("consent_marketing_status") } == "ALLOWED"
        }
    }

    /** A new customer, registered as the web shop would. */
    private fun createCustomer(email: String, password: String, mobile: String = "") {
        // An empty mobile is still sent as the mobile_phone attribute.
        val attributes = JSONArray().put(JSONObject().put("attribute_code", "mobile_phone").put("value", mobile))
        // Every created customer gets the same first and last name; the tests tell them apart by
        // email or mobile number.
        val customer = JSONObject().put("customer", JSONObject().put("email", email).put("firstname", "Anan").put("lastname", "Dee")
            .put("custom_attributes", attributes)).put("password", password)
        val create = Request.Builder().url(LaunchedApp.backendUrl() + "rest/default/V1/customers")
            .post(customer.toString().toRequestBody("application/json".toMediaType())).build()
        // Creation must succeed, or the test stops here.
        OkHttpClient().newCall(create).execute().use { assertTrue(it.isSuccessful) }
    }

    private fun customerMe(app: LaunchedApp): String {
        val me = Request.Builder().url(LaunchedApp.backendUrl() + "rest/default/V1/customers/me")
            .header("Authorization", "Bearer ${app.activity.mUserProfileProvider.userToken}").build()
        // The raw body is returned; callers read it as text or parse it as JSON.
        return OkHttpClient().newCall(me).execute().use { it.body!!.string() }
    }

    /** A call to the loyalty service's sign-up, as its own app makes it. */
    private fun loyalty(path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(LaunchedApp.backendUrl() + path).post(body.toString().toRequestBody("application/json".toMediaType())).build()
        // A failed call stops the test before its body is parsed.
        return OkHttpClient().newCall(request).execute().use { assertTrue(it.isSuccessful); JSONObject(it.body!!.string()) }
    }

    /** The data of a GraphQL request to the backend, sent as another device or the web would. */
    private fun graphql(query: String, token: String = ""): JSONObject {
        val body = JSONObject().put("query", query).toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "graphql").post(body)
            .apply { if (token.isNotEmpty()) header("Authorization", "Bearer $token") }.build()
        // A reply with no data object throws a JSONException here.
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()).getJSONObject("data") }
    }

    /** Signs in with email and password through the app's own sign-in (AuthenticationViewModel.login). */
    /** A returning user's app, started. */
    private fun launch(): LaunchedApp = LaunchedApp.returningUser().let { LaunchedApp.launch() }

    /** Opens [link] in the running app, as a device hands a tapped link to it. */
    private fun openLink(link: String): LaunchedApp = launch().also { it.deliver(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }

    /** The sign-in link that [send] has the backend mail to [email]. */
    private fun mailedLink(app: LaunchedApp, email: String, send: () -> Unit): String {
        // The link already mailed to this address, if any, so that one mailed earlier is not taken
        // for the new one.
        val before = LaunchedApp.backend.lastEmailLink(email)
        send()
        // Waits for a link that is present and differs from the one read before send.
        app.idleUntil("no sign-in link was mailed to $email") { LaunchedApp.backend.lastEmailLink(email).let { it != null && it != before } }
        return LaunchedApp.backend.lastEmailLink(email)!!
    }

    /** Types [text] into the shown Compose text field (the only one, or the first that [matches]). */
    private fun typeCompose(app: LaunchedApp, text: String, matches: (SemanticsNode) -> Boolean = { true }) {
        var node: SemanticsNode? = null
        // Each pass idles the main looper for 20 ms, so a field that appears after an animation or
        // a state change is found on a later pass.
        app.idleUntil("no Compose text field") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Only enabled nodes that accept SetText and pass the predicate; the first of them is
            // used.
            node = composeNodes().firstOrNull { SemanticsActions.SetText in it.config && SemanticsProperties.Disabled !in it.config && matches(it) }
            node != null
        }
        // The field's SetText action is invoked directly, replacing its whole text instead of
        // appending keystrokes.
        node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        app.idle()
    }

    /** The sign-in screen the app started for a result hands [data] back, as the provider's screen does once the customer allows it. */
    private fun signInScreenReturns(app: LaunchedApp, data: Intent) {
        // Waits until the app has started an activity for a result; peek leaves it for the next
        // line.
        app.idleUntil("no sign-in screen was started") { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        // The result is handed back for the very intent that the app started.
        shadowOf(app.activity).receiveResult(shadowOf(app.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
        app.idle()
    }

    /** A browser on the device, which the loyalty sign-in (AppAuth) opens its page in. */
    private fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        // A package with a signature and application info, and an activity whose filter takes http
        // and https VIEW intents in the BROWSABLE and DEFAULT categories, is what a browser lookup
        // finds.
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            signatures = arrayOf(Signature("0102"))
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Null until the nav host's child fragments include the login host.
     */
    private fun loginSheetHost(app: LaunchedApp): NewLoginDialogFragment? =
        app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<NewLoginDialogFragment>().firstOrNull()

    private fun loginSheet(app: LaunchedApp): CTOLoginDialogFragment {
        var sheet: CTOLoginDialogFragment? = null
        app.idleUntil("the login sheet did not open") {
            // The sheet sits in the host's own child fragment manager under the tag
            // "CTOLoginDialogFragment", so it is found only once the host has added it.
            sheet = loginSheetHost(app)?.childFragmentManager?.findFragmentByTag("CTOLoginDialogFragment") as? CTOLoginDialogFragment
            sheet != null
        }
        return sheet!!
    }

    /** Clicks a menu row, scrolling the menu's lists (its groups are lists in a list) until the row is laid out. */
    private fun clickMenuItem(app: LaunchedApp, text: String) {
        app.idleUntil("the menu does not show \"$text\"") {
            // Scrolls only while the row is missing, so a row already shown stays where it is for
            // the click.
            if (text !in app.texts()) recyclers(app.activity.window.decorView).forEach { rv ->
                rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(it - 1) }
            }
            text in app.texts()
        }
        app.clickText(text)
    }

    private fun signedInEmail(app: LaunchedApp) =
        (app.activity.mUserProfileProvider.userType as UserType.User).topsCustomer.email

    /**
     * Depth-first; an EditText's own children are not searched.
     */
    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /**
         * A customer stored in the backend before any test, which the sign-in tests use by email.
         */
        const val SOMCHAI = "somchai@example.com"
        const val MALEE = "malee@example.com"
        const val SOMCHAI_PASSWORD = "Passw0rd!"
    }
}
