package tech.valteno.tops.prime

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.valteno.tops.LaunchTestApplication
import tech.valteno.tops.LaunchedApp
import tech.valteno.tops.R
import tech.valteno.tops.presentation.login.viewmodel.NewLoginViewModel

/** A member's membership, reached by its deep link: auto-renewal off with the quiz, and the FAQ. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchTestApplication::class)
class PrimeJobsTest {

    private fun http(path: String, token: String = "", body: String? = null): String {
        val request = Request.Builder().url(LaunchedApp.backendUrl() + path).header("Authorization", "Bearer $token")
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /** The member signs in (the login sheet's last step with the customer's token: profile and cart load), then follows [link]. */
    private fun openAsMember(link: String): Pair<LaunchedApp, String> {
        val app = LaunchedApp.launch()
        val token = http("rest/V1/integration/customer/token", body = """{"username":"malee@example.com","password":"Secret123"}""").trim('"')
        ViewModelProvider(app.activity, app.activity.mViewModelFactory)[NewLoginViewModel::class.java].updateLocalUserProfile(token)
        app.idleUntil("signed in") { !app.activity.mUserProfileProvider.isGuestUser }
        repeat(20) { Thread.sleep(50); app.idle() }
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tops://$link")))
        app.idle()
        return app to token
    }

    /** The view with [id] in the top dialog or screen of the navigation host. */
    private fun LaunchedApp.view(id: Int): View? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!
        return host.childFragmentManager.fragments.reversed().firstNotNullOfOrNull {
            (it as? DialogFragment)?.dialog?.findViewById<View>(id) ?: it.view?.findViewById<View>(id)
        }
    }

    @Test
    fun turningAutoRenewalOffAsksTheQuizAndStopsTheRenewal() {
        val (app, token) = openAsMember("myaccount-tops-prime")
        app.idleUntil("membership screen") { app.navController.currentDestination?.id == R.id.primeMembershipDetailFragment }
        app.idleUntil("renewal shown on") { app.view(R.id.sRenewal)?.let { (it as android.widget.CompoundButton).isChecked } == true }

        app.view(R.id.sRenewal)!!.performClick()
        app.idleUntil("turn-off dialog") { app.view(R.id.btnTurnOff)?.isShown == true }
        app.view(R.id.btnTurnOff)!!.performClick()
        app.idleUntil("quiz") { "Too expensive" in app.texts() }
        app.clickText("Too expensive")
        app.idleUntil("done enabled") { app.view(R.id.btnDone)?.isEnabled == true }
        app.view(R.id.btnDone)!!.performClick()
        app.idleUntil("quiz closed") { app.navController.currentDestination?.id != R.id.primeSubscriptionCancelFragment }

        assertEquals(false, JSONObject(http("rest/tops_en/V1/tops-prime-info/1002", token)).getBoolean("is_auto_renewal"))
    }

    @Test
    fun theFaqShowsTheBackendsArticles() {
        val (app, _) = openAsMember("myaccount-tops-prime")
        app.idleUntil("membership screen") { app.view(R.id.tvMoreFaq)?.isShown == true }
        app.view(R.id.tvMoreFaq)!!.performClick()
        app.idleUntil("FAQ articles") { app.navController.currentDestination?.id == R.id.primeFaqFragment && "What is the membership?" in app.texts() }
    }

}
