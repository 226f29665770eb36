/*
 * Runs the launched app end to end against the local backend for loyalty linking and unlinking.
 * The link test registers a loyalty member through the backend's registration endpoints and makes
 * a browser resolvable so AppAuth can start. It then stores a customer token and relaunches,
 * answers the sign-in request with a hand-built authorization response, and waits for the result
 * screen. The unlink test turns flag_t1p on through remote config and works the confirmation
 * dialog of the menu's loyalty card twice, once to keep the link and once to remove it. Both tests
 * read the link state back through the backend's GraphQL syncT1 query, and restore clears the flag
 * after every test.
 */
package tech.valteno.tops.t1connect

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.standin.StandInData
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.MainActivity
import tech.valteno.tops.MainViewModel
import tech.valteno.tops.R
import tech.valteno.tops.authentication.model.TopsCustomer
import tech.valteno.tops.t1connect.fragment.TopsT1ConnectResultFragmentArgs
import tech.valteno.tops.t1connect.model.TopsT1FragmentMode

/**
 * Linking the loyalty account: the app starts the loyalty sign-in (AppAuth, whose browser step is
 * not rebuilt), receives its authorization result, exchanges it and links the account. Unlinking it
 * from the menu's loyalty card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class T1ConnectJobTest {

    @After
    fun restore() {
        // Drops the flag set by the unlink test and refetches, so later tests see remote config
        // without it.
        StandInData.section("remote_config").remove("flag_t1p")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    /** A browser on the device, which AppAuth needs to start its sign-in. */
    private fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
        // Installing the package is not enough for intent resolution; the activity and its VIEW
        // filter for http and https are what let a browsable intent resolve to it.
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

    /** A member of the loyalty programme only, signed up by [mobile] with its own service (as its app calls it); its card number. */
    private fun newLoyaltyMember(mobile: String): String {
        // Posts a JSON body to a backend path and parses the reply as JSON; the call is
        // synchronous, and use closes the response.
        fun loyalty(path: String, body: JSONObject) = OkHttpClient().newCall(Request.Builder().url(LaunchedApp.backendUrl() + path)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().use { JSONObject(it.body!!.string()) }
        // The three calls are chained by requestID: initiate issues it, verify-otp confirms the
        // OTP the backend recorded for this mobile, and register completes the member and returns
        // its card number.
        val id = loyalty("registration/initiate", JSONObject().put("type", "mobile").put("on", JSONObject().put("value", mobile).put("country", "TH")))
            .getString("requestID")
        loyalty("registration/verify-otp", JSONObject().put("requestID", id).put("code", LaunchedApp.backend.lastOtp(mobile)))
        return loyalty("registration/register", JSONObject().put("requestID", id).put("pin", "135790").put("tc", "Y")
            .put("firstName", JSONObject().put("th", "Kanya")).put("lastName", JSONObject().put("th", "Srisuk"))).getJSONObject("data").getString("cardNo")
    }

    @Test
    fun theLoyaltySignInsResultLinksTheAccount() {
        // Derives a fresh ten-digit mobile for each run, so the member is always new; for example,
        // a remainder of 1234567 pads to 01234567, which gives 0801234567.
        val mobile = "08" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
        val card = newLoyaltyMember(mobile)
        installBrowser()
        val first = LaunchedApp.launch()
        val login = Request.Builder().url(LaunchedApp.backendUrl() + "rest/V1/integration/customer/token")
            .post("""{"username":"somchai@example.com","password":"Passw0rd!"}""".toRequestBody("application/json".toMediaType())).build()
        // The token endpoint returns a JSON string literal, so the surrounding quotes are trimmed
        // off to leave the bare token.
        val token = OkHttpClient().newCall(login).execute().use { it.body!!.string().trim('"') }
        first.activity.mUserProfileProvider.updateUserProfile(TopsCustomer(id = 1001, userToken = token))
        // The first activity is torn down once the profile is stored, so the second launch starts
        // with the customer already signed in.
        first.controller.pause().stop().destroy()
        val app = LaunchedApp.launch()

        val main = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[MainViewModel::class.java]
        // connectT1Passport starts an activity, so it runs on the UI thread, and idle lets that
        // start be recorded.
        app.activity.runOnUiThread { main.connectT1Passport(app.activity, "Menu") }
        app.idle()
        // The shadow records every activity started for a result; the request code shows that this
        // one is the loyalty sign-in.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(MainActivity.REQUEST_CODE_T1_LOGIN, started.requestCode)

        // AppAuth carries the serialized request in the authRequest extra, and rebuilding it gives
        // the state that the response must echo back.
        val request = AuthorizationRequest.jsonDeserialize(started.intent.getStringExtra("authRequest")!!)
        // The loyalty sign-in page is not rebuilt: the member signs in there; its code names the member by mobile number.
        val result = AuthorizationResponse.Builder(request).setState(request.state).setAuthorizationCode(mobile).build().toIntent()
        // Delivering the result as if the sign-in activity had returned hands the app the code,
        // which it then exchanges and uses to link the account.
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        app.idleUntil("link result") { app.navController.currentDestination?.id == R.id.topsT1ConnectResultFragment }
        val mode = TopsT1ConnectResultFragmentArgs.fromBundle(app.navController.currentBackStackEntry!!.arguments!!).t1ConnectFragmentMode
        assertTrue("$mode", mode is TopsT1FragmentMode.Success)
        // The backend must now report the newly registered member's card for this customer, which
        // proves the link used the mobile named in the code.
        assertEquals("the member's card", card, syncT1(token).getString("t1c_card"))
    }

    /** The backend's link state for the customer holding [token] (the app's sync query). */
    private fun syncT1(token: String): JSONObject {
        // The query asks only for the card and the connected flag, and it is sent with the
        // customer's bearer token.
        val query = """{"query":"{ syncT1 { t1c_card is_connect } }"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(LaunchedApp.backendUrl() + "graphql").header("Authorization", "Bearer $token").post(query).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        return JSONObject(body).getJSONObject("data").getJSONObject("syncT1")
    }

    private fun linked(token: String) = syncT1(token).getBoolean("is_connect")

    @Test
    fun theMenusLoyaltyCardRemovesTheLinkOnceConfirmed() {
        // The flag is put before launch and applied with fetchAndActivate, so the menu is built
        // with the loyalty row enabled.
        StandInData.section("remote_config").put("flag_t1p", "true")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        LaunchedApp.returningUser()
        val app = LaunchedApp.launch()
        app.signIn("somchai@example.com", "Passw0rd!")
        // The token is read after sign-in so that the backend checks below look at the same
        // customer as the app.
        val token = app.activity.mUserProfileProvider.userToken
        app.openMenu()
        // The loyalty row is the menu list's third (after the header and a spacing), each row as tall as the list.
        val card = { app.activity.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(2); app.idle(); app.activity.findViewById<View>(R.id.textViewRemoveAccount)?.isShown == true }
        app.idleUntil("the menu shows the loyalty card", condition = card)

        // "Keep it" leaves the link.
        app.clickText("Remove account")
        app.idleUntil("the remove dialog") { "Keep it" in app.texts() }
        app.clickText("Keep it")
        // Closing the dialog returns to menuFragment, and the card plus the backend flag then
        // confirm that nothing was unlinked.
        app.idleUntil("the dialog closes") { app.navController.currentDestination?.id == R.id.menuFragment }
        assertTrue("the card stays", card())
        assertTrue("still linked", linked(token))

        app.clickText("Remove account")
        // Waiting for the confirm label makes sure the reopened dialog is ready before it is
        // tapped.
        app.idleUntil("the remove dialog") { "Remove The 1 account" in app.texts() }
        app.clickText("Remove The 1 account")
        // The card leaves the menu only after the removal goes through, and the backend query then
        // confirms that is_connect is false.
        app.idleUntil("the loyalty card leaves the menu") { !card() }
        assertFalse("unlinked on the backend", linked(token))
    }
}
