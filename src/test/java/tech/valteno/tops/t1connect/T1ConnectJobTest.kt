package tech.valteno.tops.t1connect

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.lifecycle.ViewModelProvider
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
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
 * not rebuilt), receives its authorization result, exchanges it and links the account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class T1ConnectJobTest {

    /** A browser on the device, which AppAuth needs to start its sign-in. */
    private fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("com.example.browser", "com.example.browser.Browser")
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

    @Test
    fun theLoyaltySignInsResultLinksTheAccount() {
        installBrowser()
        val first = LaunchedApp.launch()
        val login = Request.Builder().url(LaunchedApp.backendUrl() + "rest/V1/integration/customer/token")
            .post("""{"username":"somchai@example.com","password":"Passw0rd!"}""".toRequestBody("application/json".toMediaType())).build()
        val token = OkHttpClient().newCall(login).execute().use { it.body!!.string().trim('"') }
        first.activity.mUserProfileProvider.updateUserProfile(TopsCustomer(id = 1001, userToken = token))
        first.controller.pause().stop().destroy()
        val app = LaunchedApp.launch()

        val main = ViewModelProvider(app.activity, app.activity.mViewModelFactory)[MainViewModel::class.java]
        app.activity.runOnUiThread { main.connectT1Passport(app.activity, "Menu") }
        app.idle()
        val started = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(MainActivity.REQUEST_CODE_T1_LOGIN, started.requestCode)

        val request = AuthorizationRequest.jsonDeserialize(started.intent.getStringExtra("authRequest")!!)
        val result = AuthorizationResponse.Builder(request).setState(request.state).setAuthorizationCode("code-1").build().toIntent()
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        app.idleUntil("link result") { app.navController.currentDestination?.id == R.id.topsT1ConnectResultFragment }
        val mode = TopsT1ConnectResultFragmentArgs.fromBundle(app.navController.currentBackStackEntry!!.arguments!!).t1ConnectFragmentMode
        assertTrue("$mode", mode is TopsT1FragmentMode.Success)
    }
}
